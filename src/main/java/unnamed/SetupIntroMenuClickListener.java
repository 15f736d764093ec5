/*
 * On click, toggles the main activity's menu for the stored menu button; unlike the settings
 * counterpart, nothing is sent to analytics.
 */
package unnamed;

import android.view.View;

import com.philips.energylight.fragments.PASetupIntroFragment;
import com.philips.energylight.views.PAMenuButton;

public class SetupIntroMenuClickListener implements View.OnClickListener {

    final PASetupIntroFragment introFragment;
    final PAMenuButton button;
    public SetupIntroMenuClickListener(
            final PASetupIntroFragment fragment,
            final PAMenuButton menuButton){

        super();

        introFragment = fragment;
        button = menuButton;
    }

    @Override
    public void onClick(final View view){

        // toggleMenu receives the stored button, not the clicked view.
        PASetupIntroFragment.getMainActivity(introFragment).toggleMenu(button);
    }
}
