// Stand-in for the maker's registration library (sign-in service): its account activation screen.
package com.philips.cdp.registration.ui.traditional;

import android.support.v4.app.Fragment;
import android.widget.Button;

public class AccountActivationFragment extends Fragment {

    public Button mBtnResend;
}
