package unnamed;

import android.view.View;

import com.philips.energylight.fragments.PASetupAssitantFragment;

/**
 * Passes every click to PASetupAssitantFragment.performMenuButtonClick for the fragment it was built
 * with.
 */
public class SetupAssistantClickListener implements View.OnClickListener {

    final PASetupAssitantFragment assistantFragment;

    public SetupAssistantClickListener(
            final PASetupAssitantFragment fragment){

        super();

        assistantFragment = fragment;
    }

    @Override
    public void onClick(final View view){

        PASetupAssitantFragment.performMenuButtonClick(assistantFragment);
    }
}
