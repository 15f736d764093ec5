/*
 * Ends the timer session on tap, then records a done event through trackSession. The session is
 * finished first and tracked after, with no guard, so every tap runs both.
 */
package unnamed;

import android.view.View;

import com.philips.energylight.fragments.PATimerFragment;

public class TimerDoneClickListener implements View.OnClickListener {

    final PATimerFragment timerFragment;
    public TimerDoneClickListener(
            final PATimerFragment fragment){

        super();

        timerFragment = fragment;
    }

    @Override
    public void onClick(final View view){

        PATimerFragment.finishSessionFrom(timerFragment);

        PATimerFragment.trackSession(timerFragment, ":strat_your_energyup:done");
    }
}
