package unnamed;

import android.view.View;

import com.philips.energylight.fragments.PAProgramQuittingFragment;

/**
 * Cancels quitting: records the tap, then leaves the flow with the running program kept.
 */
public class QuitCancelClickListener implements View.OnClickListener {

    final PAProgramQuittingFragment quittingFragment;
    public QuitCancelClickListener(
            final PAProgramQuittingFragment fragment){

        super();

        quittingFragment = fragment;
    }

    @Override
    public void onClick(final View view){

        PAProgramQuittingFragment.trackQuitAnalytics(quittingFragment, ":cancel");
        PAProgramQuittingFragment.leaveQuitting(quittingFragment);
    }
}
