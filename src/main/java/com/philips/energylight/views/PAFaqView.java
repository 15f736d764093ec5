/*
 * Builds an expandable question-and-answer row: a tappable question bar with an arrow, and an
 * answer area below it. initViews inflates and scales the layout, sets the fonts, and creates a
 * question listener and a toggle listener, each given this view. The question listener is attached
 * to both the bar and the arrow. bindData then copies the Article into the text views. The static
 * getters expose the private views, data, activity and fragment to code outside the class.
 * collapse and the two static animation helpers change the answer's height over 300 ms.
 */
package com.philips.energylight.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.philips.energylight.R;
import com.philips.energylight.activities.PAMainActivity;
import com.philips.energylight.fragments.PAFaqFragment;

import unnamed.AppUtils;
import unnamed.Article;
import unnamed.CollapseAnimation;
import unnamed.ExpandAnimation;
import unnamed.FaqQuestionClickListener;
import unnamed.FaqToggleClickListener;
import unnamed.FontCache;
import unnamed.LayoutKind;

public class PAFaqView extends RelativeLayout
{
	private Article faqData;

	private ImageView arrowView;
	private TextView questionView;
	private TextView answerView;
	private View.OnClickListener questionClickListener;
	private View.OnClickListener answerClickListener;
	private RelativeLayout questionContainer;
	private LinearLayout answerContainer;
	private PAMainActivity activity;
	private PAFaqFragment fragment;
	
	public PAFaqView(Context context, AttributeSet attrs) 
	{
        super(context, attrs);
        // This constructor leaves faqData and fragment null, so bindData sets no text. The context
        // must be a PAMainActivity, or the cast fails.
        this.activity = (PAMainActivity) context;
        initViews();
        bindData();
	}
	
	public PAFaqView(Context context, Article faqData, PAFaqFragment fragment) 
	{
        super(context);
        this.activity = (PAMainActivity) context;
        this.faqData = faqData;
        this.fragment = fragment;
        initViews();
        bindData();
	}
	
	public static PAMainActivity getActivity(PAFaqView view) {
		return view.activity;
	}
	public static Article getFaqData(PAFaqView view) {
		return view.faqData;
	}
	public static PAFaqFragment getFragment(PAFaqView view) {
		return view.fragment;
	}
	public static View.OnClickListener getQuestionClickListener(PAFaqView view) {
		return view.questionClickListener;
	}
	public static View.OnClickListener getAnswerClickListener(PAFaqView view) {
		return view.answerClickListener;
	}
	public static RelativeLayout getQuestionContainer(PAFaqView view) {
		return view.questionContainer;
	}
	public static TextView getAnswerView(PAFaqView view) {
		return view.answerView;
	}
	public static ImageView getArrowView(PAFaqView view) {
		return view.arrowView;
	}
	private void initViews()
	{
		LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.p_faq_view, this, true);
        
        this.arrowView = (ImageView) this.findViewById(R.id.faqview_arrow);
        AppUtils.applyScaling(activity, this.arrowView, LayoutKind.RelativeLayout);
        this.questionView = (TextView) this.findViewById(R.id.faqview_question);
        AppUtils.applyScaling(activity, this.questionView, LayoutKind.RelativeLayout);
        this.questionView.setTypeface(FontCache.getBookTypeface(activity));
        this.answerView = (TextView) this.findViewById(R.id.faqview_answer);
        AppUtils.applyScaling(activity, this.answerView, LayoutKind.LinearLayout);
        this.answerView.setTypeface(FontCache.getItalicTypeface(activity));
        this.questionContainer = (RelativeLayout) this.findViewById(R.id.faqview_toggle);
        AppUtils.applyScaling(activity, this.questionContainer, LayoutKind.LinearLayout);
        this.answerContainer = (LinearLayout) this.findViewById(R.id.faqview_container);
        AppUtils.applyScaling(activity, this.answerContainer, LayoutKind.RelativeLayout);
        
        questionClickListener = new FaqQuestionClickListener(this);
        answerClickListener = new FaqToggleClickListener(this);
        // Tapping either the bar or the arrow triggers the same question listener.
        this.questionContainer.setOnClickListener(this.questionClickListener);
        this.arrowView.setOnClickListener(this.questionClickListener);
	}
	
	private void bindData() {
		
		if (faqData != null) {
			// The question view shows the article's description, and the answer view shows its
			// title.
			this.questionView.setText(faqData.getDescription());
			this.answerView.setText(faqData.getTitle());
		}
	}

	// Collapses the answer unless its container has the scaled height of 180
	public void collapse()
	{
		LinearLayout answer = (LinearLayout) this.findViewById(R.id.faqview_container);										
		// A container already at that height is left as it is, with its arrow and listeners
		// unchanged.
		if(answer.getLayoutParams().height != AppUtils.scaledHeight(activity, 180))
		{
			// After collapsing, the arrow points down again, and the bar and the arrow get the
			// question listener, restoring the state initViews set up.
			animateCollapse(this.answerView);
			this.arrowView.setBackgroundResource(R.drawable.p_conf_arrow_down);
			this.questionContainer.setOnClickListener(this.questionClickListener);
			this.arrowView.setOnClickListener(this.questionClickListener);
		}
	}
	
	public static void animateExpand(View v, int targetHeight) 
	{
		// The view is made visible first, so the expansion toward targetHeight, which runs for 300
		// ms, is on screen.
		v.setVisibility(View.VISIBLE);
		Animation a = new ExpandAnimation(v, targetHeight);
		a.setDuration(300);
		v.startAnimation(a);
	}

	public static void animateCollapse(View v) 
	{
		// The collapse starts from the last measured height, so the view should already have been
		// laid out; a view that was never measured reports 0.
		int initialHeight = v.getMeasuredHeight();
		Animation a = new CollapseAnimation(v, initialHeight);
		a.setDuration(300);
		v.startAnimation(a);
	}
}
