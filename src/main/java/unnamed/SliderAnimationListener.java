package unnamed;

import android.view.animation.Animation;

import com.philips.energylight.views.PASliderView;

/**
 * Clears the slider's bubble animation when it ends, so the next drag starts a fresh one.
 */
public class SliderAnimationListener implements Animation.AnimationListener {
	final PASliderView sliderView;
	
	public SliderAnimationListener(PASliderView view) {
		this.sliderView = view;
	}
	
	@Override
	public void onAnimationEnd(Animation animation) {
		PASliderView.assignAnimation(this.sliderView, null);
	}
	
	@Override
	public void onAnimationRepeat(Animation animation) {
	}
	
	@Override
	public void onAnimationStart(Animation animation) {
	}
}
