/*
 * Click listener for one social login button. It logs the provider name, asks the HomeFragment to
 * start that provider's login, and then shows a progress bar on the same button.
 */
package unnamed;

import android.view.View;

import com.philips.cdp.registration.ui.customviews.XProviderButton;
import com.philips.cdp.registration.ui.traditional.HomeFragment;
import com.philips.cdp.registration.ui.utils.RLog;

public class SocialProviderClickListener implements View.OnClickListener {
    final HomeFragment fragment;
    final String providerName;
    final XProviderButton providerButton;

    public SocialProviderClickListener(HomeFragment fragment, String providerName, XProviderButton providerButton) {
        this.fragment = fragment;
        this.providerName = providerName;
        this.providerButton = providerButton;
    }

    @Override
    public void onClick(View v) {
        RLog.d("onClick", "HomeFragment : " + providerName);
        fragment.callSocialProvider(providerName);
        // The progress bar is shown after callSocialProvider returns, on the button given at
        // construction rather than on the clicked view v.
        providerButton.showProgressBar();
    }
}
