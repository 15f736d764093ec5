package unnamed;

import android.view.View;

import com.philips.energylight.fragments.PAProgramSettingFragment;

/**
 * The personal feedback row and button: slide its page in, unless a page is already open or sliding.
 */
public class FeedbackRowClickListener implements View.OnClickListener {

    final PAProgramSettingFragment settingFragment;
    public FeedbackRowClickListener(
            final PAProgramSettingFragment fragment){

        super();

        settingFragment = fragment;
    }

    @Override
    public void onClick(final View view){

        if(settingFragment.isFrontPage() && PAProgramSettingFragment.getCurrentPage(settingFragment) == null){
            PAProgramSettingFragment.openPersonalFeedback(settingFragment);
        }
    }
}
