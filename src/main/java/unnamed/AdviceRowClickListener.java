package unnamed;

import android.view.View;

import com.philips.energylight.fragments.PAProgramSettingFragment;

/**
 * The personal advice row and button: slide its page in, unless a page is already open or sliding.
 */
public class AdviceRowClickListener implements View.OnClickListener {

    final PAProgramSettingFragment settingFragment;
    public AdviceRowClickListener(
            final PAProgramSettingFragment fragment){

        super();

        settingFragment = fragment;
    }

    @Override
    public void onClick(final View view){

        if(settingFragment.isFrontPage() && PAProgramSettingFragment.getCurrentPage(settingFragment) == null){
            PAProgramSettingFragment.openPersonalAdvice(settingFragment);
        }
    }
}
