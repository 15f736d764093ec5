/*
 * Runnable that scrolls a ScrollView vertically so that the target view's top edge sits at the top
 * of the visible area.
 */
package unnamed;

import android.view.View;
import android.widget.ScrollView;

import com.philips.cdp.registration.ui.traditional.RegistrationBaseFragment;

public class ScrollToViewRunnable implements Runnable {
    final RegistrationBaseFragment fragment;
    final ScrollView scrollView;
    final View targetView;

    public ScrollToViewRunnable(RegistrationBaseFragment fragment, ScrollView scrollView, View view) {
        this.fragment = fragment;
        this.scrollView = scrollView;
        this.targetView = view;
    }

    @Override
    public void run() {
        // getTop is measured from the target's parent, so the offset matches the scroll content
        // only when that parent is the ScrollView's content.
        scrollView.scrollTo(0, targetView.getTop());
    }
}
