/*
 * Builds one questionnaire screen where a single clock time or duration is entered on a
 * PAMinutorView, with the variant chosen by the integer state passed in. Construction inflates the
 * layout and colours it from the current hour's theme. It then fills the picker with the
 * questionnaire's stored value for that state and labels the screen from string resources keyed by
 * the state. The menu button, next button and help link each hand this view to a separate listener
 * class, and the static accessors at the bottom give outside code access to the private members.
 * Validation writes the answer into the fragment's questionnaire and then either advances or opens
 * a confirmation dialog.
 */
package com.philips.energylight.views;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableStringBuilder;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.philips.energylight.R;
import com.philips.energylight.activities.PAMainActivity;
import com.philips.energylight.fragments.PAQuestionFragment;

import java.util.Calendar;

import unnamed.AppUtils;
import unnamed.FontCache;
import unnamed.LayoutKind;
import unnamed.LightProgram;
import unnamed.PAQuestion2BackListener;
import unnamed.PAQuestion2DialogActionListener;
import unnamed.PAQuestion2DialogCancelListener;
import unnamed.PAQuestion2DialogChoiceListener;
import unnamed.PAQuestion2HelpListener;
import unnamed.PAQuestion2NextListener;
import unnamed.ThemeDao;

public class PAQuestion2View extends RelativeLayout {

	/**
	 * Hour of day the background was last built for. -1 matches no real hour, so the first
	 * updateBackground call always builds a theme and sets timeTheme.
	 */
	private int lastHour = -1;

	private LinearLayout minutorContainer;

	private PAMinutorView minutorView;

	private TextView titleView;

	private TextView linkView;

	private TextView nextTextView;

	/**
	 * Theme for the hour in lastHour. It is null until updateBackground first runs, and initViews
	 * reads it for the next button colour.
	 */
	private LightProgram timeTheme;

	private PAMainActivity activity;

	private PAQuestionFragment fragment;

	/**
	 * Selects the question variant: 2 and 5 are durations, while 1, 3, 4 and 6 are clock times.
	 * Any other value stores and loads nothing.
	 */
	private int state;
	
	/**
	 * Name passed to fragment.trackState, built in setupContent from the state, e.g. state 4 gives
	 * state_question_2_4.
	 */
	private String stateName = "";

	public PAQuestion2View(Context context, PAQuestionFragment fragment, int state) {
		super(context);

		// The context must be a PAMainActivity; any other context fails this cast.
		this.activity = (PAMainActivity) context;
		this.fragment = fragment;
		this.state = state;

		// initViews must run first, because setupContent adds to minutorContainer and writes
		// titleView and linkView, which initViews looks up.
		initViews();
		setupContent();
	}

	public PAQuestion2View(Context context, AttributeSet attrs) {
		super(context, attrs);
		// This constructor leaves fragment null and state 0, so setupContent loads no stored value
		// and skips trackState.
		this.activity = (PAMainActivity) context;

		initViews();
		setupContent();
	}

	/**
	 * Both button listeners receive this view and continueFromState. validateAnswers sets that
	 * value to 1, 2 or 3 depending on which check raised the dialog.
	 */
	private void showConfirmDialog(String displayMessage, String positiveButtonTitle, String negativeButtonTitle, int continueFromState)
	{
		AlertDialog.Builder dialog = new AlertDialog.Builder(activity)
		.setIcon(android.R.drawable.ic_dialog_alert)
		.setTitle("")
		.setMessage(displayMessage)
		.setNegativeButton(negativeButtonTitle, new PAQuestion2DialogChoiceListener(this, continueFromState))
		.setPositiveButton(positiveButtonTitle, new PAQuestion2DialogActionListener(this, continueFromState));

		dialog.show();
	}
	
	private void initViews() {
		LayoutInflater inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.view_question_2, this, true);

		// Must come before the next button is coloured below, which dereferences timeTheme, a
		// field that only updateBackground assigns.
		this.updateBackground();

		RelativeLayout menuContainer = (RelativeLayout) this.findViewById(R.id.question2_back_btn_parent);

		// A 60 by 60 square placed 20 from the left and 30 from the top, each value passed through
		// AppUtils.scaledHeight.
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
		
		menuButton.setOnClickListener(new PAQuestion2BackListener(this));

		titleView = (TextView) this.findViewById(R.id.question2_title_text);
		AppUtils.applyScaling(activity, titleView, LayoutKind.LinearLayout);
		titleView.setTypeface(FontCache.getLightTypeface(activity));

		linkView = (TextView) this.findViewById(R.id.question2_link_text);
		AppUtils.applyScaling(activity, linkView, LayoutKind.LinearLayout);
		linkView.setTypeface(FontCache.getBookTypeface(activity));

		minutorContainer = (LinearLayout) this.findViewById(R.id.question2_minutor_container);
		AppUtils.applyScaling(activity, minutorContainer, LayoutKind.RelativeLayout);

		nextTextView = (TextView) this.findViewById(R.id.question2_next_btn);
		AppUtils.applyScaling(activity, nextTextView, LayoutKind.RelativeLayout);
		nextTextView.setTypeface(FontCache.getBookTypeface(activity));
		
		((GradientDrawable) nextTextView.getBackground()).setColor(timeTheme.getSecondaryButtonColor()); 
		
		nextTextView.setOnClickListener(new PAQuestion2NextListener(this));
	}

	/**
	 * Stores the answer and moves on; returns true if a dialog was shown instead.
	 */
	private boolean validateAnswers()
	{
		// Reused as the return value; every branch below sets it explicitly.
		boolean showsDialog = true;
		
		// Store the answer based upon the current variant of this screen (i.e. type of question)
		if (state == 2)
			this.fragment.getQuestionnaire().setWindowMinutes(this.minutorView.getDuration());
		else if (state == 5)
			this.fragment.getQuestionnaire().setOffsetMinutes(this.minutorView.getDuration());
		else
		{
			switch (state)
			{
			case 1:
				this.fragment.getQuestionnaire().setBedTime(this.minutorView.getTime());
				break;
			case 3:
				this.fragment.getQuestionnaire().setWakeTime(this.minutorView.getTime());
				break;
			case 4:
				this.fragment.getQuestionnaire().setNightTime(this.minutorView.getTime());
				break;
			case 6:
				this.fragment.getQuestionnaire().setLightOnTime(this.minutorView.getTime());
				break;
			default:
			}
		}
			

		// The answer above is stored even when a dialog follows. State 6 checks the night message,
		// while state 3 checks the late-bedtime flag and then the sleep message. A true flag or a
		// non-empty message opens a dialog instead of advancing.
		if (this.state == 6)
		{

			String message = this.fragment.getQuestionnaire().formatNightMessage(this.activity);
			if (message != null && message.length() > 0)
			{
				showsDialog = true;
				this.showConfirmDialog(message, this.getResources().getString(R.string.question2_dialog_continue), this.getResources().getString(R.string.question2_dialog_change), 3);
			}
			else
			{
				this.fragment.nextQuestion();
				showsDialog = false;
			}
		}
		else if (this.state == 3)
		{
			// The late-bedtime conflict is checked before the sleep message, so at most one dialog
			// opens per press.
			if (this.fragment.getQuestionnaire().isLateBedtime())
			{
				showsDialog = true;
				this.showConfirmDialog(this.getResources().getString(R.string.question2_time_conflict), this.getResources().getString(R.string.question2_dialog_continue), this.getResources().getString(R.string.question2_change_time), 2);
			}
			else
			{
				String message = this.fragment.getQuestionnaire().formatSleepMessage(this.activity);
				if (message != null && message.length() > 0)
				{
					showsDialog = true;
					this.showConfirmDialog(message, this.getResources().getString(R.string.question2_dialog_continue), this.getResources().getString(R.string.question2_dialog_change), 1);
				}
				else
				{
					this.fragment.nextQuestion();
					showsDialog = false;
				}
			}
		}
		else
		{
			// States without a check, including unknown ones, advance at once.
			this.fragment.nextQuestion();
			showsDialog = false;
		}

		
		// True means a dialog is open and nextQuestion was not called.
		return showsDialog;
	}


	private void setupContent() {

		// Read as a pixel dimension, then scaled again by AppUtils.scaledHeight when the picker is
		// built.
		int minutorOffset = activity.getResources().getDimensionPixelSize(R.dimen.minutor_size);

		LinearLayout.LayoutParams minutorParams = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

		// Clock-time states use the twelve-hour picker, and the duration states 2 and 5 do not.
		boolean twelveHour = (this.state == 1) ||
				(this.state == 3) ||
				(this.state == 4) ||
				(this.state == 6);
		
		// Stays empty for states outside 1 to 6. Durations are turned into text by concatenation,
		// e.g. 30 becomes "30".
		String defaultTime = "";
		
		// Pull in the default value (based on question type)
		if (this.state == 2)
			defaultTime = this.fragment.getQuestionnaire().getWindowMinutes() + "";
		else if (this.state == 5)
			defaultTime = this.fragment.getQuestionnaire().getOffsetMinutes() + "";
		else
		{
			switch (this.state)
			{
			case 1:
				defaultTime = this.fragment.getQuestionnaire().getBedTime();
				break;
			case 3:
				defaultTime = this.fragment.getQuestionnaire().getWakeTime();
				break;
			case 4:
				defaultTime = this.fragment.getQuestionnaire().getNightTime();
				break;
			case 6:
				defaultTime = this.fragment.getQuestionnaire().getLightOnTime();
				break;
			default:
			}
		}
		
		minutorView = new PAMinutorView(activity, twelveHour, AppUtils.scaledHeight(activity, minutorOffset), false, defaultTime);
		minutorView.setLayoutParams(minutorParams);

		minutorContainer.addView(minutorView);
		
		titleView.setText(AppUtils.getStringByName(activity, "question_2"));
		
		// Keys are built from the state, e.g. state 3 reads question_2_3 and question_2_3_link.
		String statement = AppUtils.getStringByName(activity, "question_2_" + this.state);
		
		String boldedPhrase = AppUtils.getStringByName(activity, "question_2_" + this.state + "_link");
		
		
		// Only the first occurrence of the link phrase inside the statement is underlined. When
		// the phrase is absent, the statement is shown plain.
		if (statement.contains(boldedPhrase))
		{
			SpannableStringBuilder spannable = new SpannableStringBuilder(statement);

			int boldIndex = statement.indexOf(boldedPhrase);

			// The end index is exclusive, e.g. a 5-character phrase found at index 12 is
			// underlined over 12 to 17.
			spannable.setSpan(new UnderlineSpan(), boldIndex, boldIndex + boldedPhrase.length(), 0);
	

			linkView.setText(spannable);
			linkView.setClickable(true);
		}
		else
		{
			linkView.setText(statement);
			linkView.setClickable(false);
		}
		

		// The help listener is attached in both branches above.
		linkView.setOnClickListener(new PAQuestion2HelpListener(this));
		
		// Tracked only when a fragment exists.
		this.stateName = "state_question_2_" + this.state;
		if (this.fragment != null)
			this.fragment.trackState(this.stateName);
	}

	/**
	 * Uses the key question_2_ plus the state plus _popup for the body and the matching _link
	 * string as the title. No dialog appears when the body is null or empty.
	 */
	private void showPopupInfo()
	{
		String popupMessage = AppUtils.getStringByName(activity, "question_2_" + this.state + "_popup");
		String title = AppUtils.getStringByName(activity, "question_2_" + this.state + "_link");


		if (popupMessage != null && popupMessage.length() > 0)
		{
			AlertDialog.Builder dialog = new AlertDialog.Builder(activity);

			dialog.setTitle(title);
			dialog.setMessage(popupMessage);

			dialog.setNeutralButton(android.R.string.ok, new PAQuestion2DialogCancelListener(this));

			dialog.show();
		}
	}


	public void updateBackground() {

		View backgroundContainer = findViewById(R.id.question2_top);

		// Only the hour is compared, so repeated calls within the same hour keep the existing
		// gradient and theme.
		int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);

		if (hour != lastHour) {

			timeTheme = ThemeDao.getThemeForHour(activity, hour);

			int startColor = timeTheme.getBackgroundTopColor();
			int endColor = timeTheme.getBackgroundBottomColor();

			// Diagonal gradient from top-left to bottom-right, starting with the top colour.
			GradientDrawable gradient = new GradientDrawable(
					GradientDrawable.Orientation.TL_BR,
					new int[] {startColor, endColor });

			gradient.setCornerRadius(0f);

			backgroundContainer.setBackgroundDrawable(gradient);

			lastHour = hour;

			// The menu view is re-themed only when the hour changed.
			activity.getMenuView().applyHourTheme();
		}
	}

	public void setQuestion2NextTextView(TextView question2NextTextView) {
		this.nextTextView = question2NextTextView;
	}

	public TextView getQuestion2NextTextView() {
		return nextTextView;
	}

	/**
	 * Only the field changes; the picker, the texts and the tracked name set during construction
	 * are not rebuilt.
	 */
	public void setState(int state) {
		this.state = state;
	}

	public int getState() {
		return state;
	}

	public static PAMainActivity getActivity(PAQuestion2View instance)
	{
		return instance.activity;
	}
	
	/**
	 * Returns validateAnswers' flag: true means a dialog is open and the screen did not advance.
	 */
	public static boolean checkAnswers(PAQuestion2View paQuestion2View) {

		return paQuestion2View.validateAnswers();
		
	}

	public static void showPopup(PAQuestion2View paQuestion2View) {
	
		paQuestion2View.showPopupInfo();
		
	}

	public static TextView getNextView(PAQuestion2View paQuestion2View) {
	
		return paQuestion2View.nextTextView;
	}

	public static PAQuestionFragment getFragment(PAQuestion2View instance)
	{
		return instance.fragment;
	}

	public static String getStateName(PAQuestion2View instance)
	{
		return instance.stateName;
	}
}
