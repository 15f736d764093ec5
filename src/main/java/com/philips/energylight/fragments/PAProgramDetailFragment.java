/*
 * Shows the detail screen for one light program: its title, icon, a six-page pager with a matching
 * page control, an activate button and an article overlay that slides up from below. A creator
 * first stores the program with setProgramId. onActivityCreated then builds the views, fills them
 * through setProgram and opens the pager on that program. The static accessors let separate
 * listener classes read and change the fragment's private state and call its private actions, such
 * as showing the overlay, opening the next program screen and tracking conversions. The background
 * gradient follows the current hour and is rebuilt only when the hour changes.
 */
package com.philips.energylight.fragments;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.GradientDrawable.Orientation;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.philips.energylight.R;
import com.philips.energylight.activities.PAMainActivity;
import com.philips.energylight.views.PAArticleView;
import com.philips.energylight.views.PAMenuButton;
import com.philips.energylight.views.PAPageControlView;

import java.util.ArrayList;
import java.util.Calendar;

import unnamed.AnalyticsTracker;
import unnamed.AppUtils;
import unnamed.DetailCtaClickListener;
import unnamed.DetailHideAnimationListener;
import unnamed.DetailShowAnimationListener;
import unnamed.Feed;
import unnamed.FontCache;
import unnamed.LayoutKind;
import unnamed.LibraryRepository;
import unnamed.LightProgram;
import unnamed.ProgramDetailBackClickListener;
import unnamed.ProgramDetailInfoClickListener;
import unnamed.ProgramHelper;
import unnamed.ProgramPagerAdapter;
import unnamed.ProgramType;
import unnamed.SettingsDao;
import unnamed.SlideTopAnimation;
import unnamed.ThemeDao;

public class PAProgramDetailFragment extends PAAeonFragemnt {

	/**
	 * Program number from 1 to 6. Pager position is programId - 1, and a value of 0 or less skips
	 * the title and icon update in setProgram.
	 */
	private int programId;
	private ViewPager pager;
	private ProgramPagerAdapter pagerAdapter;
	private TextView titleView;
	private PAPageControlView pageControl;
	private ImageView iconView;
	private RelativeLayout overlayLayout;
	private PAArticleView articleView;
	private TextView ctaButton;
	private PAMainActivity activity;
	/**
	 * HOUR_OF_DAY is never -1, so the first updateBackground call always builds the gradient.
	 */
	private int lastHour = -1;
	/**
	 * True while the overlay article is on screen. onBackPressed then hides it instead of passing
	 * the back press on, and showOverlay will not stack a second article.
	 */
	private boolean articleShown = false;
	/**
	 * Stays false until the first setProgram call finishes, so the initial fill from
	 * onActivityCreated does not report a page view; later calls do.
	 */
	private boolean programSet = false;
	/**
	 * Once set, it stops showOverlay from presenting the article again until refreshVisible clears
	 * it.
	 */
	private boolean overlayDismissed = false;

	// Accessors used by the listener classes
	public static PAMainActivity getMainActivity(PAProgramDetailFragment fragment) {
		return fragment.activity;
	}

	public static void trackProgramConversion(PAProgramDetailFragment fragment,
			String suffix) {
		fragment.trackProgramConversion(suffix);
	}

	/**
	 * Returns the value it was given, so a listener can set the flag and use the result in one
	 * expression.
	 */
	public static boolean setOverlayDismissed(PAProgramDetailFragment fragment,
			boolean dismissed) {
		fragment.overlayDismissed = dismissed;
		return dismissed;
	}

	public static boolean showOverlay(PAProgramDetailFragment fragment) {
		return fragment.showOverlay();
	}

	public static boolean setArticleShown(PAProgramDetailFragment fragment,
			boolean shown) {
		fragment.articleShown = shown;
		return shown;
	}

	public static boolean isArticleShown(PAProgramDetailFragment fragment) {
		return fragment.articleShown;
	}

	public static void openProgramScreen(PAProgramDetailFragment fragment) {
		fragment.openProgramScreen();
	}

	public static RelativeLayout getOverlayLayout(PAProgramDetailFragment fragment) {
		return fragment.overlayLayout;
	}

	@Override
	public View onCreateView(LayoutInflater infalter, ViewGroup root,
			Bundle savedState) {
		View v = infalter.inflate(R.layout.fragment_program_detail, null);
		return v;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The host must be PAMainActivity; any other activity fails here with a
		// ClassCastException.
		this.activity = (PAMainActivity) activity;
	}

	@Override
	public void onActivityCreated(Bundle savedState) {
		super.onActivityCreated(savedState);
		// The order matters: setProgram writes to titleView, iconView and ctaButton, which
		// initViews creates, and initPager needs the pager that initViews finds.
		initViews();
		setProgram(programId);
		initPager();
	}

	private void trackProgramConversion(String suffix) {
		// The conversion label is the string resource named "analytics_program_<id>" with the
		// suffix appended, and it is filed under the current program's title page.
		int pageRes = ProgramHelper.getProgramTitleRes(programId);
		AnalyticsTracker.trackConversion(R.string.analytics_category,
				R.string.analytics_conversion_program, AppUtils
						.getStringByName(activity, "analytics_program_"
								+ programId) + suffix, pageRes, activity);
	}

	private void initViews() {

		// Set the menu button
		RelativeLayout background = (RelativeLayout) getView().findViewById(
				R.id.program_detail_content);
		// Square menu button of 60 scaled units, placed 20 in from the left and 30 down from the
		// top.
		RelativeLayout.LayoutParams menuButtonLayoutParams = new RelativeLayout.LayoutParams(
				AppUtils.scaledHeight(activity, 60),
				AppUtils.scaledHeight(activity, 60));
		menuButtonLayoutParams.setMargins(AppUtils.scaledHeight(activity, 20),
				AppUtils.scaledHeight(activity, 30), 0, 0);
		PAMenuButton menuButton = new PAMenuButton(activity);
		menuButton.setLayoutParams(menuButtonLayoutParams);
		background.addView(menuButton);
		menuButton.applyState(true);
		menuButton.setOnClickListener(new ProgramDetailBackClickListener(this));

		// Set the program title
		titleView = (TextView) getView().findViewById(R.id.program_title);
		AppUtils.applyScaling(activity, titleView, LayoutKind.RelativeLayout);
		titleView.setTypeface(FontCache.getLightTypeface(activity));

		// Set the program icon
		iconView = (ImageView) getView().findViewById(R.id.program_icon);
		AppUtils.applyScaling(activity, iconView, LayoutKind.RelativeLayout);

		// Set the page control
		RelativeLayout.LayoutParams pageControlLayoutParams = new RelativeLayout.LayoutParams(
				LayoutParams.MATCH_PARENT,
				AppUtils.scaledHeight(activity, 135));
		pageControlLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		// Six pages, one per program in the pager, starting at the current program.
		pageControl = new PAPageControlView(activity, 6, programId);
		pageControl.setLayoutParams(pageControlLayoutParams);
		background.addView(pageControl);

		// Set view pager
		pager = (ViewPager) getView().findViewById(R.id.program_pager);
		AppUtils.applyScaling(activity, pager, LayoutKind.RelativeLayout);

		// Set the info button
		TextView infoView = (TextView) getView().findViewById(
				R.id.program_detail_info);
		AppUtils.applyScaling(activity, infoView, LayoutKind.RelativeLayout);
		infoView.setTypeface(FontCache.getLightTypeface(activity));
		infoView.setOnClickListener(new ProgramDetailInfoClickListener(this));

		// Set the CTA button
		ctaButton = (TextView) getView().findViewById(R.id.program_cta);
		AppUtils.applyScaling(activity, ctaButton, LayoutKind.RelativeLayout);
		ctaButton.setTypeface(FontCache.getBookTypeface(activity));
		// The cast relies on the layout giving the CTA button a GradientDrawable background. Only
		// its fill colour is replaced, so the shape and corners from the layout are kept.
		GradientDrawable bgShape = (GradientDrawable) ctaButton.getBackground();
		bgShape.setColor(getResources().getColor(R.color.pa_white_semi));
		ctaButton.setBackgroundDrawable(bgShape);
		ctaButton.invalidate();

		// Set the overlay layout
		overlayLayout = (RelativeLayout) getView().findViewById(
				R.id.program_overlay_layout);

		// Set the CTA click listener
		ctaButton.setOnClickListener(new DetailCtaClickListener(this));

		// getView() is already valid here, because onActivityCreated runs after onCreateView.
		updateBackground();
	}

	private void initPager() {
		// Set the page adapter
		ArrayList<Integer> programIds = new ArrayList<Integer>();
		// The ids are added in ascending order, so pager position p shows program p + 1.
		programIds.add(1);
		programIds.add(2);
		programIds.add(3);
		programIds.add(4);
		programIds.add(5);
		programIds.add(6);
		pagerAdapter = new ProgramPagerAdapter(activity, programIds, this);
		// The adapter keeps the pager and also acts as its page-change listener below.
		pagerAdapter.viewPager = pager;
		pager.setAdapter(pagerAdapter);

		// Set the initial page
		pager.setCurrentItem(programId - 1);
		// The listener is registered only after setCurrentItem, so the initial jump is not
		// reported to it.
		pager.setOnPageChangeListener(pagerAdapter);
	}

	/**
	 * Fills the title, icon and page control for the given id. The CTA shows "active" and is not
	 * clickable when this id is the stored active program, and "activate" otherwise.
	 */
	public void setProgram(int id) {
		programId = id;
		if (programId > 0) {
			titleView.setText(AppUtils.getStringByName(activity, "program_"
					+ programId));
			iconView.setBackgroundResource(AppUtils.getDrawableId(activity,
					"program_picto_" + programId));
		}

		if (pageControl != null) {
			pageControl.setCurrentPage(id);
		}

		// The active program is stored as a string. If it is missing or unparseable, currentId
		// stays 0, which matches none of programs 1 to 6, so the button offers activation.
		String currentProgram = SettingsDao.getSetting(activity,
				SettingsDao.programKey);
		int currentId = 0;
		try {
			currentId = Integer.parseInt(currentProgram);
		} catch (Exception e) {
		}

		// For example, if the setting is "4" and id is 4, the button reads active and ignores
		// taps.
		if (currentId == id) {
			ctaButton.setText(getResources().getString(R.string.active));
			ctaButton.setClickable(false);
		} else {
			ctaButton.setText(getResources().getString(R.string.activate));
			ctaButton.setClickable(true);
		}

		// Each call after the first, such as a later change of program, counts as a new page view.
		if (programSet) {
			onVisible();
		}
		programSet = true;
	}

	@Override
	public void onVisible() {
		AnalyticsTracker.trackPage(ProgramHelper.getProgramTitleRes(programId),
				activity);
	}

	/**
	 * Only stores the id. The views are filled later, when onActivityCreated calls setProgram.
	 */
	public void setProgramId(int id) {
		programId = id;
	}

	@Override
	public void refreshVisible() {
		super.refreshVisible();
		updateBackground();
		// Returning to this screen lets the overlay article appear again.
		overlayDismissed = false;
	}

	@Override
	public boolean onBackPressed() {
		if (articleShown) {
			hideOverlay();
			return true;
		} else {
			return super.onBackPressed();
		}
	}

	/**
	 * Slides articleView from 0 down to the screen height over 300 ms, with
	 * DetailHideAnimationListener attached. It depends on articleView having been created by
	 * showOverlay.
	 */
	public void hideOverlay() {

		DisplayMetrics displayMetrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(
				displayMetrics);
		SlideTopAnimation slide = new SlideTopAnimation(articleView, 300, 0,
				displayMetrics.heightPixels);
		articleView.startAnimation(slide);
		slide.setAnimationListener(new DetailHideAnimationListener(this));

	}

	/**
	 * Chooses the next screen. A stored active program (id > 0) leads to the quitting screen,
	 * which is told the program to switch to. Otherwise the program matching
	 * PAProgramPersonalAdvice's ordinal opens the question screen, and any other program opens the
	 * timer scheduler.
	 */
	private void openProgramScreen() {

		String currentProgram = SettingsDao.getSetting(activity,
				SettingsDao.programKey);
		int currentId = 0;
		try {
			currentId = Integer.parseInt(currentProgram);
		} catch (Exception e) {
		}

		if (currentId > 0) {
			PAProgramQuittingFragment quittingFrag = new PAProgramQuittingFragment();
			quittingFrag.setNextProgramId(programId);
			activity.showFragment(quittingFrag, true);
		} else if (programId == ProgramType.PAProgramPersonalAdvice.ordinal()) {
			PAQuestionFragment questionFrag = new PAQuestionFragment();
			activity.showFragment(questionFrag, true);
		} else {
			PATimerSchedulerFragment schedule = new PATimerSchedulerFragment();
			schedule.setProgramId(programId);
			activity.showFragment(schedule, true);
		}
	}

	private boolean showOverlay() {

		// Articles are looked up by the tag "overlay_<programId>", and only the first one found is
		// shown.
		ArrayList<Feed> articles = LibraryRepository.loadLibrariesByTag(
				activity, "overlay_" + programId);
		// Nothing is shown when there is no article, when one is already showing, or when the
		// overlay was dismissed since the last refreshVisible.
		if (articles != null && articles.size() > 0 && !articleShown
				&& !overlayDismissed) {
			Feed article = articles.get(0);
			DisplayMetrics displayMetrics = new DisplayMetrics();
			activity.getWindowManager().getDefaultDisplay().getMetrics(
					displayMetrics);
			RelativeLayout.LayoutParams articleLp = new RelativeLayout.LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
			// A top margin equal to the screen height starts the article just below the visible
			// area. The slide then moves it up from there to 0.
			articleLp.setMargins(0, displayMetrics.heightPixels, 0, 0);

			articleView = new PAArticleView(activity, article, this);
			articleView.setLayoutParams(articleLp);
			overlayLayout.addView(articleView);

			SlideTopAnimation slide = new SlideTopAnimation(articleView, 300,
					displayMetrics.heightPixels, 0);
			articleView.startAnimation(slide);
			slide.setAnimationListener(new DetailShowAnimationListener(this));
			// The return value tells the caller whether an overlay was started.
			return true;
		} else {
			return false;
		}
	}

	private void updateBackground() {
		View background = getView().findViewById(
				R.id.program_detail_gradient_background);
		// The gradient is rebuilt only when the hour changes. For example, calls at 9:10 and 9:40
		// reuse the 9 o'clock gradient, and a call at 10:00 builds a new one.
		int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
		if (hour != lastHour) {
			LightProgram colorScheme = ThemeDao.getThemeForHour(activity, hour);
			int color = colorScheme.getBackgroundTopColor();
			// getBackgroundTopColor and getBackgroundBottomColor serve as the two gradient colours, running top-left to
			// bottom-right.
			int color2 = colorScheme.getBackgroundBottomColor();
			GradientDrawable bgShape = new GradientDrawable(
					Orientation.TL_BR,
					new int[] {
							color, color2
					});
			bgShape.setCornerRadius(0f);
			background.setBackgroundDrawable(bgShape);
			lastHour = hour;
			// The menu is re-themed together with the background, so both follow the same hour.
			activity.getMenuView().applyHourTheme();
		}
	}

}
