// Stand-in for the ad SDK's ad request: type only.
package unnamed;

public class AdRequest {
    public static final String AD_TAG = null;
}
