/*
 * Clears the timer fragment's active flag when the animation ends, while start and repeat do
 * nothing. The flag is set by the start listener and read by the tick runnable.
 */
package unnamed;

import android.view.animation.Animation;

import com.philips.energylight.fragments.PATimerFragment;

public class TimerAnimationResetListener implements Animation.AnimationListener {

    final PATimerFragment timerFragment;
    public TimerAnimationResetListener(
            final PATimerFragment fragment){

        super();

        timerFragment = fragment;
    }

    @Override
    public void onAnimationEnd(final Animation animation){

        timerFragment.active = false;
    }

    @Override
    public void onAnimationRepeat(final Animation animation){

    }

    @Override
    public void onAnimationStart(final Animation animation){

    }
}
