package unnamed;

import android.view.View;

import com.philips.energylight.R;
import com.philips.energylight.views.PAFaqView;

/**
 * Open an answer for a faq entry when a user clicks on a question/answer.
 */
public class FaqQuestionClickListener implements View.OnClickListener {
	final PAFaqView faqView;
	
	public FaqQuestionClickListener(PAFaqView view) {
		this.faqView = view;
	}
	
	@Override
	public void onClick(View v) {
		// Close any other entries that are currently open.
		PAFaqView.getFragment(this.faqView).refreshItems();
		
		// Expands to the answer height stored in the entry's data.
		PAFaqView.animateExpand(PAFaqView.getAnswerView(this.faqView), PAFaqView.getFaqData(this.faqView).getAnswerHeight());
		PAFaqView.getArrowView(this.faqView).setBackgroundResource(R.drawable.pa_arrow_small_up);
		
		// Both the question and the arrow switch to the answer listener, so the next tap on either
		// goes there instead of expanding again.
		PAFaqView.getQuestionContainer(this.faqView).setOnClickListener(PAFaqView.getAnswerClickListener(faqView));
		PAFaqView.getArrowView(this.faqView).setOnClickListener(PAFaqView.getAnswerClickListener(faqView));
		
		// The event is tagged per question, e.g. question id 4 sends "question_4".
		AnalyticsTracker.trackConversion(R.string.analytics_conversion, R.string.analytics_conversion_question, "question_" + PAFaqView.getFaqData(faqView).getNumber(), R.string.pa_FAQ1key, PAFaqView.getActivity(this.faqView));
	}
}
