/*
 * A deprecated legacy banner contract with a request that takes a listener, an activity, typed
 * server and additional parameters, an AdSize and a request, plus access to the banner view.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

@Deprecated
public interface LegacyBannerAdapter<ADDITIONAL_PARAMETERS extends LegacyAdditionalParameters, SERVER_PARAMETERS extends LegacyServerParameters> extends LegacyAdapter<ADDITIONAL_PARAMETERS, SERVER_PARAMETERS> {
    void requestBannerAd(LegacyBannerListener listener, Activity activity, SERVER_PARAMETERS serverParameters, AdSize adSize, LegacyAdRequest request, ADDITIONAL_PARAMETERS additionalParameters);

    View getBannerView();
}
