// Stand-in for the ad SDK's ad click listener interface: signature only, no job runs it.
package unnamed;

public interface AdListener {

    void onAdClicked();
}
