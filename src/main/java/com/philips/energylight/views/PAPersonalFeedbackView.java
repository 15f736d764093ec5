/*
 * Builds a feedback screen that turns stored answers into an HTML summary inside a WebView, under
 * a gradient header chosen by the current hour. Both constructors run setupViews. It inflates the
 * layout and adds a menu button. It picks the data source: the questionnaire of a
 * PAQuestionFragment caller, otherwise TimerSettings loaded from the activity. Then it appends one
 * string resource per answer category. The OK text is visible only for a PAQuestionFragment
 * caller. refreshBackground must run before the OK button is tinted, because it is what sets
 * timeOfDayTheme.
 */
package com.philips.energylight.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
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
import unnamed.PAPersonalFeedbackBackListener;
import unnamed.PAPersonalFeedbackOkListener;
import unnamed.PAPersonalFeedbackWebViewClient;
import unnamed.ThemeDao;
import unnamed.TimerSettings;

/**
 * The Context passed to either constructor must be a PAMainActivity, since both cast it directly
 * and a different Context throws ClassCastException.
 */
public class PAPersonalFeedbackView extends RelativeLayout implements View.OnClickListener {
  private PAMainActivity mainActivity;
  private Fragment fragment;
  private TextView personalFeedbackOKText;
  /**
   * Starts at -1, which HOUR_OF_DAY (0 to 23) never returns, so the first refreshBackground call
   * always builds the gradient and loads the theme.
   */
  private int lastHour = -1;
  /**
   * Stays null until refreshBackground has run at least once; afterwards it holds the theme for
   * lastHour.
   */
  private LightProgram timeOfDayTheme;
  /**
   * Set by setupViews; if the data source yields null, no HTML is built and the WebView is never
   * loaded.
   */
  private TimerSettings feedbackData;
  
  // Constructor
  
  public PAPersonalFeedbackView(Context context, Fragment callingFragment) {
    super(context);
    this.mainActivity = (PAMainActivity) context;
    this.fragment = callingFragment;
    this.setupViews();
  }
  
  /**
   * Used for XML inflation; fragment stays null here, so the text is built from TimerSettings and
   * the OK text is hidden.
   */
  public PAPersonalFeedbackView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.mainActivity = (PAMainActivity) context;
    this.setupViews();
  }
  
  // Static accessors
  
  public static Fragment getFragment(PAPersonalFeedbackView view) {
    return view.fragment;
  }
  
  public static PAMainActivity getMainActivity(PAPersonalFeedbackView view) {
    return view.mainActivity;
  }
  
  /**
   * Lets other classes that hold this view advance the question flow; it does nothing unless the
   * calling fragment is a PAQuestionFragment.
   */
  public static void callUpdateQuestionFragment(PAPersonalFeedbackView view) {
    view.updateQuestionFragment();
  }
  
  // Views
  
  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  private void setupViews() {
    // Inflate views from XML
    LayoutInflater i = (LayoutInflater) mainActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // Attaching to this view (third argument true) is what lets the findViewById calls below
    // locate the inflated children.
    i.inflate(R.layout.personal_feedback_main, this, true);
    
    // Menu button
    RelativeLayout questionnaireBackButtonParent = (RelativeLayout) findViewById(R.id.personal_feedback_back_btn_parent);
    // A 60 by 60 scaled square with 20 left and 30 top margins; the same sizing is used by the
    // question screens' menu buttons.
    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(AppUtils.scaledHeight(mainActivity, 60), AppUtils.scaledHeight(mainActivity, 60));
    params.setMargins(AppUtils.scaledHeight(mainActivity, 20), AppUtils.scaledHeight(mainActivity, 30), 0, 0);
    PAMenuButton b = new PAMenuButton(mainActivity);
    b.setLayoutParams(params);
    questionnaireBackButtonParent.addView(b);
    b.applyState(true);
    // Registers the button with the activity as its current menu button, replacing whatever button
    // was registered before.
    mainActivity.setMenuButton(b);
    b.setOnClickListener(new PAPersonalFeedbackBackListener(this));
    
    // Text
    TextView personalFeedbackTitleText = (TextView) findViewById(R.id.personal_feedback_title_text);
    AppUtils.applyScaling(mainActivity, personalFeedbackTitleText, LayoutKind.LinearLayout);
    personalFeedbackTitleText.setTypeface(FontCache.getLightTypeface(mainActivity));
    
    WebView personalFeedbackWebView = (WebView) findViewById(R.id.personal_feedback_description_text);
    AppUtils.applyScaling(mainActivity, personalFeedbackWebView, LayoutKind.LinearLayout);
    personalFeedbackWebView.setBackgroundColor(Color.TRANSPARENT);
    // setLayerType exists only from API 11 (Honeycomb), so the call is guarded at run time,
    // matching the @TargetApi annotation on the method.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
      personalFeedbackWebView.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);
    personalFeedbackWebView.setWebViewClient(new PAPersonalFeedbackWebViewClient(this));
    
    StringBuilder sb = new StringBuilder();
    // Inline CSS gives white text and links, a transparent background, no margin, and turns off
    // text selection and the long-press callout.
    sb.append("<html><meta charset=\"utf-8\"><style>*{-webkit-touch-callout:none;-webkit-user-select:none;} a{color:#ffffff}</style><body style=\"color:#ffffff;background-color:transparent;font-family:CentraleSans;font-size:14px;margin:0px;\">");
    sb.append(getResources().getString(R.string.personal_feedback_en_1));
    sb.append(" ");
    
    feedbackData = null;
    // A question flow supplies its in-progress questionnaire; any other caller, including a null
    // fragment, reads saved settings from the activity.
    if (this.fragment instanceof PAQuestionFragment)
      feedbackData = ((PAQuestionFragment)this.fragment).getQuestionnaire();
    else {
      feedbackData = new TimerSettings();
      feedbackData.loadSettings(mainActivity);
    }
    
    if (this.feedbackData != null) {
      int totalCount = this.feedbackData.getTotalCount();
      // A count of 5 or 4 uses a single summary string; any other count lists the selected
      // activity types one by one.
      if (totalCount == 5)
        sb.append(getResources().getString(R.string.personal_feedback_en_2));
      else if (totalCount == 4)
        sb.append(getResources().getString(R.string.personal_feedback_en_3));
      else {
        // The separators come from counting down from totalCount. Example: types one, three and
        // five selected with totalCount 3 gives en_4 with no separator, then ", " and en_6, then
        // en_40 and en_8.
        int remainingLeft = totalCount;
        for (int j = 1; j <= 5; j++) {
          boolean includeActivity = false;
          if (j == 1)
            includeActivity = this.feedbackData.getTypeOneCount() == 1;
          else if (j == 2)
            includeActivity = this.feedbackData.getTypeTwoCount() == 1;
          else if (j == 3)
            includeActivity = this.feedbackData.getTypeThreeCount() == 1;
          else if (j == 4)
            includeActivity = this.feedbackData.getTypeFourCount() == 1;
          else if (j == 5)
            includeActivity = this.feedbackData.getTypeFiveCount() == 1;
          if (includeActivity) {
            // The separators depend on totalCount matching how many type counts equal 1; the first
            // item never gets a separator because remainingLeft still equals totalCount.
            if ((remainingLeft < totalCount) && (remainingLeft > 1)) {
              sb.append(", ");
            }
            if ((remainingLeft < totalCount) && (remainingLeft == 1))
              sb.append(" " + getResources().getString(R.string.personal_feedback_en_40) + " ");
  
            // The strings personal_feedback_en_4 to _8 must exist. getIdentifier returns 0 for a
            // missing name, and getString(0) throws Resources.NotFoundException.
            String key = "personal_feedback_en_" + String.valueOf(j + 3);
            // The name is resolved at run time, so j = 1 reads personal_feedback_en_4 and j = 5
            // reads personal_feedback_en_8.
            sb.append(getResources().getString(getResources().getIdentifier(key, "string", mainActivity.getPackageName())));
            
            remainingLeft = remainingLeft - 1;
          }
        }
      }
      
      int modeCode = this.feedbackData.getModeCode();
      // Any code below 2, negatives included, uses en_9; exactly 2 uses en_10; anything above 2
      // uses en_11.
      if (modeCode < 2)
        sb.append(getResources().getString(R.string.personal_feedback_en_9));
      else if (modeCode == 2)
        sb.append(getResources().getString(R.string.personal_feedback_en_10));
      else
        sb.append(getResources().getString(R.string.personal_feedback_en_11));
      
      // Schedule types 4 and 5 share en_26, and 6 and 7 share en_27; type 1 and any value outside
      // 0 to 8 append nothing.
      switch (feedbackData.getScheduleType()) {
        case 0:
          sb.append(getResources().getString(R.string.personal_feedback_en_23));
          break;
        case 2:
          sb.append(getResources().getString(R.string.personal_feedback_en_24));
          break;
        case 3:
          sb.append(getResources().getString(R.string.personal_feedback_en_25));
          break;
        case 4:
        case 5:
          sb.append(getResources().getString(R.string.personal_feedback_en_26));
          break;
        case 6:
        case 7:
          sb.append(getResources().getString(R.string.personal_feedback_en_27));
          break;
        case 8:
          sb.append(getResources().getString(R.string.personal_feedback_en_28));
          break;
      }
      
      // getSleepPatternCode must not return null, because contentEquals is called on it; codes
      // other than MT, LT and XT add no text.
      String sleep = feedbackData.getSleepPatternCode();
      if (sleep.contentEquals("MT"))
        sb.append(getResources().getString(R.string.personal_feedback_en_20));
      else if (sleep.contentEquals("LT"))
        sb.append(getResources().getString(R.string.personal_feedback_en_19));
      else if (sleep.contentEquals("XT"))
        sb.append(getResources().getString(R.string.personal_feedback_en_21));
      
      int time = feedbackData.getBedToWakeMinutes();
      // Only durations under 390 minutes are reported. Example: 375 gives hours 6 and minutes 15,
      // shown as "06:15" between en_17 and en_18.
      if (time < 390) {
        int hours = time/60;
        int minutes = time-(hours*60);
        
        String pre1 = "";
        String pre2 = "";
        // Pads each part to two digits; hours never exceed 6 here because of the 390 limit.
        if (hours < 10)
          pre1 = "0";
        if (minutes < 10)
          pre2 = "0";
        String hStr = pre1 + hours;
        String mStr = pre2 + minutes;
        
        sb.append(getResources().getString(R.string.personal_feedback_en_17) + " " + hStr + ":" + mStr + getResources().getString(R.string.personal_feedback_en_18));
      }
      
      sb.append("</body></html>");
      
      // Loading happens only inside the null check, so without feedback data the WebView keeps its
      // empty state.
      personalFeedbackWebView.loadDataWithBaseURL("http://www.vendor.example", sb.toString(), "text/html", "UTF-8", null);
    }
    
    // OK text
    personalFeedbackOKText = (TextView) findViewById(R.id.personal_feedback_ok_text);
    AppUtils.applyScaling(mainActivity, personalFeedbackOKText, LayoutKind.LinearLayout);
    personalFeedbackOKText.setTypeface(FontCache.getBookTypeface(mainActivity));
    personalFeedbackOKText.setOnClickListener(new PAPersonalFeedbackOkListener(this));
    
    // Only a question flow needs an OK step, so the OK text is hidden when the view is opened from
    // elsewhere.
    if (this.fragment instanceof PAQuestionFragment)
      this.personalFeedbackOKText.setVisibility(View.VISIBLE);
    else
      this.personalFeedbackOKText.setVisibility(View.GONE);
    
    // This sets timeOfDayTheme, which the tint below reads, so it must stay ahead of the drawable
    // lookup.
    this.refreshBackground();
    
    // The layout must give the OK text a GradientDrawable background, otherwise this cast throws.
    GradientDrawable drawable = (GradientDrawable) personalFeedbackOKText.getBackground();
    if (timeOfDayTheme != null)
      drawable.setColor(timeOfDayTheme.getSecondaryButtonColor());
    
    // Reports the screen to the question fragment under the fixed key state_personal_feedback.
    if ((fragment instanceof PAQuestionFragment) == true) {
      ((PAQuestionFragment)fragment).trackState("state_personal_feedback");
    }
  }
  
  private void updateQuestionFragment() {
    if (this.fragment instanceof PAQuestionFragment)
      ((PAQuestionFragment)this.fragment).nextQuestion();
  }

  /**
   * Public so it can be called again later; it does work only when the hour has changed since the
   * last call. Each rebuild also reapplies the menu view's hour theme, so getMenuView must return
   * a view by then.
   */
  public void refreshBackground() {
    // Top of view - Background gradient
    View questionnaireMenuPanel = findViewById(R.id.personal_feedback_top);
    Calendar cal = Calendar.getInstance();
    int currentHour = cal.get(Calendar.HOUR_OF_DAY);
    // Check if the hour has changed from the last time we set the background
    if (currentHour != lastHour) {
      timeOfDayTheme = ThemeDao.getThemeForHour(mainActivity, currentHour);
      int colorIndex = timeOfDayTheme.getBackgroundTopColor();
      int speedIndex = timeOfDayTheme.getBackgroundBottomColor();
      // getBackgroundTopColor and getBackgroundBottomColor become the gradient's start and end colors, running top-left to
      // bottom-right.
      GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.TL_BR, new int[] {colorIndex, speedIndex});
      gradient.setCornerRadius(0.0F);
      questionnaireMenuPanel.setBackgroundDrawable(gradient);
      // lastHour is stored only after a successful rebuild, so a failure above makes the next call
      // try again.
      lastHour = currentHour;
      PAMenuView menuView = mainActivity.getMenuView();
      menuView.applyHourTheme();
    }
  }
  
  // Accessors
  
  public TextView getPersonalFeedbackOKTextView() {
    return personalFeedbackOKText;
  }

  public void setPersonalFeedbackOKTextView(TextView personalFeedbackOKText) {
    // Only replaces the field; the TextView inside the inflated layout and its listener stay as
    // they were.
    this.personalFeedbackOKText = personalFeedbackOKText;
  }

  @Override
  public void onClick(View v) {
    if (v instanceof RelativeLayout) {
      
    }
  }
}
