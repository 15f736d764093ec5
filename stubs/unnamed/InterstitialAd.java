// Stand-in for the ad SDK's interstitial ad: only the members AdMobAdapterBase calls.
package unnamed;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListenerBase listener) {
    }

    public void loadAd(AdRequest request) {
    }

    public void show() {
    }
}
