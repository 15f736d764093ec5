/*
 * Collapses an open FAQ answer, restores the down arrow and puts the question click handler back.
 */
package unnamed;

import android.view.View;

import com.philips.energylight.R;
import com.philips.energylight.views.PAFaqView;

/**
 * Collapse an answer for a faq entry when a user clicks on the question/answer.
 */
public class FaqToggleClickListener implements View.OnClickListener {
	final PAFaqView faqView;
	
	public FaqToggleClickListener(PAFaqView view) {
		this.faqView = view;
	}
	
	@Override
	public void onClick(View v) {
		PAFaqView.animateCollapse(PAFaqView.getAnswerView(this.faqView));
		PAFaqView.getArrowView(this.faqView).setBackgroundResource(R.drawable.pa_arrow_small);
		
		// Both the question container and the arrow get the question listener again, so the next
		// click on either runs it instead of this one.
		PAFaqView.getQuestionContainer(this.faqView).setOnClickListener(PAFaqView.getQuestionClickListener(faqView));
		PAFaqView.getArrowView(this.faqView).setOnClickListener(PAFaqView.getQuestionClickListener(faqView));
	}
}
