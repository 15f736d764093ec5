/*
 * Updates the sign-in screen after a successful login. It hides the spinner, records the success
 * event, re-enables the forgot and resend buttons and clears the error. It then opens the welcome
 * screen if the email is verified, or otherwise shows the needs-verification error with the resend
 * button and the attention box.
 */
package unnamed;

import android.view.View;

import com.philips.cdp.registration.R$string;
import com.philips.cdp.registration.ui.traditional.SignInAccountFragment;

public class SignInAccountResultTask implements Runnable {
    final SignInAccountFragment fragment;

    public SignInAccountResultTask(SignInAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.hideSignInSpinner();
        fragment.trackActionStatus("senddata", "specialEvents", "successLogin");
        fragment.mBtnForgot.setEnabled(true);
        fragment.mBtnResend.setEnabled(true);
        fragment.mRegError.hideError();
        if (fragment.mUser.getEmailVerificationStatus(fragment.getActivity())) {
            fragment.launchWelcomeFragment();
        } else {
            fragment.mEtEmail.showEmailInvalidAlert();
            fragment.mEtEmail.showErrPopUp();
            // Sign-in stays disabled until the user acts on the verification error.
            fragment.mBtnSignInAccount.setEnabled(false);
            fragment.mEtEmail.setErrDescription(fragment.mContext.getResources().getString(R$string.Jalnoza_Error_Need_Email_Verification));
            fragment.mBtnResend.setVisibility(View.VISIBLE);
            fragment.mLlattentionBox.setVisibility(View.VISIBLE);
            // INVISIBLE hides the divider but keeps its space in the layout, unlike GONE.
            fragment.mViewAttentionBoxLine.setVisibility(View.INVISIBLE);
        }
    }
}
