/*
 * Copies a text view's current height into its Article's answer height on every pre-draw pass, and
 * returning true lets drawing go ahead. Before layout the height read is 0.
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.philips.energylight.fragments.PAFaqFragment;

public class FaqPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
	
	final PAFaqFragment fragment;
	final Article faq;
	final TextView textView;
	
	public FaqPreDrawListener(PAFaqFragment fragment, Article faq, TextView textView) {
		this.fragment = fragment;
		this.faq = faq;
		this.textView = textView;
	}

	@Override
	public boolean onPreDraw() {
		faq.setAnswerHeight(textView.getHeight());
		return true;
	}
}
