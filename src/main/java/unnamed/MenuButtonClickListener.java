package unnamed;

import android.view.View;

import com.philips.energylight.R;
import com.philips.energylight.fragments.PAProgramFragment;
import com.philips.energylight.views.PAMenuButton;

/**
 * Toggles the main activity's menu for the programs screen's button, then records the tap in
 * analytics. The twin of SettingMenuButtonClickListener for PAProgramFragment.
 */
public class MenuButtonClickListener implements View.OnClickListener {

    final PAProgramFragment programFragment;
    final PAMenuButton button;
    public MenuButtonClickListener(
            final PAProgramFragment fragment,
            final PAMenuButton menuButton){

        super();

        programFragment = fragment;
        button = menuButton;
    }

    @Override
    public void onClick(final View view){

        PAProgramFragment.getMainActivity(programFragment).toggleMenu(button);
        // Same action and key as the other hamburger taps; the page is the programs page.
        AnalyticsTracker.trackConversion(
                R.string.analytics_action_interaction,
                R.string.analytics_key_interaction,
                "icon:hamburger_menu",
                R.string.analytics_page_programs,
                PAProgramFragment.getMainActivity(programFragment));
    }
}
