/*
 * Runnable that re-enables the fragment's resend button; because it changes a view, it must run on
 * the UI thread.
 */
package unnamed;

import com.philips.cdp.registration.ui.traditional.AccountActivationFragment;

public class ResendButtonEnabler implements Runnable {
    final AccountActivationFragment fragment;

    public ResendButtonEnabler(AccountActivationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.mBtnResend.setEnabled(true);
    }
}
