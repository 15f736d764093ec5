/*
 * A TimerTask run on the Timer's own thread; each run posts a TimerTickRunnable to the main
 * activity's UI thread, where the countdown fields and views change.
 */
package unnamed;

import com.philips.energylight.fragments.PATimerFragment;

import java.util.TimerTask;

public class TimerTickTask extends TimerTask {

    final PATimerFragment timerFragment;
    public TimerTickTask(
            final PATimerFragment fragment){

        super();

        timerFragment = fragment;
    }

    @Override
    public void run(){

        PATimerFragment.getMainActivity(timerFragment).runOnUiThread(new TimerTickRunnable(this));
    }
}
