// Stand-in for the ad SDK's interstitial mediation adapter interface: signatures only.
package unnamed;

import android.content.Context;
import android.os.Bundle;

public interface MediationInterstitialAdapter {

    void requestInterstitialAd(Context context, MediationInterstitialListener listener, Bundle serverParameters, MediationAdRequest mediationRequest, Bundle extras);

    void showInterstitial();

    void destroy();

    void pause();

    void resume();
}
