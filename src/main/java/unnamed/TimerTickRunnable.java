/*
 * One countdown step, run on the UI thread as posted by the tick task.
 */
package unnamed;

import com.philips.energylight.fragments.PATimerFragment;

class TimerTickRunnable implements Runnable {

    final TimerTickTask task;
    TimerTickRunnable(
            final TimerTickTask timerTickTask){

        task = timerTickTask;
    }

    @Override
    public void run(){
        // Seconds above zero just decrease. At zero they wrap to 59, and minutes drop only if
        // above zero, so 2:00 becomes 1:59 while 0:00 becomes 0:59.
        if(PATimerFragment.getRemainingSeconds(task.timerFragment) > 0){
            PATimerFragment.decrementSeconds(task.timerFragment);
        }else{
            PATimerFragment.setRemainingSeconds(task.timerFragment, 59);
            if(PATimerFragment.getRemainingMinutes(task.timerFragment) > 0){
                PATimerFragment.decrementMinutes(task.timerFragment);
            }
        }

        PATimerFragment.updateTimerDisplayFrom(task.timerFragment);

        // The ring animation restarts only when a ring view exists and no animation is marked
        // active.
        if(PATimerFragment.getRingView(task.timerFragment) != null && !task.timerFragment.active){
            PATimerFragment.animateRingInFrom(task.timerFragment);
        }
    }
}
