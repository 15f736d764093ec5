/*
 * Stops the countdown and leaves the timer screen: any timer is cancelled, purged and cleared
 * before the main activity pops the fragment.
 */
package unnamed;

import android.view.View;

import com.philips.energylight.fragments.PATimerFragment;


public class TimerStopClickListener implements View.OnClickListener {

    final PATimerFragment timerFragment;
    public TimerStopClickListener(
            final PATimerFragment fragment){

        super();

        timerFragment = fragment;
    }

    @Override
    public void onClick(final View view){

        // Unlike skip, this path has no remove-on-finish check and neither finishes nor tracks the
        // session.
        if(PATimerFragment.getTimer(timerFragment) != null){

            PATimerFragment.getTimer(timerFragment).cancel();
            PATimerFragment.getTimer(timerFragment).purge();
            PATimerFragment.setTimer(timerFragment, null);
        }

        PATimerFragment.getMainActivity(timerFragment).popFragment(true);
    }
}
