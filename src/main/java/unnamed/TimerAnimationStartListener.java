/*
 * Marks the timer fragment active when its animation starts and, when that animation ends, calls
 * animateRingOutFrom to chain straight into the next one.
 */
package unnamed;

import android.view.animation.Animation;

import com.philips.energylight.fragments.PATimerFragment;

public class TimerAnimationStartListener implements Animation.AnimationListener {

    final PATimerFragment timerFragment;
    public TimerAnimationStartListener(
            final PATimerFragment fragment){

        super();

        timerFragment = fragment;
    }

    @Override
    public void onAnimationEnd(final Animation animation){

        PATimerFragment.animateRingOutFrom(timerFragment);
    }

    @Override
    public void onAnimationRepeat(final Animation animation){

    }

    @Override
    public void onAnimationStart(final Animation animation){

        // While active is true, the tick runnable does not call animateRingInFrom.
        timerFragment.active = true;
    }
}
