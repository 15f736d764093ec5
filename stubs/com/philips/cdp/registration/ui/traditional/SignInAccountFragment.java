// Stand-in for the maker's registration library (sign-in service): its sign-in screen.
package com.philips.cdp.registration.ui.traditional;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;

import com.philips.cdp.registration.User;
import com.philips.cdp.registration.ui.customviews.EmailField;
import com.philips.cdp.registration.ui.customviews.RegError;

public class SignInAccountFragment extends Fragment {

    public Button mBtnForgot;
    public Button mBtnResend;
    public Button mBtnSignInAccount;
    public RegError mRegError;
    public User mUser;
    public EmailField mEtEmail;
    public Context mContext;
    public View mLlattentionBox;
    public View mViewAttentionBoxLine;

    /**
     * Empty here; the library hides its spinner, tracks the action and opens the welcome screen.
     */
    public void hideSignInSpinner() {
    }

    public void trackActionStatus(String state, String key, String value) {
    }

    public void launchWelcomeFragment() {
    }
}
