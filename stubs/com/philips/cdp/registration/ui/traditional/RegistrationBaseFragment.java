// Stand-in for the maker's registration library (sign-in service): the base of its screens.
package com.philips.cdp.registration.ui.traditional;

import android.content.res.Configuration;
import android.support.v4.app.Fragment;

public class RegistrationBaseFragment extends Fragment {

    public int mWidth;

    public void setViewParams(Configuration config, int width) {
    }
}
