/*
 * On click, toggles the main activity's menu for the menu button given at construction and logs a
 * hamburger-menu analytics event under the settings state.
 */
package unnamed;

import android.view.View;

import com.philips.energylight.R;
import com.philips.energylight.fragments.PASettingFragment;
import com.philips.energylight.views.PAMenuButton;

public class SettingMenuButtonClickListener implements View.OnClickListener {

    final PASettingFragment settingFragment;
    final PAMenuButton button;
    public SettingMenuButtonClickListener(
            final PASettingFragment fragment,
            final PAMenuButton menuButton){

        super();

        settingFragment = fragment;
        button = menuButton;
    }

    @Override
    public void onClick(final View view){

        // toggleMenu receives the button stored at construction, not the clicked view argument.
        PASettingFragment.getMainActivity(settingFragment).toggleMenu(button);
        AnalyticsTracker.trackConversion(
                R.string.analytics_action_interaction,
                R.string.analytics_key_interaction,
                "icon:hamburger_menu",
                R.string.analytics_state_settings,
                PASettingFragment.getMainActivity(settingFragment));
    }
}
