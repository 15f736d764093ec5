/*
 * Rebuilds the HomeFragment's row of social-login buttons for one country from the configured
 * provider list, adding one button per provider name in list order.
 */
package unnamed;

import com.philips.cdp.registration.configuration.RegistrationConfiguration;
import com.philips.cdp.registration.ui.traditional.HomeFragment;
import com.philips.cdp.registration.ui.utils.RLog;

import java.util.ArrayList;

public class SocialProviderInflater implements Runnable {

    final HomeFragment fragment;
    final String country;

    public SocialProviderInflater(HomeFragment fragment, String country) {
        this.fragment = fragment;
        this.country = country;
    }

    @Override
    public void run() {
        // Existing buttons are removed first, so running again, for example for another country,
        // leaves no duplicates; with a null provider list the row stays empty and nothing is
        // logged.
        fragment.mLlSocialProviderBtnContainer.removeAllViews();
        ArrayList<String> socialProviders = RegistrationConfiguration.getInstance()
                .getSocialProviders().getProvidersForCountry(
                        country);
        if (socialProviders != null) {
            for (int i = 0; i < socialProviders.size(); i++)
                fragment.inflateEachProviderBtn(socialProviders.get(i));
            RLog.d("HomeFragment",
                    "social providers : " + socialProviders);
        }
    }
}
