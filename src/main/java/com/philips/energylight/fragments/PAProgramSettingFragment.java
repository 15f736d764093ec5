/*
 * Shows the settings overview of the running light programme. It has a header with the programme
 * name and icon, four rows whose switches reflect the stored alertness, energy, mood and tracking
 * values, and advice and feedback rows for the personal advice programme. initViews loads the
 * hourly theme colours, sizes a pager twice the screen width and wires the rows; refreshRows then
 * reads the settings and rebuilds each switch, and runs again from refreshVisible. Personal advice
 * and feedback pages slide in from the right half of the pager, and an article view slides up from
 * the bottom; onBackPressed dismisses the article first, then the page. Listener and animation
 * classes reach private state through the static entry points.
 */
package com.philips.energylight.fragments;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.philips.energylight.R;
import com.philips.energylight.activities.PAMainActivity;
import com.philips.energylight.views.PAArticleView;
import com.philips.energylight.views.PAMenuButton;
import com.philips.energylight.views.PAPersonalAdviceView;
import com.philips.energylight.views.PAPersonalFeedbackView;
import com.philips.energylight.views.PASwitchView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import unnamed.AnalyticsTracker;
import unnamed.AppUtils;
import unnamed.FontCache;
import unnamed.AdviceRowClickListener;
import unnamed.ArticleHideAnimationEndListener;
import unnamed.Feed;
import unnamed.FeedbackRowClickListener;
import unnamed.FirstRowClickListener;
import unnamed.FourthRowClickListener;
import unnamed.InstrumentType;
import unnamed.LabelOneClickListener;
import unnamed.LabelThreeClickListener;
import unnamed.LabelTwoClickListener;
import unnamed.LayoutKind;
import unnamed.LightProgram;
import unnamed.PageHideAnimationEndListener;
import unnamed.PageShowAnimationEndListener;
import unnamed.ProgramHelper;
import unnamed.ProgramType;
import unnamed.SecondRowClickListener;
import unnamed.SettingsDao;
import unnamed.SettingsMenuClickListener;
import unnamed.SlideLeftAnimation;
import unnamed.SlideTopAnimation;
import unnamed.ThemeDao;
import unnamed.ThirdRowClickListener;

public class PAProgramSettingFragment extends PAAeonFragemnt {

    /**
     * Also marks whether an article is on screen: showArticle clears it, and while it is false no
     * further article opens and onBackPressed routes to hideArticle.
     */
    public boolean articleAllowed = true;
    
    /**
     * Set through setProgramId before the views are built; initViews uses it to show the advice
     * rows, refreshRows uses it for the header, and openProgramQuitting passes it on.
     */
    private int programId;
    /**
     * Horizontal strip twice the screen width; the menu wrapper fills the left half and personal
     * pages are added into the right half.
     */
    private RelativeLayout pagerContainer;
    private RelativeLayout contentContainer;
    /**
     * Page slid in over the menu; it is null until showPersonalAdvice or showPersonalFeedback
     * runs, and onBackPressed treats a non-null value as an open page.
     */
    private View currentPage;
    private PAMainActivity activity;
    private TextView programLabel;
    private ImageView programIcon;
    /**
     * -1 never matches HOUR_OF_DAY, so the first applyTimeOfDayBackground call from initViews
     * always assigns timeOfDayColors before initViews reads it for the button backgrounds.
     */
    private int lastHour = -1;
    private LightProgram timeOfDayColors;
    
    /**
     * Colours handed to every PASwitchView; applyTimeOfDayBackground sets them, so it must run
     * before refreshRows builds the switches.
     */
    private int accentColor;
    private int secondaryColor;
    
    // Screen width.
    private DisplayMetrics displayMetrics;
    // Cleared while the current page slides out.
    private boolean isFrontPage = true;
    
    private TextView labelOne;
    private TextView labelTwo;
    private TextView labelThree;
    private TextView labelFour;
    private RelativeLayout containerOne;
    private RelativeLayout containerTwo;
    private RelativeLayout containerThree;
    
    private RelativeLayout rowOneClickable;
    private RelativeLayout rowTwoClickable;
    private RelativeLayout rowThreeClickable;
    private RelativeLayout rowFourClickable;
    
    private PASwitchView switchOne;
    private PASwitchView switchTwo;
    private PASwitchView switchThree;
    private PASwitchView switchFour;
    
    /**
     * Set by showArticle; hideArticle does nothing while it is null.
     */
    private PAArticleView articleView;

    // Entry points used by the listeners and animations.
    public static View setCurrentPage(final PAProgramSettingFragment fragment, final View page) {
        fragment.currentPage = page;
        return page;
    }

    public static PAMainActivity getMainActivity(final PAProgramSettingFragment fragment) {
        return fragment.activity;
    }

    public static void trackSettingsAnalytics(final PAProgramSettingFragment fragment, final String suffix) {
        fragment.sendSettingsAnalytics(suffix);
    }

    public static boolean performSwitchClick(final PAProgramSettingFragment fragment, final int selectedId) {
        return fragment.handleSwitchClick(selectedId);
    }

    public static boolean setFrontPageVisible(final PAProgramSettingFragment fragment, final boolean front) {
        fragment.isFrontPage = front;
        return front;
    }

    public static void openPersonalFeedback(final PAProgramSettingFragment fragment) {
        fragment.showPersonalFeedback();
    }

    public static void openPersonalAdvice(final PAProgramSettingFragment fragment) {
        fragment.showPersonalAdvice();
    }

    public static void startProgramQuitting(final PAProgramSettingFragment fragment) {
        fragment.openProgramQuitting();
    }

    public static void startProgramScreen(final PAProgramSettingFragment fragment) {
        fragment.openProgramScreen();
    }

    public static View getCurrentPage(final PAProgramSettingFragment fragment) {
        return fragment.currentPage;
    }

    public static RelativeLayout getPagerContainer(final PAProgramSettingFragment fragment) {
        return fragment.pagerContainer;
    }

    public static DisplayMetrics getDisplayMetrics(final PAProgramSettingFragment fragment) {
        return fragment.displayMetrics;
    }

    public static PASwitchView getSwitchFour(final PAProgramSettingFragment fragment) {
        return fragment.switchFour;
    }

    public static PASwitchView getSwitchThree(final PAProgramSettingFragment fragment) {
        return fragment.switchThree;
    }

    public static PASwitchView getSwitchTwo(final PAProgramSettingFragment fragment) {
        return fragment.switchTwo;
    }

    public static PASwitchView getSwitchOne(final PAProgramSettingFragment fragment) {
        return fragment.switchOne;
    }

    public static RelativeLayout getContentContainer(final PAProgramSettingFragment fragment) {
        return fragment.contentContainer;
    }
    
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        this.activity = (PAMainActivity)activity;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
            final ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.program_settings, container, false);
        return view;
    }
    
    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        
        // initViews must run first: it loads the theme colours and looks up the labels and row
        // containers that refreshRows fills.
        initViews();
        refreshRows();
        
    }
    
    private void initViews() {
        // Runs before the switches and button backgrounds are built, because those read
        // timeOfDayColors, accentColor and secondaryColor.
        applyTimeOfDayBackground();
        
        this.displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        
        // On a 1080 px wide screen the pager is 2160 px and the menu wrapper 1080 px, so a page
        // added with a left margin of 1080 starts just off screen.
        LinearLayout.LayoutParams pagerLayoutParams = new LinearLayout.LayoutParams(displayMetrics.widthPixels * 2, ViewGroup.LayoutParams.MATCH_PARENT);
        pagerContainer = (RelativeLayout)getView().findViewById(R.id.program_pager);
        pagerContainer.setLayoutParams(pagerLayoutParams);
        
        FrameLayout.LayoutParams menuLayoutParams = new FrameLayout.LayoutParams(displayMetrics.widthPixels, ViewGroup.LayoutParams.MATCH_PARENT);
        final RelativeLayout pagerMenuWrapper = (RelativeLayout)getView().findViewById(R.id.program_menu);
        pagerMenuWrapper.setLayoutParams(menuLayoutParams);
        
        this.contentContainer = (RelativeLayout)getView().findViewById(R.id.program_options_content);
        
        final RelativeLayout.LayoutParams menuParams = new RelativeLayout.LayoutParams(AppUtils.scaledHeight(activity, 60), AppUtils.scaledHeight(activity, 60));
        menuParams.setMargins(AppUtils.scaledHeight(activity, 20), AppUtils.scaledHeight(activity, 30), 0, 0);

        final PAMenuButton menuButton = new PAMenuButton(activity);
        menuButton.setLayoutParams(menuParams);
        pagerMenuWrapper.addView(menuButton);
        menuButton.applyState(true);
        menuButton.setOnClickListener(new SettingsMenuClickListener(this));
        
        programLabel = (TextView)getView().findViewById(R.id.program_title);
        AppUtils.applyScaling(activity, programLabel, LayoutKind.RelativeLayout);
        programLabel.setTypeface(FontCache.getLightTypeface(activity));
        
        programIcon = (ImageView)getView().findViewById(R.id.program_icon);
        AppUtils.applyScaling(activity, programIcon, LayoutKind.RelativeLayout);
        
        final LinearLayout summaryPanel = (LinearLayout)getView().findViewById(R.id.program_summary_wrapper);
        AppUtils.applyScaling(activity, summaryPanel, LayoutKind.RelativeLayout);
        
        containerOne = (RelativeLayout)getView().findViewById(R.id.program_summary_container_one);
        AppUtils.applyScaling(activity, containerOne, LayoutKind.LinearLayout);
        
        labelOne = (TextView)getView().findViewById(R.id.program_summary_row_one);
        AppUtils.applyScaling(activity, labelOne, LayoutKind.RelativeLayout);
        labelOne.setTypeface(FontCache.getBookTypeface(activity));
        rowOneClickable = (RelativeLayout)getView().findViewById(R.id.program_summary_row_one_clickable);
        AppUtils.applyScaling(activity, rowOneClickable, LayoutKind.RelativeLayout);
        
        containerTwo = (RelativeLayout)getView().findViewById(R.id.program_summary_container_two);
        AppUtils.applyScaling(activity, containerTwo, LayoutKind.LinearLayout);
        
        labelTwo = (TextView)getView().findViewById(R.id.program_summary_row_two);
        AppUtils.applyScaling(activity, labelTwo, LayoutKind.RelativeLayout);
        labelTwo.setTypeface(FontCache.getBookTypeface(activity));
        rowTwoClickable = (RelativeLayout)getView().findViewById(R.id.program_summary_row_two_clickable);
        AppUtils.applyScaling(activity, rowTwoClickable, LayoutKind.RelativeLayout);
        
        containerThree = (RelativeLayout)getView().findViewById(R.id.program_summary_container_three);
        AppUtils.applyScaling(activity, containerThree, LayoutKind.LinearLayout);
        
        
        labelThree = (TextView)getView().findViewById(R.id.program_summary_row_three);
        AppUtils.applyScaling(activity, labelThree, LayoutKind.RelativeLayout);
        labelThree.setTypeface(FontCache.getBookTypeface(activity));
        rowThreeClickable = (RelativeLayout)getView().findViewById(R.id.program_summary_row_three_clickable);
        AppUtils.applyScaling(activity, rowThreeClickable, LayoutKind.RelativeLayout);

        // Becomes 1 when the program start date is empty or not after today.
        int programStarted = 0;
        // Dates are compared as fixed-width yyyyMMdd digit strings, so String.compareTo orders
        // them the same way as the dates they encode.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        String today = sdf.format(new Date());
        String startDate = SettingsDao.getSetting(activity, SettingsDao.startDateKey);
        if (startDate.length() == 0) {
            programStarted = 1;
        }
        
        if (programStarted == 0) {
            // A start date of today or earlier counts as started; a later date leaves the three
            // labels and the fourth row's parent without click listeners.
            if (startDate.compareTo(today) <= 0) {
                programStarted = 1;
            }
        }
        
        if (programStarted != 0) {
            labelOne.setOnClickListener(new LabelOneClickListener(this));
            labelThree.setOnClickListener(new LabelThreeClickListener(this));
            labelTwo.setOnClickListener(new LabelTwoClickListener(this));
        }
        

        final View border = getView().findViewById(R.id.program_summary_tracking_border);
        AppUtils.applyScaling(activity, border, LayoutKind.LinearLayout);
        
        RelativeLayout rowFour = (RelativeLayout)getView().findViewById(R.id.program_summary_row_four_wrapper);
        AppUtils.applyScaling(activity, rowFour, LayoutKind.LinearLayout);
        
        final TextView titleFour = (TextView)getView().findViewById(R.id.program_summary_label_four);
        AppUtils.applyScaling(activity, titleFour, LayoutKind.RelativeLayout);
        titleFour.setTypeface(FontCache.getBookTypeface(activity));
        
        this.rowFourClickable = (RelativeLayout)getView().findViewById(R.id.program_summary_row_four_clickable);
        AppUtils.applyScaling(activity, this.rowFourClickable, LayoutKind.RelativeLayout);
        RelativeLayout rowFourParent = (RelativeLayout)getView().findViewById(R.id.program_summary_row_four_parent);
        AppUtils.applyScaling(activity, rowFourParent, LayoutKind.LinearLayout);
        labelFour = (TextView)getView().findViewById(R.id.program_summary_row_four);
        AppUtils.applyScaling(activity, labelFour, LayoutKind.RelativeLayout);
        labelFour.setTypeface(FontCache.getBookTypeface(activity));
        final ImageView iconFour = (ImageView)getView().findViewById(R.id.program_summary_image_four);
        AppUtils.applyScaling(activity, iconFour, LayoutKind.RelativeLayout);

        // Advice
        RelativeLayout adviceRow = (RelativeLayout)getView().findViewById(R.id.program_summary_advice_row_four);
        AppUtils.applyScaling(activity, adviceRow, LayoutKind.LinearLayout);
        
        TextView adviceTitle = (TextView)getView().findViewById(R.id.program_summary_advice_title_four);
        AppUtils.applyScaling(activity, adviceTitle, LayoutKind.RelativeLayout);
        adviceTitle.setTypeface(FontCache.getBookTypeface(activity));
        ImageView adviceImage = (ImageView)getView().findViewById(R.id.program_summary_advice_image_four);
        AppUtils.applyScaling(activity, adviceImage, LayoutKind.RelativeLayout);
        RelativeLayout feedbackRow = (RelativeLayout)getView().findViewById(R.id.program_summary_advice_row_five);
        AppUtils.applyScaling(activity, feedbackRow, LayoutKind.LinearLayout);
        TextView feedbackTitle = (TextView)getView().findViewById(R.id.program_summary_feedback_title_five);
        AppUtils.applyScaling(activity, feedbackTitle, LayoutKind.RelativeLayout);
        feedbackTitle.setTypeface(FontCache.getBookTypeface(activity));
        ImageView feedbackImage = (ImageView)getView().findViewById(R.id.program_summary_feedback_image_five);
        AppUtils.applyScaling(activity, feedbackImage, LayoutKind.RelativeLayout);
        
        // The advice and feedback rows appear only for the personal advice programme; their
        // listeners are attached either way, but a view set to GONE is not drawn and receives no
        // touches.
        if (this.programId == ProgramType.PAProgramPersonalAdvice.ordinal()) {
            adviceRow.setVisibility(View.VISIBLE);
            feedbackRow.setVisibility(View.VISIBLE);
        } else {
            adviceRow.setVisibility(View.GONE);
            feedbackRow.setVisibility(View.GONE);
        }
        
        adviceRow.setOnClickListener(new AdviceRowClickListener(this));
        feedbackRow.setOnClickListener(new FeedbackRowClickListener(this));
        
        final TextView adviceButton = (TextView)getView().findViewById(R.id.program_summary_advice_button_four);
        AppUtils.applyScaling(activity, adviceButton, LayoutKind.LinearLayout);
        adviceButton.setTypeface(FontCache.getBookTypeface(activity));
        final TextView feedbackButton = (TextView)getView().findViewById(R.id.program_summary_feedback_button_five);
        AppUtils.applyScaling(activity, feedbackButton, LayoutKind.LinearLayout);
        feedbackButton.setTypeface(FontCache.getBookTypeface(activity));
        
        // The casts rely on the layout giving both buttons GradientDrawable backgrounds; both are
        // filled with the theme's secondary button colour.
        GradientDrawable backgroundFour = (GradientDrawable)adviceButton.getBackground();
        GradientDrawable backgroundFive = (GradientDrawable)feedbackButton.getBackground();
        
        backgroundFour.setColor(this.timeOfDayColors.getSecondaryButtonColor());
        backgroundFive.setColor(this.timeOfDayColors.getSecondaryButtonColor());
        
        adviceButton.setOnClickListener(new AdviceRowClickListener(this));
        feedbackButton.setOnClickListener(new FeedbackRowClickListener(this));
        
        // The fourth row's parent shares label one's listener, again only once the programme has
        // started.
        if (programStarted != 0) {
            rowFourParent.setOnClickListener(new LabelOneClickListener(this));
        }
    }

    public void refreshRows() {
        
        // One scaled 116 by 58 size is shared by all four switches.
        final RelativeLayout.LayoutParams flipParams = new RelativeLayout.LayoutParams(AppUtils.scaledHeight(activity, 116), AppUtils.scaledHeight(activity, 58));
        // The header uses the string program_<id> and the drawable program_picto_<id>; ids of 0 or
        // less keep the layout defaults.
        if (programId > 0) {
            programLabel.setText(AppUtils.getStringByName(activity, "program_" + programId));
            programIcon.setBackgroundResource(AppUtils.getDrawableId(activity, "program_picto_" + programId));
        }
        
        // Each value defaults to 0 when it is missing or unparsable. A negative value hides its
        // row, 0 or more shows it, and only exactly 1 turns the switch on: mood "-1" hides row
        // three, "" shows it switched off, and "1" shows it on.
        int alertness = 0;
        try {
            alertness = Integer.parseInt(SettingsDao.getSetting(activity, SettingsDao.alertnessKey));
        } catch (Exception ex) {

        }
        
        int mood = 0;
        try {
            mood = Integer.parseInt(SettingsDao.getSetting(activity, SettingsDao.moodKey));
        } catch (Exception ex) {

        }
        
        int energy = 0;
        try {
            energy = Integer.parseInt(SettingsDao.getSetting(activity, SettingsDao.energyKey));
        } catch (Exception ex) {

        }
        
        if (alertness >= 0) {
            containerOne.setVisibility(View.VISIBLE);
            setupFirstRow(alertness, flipParams);
        } else {
            containerOne.setVisibility(View.GONE);
        }
        
        if (mood >= 0) {
            containerThree.setVisibility(View.VISIBLE);
            setupThirdRow(mood, flipParams);
        } else {
            containerThree.setVisibility(View.GONE);
        }
        
        if (energy >= 0) {
            containerTwo.setVisibility(View.VISIBLE);
            setupSecondRow(energy, flipParams);
        } else {
            containerTwo.setVisibility(View.GONE);
        }
        
        // Row four has no hidden case; its label shows the next session time.
        final String sessionTime = SettingsDao.getNextSessionTime(activity);
        String trackingValue = SettingsDao.getSetting(activity, SettingsDao.trackingKey);
        setupFourthRow(trackingValue, flipParams, sessionTime);
    }

    private void setupFirstRow(final int alertness,
            final RelativeLayout.LayoutParams flipParams) {
        // Removes the switch built by the previous refresh so that repeated refreshRows calls
        // replace it rather than stack a second one; the row's click listener is replaced the same
        // way.
        rowOneClickable.removeView(switchOne);
        // Colours are passed as secondaryColor, then accentColor; the switch is on only when
        // alertness is exactly 1.
        switchOne = new PASwitchView(activity, secondaryColor, accentColor, (alertness == 1));
        switchOne.setLayoutParams(flipParams);
        rowOneClickable.setOnClickListener(new FirstRowClickListener(this));
        rowOneClickable.addView(switchOne);
        labelOne.setText(this.getResources().getString(R.string.program_settings_light_alertness) + " " + SettingsDao.localizedHour(activity, SettingsDao.getNextSessionTime(activity)));
    }
    
    private void setupSecondRow(final int energy,
            final RelativeLayout.LayoutParams flipParams) {
        // Same rebuild as row one, switched on only when energy is exactly 1.
        rowTwoClickable.removeView(switchTwo);
        switchTwo = new PASwitchView(activity, this.secondaryColor, accentColor, (energy == 1));
        switchTwo.setLayoutParams(flipParams);
        rowTwoClickable.setOnClickListener(new SecondRowClickListener(this));
        rowTwoClickable.addView(switchTwo);
        // Rows two and three show the stored time-tracking value. Rows one and four show the
        // session time.
        labelTwo.setText(this.getResources().getString(R.string.program_settings_light_energy) + " " + SettingsDao.localizedHour(activity, SettingsDao.getSetting(activity, SettingsDao.timeTrackingKey)));
    }
    
    private void setupThirdRow(final int mood,
            final RelativeLayout.LayoutParams flipParams) {
        // Same rebuild as row one, switched on only when mood is exactly 1.
        rowThreeClickable.removeView(switchThree);
        switchThree = new PASwitchView(activity, this.secondaryColor, accentColor, (mood == 1));
        switchThree.setLayoutParams(flipParams);
        rowThreeClickable.setOnClickListener(new ThirdRowClickListener(this));
        rowThreeClickable.addView(switchThree);
        labelThree.setText(this.getResources().getString(R.string.program_settings_light_mood) + " " + SettingsDao.localizedHour(activity, SettingsDao.getSetting(activity, SettingsDao.timeTrackingKey)));
    }
    
    private void setupFourthRow(final String trackingValue, final RelativeLayout.LayoutParams flipParams, final String sessionTime) {
        rowFourClickable.removeView(switchFour);
        // contentEquals("1") means "0", an empty value or any other text shows the switch off;
        // PAProgramQuittingFragment writes "0" here when a programme is quit.
        switchFour = new PASwitchView(activity, this.secondaryColor, accentColor, (trackingValue.contentEquals("1")));
        switchFour.setLayoutParams(flipParams);
        rowFourClickable.setOnClickListener(new FourthRowClickListener(this));
        rowFourClickable.addView(switchFour);
        labelFour.setText(this.getResources().getString(R.string.program_settings_light_tracking) + " " + SettingsDao.localizedHour(activity, sessionTime));
    }

    /**
     * Returns whether a scheduler screen opened. The alertness id always opens the timer scheduler
     * for the stored device with programme id 0; any other id opens the tracking scheduler only
     * when canChangeTime parses to exactly 1, and otherwise nothing opens and false is returned.
     */
    private boolean handleSwitchClick(final int selectedId) {
        boolean wasTriggered = false;
        int ct = 0;

        try {
            // An unparsable value leaves ct at 0, which blocks the tracking scheduler; quitting a
            // programme writes "0" here.
            ct = Integer.parseInt(SettingsDao.getSetting(activity, SettingsDao.canChangeTimeKey));
        } catch (Exception ex) {
        }
        
        if (selectedId == InstrumentType.PAInstrumentAlertness.ordinal()) {
            final String device = SettingsDao.getSetting(activity, SettingsDao.deviceKey);
        
            PATimerSchedulerFragment f = new PATimerSchedulerFragment();
            f.setDevice(device);
            f.setProgramId(0);
            activity.showFragment(f, true);
            
            wasTriggered = true;
        } else if (ct == 1) {
            PATrackingSchedulerFragment f = new PATrackingSchedulerFragment();
            f.setProgramId(0);
            activity.showFragment(f, true);
            
            wasTriggered = true;
        }
        
        return wasTriggered;
    }
    
    public void setProgramId(final int programId) {
        this.programId = programId;
    }
    /**
     * Passes this screen's programme on as the next one; the quit screen opens the programme list
     * instead when it finds a PAProgramSettingFragment second from the top of a stack with more
     * than two entries.
     */
    private void openProgramQuitting() {
        final PAProgramQuittingFragment f = new PAProgramQuittingFragment();
        f.setNextProgramId(programId);
        activity.showFragment(f, true);
    }

    private void sendSettingsAnalytics(final String suffix) {
        // Uses the programme id stored in settings through ProgramHelper, not the programId field
        // this local shadows; the event is sent under the quit category and action, labelled with
        // analytics_program_<id> plus the suffix.
        final int programId = ProgramHelper.getStoredProgramId(activity);
        final String page = ProgramHelper.getAnalyticsProgramName(programId, "_settings_overview", activity);

        AnalyticsTracker.trackConversion(R.string.analytics_category_quit, R.string.analytics_quit_program, AppUtils.getStringByName(activity, "analytics_program_" + programId) + suffix, page, activity);
    }
    
    /**
     * Same navigation as the quit screen's settings branch: menu item 1 is selected and the
     * programme list is shown with false.
     */
    private void openProgramScreen() {
        final PAProgramFragment fragment = new PAProgramFragment();
        activity.getMenuView().selectItem(1);
        activity.showFragment(fragment, false);
    }

    public void slideOutCurrentPage()
    {
                // Nothing slides when no page is open. isFrontPage is cleared so onBackPressed
                // ignores further presses while it stays false, and PageHideAnimationEndListener
                // handles the end of the slide.
                if (this.currentPage != null){
                        this.isFrontPage= false;
                        
                        // Slides over 500 ms from offset 0 to one screen width, back off to the
                        // right.
                        final SlideLeftAnimation animation = new SlideLeftAnimation(this.currentPage, 500, 0, this.displayMetrics.widthPixels);
                        this.currentPage.startAnimation(animation);
                        
                        animation.setAnimationListener(new PageHideAnimationEndListener(this));
                }
    }
    
    private void showPersonalAdvice() {
        
           // One screen wide with a left margin of one screen width, so the page starts in the
           // right half of the pager, just off screen.
           final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(this.displayMetrics.widthPixels, FrameLayout.LayoutParams.MATCH_PARENT);
            final PAPersonalAdviceView newPage = new PAPersonalAdviceView(activity, this);
            
            // Place the new view outside the screen.
            layoutParams.setMargins(this.displayMetrics.widthPixels, 0, 0, 0);
            newPage.setLayoutParams(layoutParams);
            this.pagerContainer.addView(newPage);
            // Set the new current page.
            currentPage = newPage;
            
            slideInCurrentPage();
    }

    /**
     * Same placement and slide-in as showPersonalAdvice, using the feedback view; each call adds a
     * new view to the pager.
     */
    private void showPersonalFeedback() {
        
        final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(this.displayMetrics.widthPixels, FrameLayout.LayoutParams.MATCH_PARENT);
         final PAPersonalFeedbackView newPage = new PAPersonalFeedbackView(activity, this);
         
         // Place the new view outside the screen.
         layoutParams.setMargins(this.displayMetrics.widthPixels, 0, 0, 0);
         newPage.setLayoutParams(layoutParams);
         this.pagerContainer.addView(newPage);
         
         // Set the new current page.
         currentPage = newPage;

         slideInCurrentPage();
    }
    
    private void slideInCurrentPage()
    {
                // Get the left margin of the page.
                int marginLeft = ((RelativeLayout.LayoutParams)this.currentPage.getLayoutParams()).leftMargin;
                // Moves from the page's left margin to one screen width less, for example from
                // 1080 to 0 on a 1080 px screen, so the page ends over the menu;
                // PageShowAnimationEndListener handles the end.
                final SlideLeftAnimation animation = new SlideLeftAnimation(this.currentPage, 500, marginLeft, marginLeft - this.displayMetrics.widthPixels);
                this.currentPage.startAnimation(animation);
                
                animation.setAnimationListener(new PageShowAnimationEndListener(this));
    }

    public void showArticle(final Feed article) {
        // Does nothing while an article is already shown or when article is null.
        if (this.articleAllowed && article != null) {
            final DisplayMetrics displayMetrics = new DisplayMetrics();
            this.activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // A top margin equal to the screen height puts the article just below the screen, and
            // the 300 ms slide runs from that height to 0.
            layoutParams.setMargins(0, displayMetrics.heightPixels, 0, 0);
            
            this.articleView = new PAArticleView(this.activity, article, this);
            this.articleView.setLayoutParams(layoutParams);
            
            this.contentContainer.addView(this.articleView);
            
            final SlideTopAnimation animation = new SlideTopAnimation(this.articleView, 300, displayMetrics.heightPixels, 0);
            this.articleView.startAnimation(animation);
            
            // Blocks a second article and makes the next back press hide this one.
            this.articleAllowed = false;
        }
    }
    
    @Override
    public boolean onBackPressed() {
        // Returns true when handled. The article is dismissed first, then an open page; when a
        // page is open but already sliding out (isFrontPage false), the press is consumed and
        // nothing happens. Only with neither open does the base class decide.
        boolean result = true;

        if (!this.articleAllowed) {
            this.hideArticle();
        } else if (this.currentPage != null) {
            if (this.isFrontPage()) {
                            this.slideOutCurrentPage();
            }
        } else {
            result = super.onBackPressed();
        }

        return result;
    }

    
    @Override
    public void onVisible() {
        final String programName = ProgramHelper.getAnalyticsProgramName(ProgramHelper.getStoredProgramId(activity), "_settings_overview", activity);
        AnalyticsTracker.trackPage(programName, activity);
    }

    @Override
    public void refreshVisible() {
        // Rebuilds the rows so switches and labels match settings changed on screens shown in the
        // meantime.
        super.refreshVisible();
        
        this.refreshRows();
    }

    /**
     * Same hourly repaint as the quit screen, but it also keeps the theme and the switch colours;
     * after the first call they change only when the hour changes. accentColor takes the theme's
     * secondary button colour and secondaryColor its primary one.
     */
    public void applyTimeOfDayBackground() {
        final View panel = getView().findViewById(R.id.panel);
        final Calendar calendar = Calendar.getInstance();
        final int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
        
        if (currentHour != lastHour) {
            this.timeOfDayColors = ThemeDao.getThemeForHour(this.activity,  currentHour);
        
            this.accentColor = this.timeOfDayColors.getSecondaryButtonColor();
            this.secondaryColor = this.timeOfDayColors.getPrimaryButtonColor();
            final int roundStart = this.timeOfDayColors.getBackgroundTopColor();
            final int roundEnd = this.timeOfDayColors.getBackgroundBottomColor();
            
            final GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.TL_BR, new int[] { roundStart, roundEnd });
            gradient.setCornerRadius(0f);
            panel.setBackgroundDrawable(gradient);
            
            lastHour = currentHour;
            
            this.activity.getMenuView().applyHourTheme();
        }
    }

    public boolean isFrontPage() {
        return isFrontPage;
    }
    
    /**
     * Slides the article over 300 ms from 0 down to the screen height; articleAllowed is not reset
     * here, and ArticleHideAnimationEndListener handles the end of the slide.
     */
    public void hideArticle() {
        if (this.articleView != null) {
            final DisplayMetrics displayMetrics = new DisplayMetrics();
            this.activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            
            final SlideTopAnimation animation = new SlideTopAnimation(this.articleView, 300, 0, displayMetrics.heightPixels);
            this.articleView.startAnimation(animation);
            
            animation.setAnimationListener(new ArticleHideAnimationEndListener(this));
        }
    }

}
