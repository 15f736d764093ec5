/*
 * Shows one slider question and is reused for question states 1 to 12. questionState picks the
 * labels and string names: states below 6 get a three-option slider, 6 to 11 get the first
 * five-option set, and 12 or higher get the second five-option set. Construction runs initViews
 * (inflate, theme, buttons) and then setupSlider, which preselects the answer already in the
 * questionnaire and reports a state key. saveAnswer, reached through callSaveAnswer, writes the
 * slider position back and asks the fragment for the next question.
 */
package com.philips.energylight.views;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import unnamed.PAQuestion1BackListener;
import unnamed.PAQuestion1NextListener;
import unnamed.ThemeDao;

/**
 * Context must be a PAMainActivity; the fragment-based constructor must get a non-null fragment
 * for states 1 to 12, because setupSlider reads its questionnaire.
 */
public class PAQuestion1View extends RelativeLayout {
  private PAMainActivity mainActivity;
  private PAQuestionFragment questionFragment;
  /**
   * Intended range is 1 to 12; the XML constructor leaves it 0, which gets the first label set, no
   * preselection lookup and no answer saving.
   */
  private int questionState;
  
  private RelativeLayout sliderContainer;
  private TextView questionTitleText, questionSubtitleText, question1NextTextView;
  private PASliderView slider;
  /**
   * Built by setupSlider as "state_" + question id + "_" + local index, for example
   * "state_question_1_b_2" for state 7.
   */
  private String stateKey = "";
  
  /**
   * -1 is never an hour of the day, so the first refreshBackground call always loads the theme.
   */
  private int lastHour = -1;
  private LightProgram timeOfDayTheme;
  
  // Constructor
  
  public PAQuestion1View(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.mainActivity = (PAMainActivity) context;
    
    this.initViews();
    // setupSlider needs the title, subtitle and slider container that initViews finds, so
    // initViews must run first.
    this.setupSlider();
  }
  
  public PAQuestion1View(Context context, PAQuestionFragment fragment, int state) {
    super(context);
    this.mainActivity = (PAMainActivity) context;
    this.questionFragment = fragment;
    this.questionState = state;
    
    this.initViews();
    this.setupSlider();
  }
  
  // Views
  
  private void initViews() {
    // Inflate views from XML
    LayoutInflater i = (LayoutInflater) mainActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    i.inflate(R.layout.question_1, this, true);
    
    // Called right after inflation so timeOfDayTheme is set before the Next button is tinted,
    // which reads it without a null check.
    this.refreshBackground();
    
    // Menu button
    RelativeLayout questionnaireBackButtonParent = (RelativeLayout) findViewById(R.id.question1_back_btn_parent);
    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(AppUtils.scaledHeight(mainActivity, 60), AppUtils.scaledHeight(mainActivity, 60));
    params.setMargins(AppUtils.scaledHeight(mainActivity, 20), AppUtils.scaledHeight(mainActivity, 30), 0, 0);
    PAMenuButton b = new PAMenuButton(mainActivity);
    b.setLayoutParams(params);
    questionnaireBackButtonParent.addView(b);
    b.applyState(true);
    mainActivity.setMenuButton(b);
    b.setOnClickListener(new PAQuestion1BackListener(this));
    
    // Text
    questionTitleText = (TextView) findViewById(R.id.question1_title_text);
    AppUtils.applyScaling(mainActivity, questionTitleText, LayoutKind.LinearLayout);
    questionTitleText.setTypeface(FontCache.getLightTypeface(mainActivity));
    
    questionSubtitleText = (TextView) findViewById(R.id.question1_description_text);
    AppUtils.applyScaling(mainActivity, questionSubtitleText, LayoutKind.LinearLayout);
    questionSubtitleText.setTypeface(FontCache.getBookTypeface(mainActivity));
    
    // Slider
    sliderContainer = (RelativeLayout) findViewById(R.id.question1_slider_container);
    AppUtils.applyScaling(mainActivity, sliderContainer, LayoutKind.LinearLayout);
    
    // "Next" text
    question1NextTextView = (TextView) findViewById(R.id.question1_next_btn);
    AppUtils.applyScaling(mainActivity, question1NextTextView, LayoutKind.RelativeLayout);
    question1NextTextView.setTypeface(FontCache.getBookTypeface(mainActivity));
    // The Next text's layout background must be a GradientDrawable for this cast to succeed.
    GradientDrawable drawable = (GradientDrawable) question1NextTextView.getBackground();
    drawable.setColor(timeOfDayTheme.getSecondaryButtonColor());
    question1NextTextView.setOnClickListener(new PAQuestion1NextListener(this));
  }
  
  /**
   * Does nothing without a question fragment; otherwise it stores the answer for the current state
   * and always moves to the next question.
   */
  private void saveAnswer() {
    if (this.questionFragment != null) {
      int sliderAnswer = this.slider.getSelectedOption();
      // Save the answer to each question
      switch (this.questionState) {
      case 1:
        // Slider positions 0, 1 and 2 are stored as "S", "0" and "W"; any other position is stored
        // as "W". Example: position 2 in state 3 calls setDayThreeType("W").
        if (sliderAnswer == 0)
          this.questionFragment.getQuestionnaire().setDayOneType("S");
        else if (sliderAnswer == 1)
          this.questionFragment.getQuestionnaire().setDayOneType("0");
        else
          this.questionFragment.getQuestionnaire().setDayOneType("W");
        break;
      case 2:
        if (sliderAnswer == 0)
          this.questionFragment.getQuestionnaire().setDayTwoType("S");
        else if (sliderAnswer == 1)
          this.questionFragment.getQuestionnaire().setDayTwoType("0");
        else
          this.questionFragment.getQuestionnaire().setDayTwoType("W");
        break;
      case 3:
        if (sliderAnswer == 0)
          this.questionFragment.getQuestionnaire().setDayThreeType("S");
        else if (sliderAnswer == 1)
          this.questionFragment.getQuestionnaire().setDayThreeType("0");
        else
          this.questionFragment.getQuestionnaire().setDayThreeType("W");
        break;
      case 4:
        if (sliderAnswer == 0)
          this.questionFragment.getQuestionnaire().setDayFourType("S");
        else if (sliderAnswer == 1)
          this.questionFragment.getQuestionnaire().setDayFourType("0");
        else
          this.questionFragment.getQuestionnaire().setDayFourType("W");
        break;
      case 5:
        if (sliderAnswer == 0)
          this.questionFragment.getQuestionnaire().setDayFiveType("S");
        else if (sliderAnswer == 1)
          this.questionFragment.getQuestionnaire().setDayFiveType("0");
        else
          this.questionFragment.getQuestionnaire().setDayFiveType("W");
        break;
      case 6:
        // For states 6 to 12 the raw slider position is stored as the score, so the score range is
        // the slider's option range.
        this.questionFragment.getQuestionnaire().setScoreOne(sliderAnswer);
        break;
      case 7:
        this.questionFragment.getQuestionnaire().setScoreTwo(sliderAnswer);
        break;
      case 8:
        this.questionFragment.getQuestionnaire().setScoreThree(sliderAnswer);
        break;
      case 9:
        this.questionFragment.getQuestionnaire().setScoreFour(sliderAnswer);
        break;
      case 10:
        this.questionFragment.getQuestionnaire().setScoreFive(sliderAnswer);
        break;
      case 11:
        this.questionFragment.getQuestionnaire().setScoreSix(sliderAnswer);
        break;
      case 12:
        this.questionFragment.getQuestionnaire().setScoreSeven(sliderAnswer);
        break;
      }
      // This runs even for states outside 1 to 12, which store nothing but still advance.
      this.questionFragment.nextQuestion();
    }
  }
  
  private void setupSlider() {
    // The container holds the slider full width and 600 scaled pixels tall, centered, while the
    // slider itself is built with a scaled height of 530.
    RelativeLayout.LayoutParams sliderParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.scaledHeight(mainActivity, 600));
    sliderParams.addRule(RelativeLayout.CENTER_IN_PARENT);
    int questionListIndex = 1;
    
    String labelUp;
    String labelDown;
    ArrayList<String> labelMiddle;
    String questionId;
    
    // Picks one of three label sets by state. In each list the first entry matches labelDown and
    // the last matches labelUp.
    if (this.questionState < 6) {
      questionListIndex = 1;
      labelUp = getResources().getString(R.string.question_1_1);
      labelDown = getResources().getString(R.string.question_1_1_3);
      labelMiddle = new ArrayList<String>();
      labelMiddle.add(getResources().getString(R.string.question_1_1_3));
      labelMiddle.add(getResources().getString(R.string.question_1_1_2));
      labelMiddle.add(getResources().getString(R.string.question_1_1));
      questionId = "question_1";
    } else if ((this.questionState >= 6) && (this.questionState < 12)) {
      questionListIndex = 2;
      labelUp = getResources().getString(R.string.question_1_b_st_t_5);
      labelDown = getResources().getString(R.string.question_1_1_2);
      labelMiddle = new ArrayList<String>();
      labelMiddle.add(getResources().getString(R.string.question_1_1_2));
      labelMiddle.add(getResources().getString(R.string.question_1_b_st_t_1));
      labelMiddle.add(getResources().getString(R.string.question_1_b_st_t_2));
      labelMiddle.add(getResources().getString(R.string.question_1_b_st_t_4));
      labelMiddle.add(getResources().getString(R.string.question_1_b_st_t_5));
      questionId = "question_1_b";
    } else {
      questionListIndex = 3;
      labelUp = getResources().getString(R.string.question_1_c_like_3);
      labelDown = getResources().getString(R.string.question_1_1_1);
      labelMiddle = new ArrayList<String>();
      labelMiddle.add(getResources().getString(R.string.question_1_1_1));
      labelMiddle.add(getResources().getString(R.string.question_1_c_dislike_2));
      labelMiddle.add(getResources().getString(R.string.question_1_c_dislike_1));
      labelMiddle.add(getResources().getString(R.string.question_1_c_like_2));
      labelMiddle.add(getResources().getString(R.string.question_1_c_like_3));
      questionId = "question_1_c";
    }
    // The slider gets its own labels and option list; the options here are the texts in
    // labelMiddle.
    slider = new PASliderView(mainActivity, labelUp, labelDown, labelMiddle, AppUtils.scaledHeight(mainActivity, 530), true);
    slider.setLayoutParams(sliderParams);
    
    // The value 1 stays when questionState is outside 1 to 12.
    int defaultOption = 1;
    
    switch (this.questionState) {
    case 1: {
      // Reverses saveAnswer's mapping, so revisiting a day question restores the last choice: "S"
      // gives 0, "W" gives 2, and "0" or any other value gives 1. The stored day type must not be
      // null, since equals is called on it.
      if (this.questionFragment.getQuestionnaire().getDayOneType().equals("S") == true)
        defaultOption = 0;
      else if (this.questionFragment.getQuestionnaire().getDayOneType().equals("W") == true)
        defaultOption = 2;
      else
        defaultOption = 1;
    }
      break;
    case 2: {
      if (this.questionFragment.getQuestionnaire().getDayTwoType().equals("S") == true)
        defaultOption = 0;
      else if (this.questionFragment.getQuestionnaire().getDayTwoType().equals("W") == true)
        defaultOption = 2;
      else
        defaultOption = 1;
    }
      break;
    case 3: {
      if (this.questionFragment.getQuestionnaire().getDayThreeType().equals("S") == true)
        defaultOption = 0;
      else if (this.questionFragment.getQuestionnaire().getDayThreeType().equals("W") == true)
        defaultOption = 2;
      else
        defaultOption = 1;
    }
      break;
    case 4: {
      if (this.questionFragment.getQuestionnaire().getDayFourType().equals("S") == true)
        defaultOption = 0;
      else if (this.questionFragment.getQuestionnaire().getDayFourType().equals("W") == true)
        defaultOption = 2;
      else
        defaultOption = 1;
    }
      break;
    case 5: {
      if (this.questionFragment.getQuestionnaire().getDayFiveType().equals("S") == true)
        defaultOption = 0;
      else if (this.questionFragment.getQuestionnaire().getDayFiveType().equals("W") == true)
        defaultOption = 2;
      else
        defaultOption = 1;
    }
      break;
    case 6:
      // Scores are restored unchanged, so they must fit the slider's option range.
      defaultOption = this.questionFragment.getQuestionnaire().getScoreOne();
      break;
    case 7:
      defaultOption = this.questionFragment.getQuestionnaire().getScoreTwo();
      break;
    case 8:
      defaultOption = this.questionFragment.getQuestionnaire().getScoreThree();
      break;
    case 9:
      defaultOption = this.questionFragment.getQuestionnaire().getScoreFour();
      break;
    case 10:
      defaultOption = this.questionFragment.getQuestionnaire().getScoreFive();
      break;
    case 11:
      defaultOption = this.questionFragment.getQuestionnaire().getScoreSix();
      break;
    case 12:
      defaultOption = this.questionFragment.getQuestionnaire().getScoreSeven();
      break;
    }
    
    this.slider.setSelectedOption(defaultOption);
    sliderContainer.addView(slider);
    
    int stateFromIndex;
    
    // Converts the global state into a number within its group. Example: state 7 gives 2, so the
    // subtitle is read from "question_1_b_2"; state 12 gives 2 in the "question_1_c" group.
    if (questionListIndex == 1)
      stateFromIndex = this.questionState;
    else if (questionListIndex == 2)
      stateFromIndex = this.questionState - 5;
    else
      stateFromIndex = this.questionState - 10;
    
    // Strings are looked up by built names, so every id and "_index" combination used must exist
    // as a string resource.
    questionTitleText.setText(AppUtils.getStringByName(mainActivity, questionId));
    questionSubtitleText.setText(AppUtils.getStringByName(mainActivity, questionId + "_" + stateFromIndex));
    
    this.stateKey = "state_" + questionId + "_" + stateFromIndex;
    // The key is always stored, but it is reported only when a fragment is present.
    if (this.questionFragment != null)
      this.questionFragment.trackState(this.stateKey);
  }
  
  // Accessors
  public TextView getQuestion1NextTextView() {
    return question1NextTextView;
  }
  
  /**
   * Static accessors give other classes access to this view's private state.
   */
  public static String getStateKey(PAQuestion1View view) {
    return view.stateKey;
  }
  
  public static PAQuestionFragment getQuestionFragment(PAQuestion1View view) {
    return view.questionFragment;
  }
  
  public static TextView getNextTextView(PAQuestion1View view) {
    return view.question1NextTextView;
  }

  public void setQuestion1NextTextView(TextView question1NextTextView) {
    this.question1NextTextView = question1NextTextView;
  }
  
  public static void callSaveAnswer(PAQuestion1View view) {
    view.saveAnswer();
  }

  public int getState() {
    return questionState;
  }
  
  /**
   * Changing the state after construction does not rebuild the slider or the labels; it only
   * changes which field saveAnswer writes to.
   */
  public void setState(int state) {
    this.questionState = state;
  }
  
  /**
   * Rebuilds the header gradient from the hour's theme top and bottom colors and reapplies the
   * menu theme, but only when the hour has changed. The Next button tint set in initViews is not
   * refreshed here.
   */
  public void refreshBackground() {
    // Top of view - Background gradient
    View questionMenuPanel = findViewById(R.id.question1_top);
    Calendar cal = Calendar.getInstance();
    int currentHour = cal.get(Calendar.HOUR_OF_DAY);
    // Check if the hour has changed from the last time we set the background
    if (currentHour != lastHour) {
      timeOfDayTheme = ThemeDao.getThemeForHour(mainActivity, currentHour);
      int colorIndex = timeOfDayTheme.getBackgroundTopColor();
      int speedIndex = timeOfDayTheme.getBackgroundBottomColor();
      GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.TL_BR, new int[] {colorIndex, speedIndex});
      gradient.setCornerRadius(0.0F);
      questionMenuPanel.setBackgroundDrawable(gradient);
      lastHour = currentHour;
      PAMenuView menuView = mainActivity.getMenuView();
      menuView.applyHourTheme();
    }
  }

}
