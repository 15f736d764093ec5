// Stand-in for the maker's registration library (sign-in service): its start screen.
package com.philips.cdp.registration.ui.traditional;

import android.support.v4.app.Fragment;
import android.view.ViewGroup;

public class HomeFragment extends Fragment {

    public ViewGroup mLlSocialProviderBtnContainer;

    public void callSocialProvider(String providerName) {
    }

    public void inflateEachProviderBtn(String provider) {
    }

    public void handleTermsCondition() {
    }

    public void handlePrivacyPolicy() {
    }
}
