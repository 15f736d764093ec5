/*
 * Clickable text span that passes a tap on its text to the HomeFragment's handlePrivacyPolicy; the
 * view that was clicked is not used.
 */
package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

import com.philips.cdp.registration.ui.traditional.HomeFragment;

public class PrivacyPolicySpan extends ClickableSpan {
    final HomeFragment fragment;

    public PrivacyPolicySpan(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View textView) {
        fragment.handlePrivacyPolicy();
    }
}
