/*
 * Watches a root view's layout passes. Whenever the view's width differs from the fragment's
 * stored mWidth, it stores the new width and has the fragment recompute its view parameters for
 * the current configuration.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;

import com.philips.cdp.registration.ui.traditional.RegistrationBaseFragment;

public class GlobalLayoutWidthListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final RegistrationBaseFragment fragment;
    final View view;

    public GlobalLayoutWidthListener(RegistrationBaseFragment fragment, View rootLayout) {
        this.fragment = fragment;
        view = rootLayout;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onGlobalLayout() {
        int newWidth = view.getWidth();
        // Equal widths skip all work. Example: with 720 stored and a new width of 1080, mWidth
        // becomes 1080 and setViewParams gets 1080; the next pass at 1080 does nothing.
        if (fragment.mWidth != newWidth) {
            fragment.mWidth = newWidth;

            // Clean up global listener
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                // removeGlobalOnLayoutListener is the name used before API 16 for the same
                // removal.
                view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            } else {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }

            // Set view params
            fragment.setViewParams(fragment.getResources().getConfiguration(), fragment.mWidth);

            // Re-attached after setViewParams so that later width changes are still seen.
            view.getViewTreeObserver().addOnGlobalLayoutListener(this);
        }
    }
}
