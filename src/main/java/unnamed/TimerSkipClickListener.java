/*
 * Skips the current session unless the fragment is set to remove on finish. Otherwise it disables
 * the stop button, stops and drops any timer, finishes the session and logs a skip event.
 */
package unnamed;

import android.view.View;

import com.philips.energylight.fragments.PATimerFragment;


public class TimerSkipClickListener implements View.OnClickListener {

    final PATimerFragment timerFragment;
    public TimerSkipClickListener(
            final PATimerFragment fragment){

        super();

        timerFragment = fragment;
    }

    @Override
    public void onClick(final View view){

        if(!PATimerFragment.isRemoveOnFinish(timerFragment)){

            PATimerFragment.getStopButton(timerFragment).setClickable(false);

            if(PATimerFragment.getTimer(timerFragment) != null){

                // cancel stops further ticks and purge drops cancelled tasks from the queue; the
                // null lets later checks see that no timer is running.
                PATimerFragment.getTimer(timerFragment).cancel();
                PATimerFragment.getTimer(timerFragment).purge();
                PATimerFragment.setTimer(timerFragment, null);
            }

            PATimerFragment.finishSessionFrom(timerFragment);

            PATimerFragment.trackSession(timerFragment, ":strat_your_energyup:skip_this_session");
        }
    }
}
