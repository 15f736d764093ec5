/*
 * A deprecated legacy interstitial contract with a request that takes a listener, an activity,
 * typed server and additional parameters and a request, plus a separate show call.
 */
package unnamed;

import android.app.Activity;

@Deprecated
public interface LegacyInterstitialAdapter<ADDITIONAL_PARAMETERS extends LegacyAdditionalParameters, SERVER_PARAMETERS extends LegacyServerParameters> extends LegacyAdapter<ADDITIONAL_PARAMETERS, SERVER_PARAMETERS> {
    void requestInterstitialAd(LegacyInterstitialListener listener, Activity activity, SERVER_PARAMETERS serverParameters, LegacyAdRequest request, ADDITIONAL_PARAMETERS additionalParameters);

    void showInterstitial();
}
