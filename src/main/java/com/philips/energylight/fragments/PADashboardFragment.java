/*
 * Drives a dashboard screen that shows the active light program, which questionnaires are due, the
 * next session time and one graph per enabled instrument. Lifecycle callbacks inflate the layout
 * and bind and scale its views once in initViews. loadProgram then reads stored settings into the
 * alertness, mood and energy state fields and pending flags. Those fields decide the questionnaire
 * heading, the screen that openNextScreen or showCurrentInstrument pushes, and which graph loader
 * task startDataRefresh launches. Listener and task classes built with this fragment reach its
 * private state through the static accessors at the end and call back into the graph builders.
 */
package com.philips.energylight.fragments;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.philips.energylight.R;
import com.philips.energylight.activities.PAMainActivity;
import com.philips.energylight.views.PAGraphComparatorView;
import com.philips.energylight.views.PAGraphView;
import com.philips.energylight.views.PAMenuButton;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import unnamed.AnalyticsTracker;
import unnamed.AppUtils;
import unnamed.DashboardDelayThread;
import unnamed.DashboardInstrumentClickListener;
import unnamed.DashboardNavClickListener;
import unnamed.DashboardPollTask;
import unnamed.DashboardScheduleClickListener;
import unnamed.DashboardSecondaryClickListener;
import unnamed.DashboardSelectProgramClickListener;
import unnamed.DashboardStartTask;
import unnamed.DashboardTrackingClickListener;
import unnamed.EnergyUpdateTask;
import unnamed.FontCache;
import unnamed.InstrumentOption;
import unnamed.InstrumentType;
import unnamed.LayoutKind;
import unnamed.LightProgram;
import unnamed.ProgramHelper;
import unnamed.SettingsDao;
import unnamed.ThemeDao;
import unnamed.TimerSettings;
import unnamed.TrackingDao;

public class PADashboardFragment extends PAAeonFragemnt {

	/**
	 * Set in onAttach, which runs before onActivityCreated, so initViews and every later method
	 * can use it; the cast there requires the host to be a PAMainActivity.
	 */
	private PAMainActivity mainActivity;

	/**
	 * Last program id shown in the header. Unlike activeProgramId, it is not cleared when
	 * loadProgram finds no active program, so the analytics calls below can still report an
	 * earlier id.
	 */
	private int programId; // id of the active program
	/**
	 * Set true in onActivityCreated and before each fragment push; setNavigating lets the listener
	 * classes change it.
	 */
	private boolean navigating;

	/**
	 * Hour theme from ThemeDao, null until updateBackgroundGradient first runs.
	 * updateInstrumentStatus reads its colors without a null check, so initViews has to run before
	 * any status update.
	 */
	private LightProgram theme;
	/**
	 * Parsed from settings in updateInstrumentStatus and 0 when the setting is missing or not a
	 * number. A value of 1 turns an instrument on; energy also loads its task in startDataRefresh
	 * for any value of 1 or more.
	 */
	private int alertnessState;
	private int moodState;
	private int energyState;
	/**
	 * Delay in milliseconds chosen by startDataRefresh for the loader task it starts, and readable
	 * or replaceable through the static accessors.
	 */
	private int alertnessInterval;
	private int moodInterval;
	private int energyInterval;
	/**
	 * -1 matches no real hour, so the first updateBackgroundGradient call always builds the
	 * gradient and sets theme.
	 */
	private int lastHour = -1;

	private RelativeLayout leftMenuLayout;
	private RelativeLayout rightMenuLayout;
	private PAMenuButton leftMenuButton;
	private PAMenuButton rightMenuButton;
	private RelativeLayout scheduleProgramLink;
	private RelativeLayout questionnairesLink;
	private RelativeLayout programItemsBox;
	private RelativeLayout questionnairesBox;
	private RelativeLayout questionnairesHeadingBox;
	private TextView questionnairesHeading;
	private TextView programTitle;
	private TextView timerSubtitle;
	private ImageView programPicto;
	/**
	 * Reset on every loadProgram; 0 means no program is selected, which includes a missing or
	 * non-numeric stored value.
	 */
	private int activeProgramId;
	private TextView alertnessTitle;
	private RelativeLayout alertnessGraphContainer;
	private PAGraphComparatorView alertnessGraph;
	private TextView moodTitle;
	private RelativeLayout moodGraphContainer;
	private PAGraphView moodGraph;
	private TextView energyTitle;
	private RelativeLayout energyGraphContainer;
	private PAGraphView energyGraph;
	private PAGraphComparatorView energyComparatorGraph;

	/**
	 * Bit mask built in updateInstrumentStatus and passed to every graph view created by the
	 * builders.
	 */
	private int instrumentOptions;
	/**
	 * Created fresh in loadProgram and appended to by each graph builder, so it holds only the
	 * graphs made since the last load.
	 */
	private ArrayList<View> graphViews;

	/**
	 * Set through setPendingRefresh. startDataRefresh consumes it once, waiting 1000 ms instead of
	 * refreshDelay and then clearing it.
	 */
	private boolean pendingRefresh = false;
	private boolean alertnessPending = false;
	private boolean moodPending = false;
	private boolean energyPending = false;
	private final int refreshDelay = 500;

	/**
	 * The inflated view exists by now, so views are bound here, before onResume runs loadProgram,
	 * which uses them.
	 */
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		navigating = true;
		initViews();
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		mainActivity = (PAMainActivity) activity;
	}

	/**
	 * attachToRoot is false because the fragment manager adds the returned view to the container
	 * itself.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_dashboard, container, false);
	}

	/**
	 * Reloads on every resume so settings changed while other screens were shown are read again.
	 */
	@Override
	public void onResume() {
		loadProgram();
		super.onResume();
	}

	/**
	 * Set all the views in the layout and apply scaling.
	 */
	private void initViews() {

		// Init menu buttons
		leftMenuLayout = (RelativeLayout) getView().findViewById(R.id.da_menu_left);
		rightMenuLayout = (RelativeLayout) getView().findViewById(R.id.da_menu_right);
		// One params object is shared by both menu buttons: a 60 by 60 square, with a left margin
		// of 20 and a top margin of 30, all passed through the same height scaling.
		RelativeLayout.LayoutParams btnLayoutParams = new RelativeLayout.LayoutParams(
				AppUtils.scaledHeight(mainActivity, 60), AppUtils.scaledHeight(mainActivity, 60));
		btnLayoutParams.setMargins(AppUtils.scaledHeight(mainActivity, 20),
				AppUtils.scaledHeight(mainActivity, 30), 0, 0);
		leftMenuButton = new PAMenuButton(mainActivity);
		leftMenuButton.setLayoutParams(btnLayoutParams);
		leftMenuLayout.addView(leftMenuButton);
		// Only one of the two buttons is visible at a time; loadProgram shows the right one when a
		// program is active and the left one otherwise, and registers that button with the
		// activity.
		leftMenuButton.setOnClickListener(new DashboardNavClickListener(this));
		rightMenuButton = new PAMenuButton(mainActivity);
		rightMenuButton.setLayoutParams(btnLayoutParams);
		rightMenuLayout.addView(rightMenuButton);
		rightMenuButton.setOnClickListener(new DashboardSecondaryClickListener(this));

		// Init bar titles
		TextView barTitle = (TextView) getView().findViewById(
				R.id.da_header_title);
		AppUtils.applyScaling(mainActivity, barTitle, LayoutKind.RelativeLayout);
		barTitle.setTypeface(FontCache.getLightTypeface(mainActivity));
		LinearLayout barContent = (LinearLayout) getView().findViewById(
				R.id.da_header_content);
		AppUtils.applyScaling(mainActivity, barContent, LayoutKind.RelativeLayout);
		ImageView defaultIcon = (ImageView) getView().findViewById(
				R.id.da_default_icon);
		AppUtils.applyScaling(mainActivity, defaultIcon, LayoutKind.LinearLayout);
		TextView defaultTitle = (TextView) getView().findViewById(
				R.id.da_default_title);
		AppUtils.applyScaling(mainActivity, defaultTitle, LayoutKind.LinearLayout);
		defaultTitle.setTypeface(FontCache.getLightTypeface(mainActivity));
		TextView defaultSubtitle = (TextView) getView().findViewById(
				R.id.da_default_subtitle);
		AppUtils.applyScaling(mainActivity, defaultSubtitle, LayoutKind.LinearLayout);
		defaultSubtitle.setTypeface(FontCache.getLightTypeface(mainActivity));
		TextView selectProgram = (TextView) getView().findViewById(
				R.id.da_select_program_link);
		AppUtils.applyScaling(mainActivity, selectProgram, LayoutKind.LinearLayout);
		selectProgram.setTypeface(FontCache.getBookTypeface(mainActivity));
		selectProgram.setOnClickListener(new DashboardSelectProgramClickListener(this));
		programTitle = (TextView) getView().findViewById(R.id.da_header_program_title);
		AppUtils.applyScaling(mainActivity, programTitle, LayoutKind.RelativeLayout);
		programTitle.setTypeface(FontCache.getLightTypeface(mainActivity));
		scheduleProgramLink = (RelativeLayout) getView().findViewById(
				R.id.da_schedule_program_link);
		AppUtils.applyScaling(mainActivity, scheduleProgramLink, LayoutKind.LinearLayout);

		// Init timer info box
		programItemsBox = (RelativeLayout) getView().findViewById(R.id.da_program_items);
		AppUtils.applyScaling(mainActivity, programItemsBox, LayoutKind.RelativeLayout);
		timerSubtitle = (TextView) getView().findViewById(R.id.da_timer_subtitle);
		AppUtils.applyScaling(mainActivity, timerSubtitle, LayoutKind.RelativeLayout);
		timerSubtitle.setTypeface(FontCache.getBookTypeface(mainActivity));
		ImageView timerIcon1 = (ImageView) getView().findViewById(
				R.id.da_timer_icon);
		AppUtils.applyScaling(mainActivity, timerIcon1, LayoutKind.RelativeLayout);
		ImageView timerIcon2 = (ImageView) getView().findViewById(
				R.id.da_timer_icon2);
		AppUtils.applyScaling(mainActivity, timerIcon2, LayoutKind.RelativeLayout);

		// Init quiz info
		questionnairesLink = (RelativeLayout) getView().findViewById(R.id.da_questionnaires_link);
		AppUtils.applyScaling(mainActivity, questionnairesLink, LayoutKind.LinearLayout);
		// The tag holds the alertness instrument ordinal and is set only here; no code in this
		// class changes it later.
		questionnairesLink.setTag(InstrumentType.PAInstrumentAlertness.ordinal());
		questionnairesBox = (RelativeLayout) getView().findViewById(R.id.da_questionnaires_box);
		AppUtils.applyScaling(mainActivity, questionnairesBox, LayoutKind.RelativeLayout);
		questionnairesHeadingBox = (RelativeLayout) getView().findViewById(
				R.id.da_questionnaires_heading_box);
		questionnairesHeading = (TextView) getView().findViewById(R.id.da_questionnaires_heading);
		AppUtils.applyScaling(mainActivity, questionnairesHeading, LayoutKind.LinearLayout);
		questionnairesHeading.setTypeface(FontCache.getBookTypeface(mainActivity));
		ImageView arrowIcon1 = (ImageView) getView().findViewById(
				R.id.da_arrow_icon);
		AppUtils.applyScaling(mainActivity, arrowIcon1, LayoutKind.RelativeLayout);
		ImageView arrowIcon2 = (ImageView) getView().findViewById(
				R.id.da_arrow_icon2);
		AppUtils.applyScaling(mainActivity, arrowIcon2, LayoutKind.RelativeLayout);

		// Init program icon
		programPicto = (ImageView) getView().findViewById(R.id.da_header_program_picto);
		AppUtils.applyScaling(mainActivity, programPicto, LayoutKind.RelativeLayout);

		// Init start button
		ImageButton startScreenBtn = (ImageButton) getView().findViewById(
				R.id.da_start_button);
		AppUtils.applyScaling(mainActivity, startScreenBtn, LayoutKind.RelativeLayout);
		startScreenBtn.setOnClickListener(new DashboardTrackingClickListener(this));

		// Init alertness
		View alertnessLine = getView().findViewById(R.id.da_alertness_line);
		AppUtils.applyScaling(mainActivity, alertnessLine, LayoutKind.LinearLayout);
		alertnessTitle = (TextView) getView().findViewById(R.id.da_alertness_title);
		AppUtils.applyScaling(mainActivity, alertnessTitle, LayoutKind.LinearLayout);
		alertnessTitle.setTypeface(FontCache.getLightTypeface(mainActivity));
		alertnessGraphContainer = (RelativeLayout) getView().findViewById(R.id.da_alertness_graph);
		AppUtils.applyScaling(mainActivity, alertnessGraphContainer, LayoutKind.LinearLayout);

		// Init mood
		moodTitle = (TextView) getView().findViewById(R.id.da_mood_title);
		AppUtils.applyScaling(mainActivity, moodTitle, LayoutKind.LinearLayout);
		moodTitle.setTypeface(FontCache.getLightTypeface(mainActivity));
		moodGraphContainer = (RelativeLayout) getView().findViewById(R.id.da_mood_graph);
		AppUtils.applyScaling(mainActivity, moodGraphContainer, LayoutKind.LinearLayout);

		// Init energy
		energyTitle = (TextView) getView().findViewById(R.id.da_energy_title);
		AppUtils.applyScaling(mainActivity, energyTitle, LayoutKind.LinearLayout);
		energyTitle.setTypeface(FontCache.getLightTypeface(mainActivity));
		energyGraphContainer = (RelativeLayout) getView().findViewById(R.id.da_energy_graph);
		AppUtils.applyScaling(mainActivity, energyGraphContainer, LayoutKind.LinearLayout);

		// Called last so that theme is set before loadProgram and updateInstrumentStatus read its
		// colors.
		updateBackgroundGradient();
	}

	/**
	 * Updates the background gradient with the current theme
	 */
	public void updateBackgroundGradient() {
		View background = getView().findViewById(R.id.da_background);
		int currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
		// Rebuilds only when the hour changed. Repeated refreshes within the same hour keep the
		// current drawable and skip retheming the menu.
		if (currentHour != lastHour) {
			theme = ThemeDao.getThemeForHour(mainActivity, currentHour);
			int start = theme.getBackgroundTopColor();
			int end = theme.getBackgroundBottomColor();
			// TL_BR blends the theme's top color at the top-left corner into its bottom color at
			// the bottom-right corner.
			GradientDrawable gradient = new GradientDrawable(
					GradientDrawable.Orientation.TL_BR, new int[] { start, end });
			gradient.setCornerRadius(0f);
			background.setBackgroundDrawable(gradient);
			lastHour = currentHour;
			// The side menu is rethemed on the same hour change, so it switches together with this
			// background.
			mainActivity.getMenuView().applyHourTheme();
		}
	}

	/**
	 * Update the header info with the active program
	 * 
	 * @param n
	 *            The id of the program
	 */
	public void setProgramId(int n) {
		// Changes only programId and the header; menu visibility, status and graphs stay as the
		// last loadProgram left them. Resources are looked up by name, so id 3 needs a program_3
		// string and a program_picto_3 drawable.
		programId = n;
		programTitle.setText(AppUtils.getStringByName(mainActivity, "program_" + n));
		programPicto.setBackgroundResource(AppUtils.getDrawableId(mainActivity, "program_picto_" + n));
	}

	/**
	 * Transition to the appropriate tracking instrument (or other screen)
	 */
	public void showCurrentInstrument(boolean push) {
		// Alertness comes first by default. When the tracking time falls before the next session
		// time, a pending energy or else mood questionnaire goes first instead. Example: tracking
		// 08:00, session 09:00 and energy pending picks energy. Without alertness pending, the
		// order is energy, then mood.
		InstrumentType next = InstrumentType.PAInstrumentNone;
		if (alertnessPending) {
			next = InstrumentType.PAInstrumentAlertness;
			String eventTime = SettingsDao.getNextSessionTime(mainActivity);
			String trackTime = SettingsDao
					.getSetting(mainActivity, SettingsDao.timeTrackingKey);
			// Both strings parse as HH:mm onto the same base day, so before() compares only clock
			// times. A parse failure uses the current date, which is later than any parsed clock
			// time: a bad tracking time keeps alertness, and a bad session time lets energy or
			// mood go first.
			SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
			Date trackDate;
			try {
				trackDate = sdf.parse(trackTime);
			} catch (ParseException e) {
				trackDate = new Date();
			}
			Date eventDate;
			try {
				eventDate = sdf.parse(eventTime);
			} catch (ParseException e) {
				eventDate = new Date();
			}
			if (trackDate.before(eventDate)) {
				if (energyPending) {
					next = InstrumentType.PAInstrumentEnergy;
				} else if (moodPending) {
					next = InstrumentType.PAInstrumentMood;
				}
			}
		} else if (energyPending) {
			next = InstrumentType.PAInstrumentEnergy;
		} else if (moodPending) {
			next = InstrumentType.PAInstrumentMood;
		}
		// When nothing is due, transitions are switched back on and the graphs reload instead of
		// the screen navigating away.
		if (next != InstrumentType.PAInstrumentNone) {
			showInstrument(next.ordinal(), push);
		} else {
			mainActivity.setTransitionEnabled(true);
			startDataRefresh();
		}
	}

	/**
	 * Marks navigation and pushes a new instrument screen that opens at the given InstrumentType
	 * ordinal.
	 */
	private void showInstrument(int step, boolean push) {
		navigating = true;
		PAInstrumentFragment instrumentFragment = new PAInstrumentFragment();
		instrumentFragment.setStep(step);
		mainActivity.showFragment(instrumentFragment, push);
	}

	/**
	 * Refresh all dashboard content.
	 */
	@Override
	public void refreshVisible() {
		// With an active program, loadProgram repeats the status and timer updates; with no
		// program, only these first calls update them.
		super.refreshVisible();
		updateTimerText();
		updateInstrumentStatus();
		updateBackgroundGradient();
		loadProgram();
	}

	/**
	 * Load the active program and set up all views accordingly.
	 */
	public void loadProgram() {
		// Clears any touch handler that was set on the activity before this screen loads.
		mainActivity.setTouchHandler(null);
		activeProgramId = 0;
		// A missing or non-numeric setting lands in the catch and counts as no program.
		try {
			activeProgramId = Integer.parseInt(SettingsDao
					.getSetting(mainActivity, SettingsDao.programKey));
		} catch (Exception e) {
			activeProgramId = 0;
		}
		// Only positive ids count as active. Zero or a negative id shows the left menu button and
		// leaves the header, status box and graphs untouched.
		if (activeProgramId > 0) {
			programId = activeProgramId;
			rightMenuLayout.setVisibility(View.VISIBLE);
			leftMenuLayout.setVisibility(View.GONE);
			mainActivity.setMenuButton(rightMenuButton);
			programTitle.setText(AppUtils.getStringByName(mainActivity, "program_" + activeProgramId));
			programPicto.setBackgroundResource(AppUtils.getDrawableId(mainActivity, "program_picto_"
					+ activeProgramId));
			new DashboardDelayThread(this).start();
			updateInstrumentStatus();
			updateTimerText();
			scheduleProgramLink.setOnClickListener(new DashboardScheduleClickListener(this));
			// theme is null only if updateBackgroundGradient has not run yet. The cast requires
			// the layout background of this box to be a shape drawable.
			if (theme != null) {
				GradientDrawable box = (GradientDrawable) programItemsBox.getBackground();
				box.setColor(theme.getNonClickableColor());
				programItemsBox.setBackgroundDrawable(box);
				programItemsBox.invalidate();
			}
			// A new list before the refresh, so the graph builders called back by the loader tasks
			// do not append to views from the previous load.
			graphViews = new ArrayList<View>();
			startDataRefresh();
		} else {
			rightMenuLayout.setVisibility(View.GONE);
			leftMenuLayout.setVisibility(View.VISIBLE);
			mainActivity.setMenuButton(leftMenuButton);
		}
	}

	/**
	 * Start loading the graphs after a delay: 1000 ms when a refresh
	 * is pending, 500 ms otherwise.
	 */
	private void startDataRefresh() {
		// When transitions are off, the call only turns them back on and loads nothing; the graphs
		// load on the next call.
		if (!mainActivity.isTransitionEnabled()) {
			mainActivity.setTransitionEnabled(true);
		} else {
			// Example: after setPendingRefresh(true) this call uses 1000 and clears the flag, so
			// the following call uses 500.
			int delay = 1000;
			if (pendingRefresh == false) {
				delay = refreshDelay;
			} else {
				pendingRefresh = false;
			}
			// Only one loader task starts: alertness if on, else mood, else energy. The chosen
			// delay is stored in that instrument's interval field, which the static accessors
			// expose.
			if (alertnessState == 1) {
				alertnessInterval = delay;
				new DashboardStartTask(this, null)
						.executeParallel();
			} else if (moodState == 1) {
				moodInterval = delay;
				new DashboardPollTask(this, null)
						.executeParallel();
			} else if (energyState >= 1) {
				energyInterval = delay;
				new EnergyUpdateTask(this, null)
						.executeParallel();
			}
			// Visibility is set for all three sections from their states, whichever task was
			// started above.
			if (alertnessState == 1) {
				alertnessTitle.setVisibility(View.VISIBLE);
				alertnessGraphContainer.setVisibility(View.VISIBLE);
			} else {
				alertnessTitle.setVisibility(View.GONE);
				alertnessGraphContainer.setVisibility(View.GONE);
			}
			if (moodState == 1) {
				moodTitle.setVisibility(View.VISIBLE);
				moodGraphContainer.setVisibility(View.VISIBLE);
			} else {
				moodTitle.setVisibility(View.GONE);
				moodGraphContainer.setVisibility(View.GONE);
			}
			if (energyState >= 1) {
				energyTitle.setVisibility(View.VISIBLE);
				energyGraphContainer.setVisibility(View.VISIBLE);
			} else {
				energyTitle.setVisibility(View.GONE);
				energyGraphContainer.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Update data in the UI for alertness.
	 */
	private void updateAlertnessGraph() {
		// The old graph is removed first, so repeated calls never stack views in the container.
		alertnessGraphContainer.removeAllViews();

		// Kept INVISIBLE while the new view is attached, so the section keeps its space but draws
		// nothing until it is shown again.
		if (alertnessState == 1) {
			alertnessTitle.setVisibility(View.INVISIBLE);
			alertnessGraphContainer.setVisibility(View.INVISIBLE);
			RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
			alertnessGraph = new PAGraphComparatorView(mainActivity, theme, instrumentOptions, InstrumentType.PAInstrumentAlertness.ordinal(), this);
			alertnessGraph.setLayoutParams(lp);
			// Also added to the shared list that getGraphViews returns. graphViews exists only
			// after loadProgram has run with an active program, so these builders depend on that.
			graphViews.add(alertnessGraph);
			alertnessGraphContainer.addView(alertnessGraph);
			alertnessTitle.setVisibility(View.VISIBLE);
			alertnessGraphContainer.setVisibility(View.VISIBLE);
		} else {
			alertnessTitle.setVisibility(View.GONE);
			alertnessGraphContainer.setVisibility(View.GONE);
		}
	}

	/**
	 * Update data in the UI for mood.
	 */
	private void updateMoodGraph() {
		moodGraphContainer.removeAllViews();

		if (moodState == 1) {
			moodTitle.setVisibility(View.INVISIBLE);
			moodGraphContainer.setVisibility(View.INVISIBLE);
			RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
			// Same steps as the alertness builder, but mood uses a plain graph view instead of a
			// comparator.
			moodGraph = new PAGraphView(mainActivity, theme, instrumentOptions, InstrumentType.PAInstrumentMood.ordinal(), this);
			moodGraph.setLayoutParams(lp);
			graphViews.add(moodGraph);
			moodGraphContainer.addView(moodGraph);
			moodTitle.setVisibility(View.VISIBLE);
			moodGraphContainer.setVisibility(View.VISIBLE);
		} else {
			moodTitle.setVisibility(View.GONE);
			moodGraphContainer.setVisibility(View.GONE);
		}
	}

	/**
	 * Update data in the UI for energy.
	 */
	private void updateEnergyGraph() {
		energyGraphContainer.removeAllViews();

		// Only state 1 builds a graph here, and any other value hides the section. The height
		// wraps its content, unlike the full-height alertness and mood graphs.
		if (energyState == 1) {
			energyTitle.setVisibility(View.INVISIBLE);
			energyGraphContainer.setVisibility(View.INVISIBLE);
			RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			// Mode stays 1 when the setting is missing or not a number. Mode 1 gives a plain graph
			// and mode 2 a comparator graph; any other value leaves the container empty but
			// visible.
			int mode = 1;
			try {
				mode = Integer.parseInt(SettingsDao
						.getSetting(mainActivity, SettingsDao.energyModeKey));
			} catch (Exception e) {
				// Keep default mode
			}
			if (mode == 1) {
				energyGraph = new PAGraphView(mainActivity, theme, instrumentOptions, InstrumentType.PAInstrumentEnergy.ordinal(), this);
				energyGraph.setLayoutParams(lp);
				graphViews.add(energyGraph);
				energyGraphContainer.addView(energyGraph);
			} else if (mode == 2) {
				energyComparatorGraph = new PAGraphComparatorView(mainActivity, theme, instrumentOptions, InstrumentType.PAInstrumentEnergy.ordinal(), this);
				energyComparatorGraph.setLayoutParams(lp);
				graphViews.add(energyComparatorGraph);
				energyGraphContainer.addView(energyComparatorGraph);
			}
			energyTitle.setVisibility(View.VISIBLE);
			energyGraphContainer.setVisibility(View.VISIBLE);
		} else {
			energyTitle.setVisibility(View.GONE);
			energyGraphContainer.setVisibility(View.GONE);
		}
	}

	/**
	 * Open the program settings screen
	 */
	private void openProgramSettings() {
		navigating = true;
		PAProgramSettingFragment programSettingsFragment = new PAProgramSettingFragment();
		// Passes activeProgramId, which is 0 when the last load found no active program.
		programSettingsFragment.setProgramId(activeProgramId);
		mainActivity.showFragment(programSettingsFragment, true);
	}

	/**
	 * Update status of available instruments and set up click handlers
	 */
	public void updateInstrumentStatus() {
		// Flags and states are reset first, so values from an earlier call never carry over when a
		// setting is gone or unreadable.
		alertnessPending = false;
		moodPending = false;
		energyPending = false;
		String time = SettingsDao.getNextSessionTime(mainActivity);
		String alertnessAvailable = SettingsDao.getSetting(mainActivity,
				SettingsDao.alertnessKey);
		String moodAvailable = SettingsDao.getSetting(mainActivity, SettingsDao.moodKey);
		String energyAvailable = SettingsDao
				.getSetting(mainActivity, SettingsDao.energyKey);
		alertnessState = 0;
		moodState = 0;
		energyState = 0;
		try {
			alertnessState = Integer.parseInt(alertnessAvailable);
		} catch (Exception e) {
			// Keep default value
		}
		try {
			moodState = Integer.parseInt(moodAvailable);
		} catch (Exception e) {
			// Keep default value
		}
		try {
			energyState = Integer.parseInt(energyAvailable);
		} catch (Exception e) {
			// Keep default value
		}
		// Example: alertness 1, mood 0 and energy 1 give Alertness | None | Energy. For each
		// instrument that is not on, the None option's value is OR'd in its place.
		int orBase = 0;
		if (alertnessState == 1)
			orBase |= InstrumentOption.PAInstrumentOptionAlertness.value();
		else
			orBase |= InstrumentOption.PAInstrumentOptionNone.value();
		if (moodState == 1)
			orBase |= InstrumentOption.PAInstrumentOptionMood.value();
		else
			orBase |= InstrumentOption.PAInstrumentOptionNone.value();
		if (energyState == 1)
			orBase |= InstrumentOption.PAInstrumentOptionEnergy.value();
		else
			orBase |= InstrumentOption.PAInstrumentOptionNone.value();
		instrumentOptions = orBase;

		// Check possible instruments to take
		if (alertnessState == 1 && TrackingDao.hasDoneInstrument(mainActivity,
				InstrumentType.PAInstrumentAlertness.ordinal(), true)
				&& TrackingDao.hasDoneInstrument(mainActivity,
						InstrumentType.PAInstrumentAlertness.ordinal(), false)) {
			// Skip alertness, both sessions already done
		} else if (alertnessState == 1) {
			// Window for the first alertness session: from 15 minutes (900 seconds) before the
			// next session time until an hour (3600 seconds) after it. Example: 600 seconds ahead
			// qualifies, 1200 ahead does not.
			int fromEvent = TimerSettings.secondsUntil(time);
			// After the first alertness session, the second one is due while the stored start time
			// lies less than 4800 seconds in the past. Example: a start 3000 seconds ago gives
			// -3000, which sets pending.
			if (TrackingDao.hasDoneInstrument(mainActivity,
					InstrumentType.PAInstrumentAlertness.ordinal(), false)) {
				// First session done, check the time since the start
				int fromMainSession = TimerSettings
						.secondsUntil(SettingsDao.getSetting(mainActivity,
								SettingsDao.startWithoutKey));
				if (fromMainSession < 0 && fromMainSession > -4800) {
					alertnessPending = true;
				}
			} else if (fromEvent < 15 * 60 && fromEvent > -60 * 60) {
				// First session, close to the next session time
				alertnessPending = true;
			}
		}
		// Mood and energy use the tracking time instead of the session time, with the same window
		// from 15 minutes before to an hour after.
		if (moodState == 1
				&& !(TrackingDao.hasDoneInstrument(mainActivity,
						InstrumentType.PAInstrumentMood.ordinal(), false))) {
			int fromEvent = TimerSettings.secondsUntil(SettingsDao.getSetting(
					mainActivity, SettingsDao.timeTrackingKey));
			if (fromEvent < 15 * 60 && fromEvent > -60 * 60) {
				moodPending = true;
			}
		}
		if (energyState == 1
				&& !(TrackingDao.hasDoneInstrument(mainActivity,
						InstrumentType.PAInstrumentEnergy.ordinal(), false))) {
			int fromEvent = TimerSettings.secondsUntil(SettingsDao.getSetting(
					mainActivity, SettingsDao.timeTrackingKey));
			if (fromEvent < 15 * 60 && fromEvent > -60 * 60) {
				energyPending = true;
			}
		}

		// Update user status
		boolean highlight = true;
		// When no instrument is on, the link is hidden and the box loses its highlight.
		if (alertnessState != 1 && moodState != 1 && energyState != 1) {
			questionnairesLink.setVisibility(View.GONE);
			highlight = false;
		} else {
			questionnairesLink.setVisibility(View.VISIBLE);
			// justAfter holds while a finished first alertness session started less than 20
			// minutes ago. The heading then names the start time plus 20 minutes, and the link
			// gets no click handler.
			boolean justAfter = false;
			if (alertnessPending) {
				if (TrackingDao.hasDoneInstrument(mainActivity,
						InstrumentType.PAInstrumentAlertness.ordinal(), false)) {
					int fromMainSession = TimerSettings
							.secondsUntil(SettingsDao.getSetting(mainActivity,
									SettingsDao.startWithoutKey));
					if (fromMainSession > -20 * 60)
						justAfter = true;
				}
			}
			if (justAfter) {
				String rateTime = TimerSettings.addMinutes(20,
						SettingsDao.getSetting(mainActivity, SettingsDao.startWithoutKey));
				questionnairesHeading.setText(mainActivity.getResources()
						.getString(R.string.dashboardUserStatusA)
						+ " "
						+ SettingsDao.localizedHour(mainActivity, rateTime));
			} else if (alertnessPending || moodPending || energyPending) {
				// Each combination of pending flags maps to one status string. All seven
				// combinations with at least one flag set are covered.
				if (alertnessPending && !moodPending && !energyPending) {
					if (TrackingDao.hasDoneInstrument(mainActivity,
							InstrumentType.PAInstrumentAlertness.ordinal(),
							false)) {
						questionnairesHeading.setText(mainActivity.getResources().getString(
								R.string.dashboardUserStatusA));
					} else {
						questionnairesHeading.setText(mainActivity.getResources().getString(
								R.string.dashboardUserStatus6));
					}
				} else if (alertnessPending && moodPending && !energyPending) {
					questionnairesHeading.setText(mainActivity.getResources().getString(
							R.string.dashboardUserStatus8));
				} else if (alertnessPending && !moodPending && energyPending) {
					questionnairesHeading.setText(mainActivity.getResources().getString(
							R.string.dashboardUserStatus7));
				} else if (alertnessPending && moodPending && energyPending) {
					questionnairesHeading.setText(mainActivity.getResources().getString(
							R.string.dashboardUserStatus9));
				} else if (!alertnessPending && moodPending && !energyPending) {
					questionnairesHeading.setText(mainActivity.getResources().getString(
							R.string.dashboardUserStatus5));
				} else if (!alertnessPending && !moodPending && energyPending) {
					questionnairesHeading.setText(mainActivity.getResources().getString(
							R.string.dashboardUserStatus4));
				} else if (!alertnessPending && moodPending && energyPending) {
					questionnairesHeading.setText(mainActivity.getResources().getString(
							R.string.dashboardUserStatus3));
				}
			} else {
				// Nothing is pending, so the heading shows a time chosen below from the next
				// session time and the tracking time.
				String nextEvent = time;
				String nextTracking = SettingsDao
						.getSetting(mainActivity, SettingsDao.timeTrackingKey);
				SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
				String now = sdf.format(new Date());
				String startDate = SettingsDao
						.getSetting(mainActivity, SettingsDao.startDateKey);
				boolean needAdjustment = false;
				// needAdjustment ends true only when a start date is stored and lies after today.
				// Fixed-width yyyyMMdd strings sort like dates, so compareTo works for this check.
				if (startDate.length() > 0) {
					needAdjustment = true;
					sdf = new SimpleDateFormat("yyyyMMdd");
					String today = sdf.format(new Date());
					startDate = SettingsDao
							.getSetting(mainActivity, SettingsDao.startDateKey);
					if (startDate.compareTo(today) > 0) {
						needAdjustment = true;
					} else {
						needAdjustment = false;
					}
				}
				// Example: start date ahead, next session 07:00 and now 09:00: 07:00 sorts before
				// 09:00, so 06:30 is shown.
				if (needAdjustment && nextEvent.compareTo(now) < 0) {
					nextEvent = TimerSettings.addMinutes(-30, nextEvent);
				}

				// Without alertness the tracking time is shown. With alertness but neither mood
				// nor energy on, the session time is shown.
				if (alertnessState != 1) {
					questionnairesHeading.setText(mainActivity.getResources().getString(
							R.string.dashboardUserStatus2)
							+ " "
							+ SettingsDao.localizedHour(mainActivity, nextTracking));
				} else if ((energyState != 1) && (moodState != 1)) {
					questionnairesHeading.setText(mainActivity.getResources().getString(
							R.string.dashboardUserStatus2)
							+ " "
							+ SettingsDao.localizedHour(mainActivity, nextEvent));
				} else {
					// Alertness combined with mood and/or energy
					boolean trackIsLess = false, nowIsLess = false, nowIsLess2 = false;
					// The times are compared as strings. trackIsLess means tracking comes before
					// the session, nowIsLess means now is before the session, and nowIsLess2 means
					// now is before tracking.
					if (nextTracking.compareTo(nextEvent) < 0) {
						trackIsLess = true;
					}
					if (now.compareTo(nextEvent) < 0) {
						nowIsLess = true;
					}
					if (now.compareTo(nextTracking) < 0) {
						nowIsLess2 = true;
					}
					boolean shouldTakeAlertness = false;
					if (alertnessState == 1) {
						// True only when neither alertness session is done; the non-short-circuit
						// | always runs both lookups.
						shouldTakeAlertness = (!(TrackingDao.hasDoneInstrument(
								mainActivity, InstrumentType.PAInstrumentAlertness
										.ordinal(), true)
								| TrackingDao.hasDoneInstrument(mainActivity,
										InstrumentType.PAInstrumentAlertness
												.ordinal(), false)));
					}
					// Energy is checked first, and mood only when energy has not already set the
					// flag.
					boolean shouldTakeMoodOrEnergy = false;
					if (energyState == 1
							&& !(TrackingDao.hasDoneInstrument(mainActivity,
									InstrumentType.PAInstrumentEnergy.ordinal(),
									false))) {
						shouldTakeMoodOrEnergy = true;
					}
					if (moodState == 1
							&& (shouldTakeMoodOrEnergy == false)
							&& !(TrackingDao.hasDoneInstrument(mainActivity,
									InstrumentType.PAInstrumentMood.ordinal(),
									false))) {
						shouldTakeMoodOrEnergy = true;
					}
					// Only alertness left: the session time while it is still ahead, the tracking
					// time once the session time has passed.
					if (shouldTakeAlertness && (shouldTakeMoodOrEnergy == false)) {
						// Only alertness left
						if (nowIsLess == false) {
							questionnairesHeading.setText(mainActivity.getResources().getString(
									R.string.dashboardUserStatus2)
									+ " "
									+ SettingsDao.localizedHour(mainActivity,
											nextTracking));
						} else {
							questionnairesHeading.setText(mainActivity.getResources().getString(
									R.string.dashboardUserStatus2)
									+ " "
									+ SettingsDao.localizedHour(mainActivity, nextEvent));
						}
					} else if (shouldTakeAlertness == false
							&& (shouldTakeMoodOrEnergy)) {
						// Only mood or energy left
						if (nowIsLess2 == false && trackIsLess == false) {
							// Only mood or energy left: the session time when tracking has passed
							// and does not come before the session, and the tracking time
							// otherwise.
							questionnairesHeading.setText(mainActivity.getResources().getString(
									R.string.dashboardUserStatus2)
									+ " "
									+ SettingsDao.localizedHour(mainActivity, nextEvent));
						} else {
							questionnairesHeading.setText(mainActivity.getResources().getString(
									R.string.dashboardUserStatus2)
									+ " "
									+ SettingsDao.localizedHour(mainActivity,
											nextTracking));
						}
					} else if (shouldTakeAlertness == false
							&& (shouldTakeMoodOrEnergy == false)) {
						// Nothing left to take
						if (trackIsLess == false) {
							// Nothing left to take: whichever of the two times sorts earlier.
							questionnairesHeading.setText(mainActivity.getResources().getString(
									R.string.dashboardUserStatus2)
									+ " "
									+ SettingsDao.localizedHour(mainActivity, nextEvent));
						} else {
							questionnairesHeading.setText(mainActivity.getResources().getString(
									R.string.dashboardUserStatus2)
									+ " "
									+ SettingsDao.localizedHour(mainActivity,
											nextTracking));
						}
					} else {
						// Alertness and mood or energy left
						if (((trackIsLess == true) && (nowIsLess == true) && (nowIsLess2 == true))
								|| ((trackIsLess == true)
										&& (nowIsLess == false) && (nowIsLess2 == false))
								|| ((trackIsLess == false)
										&& (nowIsLess == false) && (nowIsLess2 == true))) {
							// The tracking time is shown in three flag cases. Example: tracking
							// 08:00, session 09:00 and now 07:00 make all three flags true and
							// show 08:00. At 10:00 only trackIsLess holds, which also shows 08:00.
							questionnairesHeading.setText(mainActivity.getResources().getString(
									R.string.dashboardUserStatus2)
									+ " "
									+ SettingsDao.localizedHour(mainActivity,
											nextTracking));
						} else {
							questionnairesHeading.setText(mainActivity.getResources().getString(
									R.string.dashboardUserStatus2)
									+ " "
									+ SettingsDao.localizedHour(mainActivity, nextEvent));
						}
					}
				}
			}
			// Cleared before it may be set again, so a link that was active on an earlier call
			// stops responding once nothing is due.
			questionnairesLink.setOnClickListener(null);
			if ((alertnessPending || moodPending || energyPending) && !justAfter) {
				questionnairesLink.setOnClickListener(new DashboardInstrumentClickListener(this));
			} else {
				highlight = false;
			}
		}

		// The cast requires the layout background of this box to be a shape drawable; its color
		// changes with the highlight and the theme.
		GradientDrawable linkBox = (GradientDrawable) questionnairesBox.getBackground();
		if (highlight) {
			linkBox.setColor(theme.getPrimaryBackgroundColor());
			questionnairesHeadingBox.setVisibility(View.VISIBLE);
		} else {
			linkBox.setColor(theme.getNonClickableColor());
			questionnairesHeadingBox.setVisibility(View.GONE);
		}
		questionnairesBox.setBackgroundDrawable(linkBox);
		questionnairesBox.invalidate();
	}

	/**
	 * Open the next screen in the measurement flow.
	 * This can either be the alertness quiz or the duration/measurement screen.
	 * It can also return to a previous active measurement.
	 */
	public void openNextScreen() {
		// Chooses among the timer, instrument and duration screens, using the session window from
		// 15 minutes before to an hour after, or a session that is already running.
		int timeActual = TimerSettings.secondsUntil(SettingsDao
				.getNextSessionTime(mainActivity));
		boolean isRunningIgnorePrep = false;
		String prefText = SettingsDao.getSetting(mainActivity, SettingsDao.startSessionKey);
		// A session counts as running when its start, read from the characters after the first
		// eight of the stored value, has passed by less than the duration. Example: duration 30
		// and a start 600 seconds ago give -600, inside (-1800, 0].
		if (prefText != null && prefText.length() > 0) {
			String prefTimeStamp = prefText.substring(8, prefText.length());
			int sessionDuration = 30;
			try {
				sessionDuration = Integer.parseInt(SettingsDao.getSetting(mainActivity,
						SettingsDao.durationKey));
			} catch (Exception e) {
				// Keep default offset
			}
			int timeActualFromPref = TimerSettings
					.secondsUntil(prefTimeStamp);
			if (timeActualFromPref <= 0
					&& (timeActualFromPref > -(sessionDuration * 60))) {
				isRunningIgnorePrep = true;
			}
		}
		if (timeActual <= 15 * 60 && timeActual >= -1 * 60 * 60
				|| isRunningIgnorePrep) {
			boolean alertnessDone = TrackingDao.hasDoneInstrument(mainActivity,
					InstrumentType.PAInstrumentAlertness.ordinal(), false);

			// A running session goes back to the timer, ahead of any questionnaire.
			if (isRunningIgnorePrep) {
				navigating = true;
				PATimerFragment timerFragment = new PATimerFragment();
				mainActivity.showFragment(timerFragment, true);
			} else if (alertnessPending && !alertnessDone) {
				InstrumentType nextInstrument = InstrumentType.PAInstrumentAlertness;
				String eventTime = SettingsDao.getNextSessionTime(mainActivity);
				String trackTime = SettingsDao
						.getSetting(mainActivity, SettingsDao.timeTrackingKey);
				if (trackTime.compareTo(eventTime) < 0) {
					if (energyPending) {
						nextInstrument = InstrumentType.PAInstrumentEnergy;
					} else if (moodPending) {
						nextInstrument = InstrumentType.PAInstrumentMood;
					}
				}
				navigating = true;
				PAInstrumentFragment instrumentFragment = new PAInstrumentFragment();
				instrumentFragment.setStep(nextInstrument.ordinal());
				mainActivity.showFragment(instrumentFragment, true);
			} else {
				// Alertness is not pending or its first session is done, so the duration screen
				// opens.
				navigating = true;
				PADurationFragment durationFragment = new PADurationFragment();
				mainActivity.showFragment(durationFragment, true);
			}
		} else {
			// Also handle running session
			boolean shouldReturnToRunningTimer = false;
			// Outside the window only a running session matters. This check reads exactly
			// characters 8 to 12 of the stored value.
			prefText = SettingsDao.getSetting(mainActivity, SettingsDao.startSessionKey);
			if (prefText != null && prefText.length() > 0) {
				String prefTimeStamp = prefText.substring(8, 13);
				int sessionDuration = 30;
				try {
					sessionDuration = Integer.parseInt(SettingsDao.getSetting(mainActivity,
							SettingsDao.durationKey));
				} catch (Exception e) {
					// Keep default offset
				}
				int timeActualFromPref = TimerSettings
						.secondsUntil(prefTimeStamp);
				if (timeActualFromPref <= 0
						&& (timeActualFromPref > -(sessionDuration * 60))) {
					// Return to ongoing timer
					shouldReturnToRunningTimer = true;
				}
			}
			if (shouldReturnToRunningTimer) {
				navigating = true;
				PATimerFragment timerFragment = new PATimerFragment();
				mainActivity.showFragment(timerFragment, true);
			} else {
				// With no session running, a time outside the window also leads to the duration
				// screen.
				navigating = true;
				PADurationFragment durationFragment = new PADurationFragment();
				mainActivity.showFragment(durationFragment, true);
			}
		}
	}

	/**
	 * Show different notifications to the user, based on app state.
	 */
	public void updateTimerText() {
		// Same running-session test as in openNextScreen, with a duration of 30 when the setting
		// cannot be parsed.
		boolean isRunningIgnorePrep = false;
		String prefText = SettingsDao.getSetting(mainActivity, SettingsDao.startSessionKey);
		if (prefText != null && prefText.length() > 0) {
			String prefTimeStamp = prefText.substring(8, prefText.length());
			int sessionDuration = 30;
			try {
				sessionDuration = Integer.parseInt(SettingsDao.getSetting(mainActivity,
						SettingsDao.durationKey));
			} catch (Exception e) {
				// Keep default offset
			}
			int timeActualFromPref = TimerSettings
					.secondsUntil(prefTimeStamp);
			if (timeActualFromPref <= 0
					&& (timeActualFromPref > -(sessionDuration * 60))) {
				isRunningIgnorePrep = true;
			}
		}
		if (isRunningIgnorePrep) {
			timerSubtitle.setText(mainActivity.getResources().getString(
					R.string.dashboardTimerInProgress));
		} else {
			boolean hasNextEvent = false;
			// hasNextEvent ends true only for a stored start date later than today, compared as
			// yyyyMMdd strings.
			if (SettingsDao.getSetting(mainActivity, SettingsDao.startDateKey).length() > 0) {
				hasNextEvent = true;
			}
			SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
			if (hasNextEvent) {
				String eventDate = SettingsDao.getSetting(mainActivity,
						SettingsDao.startDateKey);
				String dateNow = sdf.format(new Date());
				if (eventDate.compareTo(dateNow) > 0)
					hasNextEvent = true;
				else
					hasNextEvent = false;
			}
			if (hasNextEvent) {
				String eventTime = SettingsDao.getNextSessionTime(mainActivity);
				String hourAfterSession = TimerSettings.addMinutes(60, eventTime);
				SimpleDateFormat sdf1 = new SimpleDateFormat("HH:mm");
				String dateNow = sdf1.format(new Date());
				// hourAfterSession is the session time plus 60 minutes. Once that has passed on today's
				// clock, tomorrow's date and the session time minus 30 are shown. With a 07:00
				// session at 09:00 this gives tomorrow, 06:30. Otherwise today's date and the
				// session time itself are shown.
				if (hourAfterSession.compareTo(dateNow) < 0) {
					// More than 1 hour after the event
					String shownTime = TimerSettings.addMinutes(-90,
							hourAfterSession);
					SimpleDateFormat sdf2 = new SimpleDateFormat("dd/MM");
					// Tomorrow is the next calendar day in the local time zone.
					Calendar tomorrow = Calendar.getInstance();
					tomorrow.add(Calendar.DAY_OF_MONTH, 1);
					String tomorrow_str = sdf2.format(tomorrow.getTime());
					// In the dashboardTimerNext string, @1 is replaced by the dd/MM date and @2 by
					// the localized hour.
					timerSubtitle.setText(mainActivity.getResources()
							.getString(R.string.dashboardTimerNext)
							.replace("@1", tomorrow_str)
							.replace("@2",
									SettingsDao.localizedHour(mainActivity, shownTime)));
				} else {
					// At event or earlier
					String shownTime = TimerSettings.addMinutes(-60, hourAfterSession);
					SimpleDateFormat sdf2 = new SimpleDateFormat("dd/MM");
					String today_str = sdf2.format(new Date());
					timerSubtitle.setText(mainActivity.getResources()
							.getString(R.string.dashboardTimerNext)
							.replace("@1", today_str)
							.replace("@2",
									SettingsDao.localizedHour(mainActivity, shownTime)));
				}
			} else {
				// No future start date: dashboardTimerBefore with @% replaced by the stored
				// session time, not the computed next session time.
				String sessionTime = SettingsDao.getSetting(mainActivity,
						SettingsDao.timeSessionKey);
				timerSubtitle.setText(mainActivity.getResources()
						.getString(R.string.dashboardTimerBefore)
						.replace("@%", SettingsDao.localizedHour(mainActivity, sessionTime)));
			}
		}
	}

	/**
	 * Returns the live list, not a copy, and null until loadProgram has run with an active
	 * program.
	 */
	public ArrayList<View> getGraphViews() {
		return graphViews;
	}

	public int getProgramId() {
		return programId;
	}


	/**
	 * The static accessors let the listener and task classes, which receive this fragment, read
	 * and change private fields and call private methods.
	 */
	public static PAMenuButton getLeftMenuButton(PADashboardFragment fragment) {
		return fragment.leftMenuButton;
	}
	public static boolean setNavigating(PADashboardFragment fragment, boolean value) {
		fragment.navigating = value;
        return value;
    }

	public static PAMenuButton getRightMenuButton(PADashboardFragment fragment) {
		return fragment.rightMenuButton;
	}
	public static PAMainActivity getMainActivity(PADashboardFragment fragment) {
		return fragment.mainActivity;
	}

	public static int getEnergyState(PADashboardFragment fragment) {
		return fragment.energyState;
	}
	public static int getEnergyInterval(PADashboardFragment fragment) {
		return fragment.energyInterval;
	}
	/**
	 * Like the other setters here, it returns the value it stored.
	 */
	public static int setEnergyInterval(PADashboardFragment fragment, int value) {
		fragment.energyInterval = value;
        return value;
    }

	public static int getMoodState(PADashboardFragment fragment) {
		return fragment.moodState;
	}
	public static int getMoodInterval(PADashboardFragment fragment) {
		return fragment.moodInterval;
	}
	public static int setMoodInterval(PADashboardFragment fragment, int value) {
		fragment.moodInterval = value;
        return value;
    }

	public static int getAlertnessInterval(PADashboardFragment fragment) {
		return fragment.alertnessInterval;
	}

	/**
	 * These rebuild triggers change views, so Android requires them to be called on the UI thread.
	 */
	public static void triggerMoodUpdate(PADashboardFragment fragment) {
		fragment.updateMoodGraph();
	}
	public static void triggerEnergyUpdate(PADashboardFragment fragment) {
		fragment.updateEnergyGraph();
	}
    public static void triggerAlertnessUpdate(PADashboardFragment fragment) {
        fragment.updateAlertnessGraph();
    }
    public static void trackMenuTap(PADashboardFragment fragment) {
        fragment.trackMenuTap();
    }
    public static void triggerProgramSettings(PADashboardFragment fragment) {
        fragment.openProgramSettings();
    }
    public static void trackAction(PADashboardFragment fragment, String suffix) {
        fragment.trackAction(suffix);
    }

	/**
	 * The label is the "analytics_program_<id>" string followed by suffix.
	 */
	private void trackAction(String suffix){
		// The label uses the current programId, which may still hold an earlier program after a
		// load that found none.
		String programName = ProgramHelper.getAnalyticsProgramName(programId, "_overview",  mainActivity);
		AnalyticsTracker.trackConversion(
				R.string.analytics_conversion_type_gfs,
				R.string.analytics_conversion_category_program,
				AppUtils.getStringByName(mainActivity, "analytics_program_" + programId) + suffix,
				programName, mainActivity);
	}


    /**
     * Setting it true makes the next startDataRefresh wait 1000 ms instead of refreshDelay.
     */
    public void setPendingRefresh(boolean value) {
		this.pendingRefresh = value;
	}

    private void trackMenuTap() {
        // A positive programId reports the program's overview name from ProgramHelper; otherwise
        // the generic overview string resource is reported.
        if(programId > 0) {
            String programName = ProgramHelper.getAnalyticsProgramName(programId, "_overview",  mainActivity);
            AnalyticsTracker.trackConversion(
                    R.string.analytics_conversion_type_gfs,
                    R.string.analytics_conversion_category_program,
                    "icon:hamburger_menu",
                    programName, mainActivity);
        } else {
            AnalyticsTracker.trackConversion(
                    R.string.analytics_conversion_type_gfs,
                    R.string.analytics_conversion_category_program,
                    "icon:hamburger_menu",
                    R.string.analytics_program_overview, mainActivity);
        }
    }
    /**
     * Reports a page view each time the base fragment signals visibility, named per program in the
     * same way as trackMenuTap.
     */
    @Override
    public void onVisible() {
        if(programId > 0) {
            AnalyticsTracker.trackPage(ProgramHelper.getAnalyticsProgramName(programId, "_overview", mainActivity), mainActivity);
        } else {
            AnalyticsTracker.trackPage(R.string.analytics_program_overview, mainActivity);
        }
    }
}
