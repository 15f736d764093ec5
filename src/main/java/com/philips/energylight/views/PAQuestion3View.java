/*
 * Builds one questionnaire screen in one of two variants picked by state: state 1 shows five
 * toggleable options and state 2 shows a five-step slider, with the other panel set invisible.
 * Construction inflates the layout, themes it from the current hour and wires every control. In
 * state 2 it also preselects the slider from the stored mode code, then fills all option labels
 * and selections from the questionnaire. A tap on an option row flips the selected flag of its
 * image button, and that flag is the only record of the choice until saveAnswers copies it into
 * the questionnaire as 1 or 0. The menu, next and dialog buttons delegate to separate listener
 * classes, and static accessors expose private members to outside code.
 */
package com.philips.energylight.views;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.philips.energylight.R;
import com.philips.energylight.activities.PAMainActivity;
import com.philips.energylight.fragments.PAQuestionFragment;

import java.util.ArrayList;
import java.util.Calendar;

import unnamed.AppUtils;
import unnamed.FontCache;
import unnamed.LayoutKind;
import unnamed.LightProgram;
import unnamed.PAQuestion3BackListener;
import unnamed.PAQuestion3DialogCancelListener;
import unnamed.PAQuestion3NextListener;
import unnamed.ThemeDao;

public class PAQuestion3View extends RelativeLayout implements
View.OnClickListener {

	/**
	 * -1 matches no real hour, so the first updateBackground call always sets theme.
	 */
	private int lastHour = -1;

	/**
	 * The selection for options 1 to 5 lives in these buttons' selected flags.
	 */
	private ImageButton option1Button;
	private ImageButton option2Button;
	private ImageButton option3Button;
	private ImageButton option4Button;
	private ImageButton option5Button;

	private TextView option1Label;
	private TextView option2Label;
	private TextView option3Label;
	private TextView option4Label;
	private TextView option5Label;

	private TextView nextTextView;
	private TextView titleView;

	/**
	 * Built in every state but visible only in state 2.
	 */
	private PASliderView slider;

	/**
	 * Assigned only in updateBackground; initViews reads it for the next button colour.
	 */
	private LightProgram theme;

	private PAMainActivity activity;

	private PAQuestionFragment fragment;

	/**
	 * 1 is the multi-choice variant and 2 the slider variant. Any other value hides both panels.
	 */
	private int state;
	
	private String stateName = "";
	
	public static PAQuestionFragment getFragment(PAQuestion3View instance)
	{
		return instance.fragment;
	}
	
	public static int getState(PAQuestion3View instance)
	{
		return instance.state;
	}

	public PAQuestion3View(Context context, PAQuestionFragment fragment, int state) {
		super(context);

		// The context must be a PAMainActivity; any other context fails this cast.
		this.activity = (PAMainActivity) context;
		this.fragment = fragment;
		this.state = state;

		initViews();
		setupContent();
	}

	public PAQuestion3View(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Leaves fragment null and state 0, so both panels are hidden, trackState is skipped and
		// setupContent returns at once.
		this.activity = (PAMainActivity) context;

		initViews();
		setupContent();
	}

	private void initViews() {
		LayoutInflater inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.view_question_3, this, true);

		// Must run before the next button is coloured, since theme is null until this call.
		this.updateBackground();

		RelativeLayout menuContainer = (RelativeLayout) this
				.findViewById(R.id.question3_back_btn_parent);

		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
				AppUtils.scaledHeight(activity, 60),
				AppUtils.scaledHeight(activity, 60));
		layoutParams.setMargins(AppUtils.scaledHeight(activity, 20),
				AppUtils.scaledHeight(activity, 30), 0, 0);

		PAMenuButton menuButton = new PAMenuButton(activity);
		menuButton.setLayoutParams(layoutParams);
		menuContainer.addView(menuButton);

		menuButton.applyState(true);
		activity.setMenuButton(menuButton);
		
		menuButton.setOnClickListener(new PAQuestion3BackListener(this));

		LinearLayout optionContainer = (LinearLayout) findViewById(R.id.question3_options_container);
		AppUtils.applyScaling(activity, optionContainer, LayoutKind.RelativeLayout);
		// INVISIBLE rather than GONE, so the hidden panel still takes up its space in the layout.
		optionContainer.setVisibility(this.state == 1 ? View.VISIBLE : View.INVISIBLE);
		
		titleView = (TextView) this.findViewById(R.id.question3_title_text);
		AppUtils.applyScaling(activity, titleView, LayoutKind.LinearLayout);
		titleView.setTypeface(FontCache.getLightTypeface(activity));

		nextTextView = (TextView) this.findViewById(R.id.question3_next_btn);
		AppUtils.applyScaling(activity, nextTextView, LayoutKind.RelativeLayout);
		nextTextView.setTypeface(FontCache.getBookTypeface(activity));
		
		// State 2 shows the done label, and every other state shows the next label.
		nextTextView.setText(getResources().getString(this.state == 2 ? R.string.question3_done : R.string.question3_next));
		
		((GradientDrawable) nextTextView.getBackground()).setColor(theme.getSecondaryButtonColor()); 
		
		nextTextView.setOnClickListener(new PAQuestion3NextListener(this));

		RelativeLayout optionContainer1 = (RelativeLayout) findViewById(R.id.question3_option1_layout);
		AppUtils.applyScaling(activity, optionContainer1, LayoutKind.LinearLayout);
		option1Button = (ImageButton) this.findViewById(R.id.question3_option1_button);
		AppUtils.applyScaling(activity, option1Button, LayoutKind.RelativeLayout);
		option1Label = (TextView) this.findViewById(R.id.question3_option1_text);
		AppUtils.applyScaling(activity, option1Label, LayoutKind.RelativeLayout);
		option1Label.setTypeface(FontCache.getBookTypeface(activity));

		RelativeLayout optionContainer2 = (RelativeLayout) findViewById(R.id.question3_option2_layout);
		AppUtils.applyScaling(activity, optionContainer2, LayoutKind.LinearLayout);
		option2Button = (ImageButton) this.findViewById(R.id.question3_option2_button);
		AppUtils.applyScaling(activity, option2Button, LayoutKind.RelativeLayout);
		option2Label = (TextView) this.findViewById(R.id.question3_option2_text);
		AppUtils.applyScaling(activity, option2Label, LayoutKind.RelativeLayout);
		option2Label.setTypeface(FontCache.getBookTypeface(activity));

		RelativeLayout optionContainer3 = (RelativeLayout) findViewById(R.id.question3_option3_layout);
		AppUtils.applyScaling(activity, optionContainer3, LayoutKind.LinearLayout);
		option3Button = (ImageButton) this.findViewById(R.id.question3_option3_button);
		AppUtils.applyScaling(activity, option3Button, LayoutKind.RelativeLayout);
		option3Label = (TextView) this.findViewById(R.id.question3_option3_text);
		AppUtils.applyScaling(activity, option3Label, LayoutKind.RelativeLayout);
		option3Label.setTypeface(FontCache.getBookTypeface(activity));

		RelativeLayout optionContainer4 = (RelativeLayout) findViewById(R.id.question3_option4_layout);
		AppUtils.applyScaling(activity, optionContainer4, LayoutKind.LinearLayout);
		option4Button = (ImageButton) this.findViewById(R.id.question3_option4_button);
		AppUtils.applyScaling(activity, option4Button, LayoutKind.RelativeLayout);
		option4Label = (TextView) this.findViewById(R.id.question3_option4_text);
		AppUtils.applyScaling(activity, option4Label, LayoutKind.RelativeLayout);
		option4Label.setTypeface(FontCache.getBookTypeface(activity));

		RelativeLayout optionContainer5 = (RelativeLayout) findViewById(R.id.question3_option5_layout);
		AppUtils.applyScaling(activity, optionContainer5, LayoutKind.LinearLayout);
		option5Button = (ImageButton) this.findViewById(R.id.question3_option5_button);
		AppUtils.applyScaling(activity, option5Button, LayoutKind.RelativeLayout);
		option5Label = (TextView) this.findViewById(R.id.question3_option5_text);
		AppUtils.applyScaling(activity, option5Label, LayoutKind.RelativeLayout);
		option5Label.setTypeface(FontCache.getBookTypeface(activity));

		// The row containers, not the image buttons, receive clicks; onClick finds the button
		// inside the clicked row.
		optionContainer1.setOnClickListener(this);
		optionContainer2.setOnClickListener(this);
		optionContainer3.setOnClickListener(this);
		optionContainer4.setOnClickListener(this);
		optionContainer5.setOnClickListener(this);

		RelativeLayout sliderContainer = (RelativeLayout) findViewById(R.id.question3_slider_container);
		AppUtils.applyScaling(activity, sliderContainer, LayoutKind.RelativeLayout);
		sliderContainer.setVisibility(this.state == 2 ? View.VISIBLE : View.INVISIBLE);
		
		TextView sliderTitleView = (TextView) this.findViewById(R.id.question3_slider_title);
		AppUtils.applyScaling(activity, sliderTitleView, LayoutKind.RelativeLayout);
		sliderTitleView.setTypeface(FontCache.getLightTypeface(activity));


		// Scale labels in order 1 to 5. The slider also receives the 5 and 1 labels as separate
		// arguments.
		ArrayList<String> options = new ArrayList<String>();
		
		options.add(getResources().getString(R.string.question3_scale_1));
		options.add(getResources().getString(R.string.question3_scale_2));
		options.add(getResources().getString(R.string.question3_scale_3));
		options.add(getResources().getString(R.string.question3_scale_4));
		options.add(getResources().getString(R.string.question3_scale_5));

		slider = new PASliderView(activity,
				getResources().getString(R.string.question3_scale_5),
				getResources().getString(R.string.question3_scale_1), options, AppUtils.scaledHeight(activity, 730), true);
		
		// Height 800 and top margin 160, both through scaledHeight, while the slider itself was
		// given 730.
		RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, AppUtils.scaledHeight(activity, 800));

		layoutParams2.setMargins(0, AppUtils.scaledHeight(activity, 160), 0, 0);
		layoutParams2.addRule(RelativeLayout.CENTER_IN_PARENT);
		
		slider.setLayoutParams(layoutParams2);

		// The fragment is read here without a null check, so state 2 needs a fragment.
		if (this.state == 2)
			this.slider.setSelectedOption(this.fragment.getQuestionnaire().getModeCode());
		
		sliderContainer.addView(slider);
		
		// State 2 tracks state_question_3_a and every other state tracks state_question_3.
		// Tracking is skipped without a fragment.
		if (this.state == 2)
		{
			this.stateName = "state_question_3_a";
			if (this.fragment != null)
				this.fragment.trackState(stateName);
		}
		else
		{
			this.stateName = "state_question_3";
			if (this.fragment != null)
				this.fragment.trackState(stateName);
		}
	}

	/**
	 * Fills labels and selection for all five options in every state when a fragment is set. A
	 * stored value of exactly 1 means selected; anything else means unselected.
	 */
	private void setupContent() {
		if (fragment == null)
			return;

		// The loop index doubles as the period number passed to formatPeriod. Row n therefore
		// shows formatPeriod for n together with the nth stored count.
		for (int i = 1; i <= 5; i++) {

			switch (i) {
			case 1:

				option1Label.setText(fragment.getQuestionnaire().formatPeriod(activity, i, false));
				option1Button.setSelected(fragment.getQuestionnaire().getTypeOneCount() == 1 ? true : false);

				break;
			case 2:

				option2Label.setText(fragment.getQuestionnaire().formatPeriod(activity, i, false));
				option2Button.setSelected(fragment.getQuestionnaire().getTypeTwoCount() == 1 ? true : false);

				break;
			case 3:

				option3Label.setText(fragment.getQuestionnaire().formatPeriod(activity, i, false));
				option3Button.setSelected(fragment.getQuestionnaire().getTypeThreeCount() == 1 ? true : false);

				break;
			case 4:

				option4Label.setText(fragment.getQuestionnaire().formatPeriod(activity, i, false));
				option4Button.setSelected(fragment.getQuestionnaire().getTypeFourCount() == 1 ? true : false);

				break;
			case 5:

				option5Label.setText(fragment.getQuestionnaire().formatPeriod(activity, i, false));
				option5Button.setSelected(fragment.getQuestionnaire().getTypeFiveCount() == 1 ? true : false);

				break;
			}
		}
	}

	@Override
	public void onClick(View v) {

		// Only the option rows register this view as their listener. Any other view falls through
		// doing nothing, and so does a row without an ImageButton child.
		if (v instanceof RelativeLayout) {

			ImageButton imageButton = null;

			// Use the last image button among the clicked container's children
			for (int i = 0; i <= ((RelativeLayout) v).getChildCount() - 1; i++)
				imageButton = ((RelativeLayout) v).getChildAt(i) instanceof ImageButton ? (ImageButton) ((RelativeLayout) v)
						.getChildAt(i) : imageButton;

			if (imageButton != null) {

				// A plain toggle: two taps return the row to its previous state. Nothing is
				// written to the questionnaire until saveAnswers runs.
				if (imageButton.isSelected())
					imageButton.setSelected(false);
				else {
					imageButton.setSelected(true);
				}
			}
		}
	}

	/**
	 * Stores the answers and moves on; returns true if a dialog was shown instead.
	 */
	private boolean saveAnswers() {

		// Doubles as the return value: after the branches below it means a dialog was shown, not
		// that an option is selected.
		boolean isAnySelected = false;
	
		if (this.state == 1)
		{
			isAnySelected = 
					option1Button.isSelected() ||
					option2Button.isSelected() ||
					option3Button.isSelected() ||
					option4Button.isSelected() ||
					option5Button.isSelected();
	
			// With at least one option selected, the screen advances and reports no dialog. With
			// none, it shows the select-one notice with only an OK button and stays put.
			if (isAnySelected)
			{
				this.fragment.nextQuestion();
				isAnySelected = false;
			}
			else
			{
				// A null negative title leaves the dialog with a single button.
				this.showConfirmDialog(getResources().getString(R.string.question3_select_one), getResources().getString(android.R.string.ok), null);
				isAnySelected = true;
			}
	
			// All five counts are written in both branches, after nextQuestion or after the dialog
			// opens. Each is 1 when its button is selected and 0 otherwise, e.g. options 2 and 4
			// selected store 0, 1, 0, 1, 0.
			this.fragment.getQuestionnaire().setTypeOneCount(option1Button.isSelected() ? 1 : 0);
			this.fragment.getQuestionnaire().setTypeTwoCount(option2Button.isSelected() ? 1 : 0);
			this.fragment.getQuestionnaire().setTypeThreeCount(option3Button.isSelected() ? 1 : 0);
			this.fragment.getQuestionnaire().setTypeFourCount(option4Button.isSelected() ? 1 : 0);
			this.fragment.getQuestionnaire().setTypeFiveCount(option5Button.isSelected() ? 1 : 0);
		}
		else if (this.state == 2)
		{
			// The slider's selected option becomes the mode code, which is the value initViews
			// preselects from.
			this.fragment.getQuestionnaire().setModeCode(this.slider.getSelectedOption());
			
			this.fragment.nextQuestion();
			
			isAnySelected = false;
		}

		// Also false for states other than 1 and 2, which store nothing and do not advance.
		return isAnySelected;

	}

	public void updateBackground() {
		View backgroundContainer = findViewById(R.id.question3_top);

		// Compared with lastHour so that the gradient, theme and menu theming are redone only when
		// the hour changes.
		int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);

		if (hour != lastHour) {

			theme = ThemeDao.getThemeForHour(activity, hour);

			int startColor = theme.getBackgroundTopColor();
			int endColor = theme.getBackgroundBottomColor();

			// Diagonal gradient from top-left to bottom-right, starting with the top colour.
			GradientDrawable gradient = new GradientDrawable(
					GradientDrawable.Orientation.TL_BR,
					new int[] {startColor, endColor });

			gradient.setCornerRadius(0f);

			backgroundContainer.setBackgroundDrawable(gradient);

			lastHour = hour;

			activity.getMenuView().applyHourTheme();
		}
	}

	/**
	 * Both buttons share one cancel listener class, so either choice goes through the same
	 * handler.
	 */
	public void showConfirmDialog(String displayMessage, String positiveButtonTitle, String negativeButtonTitle)
	{
		AlertDialog.Builder dialog = new AlertDialog.Builder(activity)
		.setIcon(android.R.drawable.ic_dialog_alert)
		.setTitle("")
		.setMessage(displayMessage)
		.setNegativeButton(negativeButtonTitle, new PAQuestion3DialogCancelListener(this))
		.setPositiveButton(positiveButtonTitle, new PAQuestion3DialogCancelListener(this));

		dialog.show();
	}

	public void setQuestion3NextTextView(TextView question3NextTextView) {
		this.nextTextView = question3NextTextView;
	}

	public TextView getQuestion3NextTextView() {
		return nextTextView;
	}

	/**
	 * Only the field changes; panel visibility, the next label, the slider preselection and the
	 * tracked name stay as set at construction.
	 */
	public void setState(int state) {
		this.state = state;
	}

	public int getState() {
		return state;
	}

	public static TextView getNextView(PAQuestion3View paQuestion3View) {
	
		return paQuestion3View.nextTextView;
	}

	/**
	 * Returns saveAnswers' flag: true means a dialog is open and the screen did not advance.
	 */
	public static boolean checkAnswers(PAQuestion3View paQuestion3View) {
	
		return paQuestion3View.saveAnswers();
	}
	
	public static String getStateName(PAQuestion3View question3)
	{
		return question3.stateName;
	}
}
