// Stand-in for the ad SDK's banner mediation adapter interface: signatures only.
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

public interface MediationBannerAdapter {

    void requestBannerAd(Context context, MediationBannerListener listener, Bundle serverParameters, AdSizeCore adSize, MediationAdRequest mediationRequest, Bundle extras);

    View getBannerView();

    void destroy();

    void pause();

    void resume();
}
