package unnamed;

import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.philips.energylight.fragments.PAFaqFragment;

public class FaqPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
	
	final PAFaqFragment fragment;
	final Article heightSetter;
	final TextView textView;
	
	public FaqPreDrawListener(PAFaqFragment fragment, Article heightSetter, TextView textView) {
		this.fragment = fragment;
		this.heightSetter = heightSetter;
		this.textView = textView;
	}

	@Override
	public boolean onPreDraw() {
		// Runs before every draw while registered, copying the current text height; returning true
		// lets the frame draw.
		heightSetter.setCount(textView.getHeight());
		return true;
	}
}
