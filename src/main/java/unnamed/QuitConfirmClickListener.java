package unnamed;

import android.view.View;

import com.philips.energylight.fragments.PAProgramQuittingFragment;

/**
 * Confirms quitting: records the tap, then wipes the running program and moves on.
 */
public class QuitConfirmClickListener implements View.OnClickListener {

    final PAProgramQuittingFragment quittingFragment;
    public QuitConfirmClickListener(
            final PAProgramQuittingFragment fragment){

        super();

        quittingFragment = fragment;
    }

    @Override
    public void onClick(final View view){

        PAProgramQuittingFragment.trackQuitAnalytics(quittingFragment, ":confirm");
        PAProgramQuittingFragment.quitProgram(quittingFragment);
    }
}
