// Stand-in for the ad SDK's ad click listener interface: signature only.
package unnamed;

public interface AdListener {

    void onAdClicked();
}
