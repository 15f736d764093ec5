/*
 * Re-exports AdRequest's AD_TAG value as a constant on a deprecated holder class.
 */
package unnamed;

@Deprecated
public final class AdConstants {
    public static final String AD_TAG;

    static {
        AD_TAG = AdRequest.AD_TAG;
    }
}
