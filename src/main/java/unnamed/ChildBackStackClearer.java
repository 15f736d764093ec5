/*
 * Pops the fragment's child back stack, calling popBackStack once for each value of i from the
 * current entry count down to 0.
 */
package unnamed;

import android.support.v4.app.FragmentManager;

import com.philips.cdp.registration.ui.traditional.RegistrationFragment;

public class ChildBackStackClearer implements Runnable {
    final RegistrationFragment fragment;

    public ChildBackStackClearer(RegistrationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        FragmentManager fragmentManager = fragment.getChildFragmentManager();
        // With 3 entries the loop runs for i = 3, 2, 1 and 0, so popBackStack is called 4 times.
        for (int i = fragmentManager.getBackStackEntryCount(); i >= 0; i--) {
            fragmentManager.popBackStack();
        }
    }
}
