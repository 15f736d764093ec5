// Stand-in for the ad SDK's ad listener base class: only the callbacks the ad listeners override.
package unnamed;

public class AdListenerBase {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }

    public void onAdLeftApplication() {
    }
}
