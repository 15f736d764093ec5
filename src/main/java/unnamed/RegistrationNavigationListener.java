/*
 * Handles the navigation button of the registration screen, which either goes back or opens the
 * side menu. Going back pops one back-stack entry when more than one entry was added since the
 * fragment's recorded initial count; otherwise it asks the main activity to pop the fragment.
 * Opening the menu toggles it from the menu button and logs a hamburger menu interaction.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.philips.energylight.R;
import com.philips.energylight.fragments.PAUserRegistrationFragment;

public class RegistrationNavigationListener implements View.OnClickListener {

    /**
     * Enclosing {@link com.philips.energylight.fragments.PAUserRegistrationFragment} instance.
     */
    private final PAUserRegistrationFragment fragment;

    public RegistrationNavigationListener(PAUserRegistrationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        boolean userUnverified = !AppUtils.isUserVerified(PAUserRegistrationFragment.getMainActivity(this.fragment).getApplicationContext());
        // The non-short-circuit | evaluates isTitleWithBack even when userUnverified is true.
        // The screen goes back when navigation is off, the user is unverified, or navigation is
        // locked.
        if (!PAUserRegistrationFragment.isLaunchedFromMenu(this.fragment) || (userUnverified | PAUserRegistrationFragment.isTitleWithBack(this.fragment))) {
            int count = PAUserRegistrationFragment.getMainActivity(this.fragment).getSupportFragmentManager().getBackStackEntryCount();
            Log.i("EnergyLightApp", "PAUserRegistrationFragment fragment entry count = " + count);
            // For example, a count of 5 with an initial count of 3 gives 2 and pops the back
            // stack, while a count of 4 gives 1 and calls popFragment(true).
            if (count - PAUserRegistrationFragment.getInitialBackStackCount(this.fragment) > 1)
                PAUserRegistrationFragment.getMainActivity(this.fragment).getSupportFragmentManager().popBackStack();
            else
                PAUserRegistrationFragment.getMainActivity(this.fragment).popFragment(true);
        } else {
            // Reached only when the screen was launched from the menu, the user is verified and
            // the title has no back button.
            PAUserRegistrationFragment.getMainActivity(this.fragment).toggleMenu(PAUserRegistrationFragment.getMenuButton(this.fragment));
            AnalyticsTracker.trackConversion(
                    R.string.analytics_action_interaction,
                    R.string.analytics_key_interaction,
                    "icon:hamburger_menu",
                    R.string.analytics_state_registration,
                    PAUserRegistrationFragment.getMainActivity(this.fragment));
        }
    }
}
