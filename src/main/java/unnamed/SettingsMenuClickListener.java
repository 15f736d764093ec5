package unnamed;

import android.view.View;

import com.philips.energylight.fragments.PAProgramSettingFragment;

/**
 * The program settings' back button. It acts as the back key does there (hide the article, else
 * slide out the open page) and closes the screen when nothing else is open.
 */
public class SettingsMenuClickListener implements View.OnClickListener {

    final PAProgramSettingFragment settingFragment;
    public SettingsMenuClickListener(
            final PAProgramSettingFragment fragment){

        super();

        settingFragment = fragment;
    }

    @Override
    public void onClick(final View view){

        if(!settingFragment.onBackPressed()){
            PAProgramSettingFragment.getMainActivity(settingFragment).popFragment(true);
        }
    }
}
