/*
 * Shows a personal light-session advice screen as a RelativeLayout: a header with a menu button
 * and title, an HTML text area in a WebView, an optional start button, and a background gradient
 * that follows the hour of the day. Each constructor stores its host activity (and fragment, if
 * given), then calls initViews, which inflates the layout, wires the listeners and calls
 * updateBackground, and then calls updateAdvice. updateAdvice reads a TimerSettings, taken either
 * from the questionnaire of a PAQuestionFragment host or loaded from saved settings. It walks an
 * ordered chain of tests on schedule type, sleep pattern code, bed-to-wake minutes, count and
 * midpoint offset, and appends the first matching advice text to the page. While no session time
 * is saved, it also writes a group of session settings through SettingsDao, and for the short
 * LT/XT cases it schedules reminder alarms through PATimerReceiver.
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
import com.philips.energylight.receivers.PATimerReceiver;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import unnamed.LightProgram;
import unnamed.TimerSettings;
import unnamed.InstrumentType;
import unnamed.SettingsDao;
import unnamed.ThemeDao;
import unnamed.FontCache;
import unnamed.AppUtils;
import unnamed.LayoutKind;
import unnamed.PAPersonalAdviceBackListener;
import unnamed.PAPersonalAdviceWebViewClient;
import unnamed.PAPersonalAdviceStartListener;

/**
 * Both constructors cast their Context to PAMainActivity, so the view can only be created inside
 * that activity; any other Context throws ClassCastException before anything is inflated.
 */
public class PAPersonalAdviceView extends RelativeLayout implements View.OnClickListener
{
  /**
   * The host activity, used as the Context for every SettingsDao, AppUtils, FontCache, ThemeDao
   * and PATimerReceiver call in this class.
   */
  private PAMainActivity activity;
  /**
   * Stays null when the view is built from XML. Whether it is a PAQuestionFragment decides both
   * whether the start button is visible and where updateAdvice gets its data.
   */
  private Fragment fragment;
  /**
   * Replaced on every updateAdvice call. It is null only when a PAQuestionFragment host returns no
   * questionnaire, and in that case no page is loaded.
   */
  private TimerSettings adviceData;
  /**
   * Its background must be a GradientDrawable, because updateAdvice casts it to that type to tint
   * the button.
   */
  private TextView startTextView;
  private WebView webView;
  /**
   * The theme for the current hour. updateBackground sets it, and updateAdvice reads its secondary
   * button colour for the start button.
   */
  private LightProgram colorScheme;
  /**
   * -1 can never equal an hour from 0 to 23, so the first updateBackground call always builds the
   * gradient.
   */
  private int currentHour = -1;
  /**
   * Set when updateAdvice picks the fallback text. Nothing in this class sets it back to false, so
   * it stays true for later calls.
   */
  private boolean fallbackShown = false;
  /**
   * Set only when a first-run short LT/XT branch has scheduled the mood reminder alarm.
   */
  private boolean instrumentScheduled = false;

  /**
   * Inflation constructor. fragment stays null here, so initViews hides the start button and
   * updateAdvice builds its TimerSettings from saved settings.
   */
  public PAPersonalAdviceView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    this.activity = ((PAMainActivity)context);
    initViews();
    updateAdvice();
  }

  /**
   * The fragment is stored before initViews and updateAdvice run, because both test whether it is
   * a PAQuestionFragment.
   */
  public PAPersonalAdviceView(Context context, Fragment fragment)
  {
    super(context);
    this.activity = ((PAMainActivity)context);
    this.fragment = fragment;
    initViews();
    updateAdvice();
  }

  // Accessors used by the view's listeners.
  public static Fragment getFragment(PAPersonalAdviceView view)
  {
    return view.fragment;
  }

  public static PAMainActivity getActivity(PAPersonalAdviceView view)
  {
    return view.activity;
  }

  /**
   * True once any updateAdvice call has chosen the fallback text.
   */
  public static boolean isFallbackShown(PAPersonalAdviceView view)
  {
    return view.fallbackShown;
  }

  /**
   * After construction this is the data the current page was built from, or null if the
   * questionnaire was missing.
   */
  public static TimerSettings getAdviceData(PAPersonalAdviceView view)
  {
    return view.adviceData;
  }

  /**
   * True once a first-run short LT/XT branch has scheduled the session and mood alarms.
   */
  public static boolean isInstrumentScheduled(PAPersonalAdviceView view)
  {
    return view.instrumentScheduled;
  }

  public static TextView getStartTextView(PAPersonalAdviceView view)
  {
    return view.startTextView;
  }

  /**
   * Runs once per instance, from the constructor. The views must exist before updateAdvice, which
   * writes into the WebView and tints the start button.
   */
  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  private void initViews()
  {
    ((LayoutInflater)this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.view_personal_advice, this, true);
    RelativeLayout menuContainer = (RelativeLayout)findViewById(R.id.personal_advice_back_btn_parent);
    // The menu button is a square of 60 scaled units per side, placed 20 units from the left and
    // 30 from the top of its container. Each size goes through AppUtils.scaledHeight.
    RelativeLayout.LayoutParams menuParams = new RelativeLayout.LayoutParams(AppUtils.scaledHeight(this.activity, 60), AppUtils.scaledHeight(this.activity, 60));
    menuParams.setMargins(AppUtils.scaledHeight(this.activity, 20), AppUtils.scaledHeight(this.activity, 30), 0, 0);
    PAMenuButton menuButton = new PAMenuButton(this.activity);
    menuButton.setLayoutParams(menuParams);
    menuContainer.addView(menuButton);
    menuButton.applyState(true);
    this.activity.setMenuButton(menuButton);
    // Back clicks are handled by PAPersonalAdviceBackListener, which is given this view rather
    // than the activity.
    menuButton.setOnClickListener(new PAPersonalAdviceBackListener(this));
    TextView titleTextView = (TextView)findViewById(R.id.personal_advice_title_text);
    AppUtils.applyScaling(this.activity, titleTextView, LayoutKind.LinearLayout);
    titleTextView.setTypeface(FontCache.getLightTypeface(this.activity));
    // updateAdvice loads its generated HTML page into this WebView.
    this.webView = ((WebView)findViewById(R.id.personal_advice_description_text));
    AppUtils.applyScaling(this.activity, this.webView, LayoutKind.LinearLayout);
    // Fully transparent, so the gradient behind the WebView shows through.
    this.webView.setBackgroundColor(Color.TRANSPARENT);
    // setLayerType only exists from API 11, so older versions skip it.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
      this.webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    // Page events go to PAPersonalAdviceWebViewClient, which also receives this view.
    this.webView.setWebViewClient(new PAPersonalAdviceWebViewClient(this));
    this.startTextView = ((TextView)findViewById(R.id.personal_advice_start_text));
    AppUtils.applyScaling(this.activity, this.startTextView, LayoutKind.LinearLayout);
    this.startTextView.setTypeface(FontCache.getBookTypeface(this.activity));
    // Start clicks go to their own listener object, not to this class's onClick.
    this.startTextView.setOnClickListener(new PAPersonalAdviceStartListener(this));
    // The start button only appears when hosted by a PAQuestionFragment.
    if ((this.fragment instanceof PAQuestionFragment))
      this.startTextView.setVisibility(View.VISIBLE);
    else
      this.startTextView.setVisibility(View.GONE);
    // Must come before the constructor's updateAdvice call, since it sets colorScheme. It also
    // calls the activity's menu view, so that view must already exist.
    updateBackground();
    // The summary state is tracked only when a PAQuestionFragment hosts the view. An XML-built
    // view records nothing.
    if ((this.fragment instanceof PAQuestionFragment))
      ((PAQuestionFragment)this.fragment).trackState("state_personal_advice_summary");
  }

  public TextView getPersonalAdviceStartTextView()
  {
    return this.startTextView;
  }

  /**
   * The menu and start views send their clicks to the listener objects set in initViews. Nothing
   * shown here registers this view as a click listener.
   */
  @Override
  public void onClick(View view)
  {
    if ((view instanceof RelativeLayout));
  }

  /**
   * A replacement view does not get the typeface or start listener that initViews set. Its
   * background must also be a GradientDrawable for updateAdvice's cast.
   */
  public void setPersonalAdviceStartTextView(TextView textView)
  {
    this.startTextView = textView;
  }

  /**
   * Can be called again after construction. Each call rebuilds the whole page from fresh data, but
   * settings are written only while timeSessionKey is empty. The branches are tested in order and
   * only the first match adds text, so moving one branch changes which inputs reach the ones after
   * it.
   */
  public void updateAdvice()
  {
    // The colour only changes when updateBackground has set a theme. The cast needs the start
    // view's background to be a GradientDrawable.
    if (this.colorScheme != null)
      ((GradientDrawable)this.startTextView.getBackground()).setColor(this.colorScheme.getSecondaryButtonColor());
    // Cleared first, so a null questionnaire leaves adviceData null and skips the whole page build
    // below.
    this.adviceData = null;
    if ((this.fragment instanceof PAQuestionFragment))
    {
      // For a questionnaire host, the answers held by the fragment are used directly.
      this.adviceData = ((PAQuestionFragment)this.fragment).getQuestionnaire();
    }
    else
    {
      // Otherwise a new TimerSettings is filled from the values saved for the activity.
      this.adviceData = new TimerSettings();
      this.adviceData.loadSettings(this.activity);
    }
    // the stored values are only written when no advice time has been saved yet
    boolean firstTime = SettingsDao.getSetting(this.activity, SettingsDao.timeSessionKey).length() == 0;
    // With null data the WebView keeps whatever page it showed before.
    if (this.adviceData != null)
    {
      StringBuilder html = new StringBuilder();
      // The page shell turns off the long-press callout and text selection, draws the text and
      // links in white, and leaves the body transparent with no margin so the gradient behind the
      // WebView shows.
      html.append("<html><meta charset=\"utf-8\"><style>*{-webkit-touch-callout:none;-webkit-user-select:none;} a{color:#ffffff}</style><body style=\"color:#ffffff;background-color:transparent;font-family:CentraleSans;font-size:14px;margin:0px;\">");
      // startDateKey is cleared on the first run only. The two LT/XT branches with minutes under
      // 390 write it again; later calls (the programme settings page) keep it.
      if (firstTime)
        SettingsDao.setSetting(this.activity, "", SettingsDao.startDateKey);
      // minutes is compared to 390 (six and a half hours) and deviation to 30. For an integer
      // count, the tests count < 3 and count > 2 split the same way: 0 to 2 on one side, 3 and up
      // on the other.
      int timePart = this.adviceData.getScheduleType();
      String adviceType = this.adviceData.getSleepPatternCode();
      int minutes = this.adviceData.getBedToWakeMinutes();
      int count = this.adviceData.getTotalCount();
      int deviation = this.adviceData.getMidpointOffset();
      // MT at timePart 0 matches here whatever the count or minutes are, so the later MT branches
      // only see timePart 2 and above.
      if ((timePart == 0) && ("MT".equals(adviceType)))
      {
        // Computed outside the first-run block, because the shown text needs it on every call.
        String time = TimerSettings.addMinutes(-60, this.adviceData.getBedTimeEnd());
        if (firstTime)
        {
          // Each first-run block writes the same group of keys: timeSessionKey gets the session
          // time, alertness and mood get 1 or -1, energy gets 1, energyMode gets 1 (2 for DIP),
          // canChangeTime gets 0 or 1, followed by a tracking time and the subtitle and suggestion
          // texts.
          SettingsDao.setSetting(this.activity, time, SettingsDao.timeSessionKey);
          SettingsDao.setSetting(this.activity, "-1", SettingsDao.alertnessKey);
          SettingsDao.setSetting(this.activity, "-1", SettingsDao.moodKey);
          SettingsDao.setSetting(this.activity, "1", SettingsDao.energyKey);
          SettingsDao.setSetting(this.activity, "1", SettingsDao.energyModeKey);
          SettingsDao.setSetting(this.activity, "0", SettingsDao.canChangeTimeKey);
          // nextTime is both stored as timeTrackingKey and formatted into the summary, so the two
          // always agree.
          String nextTime = this.adviceData.formatPeriod(this.activity, 5, true);
          SettingsDao.setSetting(this.activity, nextTime, SettingsDao.timeTrackingKey);
          // The early message is stored as the session subtitle, and the tracking subtitle is left
          // empty.
          SettingsDao.setSetting(this.activity, getResources().getString(R.string.personal_advice_message_early), SettingsDao.sessionSubtitleKey);
          SettingsDao.setSetting(this.activity, "", SettingsDao.trackingSubtitleKey);
          // String.replace swaps every "@%" in the summary for the localized hour of nextTime.
          SettingsDao.setSetting(this.activity, getResources().getString(R.string.personal_advice_summary_early).replace("@%", SettingsDao.localizedHour(this.activity, nextTime)), SettingsDao.trackingSuggestionKey);
        }
        // The shown text uses the session time (the bed time end offset by -60), not nextTime.
        html.append(getResources().getString(R.string.personal_advice_mt_early).replace("@%", SettingsDao.localizedHour(this.activity, time)));
      }
      else if ((timePart >= 2) && (timePart <= 8) && ("MT".equals(adviceType)) && (count < 3))
      {
        if (firstTime)
        {
          // The session time comes from formatCurrentPeriod. The regular text has no placeholder,
          // so the time is only stored.
          String time = this.adviceData.formatCurrentPeriod(this.activity);
          SettingsDao.setSetting(this.activity, time, SettingsDao.timeSessionKey);
          SettingsDao.setSetting(this.activity, "-1", SettingsDao.alertnessKey);
          SettingsDao.setSetting(this.activity, "1", SettingsDao.moodKey);
          SettingsDao.setSetting(this.activity, "1", SettingsDao.energyKey);
          SettingsDao.setSetting(this.activity, "1", SettingsDao.energyModeKey);
          SettingsDao.setSetting(this.activity, "0", SettingsDao.canChangeTimeKey);
          SettingsDao.setSetting(this.activity, "", SettingsDao.sessionSubtitleKey);
          SettingsDao.setSetting(this.activity, "", SettingsDao.trackingSubtitleKey);
          String nextTime = this.adviceData.formatPeriod(this.activity, 5, true);
          SettingsDao.setSetting(this.activity, nextTime, SettingsDao.timeTrackingKey);
          SettingsDao.setSetting(this.activity, getResources().getString(R.string.personal_advice_summary_next).replace("@%", SettingsDao.localizedHour(this.activity, nextTime)), SettingsDao.trackingSuggestionKey);
        }
        html.append(getResources().getString(R.string.personal_advice_mt_regular));
      }
      else if ((timePart >= 4) && (timePart <= 5) && ("MT".equals(adviceType)) && (minutes >= 390) && (count > 2))
      {
        if (firstTime)
        {
          String time = this.adviceData.formatCurrentPeriod(this.activity);
          SettingsDao.setSetting(this.activity, time, SettingsDao.timeSessionKey);
          SettingsDao.setSetting(this.activity, "-1", SettingsDao.alertnessKey);
          SettingsDao.setSetting(this.activity, "1", SettingsDao.moodKey);
          SettingsDao.setSetting(this.activity, "1", SettingsDao.energyKey);
          SettingsDao.setSetting(this.activity, "1", SettingsDao.energyModeKey);
          SettingsDao.setSetting(this.activity, "0", SettingsDao.canChangeTimeKey);
          SettingsDao.setSetting(this.activity, "", SettingsDao.sessionSubtitleKey);
          SettingsDao.setSetting(this.activity, "", SettingsDao.trackingSubtitleKey);
          String nextTime = this.adviceData.formatPeriod(this.activity, 5, true);
          SettingsDao.setSetting(this.activity, nextTime, SettingsDao.timeTrackingKey);
          SettingsDao.setSetting(this.activity, getResources().getString(R.string.personal_advice_summary_next).replace("@%", SettingsDao.localizedHour(this.activity, nextTime)), SettingsDao.trackingSuggestionKey);
        }
        html.append(getResources().getString(R.string.personal_advice_mt_regular));
      }
      else if ((timePart >= 4) && (timePart <= 5) && ("MT".equals(adviceType)) && (minutes < 390) && (count > 2))
      {
        html.append(getResources().getString(R.string.personal_advice_fallback));
        this.fallbackShown = true;
      }
      else if ((timePart >= 6) && (timePart <= 8) && (count > 2))
      {
        html.append(getResources().getString(R.string.personal_advice_fallback));
        this.fallbackShown = true;
      }
      else if ((timePart >= 0) && (timePart <= 5) && (timePart != 1) && (("LT".equals(adviceType)) || ("XT".equals(adviceType))) && (minutes >= 390))
      {
        // The wake time is both shown in the text and stored as the session time. The tracking
        // time is the fixed value 12:00.
        String time = this.adviceData.getWakeTime();
        if (firstTime)
        {
          SettingsDao.setSetting(this.activity, time, SettingsDao.timeSessionKey);
          SettingsDao.setSetting(this.activity, "1", SettingsDao.alertnessKey);
          SettingsDao.setSetting(this.activity, "1", SettingsDao.moodKey);
          SettingsDao.setSetting(this.activity, "1", SettingsDao.energyKey);
          SettingsDao.setSetting(this.activity, "1", SettingsDao.energyModeKey);
          SettingsDao.setSetting(this.activity, "0", SettingsDao.canChangeTimeKey);
          SettingsDao.setSetting(this.activity, "12:00", SettingsDao.timeTrackingKey);
          SettingsDao.setSetting(this.activity, getResources().getString(R.string.personal_advice_message_morning), SettingsDao.sessionSubtitleKey);
          SettingsDao.setSetting(this.activity, "", SettingsDao.trackingSubtitleKey);
          SettingsDao.setSetting(this.activity, getResources().getString(R.string.personal_advice_summary_morning), SettingsDao.trackingSuggestionKey);
        }
        html.append(getResources().getString(R.string.personal_advice_late_long).replace("@%", SettingsDao.localizedHour(this.activity, time)));
      }
      else if ((timePart >= 6) && (timePart <= 8) && (("LT".equals(adviceType)) || ("XT".equals(adviceType))) && (minutes >= 390) && (count < 3))
      {
        String time = this.adviceData.getWakeTime();
        if (firstTime)
        {
          SettingsDao.setSetting(this.activity, time, SettingsDao.timeSessionKey);
          SettingsDao.setSetting(this.activity, "1", SettingsDao.alertnessKey);
          SettingsDao.setSetting(this.activity, "1", SettingsDao.moodKey);
          SettingsDao.setSetting(this.activity, "1", SettingsDao.energyKey);
          SettingsDao.setSetting(this.activity, "1", SettingsDao.energyModeKey);
          SettingsDao.setSetting(this.activity, "0", SettingsDao.canChangeTimeKey);
          SettingsDao.setSetting(this.activity, "12:00", SettingsDao.timeTrackingKey);
          SettingsDao.setSetting(this.activity, getResources().getString(R.string.personal_advice_message_morning), SettingsDao.sessionSubtitleKey);
          SettingsDao.setSetting(this.activity, "", SettingsDao.trackingSubtitleKey);
          SettingsDao.setSetting(this.activity, getResources().getString(R.string.personal_advice_summary_morning), SettingsDao.trackingSuggestionKey);
        }
        html.append(getResources().getString(R.string.personal_advice_late_long).replace("@%", SettingsDao.localizedHour(this.activity, time)));
      }
      else if ((timePart >= 0) && (timePart <= 5) && (timePart != 1) && (("LT".equals(adviceType)) || ("XT".equals(adviceType))) && (minutes < 390))
      {
        if (firstTime)
        {
          // Runs before any new alarm below is scheduled.
          PATimerReceiver.cancelNotifications(this.activity, false);
          SettingsDao.setSetting(this.activity, "1", SettingsDao.alertnessKey);
          SettingsDao.setSetting(this.activity, "1", SettingsDao.moodKey);
          SettingsDao.setSetting(this.activity, "1", SettingsDao.energyKey);
          SettingsDao.setSetting(this.activity, "1", SettingsDao.energyModeKey);
          SettingsDao.setSetting(this.activity, "0", SettingsDao.canChangeTimeKey);
          SettingsDao.setSetting(this.activity, "12:00", SettingsDao.timeTrackingKey);
          SettingsDao.setSetting(this.activity, "", SettingsDao.sessionSubtitleKey);
          SettingsDao.setSetting(this.activity, "", SettingsDao.trackingSubtitleKey);
          SettingsDao.setSetting(this.activity, getResources().getString(R.string.personal_advice_summary_morning), SettingsDao.trackingSuggestionKey);
          SimpleDateFormat todayFormat = new SimpleDateFormat("yyyyMMdd");
          // Records today's date as yyyyMMdd, the day the schedule was set up.
          SettingsDao.setSetting(this.activity, todayFormat.format(new Date()), SettingsDao.startProgressiveKey);
          // The last element of this list sets the stored session time and start date below, so
          // the list order matters.
          ArrayList<Date> sessionDates = this.adviceData.buildScheduleDates(this.activity);
          // buildScheduleDates must return at least one date. An empty list throws
          // IndexOutOfBoundsException here, after cancelNotifications and the settings writes above have
          // already run.
          Date lastDate = sessionDates.get(sessionDates.size() - 1);
          // The 24-hour HH:mm form is used both for the text of each alarm and for the saved
          // session time.
          SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
          for (Date sessionDate : sessionDates)
          {
            // remind 15 minutes before each session
            long reminderMillis = sessionDate.getTime() - 900000L;
            Date reminderDate = new Date(reminderMillis);
            // Compares milliseconds with the last element, so a duplicate of the last time is
            // flagged too. With sessions at 08:00, 09:00 and 09:00, both 09:00 entries pass true.
            boolean isLast = sessionDate.getTime() == lastDate.getTime();
            // Session alarms pass 0 and the formatted session time. The mood alarm below passes
            // the mood instrument's ordinal and no text.
            PATimerReceiver.scheduleAlarm(this.activity, reminderDate, R.string.notification_reminder_title, R.string.notification_session_soon, timeFormat.format(sessionDate), isLast, 0, false);
          }
          // timeSessionKey is written only after every session reminder has been scheduled. If
          // anything above throws, timeSessionKey stays empty and the next call runs this whole
          // first-time block again.
          SettingsDao.setSetting(this.activity, timeFormat.format(lastDate), SettingsDao.timeSessionKey);
          SimpleDateFormat dayFormat = new SimpleDateFormat("yyyyMMdd");
          // Replaces the empty startDateKey written at the start of the first run with the day of
          // the last session.
          SettingsDao.setSetting(this.activity, dayFormat.format(lastDate), SettingsDao.startDateKey);
          // timeTrackingKey was saved as "12:00" a few lines up, so this reads back today's yyyyMMdd
          // followed by 12:00. That save must stay before this load.
          String moodText = dayFormat.format(new Date()) + SettingsDao.getSetting(this.activity, SettingsDao.timeTrackingKey);
          // The pattern matches a yyyyMMdd string followed by HH:mm. Today's date plus "12:00"
          // parses to noon today, and subtracting 900000 ms puts the mood reminder at 11:45.
          SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyyMMddHH:mm");
          Date moodDate;
          try
          {
            moodDate = dateTimeFormat.parse(moodText);
          }
          catch (ParseException parseException)
          {
            // If parsing fails, the current time is used, so the reminder lands 15 minutes before
            // now.
            moodDate = new Date();
          }
          long moodReminderMillis = moodDate.getTime() - 900000L;
          Date moodReminderDate = new Date(moodReminderMillis);
          // The mood alarm passes true for the last-alarm flag and the mood instrument's ordinal
          // instead of 0.
          PATimerReceiver.scheduleAlarm(this.activity, moodReminderDate, R.string.notification_reminder_title, R.string.notification_mood_check, null, true, InstrumentType.PAInstrumentMood.ordinal(), false);
          this.instrumentScheduled = true;
        }
        // The text shows the wake time again, while timeSessionKey holds the time of the last
        // session, so the two can differ.
        html.append(getResources().getString(R.string.personal_advice_late_short).replace("@%", SettingsDao.localizedHour(this.activity, this.adviceData.getWakeTime())));
      }
      else if ((timePart >= 6) && (timePart <= 8) && (("LT".equals(adviceType)) || ("XT".equals(adviceType))) && (minutes < 390) && (count < 3))
      {
        if (firstTime)
        {
          PATimerReceiver.cancelNotifications(this.activity, false);
          SettingsDao.setSetting(this.activity, "1", SettingsDao.alertnessKey);
          SettingsDao.setSetting(this.activity, "1", SettingsDao.moodKey);
          SettingsDao.setSetting(this.activity, "1", SettingsDao.energyKey);
          SettingsDao.setSetting(this.activity, "1", SettingsDao.energyModeKey);
          SettingsDao.setSetting(this.activity, "0", SettingsDao.canChangeTimeKey);
          SettingsDao.setSetting(this.activity, "12:00", SettingsDao.timeTrackingKey);
          SettingsDao.setSetting(this.activity, "", SettingsDao.sessionSubtitleKey);
          SettingsDao.setSetting(this.activity, "", SettingsDao.trackingSubtitleKey);
          SettingsDao.setSetting(this.activity, getResources().getString(R.string.personal_advice_summary_morning), SettingsDao.trackingSuggestionKey);
          SimpleDateFormat todayFormat = new SimpleDateFormat("yyyyMMdd");
          SettingsDao.setSetting(this.activity, todayFormat.format(new Date()), SettingsDao.startProgressiveKey);
          ArrayList<Date> sessionDates = this.adviceData.buildScheduleDates(this.activity);
          // Same rule as above: an empty list throws here, after the cancel call and the settings
          // writes have run.
          Date lastDate = sessionDates.get(sessionDates.size() - 1);
          SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
          for (Date sessionDate : sessionDates)
          {
            // remind 15 minutes before each session
            long reminderMillis = sessionDate.getTime() - 900000L;
            Date reminderDate = new Date(reminderMillis);
            boolean isLast = sessionDate.getTime() == lastDate.getTime();
            // The text passed is the session's own time, as in the branch above.
            PATimerReceiver.scheduleAlarm(this.activity, reminderDate, R.string.notification_reminder_title, R.string.notification_session_soon, timeFormat.format(sessionDate), isLast, 0, false);
          }
          // As above, this is written after the loop, so a failure while scheduling leaves the
          // first run repeatable.
          SettingsDao.setSetting(this.activity, timeFormat.format(lastDate), SettingsDao.timeSessionKey);
          SimpleDateFormat dayFormat = new SimpleDateFormat("yyyyMMdd");
          SettingsDao.setSetting(this.activity, dayFormat.format(lastDate), SettingsDao.startDateKey);
          // Depends on the "12:00" tracking time saved earlier in this block, which gives a
          // reminder at 11:45 today.
          String moodText = dayFormat.format(new Date()) + SettingsDao.getSetting(this.activity, SettingsDao.timeTrackingKey);
          SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyyMMddHH:mm");
          Date moodDate;
          try
          {
            moodDate = dateTimeFormat.parse(moodText);
          }
          catch (ParseException parseException)
          {
            moodDate = new Date();
          }
          long moodReminderMillis = moodDate.getTime() - 900000L;
          Date moodReminderDate = new Date(moodReminderMillis);
          PATimerReceiver.scheduleAlarm(this.activity, moodReminderDate, R.string.notification_reminder_title, R.string.notification_mood_check, null, true, InstrumentType.PAInstrumentMood.ordinal(), false);
          // Listeners can read this flag through isInstrumentScheduled.
          this.instrumentScheduled = true;
        }
        html.append(getResources().getString(R.string.personal_advice_late_short).replace("@%", SettingsDao.localizedHour(this.activity, this.adviceData.getWakeTime())));
      }
      else if ((timePart >= 6) && (timePart <= 8) && ("DIP".equals(adviceType)) && (count < 3))
      {
        if (firstTime)
        {
          String time = this.adviceData.formatCurrentPeriod(this.activity);
          SettingsDao.setSetting(this.activity, time, SettingsDao.timeSessionKey);
          SettingsDao.setSetting(this.activity, "1", SettingsDao.alertnessKey);
          SettingsDao.setSetting(this.activity, "-1", SettingsDao.moodKey);
          SettingsDao.setSetting(this.activity, "1", SettingsDao.energyKey);
          SettingsDao.setSetting(this.activity, "2", SettingsDao.energyModeKey);
          SettingsDao.setSetting(this.activity, "0", SettingsDao.canChangeTimeKey);
          SettingsDao.setSetting(this.activity, "17:00", SettingsDao.timeTrackingKey);
          SettingsDao.setSetting(this.activity, getResources().getString(R.string.personal_advice_message_dip), SettingsDao.sessionSubtitleKey);
          SettingsDao.setSetting(this.activity, "", SettingsDao.trackingSubtitleKey);
          SettingsDao.setSetting(this.activity, getResources().getString(R.string.personal_advice_summary_dip), SettingsDao.trackingSuggestionKey);
        }
        html.append(getResources().getString(R.string.personal_advice_dip));
      }
      else if ((timePart >= 0) && (timePart <= 5) && (timePart != 1) && ("DIP".equals(adviceType)))
      {
        if (firstTime)
        {
          String time = this.adviceData.formatCurrentPeriod(this.activity);
          SettingsDao.setSetting(this.activity, time, SettingsDao.timeSessionKey);
          SettingsDao.setSetting(this.activity, "1", SettingsDao.alertnessKey);
          SettingsDao.setSetting(this.activity, "-1", SettingsDao.moodKey);
          SettingsDao.setSetting(this.activity, "1", SettingsDao.energyKey);
          SettingsDao.setSetting(this.activity, "2", SettingsDao.energyModeKey);
          SettingsDao.setSetting(this.activity, "0", SettingsDao.canChangeTimeKey);
          SettingsDao.setSetting(this.activity, "17:00", SettingsDao.timeTrackingKey);
          SettingsDao.setSetting(this.activity, getResources().getString(R.string.personal_advice_message_dip), SettingsDao.sessionSubtitleKey);
          SettingsDao.setSetting(this.activity, "", SettingsDao.trackingSubtitleKey);
          SettingsDao.setSetting(this.activity, getResources().getString(R.string.personal_advice_summary_dip), SettingsDao.trackingSuggestionKey);
        }
        html.append(getResources().getString(R.string.personal_advice_dip));
      }
      else if ((timePart >= 6) && (timePart <= 8) && ("0".equals(adviceType)) && (minutes < 390) && (count < 3))
      {
        if (firstTime)
        {
          String time = this.adviceData.formatCurrentPeriod(this.activity);
          SettingsDao.setSetting(this.activity, time, SettingsDao.timeSessionKey);
          SettingsDao.setSetting(this.activity, "-1", SettingsDao.alertnessKey);
          SettingsDao.setSetting(this.activity, "1", SettingsDao.moodKey);
          SettingsDao.setSetting(this.activity, "1", SettingsDao.energyKey);
          SettingsDao.setSetting(this.activity, "1", SettingsDao.energyModeKey);
          // canChangeTimeKey is "1" only in the "0"-type branches. Every other branch stores "0".
          SettingsDao.setSetting(this.activity, "1", SettingsDao.canChangeTimeKey);
          // timeTrackingKey equals timeSessionKey in the "0"-type branches, instead of a fixed clock time
          // or a slot time.
          SettingsDao.setSetting(this.activity, time, SettingsDao.timeTrackingKey);
          SettingsDao.setSetting(this.activity, getResources().getString(R.string.personal_advice_message_daytime), SettingsDao.trackingSubtitleKey);
          SettingsDao.setSetting(this.activity, "", SettingsDao.sessionSubtitleKey);
          SettingsDao.setSetting(this.activity, getResources().getString(R.string.personal_advice_summary_daytime), SettingsDao.trackingSuggestionKey);
        }
        html.append(getResources().getString(R.string.personal_advice_neutral_short));
      }
      else if ((timePart >= 2) && (timePart <= 5) && ("0".equals(adviceType)) && (minutes < 390))
      {
        if (firstTime)
        {
          String time = this.adviceData.formatCurrentPeriod(this.activity);
          SettingsDao.setSetting(this.activity, time, SettingsDao.timeSessionKey);
          SettingsDao.setSetting(this.activity, "-1", SettingsDao.alertnessKey);
          SettingsDao.setSetting(this.activity, "1", SettingsDao.moodKey);
          SettingsDao.setSetting(this.activity, "1", SettingsDao.energyKey);
          SettingsDao.setSetting(this.activity, "1", SettingsDao.energyModeKey);
          SettingsDao.setSetting(this.activity, "1", SettingsDao.canChangeTimeKey);
          SettingsDao.setSetting(this.activity, time, SettingsDao.timeTrackingKey);
          SettingsDao.setSetting(this.activity, "", SettingsDao.sessionSubtitleKey);
          SettingsDao.setSetting(this.activity, getResources().getString(R.string.personal_advice_message_daytime), SettingsDao.trackingSubtitleKey);
          SettingsDao.setSetting(this.activity, getResources().getString(R.string.personal_advice_summary_daytime), SettingsDao.trackingSuggestionKey);
        }
        html.append(getResources().getString(R.string.personal_advice_neutral_short));
      }
      else if ((timePart >= 6) && (timePart <= 8) && ("0".equals(adviceType)) && (minutes >= 390) && (count < 3))
      {
        if (firstTime)
        {
          String time = this.adviceData.formatCurrentPeriod(this.activity);
          SettingsDao.setSetting(this.activity, time, SettingsDao.timeSessionKey);
          SettingsDao.setSetting(this.activity, "-1", SettingsDao.alertnessKey);
          SettingsDao.setSetting(this.activity, "1", SettingsDao.moodKey);
          SettingsDao.setSetting(this.activity, "1", SettingsDao.energyKey);
          SettingsDao.setSetting(this.activity, "1", SettingsDao.energyModeKey);
          SettingsDao.setSetting(this.activity, "1", SettingsDao.canChangeTimeKey);
          SettingsDao.setSetting(this.activity, time, SettingsDao.timeTrackingKey);
          SettingsDao.setSetting(this.activity, "", SettingsDao.sessionSubtitleKey);
          SettingsDao.setSetting(this.activity, getResources().getString(R.string.personal_advice_message_daytime), SettingsDao.trackingSubtitleKey);
          SettingsDao.setSetting(this.activity, getResources().getString(R.string.personal_advice_summary_daytime), SettingsDao.trackingSuggestionKey);
        }
        html.append(getResources().getString(R.string.personal_advice_neutral_long));
      }
      else if ((timePart >= 2) && (timePart <= 5) && ("0".equals(adviceType)) && (minutes >= 390))
      {
        if (firstTime)
        {
          String time = this.adviceData.formatCurrentPeriod(this.activity);
          SettingsDao.setSetting(this.activity, time, SettingsDao.timeSessionKey);
          SettingsDao.setSetting(this.activity, "-1", SettingsDao.alertnessKey);
          SettingsDao.setSetting(this.activity, "1", SettingsDao.moodKey);
          SettingsDao.setSetting(this.activity, "1", SettingsDao.energyKey);
          SettingsDao.setSetting(this.activity, "1", SettingsDao.energyModeKey);
          SettingsDao.setSetting(this.activity, "1", SettingsDao.canChangeTimeKey);
          SettingsDao.setSetting(this.activity, time, SettingsDao.timeTrackingKey);
          SettingsDao.setSetting(this.activity, "", SettingsDao.sessionSubtitleKey);
          SettingsDao.setSetting(this.activity, getResources().getString(R.string.personal_advice_message_daytime), SettingsDao.trackingSubtitleKey);
          SettingsDao.setSetting(this.activity, getResources().getString(R.string.personal_advice_summary_daytime), SettingsDao.trackingSuggestionKey);
        }
        html.append(getResources().getString(R.string.personal_advice_neutral_long));
      }
      else if ((timePart == 0) && ("0".equals(adviceType)) && (count < 3))
      {
        String time = this.adviceData.formatCurrentPeriod(this.activity);
        if (firstTime)
        {
          SettingsDao.setSetting(this.activity, time, SettingsDao.timeSessionKey);
          SettingsDao.setSetting(this.activity, "-1", SettingsDao.alertnessKey);
          SettingsDao.setSetting(this.activity, "1", SettingsDao.moodKey);
          SettingsDao.setSetting(this.activity, "1", SettingsDao.energyKey);
          SettingsDao.setSetting(this.activity, "1", SettingsDao.energyModeKey);
          SettingsDao.setSetting(this.activity, "1", SettingsDao.canChangeTimeKey);
          SettingsDao.setSetting(this.activity, time, SettingsDao.timeTrackingKey);
          SettingsDao.setSetting(this.activity, "", SettingsDao.sessionSubtitleKey);
          SettingsDao.setSetting(this.activity, getResources().getString(R.string.personal_advice_message_daytime), SettingsDao.trackingSubtitleKey);
          SettingsDao.setSetting(this.activity, getResources().getString(R.string.personal_advice_summary_daytime), SettingsDao.trackingSuggestionKey);
        }
        html.append(getResources().getString(R.string.personal_advice_neutral_early).replace("@%", SettingsDao.localizedHour(this.activity, time)));
      }
      else if ((timePart == 0) && (("0".equals(adviceType)) || ("Z".equals(adviceType))) && (count > 2))
      {
        String time = this.adviceData.formatCurrentPeriod(this.activity);
        if (firstTime)
        {
          SettingsDao.setSetting(this.activity, time, SettingsDao.timeSessionKey);
          SettingsDao.setSetting(this.activity, "-1", SettingsDao.alertnessKey);
          SettingsDao.setSetting(this.activity, "1", SettingsDao.moodKey);
          SettingsDao.setSetting(this.activity, "1", SettingsDao.energyKey);
          SettingsDao.setSetting(this.activity, "1", SettingsDao.energyModeKey);
          SettingsDao.setSetting(this.activity, "1", SettingsDao.canChangeTimeKey);
          SettingsDao.setSetting(this.activity, time, SettingsDao.timeTrackingKey);
          SettingsDao.setSetting(this.activity, "", SettingsDao.sessionSubtitleKey);
          SettingsDao.setSetting(this.activity, getResources().getString(R.string.personal_advice_message_daytime), SettingsDao.trackingSubtitleKey);
          SettingsDao.setSetting(this.activity, getResources().getString(R.string.personal_advice_summary_daytime), SettingsDao.trackingSuggestionKey);
        }
        html.append(getResources().getString(R.string.personal_advice_neutral_early_frequent).replace("@%", SettingsDao.localizedHour(this.activity, time)));
      }
      else if ((timePart >= 6) && (timePart <= 8) && ("Z".equals(adviceType)) && (minutes >= 390) && (count < 3) && (deviation <= 30))
      {
        String time = this.adviceData.getWakeTime();
        if (firstTime)
        {
          SettingsDao.setSetting(this.activity, time, SettingsDao.timeSessionKey);
          SettingsDao.setSetting(this.activity, "1", SettingsDao.alertnessKey);
          SettingsDao.setSetting(this.activity, "1", SettingsDao.moodKey);
          SettingsDao.setSetting(this.activity, "1", SettingsDao.energyKey);
          SettingsDao.setSetting(this.activity, "1", SettingsDao.energyModeKey);
          SettingsDao.setSetting(this.activity, "0", SettingsDao.canChangeTimeKey);
          SettingsDao.setSetting(this.activity, "12:00", SettingsDao.timeTrackingKey);
          SettingsDao.setSetting(this.activity, getResources().getString(R.string.personal_advice_message_morning), SettingsDao.sessionSubtitleKey);
          SettingsDao.setSetting(this.activity, "", SettingsDao.trackingSubtitleKey);
          SettingsDao.setSetting(this.activity, getResources().getString(R.string.personal_advice_summary_morning), SettingsDao.trackingSuggestionKey);
        }
        html.append(getResources().getString(R.string.personal_advice_z_long).replace("@%", SettingsDao.localizedHour(this.activity, time)));
      }
      else if ((timePart >= 0) && (timePart <= 5) && (timePart != 1) && ("Z".equals(adviceType)) && (minutes >= 390) && (deviation <= 30))
      {
        String time = this.adviceData.getWakeTime();
        if (firstTime)
        {
          SettingsDao.setSetting(this.activity, time, SettingsDao.timeSessionKey);
          SettingsDao.setSetting(this.activity, "1", SettingsDao.alertnessKey);
          SettingsDao.setSetting(this.activity, "1", SettingsDao.moodKey);
          SettingsDao.setSetting(this.activity, "1", SettingsDao.energyKey);
          SettingsDao.setSetting(this.activity, "1", SettingsDao.energyModeKey);
          SettingsDao.setSetting(this.activity, "0", SettingsDao.canChangeTimeKey);
          SettingsDao.setSetting(this.activity, "12:00", SettingsDao.timeTrackingKey);
          SettingsDao.setSetting(this.activity, getResources().getString(R.string.personal_advice_message_morning), SettingsDao.sessionSubtitleKey);
          SettingsDao.setSetting(this.activity, "", SettingsDao.trackingSubtitleKey);
          SettingsDao.setSetting(this.activity, getResources().getString(R.string.personal_advice_summary_morning), SettingsDao.trackingSuggestionKey);
        }
        html.append(getResources().getString(R.string.personal_advice_z_long).replace("@%", SettingsDao.localizedHour(this.activity, time)));
      }
      else if ((timePart >= 6) && (timePart <= 8) && ("Z".equals(adviceType)) && (minutes < 390) && (count < 3) && (deviation <= 30))
      {
        String time = TimerSettings.addMinutes(390, this.adviceData.getBedTimeEnd());
        if (firstTime)
        {
          SettingsDao.setSetting(this.activity, time, SettingsDao.timeSessionKey);
          SettingsDao.setSetting(this.activity, "1", SettingsDao.alertnessKey);
          SettingsDao.setSetting(this.activity, "1", SettingsDao.moodKey);
          SettingsDao.setSetting(this.activity, "1", SettingsDao.energyKey);
          SettingsDao.setSetting(this.activity, "1", SettingsDao.energyModeKey);
          SettingsDao.setSetting(this.activity, "0", SettingsDao.canChangeTimeKey);
          SettingsDao.setSetting(this.activity, "12:00", SettingsDao.timeTrackingKey);
          SettingsDao.setSetting(this.activity, getResources().getString(R.string.personal_advice_message_shifted), SettingsDao.sessionSubtitleKey);
          SettingsDao.setSetting(this.activity, "", SettingsDao.trackingSubtitleKey);
          SettingsDao.setSetting(this.activity, getResources().getString(R.string.personal_advice_summary_morning), SettingsDao.trackingSuggestionKey);
        }
        html.append(getResources().getString(R.string.personal_advice_z_short).replace("@%", SettingsDao.localizedHour(this.activity, time)));
      }
      else if ((timePart >= 0) && (timePart <= 5) && (timePart != 1) && ("Z".equals(adviceType)) && (minutes < 390) && (deviation <= 30))
      {
        String time = TimerSettings.addMinutes(390, this.adviceData.getBedTimeEnd());
        if (firstTime)
        {
          SettingsDao.setSetting(this.activity, time, SettingsDao.timeSessionKey);
          SettingsDao.setSetting(this.activity, "1", SettingsDao.alertnessKey);
          SettingsDao.setSetting(this.activity, "1", SettingsDao.moodKey);
          SettingsDao.setSetting(this.activity, "1", SettingsDao.energyKey);
          SettingsDao.setSetting(this.activity, "1", SettingsDao.energyModeKey);
          SettingsDao.setSetting(this.activity, "0", SettingsDao.canChangeTimeKey);
          SettingsDao.setSetting(this.activity, "12:00", SettingsDao.timeTrackingKey);
          SettingsDao.setSetting(this.activity, getResources().getString(R.string.personal_advice_message_shifted), SettingsDao.sessionSubtitleKey);
          SettingsDao.setSetting(this.activity, "", SettingsDao.trackingSubtitleKey);
          SettingsDao.setSetting(this.activity, getResources().getString(R.string.personal_advice_summary_morning), SettingsDao.trackingSuggestionKey);
        }
        html.append(getResources().getString(R.string.personal_advice_z_short).replace("@%", SettingsDao.localizedHour(this.activity, time)));
      }
      else if ((timePart >= 6) && (timePart <= 8) && ("Z".equals(adviceType)) && (count < 3) && (deviation > 30))
      {
        String time = this.adviceData.formatPeriod(this.activity, 3, true);
        if (firstTime)
        {
          SettingsDao.setSetting(this.activity, time, SettingsDao.timeSessionKey);
          SettingsDao.setSetting(this.activity, "-1", SettingsDao.alertnessKey);
          SettingsDao.setSetting(this.activity, "1", SettingsDao.moodKey);
          SettingsDao.setSetting(this.activity, "1", SettingsDao.energyKey);
          SettingsDao.setSetting(this.activity, "1", SettingsDao.energyModeKey);
          SettingsDao.setSetting(this.activity, "0", SettingsDao.canChangeTimeKey);
          String nextTime = this.adviceData.formatPeriod(this.activity, 5, true);
          SettingsDao.setSetting(this.activity, nextTime, SettingsDao.timeTrackingKey);
          SettingsDao.setSetting(this.activity, getResources().getString(R.string.personal_advice_message_slot), SettingsDao.sessionSubtitleKey);
          SettingsDao.setSetting(this.activity, "", SettingsDao.trackingSubtitleKey);
          SettingsDao.setSetting(this.activity, getResources().getString(R.string.personal_advice_summary_next).replace("@%", SettingsDao.localizedHour(this.activity, nextTime)), SettingsDao.trackingSuggestionKey);
        }
        html.append(getResources().getString(R.string.personal_advice_z_shifted).replace("@%", SettingsDao.localizedHour(this.activity, time)));
      }
      else if ((timePart >= 0) && (timePart <= 5) && (timePart != 1) && ("Z".equals(adviceType)) && (deviation > 30))
      {
        String time = this.adviceData.formatPeriod(this.activity, 3, true);
        if (firstTime)
        {
          SettingsDao.setSetting(this.activity, time, SettingsDao.timeSessionKey);
          SettingsDao.setSetting(this.activity, "-1", SettingsDao.alertnessKey);
          SettingsDao.setSetting(this.activity, "1", SettingsDao.moodKey);
          SettingsDao.setSetting(this.activity, "1", SettingsDao.energyKey);
          SettingsDao.setSetting(this.activity, "1", SettingsDao.energyModeKey);
          SettingsDao.setSetting(this.activity, "0", SettingsDao.canChangeTimeKey);
          String nextTime = this.adviceData.formatPeriod(this.activity, 5, true);
          SettingsDao.setSetting(this.activity, nextTime, SettingsDao.timeTrackingKey);
          SettingsDao.setSetting(this.activity, getResources().getString(R.string.personal_advice_message_slot), SettingsDao.sessionSubtitleKey);
          SettingsDao.setSetting(this.activity, "", SettingsDao.trackingSubtitleKey);
          SettingsDao.setSetting(this.activity, getResources().getString(R.string.personal_advice_summary_next).replace("@%", SettingsDao.localizedHour(this.activity, nextTime)), SettingsDao.trackingSuggestionKey);
        }
        html.append(getResources().getString(R.string.personal_advice_z_shifted).replace("@%", SettingsDao.localizedHour(this.activity, time)));
      }
      // Reached whether or not a branch matched. If none did (for example MT at timePart 1), the
      // page holds only the styles and an empty body, and a first run has written nothing but the
      // cleared startDateKey.
      StringBuilder page = html.append("</body></html>");
      // The base URL gives the page an http origin. The content is declared as UTF-8 HTML, and no
      // history URL is passed.
      this.webView.loadDataWithBaseURL("http://www.vendor.example", page.toString(), "text/html", "UTF-8", null);
    }
  }

  /**
   * Does little when the hour is unchanged: it only reads the clock and compares it with
   * currentHour.
   */
  public void updateBackground()
  {
    View backgroundView = findViewById(R.id.personal_advice_top);
    // The hour runs 0 to 23 in the device's default time zone.
    int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    // If the view was built at 14:59 and this runs again at 15:00, the hours differ (14 and 15),
    // so the theme and gradient are rebuilt.
    if (hour != this.currentHour)
    {
      // getThemeForHour must not return null, or the next line throws and currentHour is left
      // unchanged.
      this.colorScheme = ThemeDao.getThemeForHour(this.activity, hour);
      int startColor = this.colorScheme.getBackgroundTopColor();
      int endColor = this.colorScheme.getBackgroundBottomColor();
      // The gradient runs diagonally from the theme's top colour at the top-left to its bottom
      // colour at the bottom-right.
      GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.TL_BR, new int[] { startColor, endColor });
      // A radius of 0 keeps the corners square.
      gradient.setCornerRadius(0.0F);
      backgroundView.setBackgroundDrawable(gradient);
      // Saved only after the new drawable is in place, so a failure above leaves the old hour in
      // place and the next call tries again.
      this.currentHour = hour;
      // The activity's menu view is told to reapply its hour theme only when the hour changes, in
      // step with this background.
      this.activity.getMenuView().applyHourTheme();
    }
  }

}
