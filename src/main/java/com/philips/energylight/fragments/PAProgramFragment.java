/*
 * Shows the list of six light programs as buttons in three rows of two. Tapping a button opens the
 * detail screen for that program and records a conversion. initViews builds the buttons and
 * registers the menu button with the activity. updateBackground then themes the gradient
 * background and button tiles for the current hour, and refreshVisible repeats it when the screen
 * is shown again. Both rebuild only when the hour has changed since the last successful theming.
 */
package com.philips.energylight.fragments;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.GradientDrawable.Orientation;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.philips.energylight.R;
import com.philips.energylight.activities.PAMainActivity;
import com.philips.energylight.views.PAMenuButton;
import com.philips.energylight.views.PAProgramButton;

import java.util.Calendar;

import unnamed.AnalyticsTracker;
import unnamed.AppUtils;
import unnamed.FontCache;
import unnamed.LayoutKind;
import unnamed.LightProgram;
import unnamed.MenuButtonClickListener;
import unnamed.ProgramType;
import unnamed.ThemeDao;

public class PAProgramFragment extends PAAeonFragemnt implements OnClickListener {

	private PAMainActivity activity;
	/**
	 * HOUR_OF_DAY is never -1, so the first updateBackground call always applies a theme.
	 */
	private int lastHour = -1;
	/**
	 * Theme of the last applied hour. applyButtonColors reads it, so it must be set before that
	 * method runs.
	 */
	private LightProgram colorScheme;
	/**
	 * Slot i - 1 holds the button for program i. The array stays null until initViews runs.
	 */
	private PAProgramButton[] programButtons;

	// Accessor used by the listener classes
	public static PAMainActivity getMainActivity(PAProgramFragment fragment) {
		return fragment.activity;
	}

	@Override
	public View onCreateView(LayoutInflater infalter, ViewGroup root,
			Bundle savedState) {
		View v = infalter.inflate(R.layout.fragment_program, null);
		return v;
	}

	@Override
	public void onActivityCreated(Bundle savedState) {
		super.onActivityCreated(savedState);
		// Buttons are built before the first theming, so applyButtonColors finds them.
		initViews();
		updateBackground();
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.activity = (PAMainActivity) activity;
	}

	private void initViews() {

		// Menu button
		RelativeLayout backgroundView = (RelativeLayout) getView()
				.findViewById(R.id.program_background);
		RelativeLayout.LayoutParams menuButtonLayoutParams = new RelativeLayout.LayoutParams(
				AppUtils.scaledHeight(activity, 60),
				AppUtils.scaledHeight(activity, 60));
		menuButtonLayoutParams.setMargins(AppUtils.scaledHeight(activity, 20),
				AppUtils.scaledHeight(activity, 30), 0, 0);
		PAMenuButton menuButton = new PAMenuButton(activity);
		menuButton.setLayoutParams(menuButtonLayoutParams);
		backgroundView.addView(menuButton);
		// The activity is handed this menu button, as well as the click listener getting it.
		activity.setMenuButton(menuButton);
		menuButton.setOnClickListener(new MenuButtonClickListener(this,
				menuButton));

		// Title
		TextView title = (TextView) getView().findViewById(
				R.id.program_title_top);
		AppUtils.applyScaling(activity, title, LayoutKind.RelativeLayout);
		title.setTypeface(FontCache.getLightTypeface(activity));

		// Content layouts
		LinearLayout programsLayoutTop = (LinearLayout) getView()
				.findViewById(R.id.program_layout);
		AppUtils.applyScaling(activity, programsLayoutTop,
				LayoutKind.RelativeLayout);
		LinearLayout programsLayoutRow1 = (LinearLayout) getView()
				.findViewById(R.id.program_layout_row1);
		AppUtils.applyScaling(activity, programsLayoutRow1,
				LayoutKind.LinearLayout);
		LinearLayout programsLayoutRow2 = (LinearLayout) getView()
				.findViewById(R.id.program_layout_row2);
		AppUtils.applyScaling(activity, programsLayoutRow2,
				LayoutKind.LinearLayout);
		LinearLayout programsLayoutRow3 = (LinearLayout) getView()
				.findViewById(R.id.program_layout_row3);
		AppUtils.applyScaling(activity, programsLayoutRow3,
				LayoutKind.LinearLayout);

		LinearLayout.LayoutParams programButtonParams = new LinearLayout.LayoutParams(
				AppUtils.scaledHeight(activity, 250),
				AppUtils.scaledHeight(activity, 250));
		// Buttons are squares of 250 scaled units with 11 on each side. All six share this one
		// params object.
		programButtonParams.setMargins(AppUtils.scaledHeight(activity, 11), 0,
				AppUtils.scaledHeight(activity, 11), 0);
		programButtons = new PAProgramButton[6];
		for (int i = 1; i <= 6; i++) {
			String name = AppUtils.getStringByName(activity, "program_" + i);
			int icon = AppUtils.getDrawableId(activity, "program_" + i);
			PAProgramButton programButton = new PAProgramButton(activity, name,
					icon);
			programButton.setLayoutParams(programButtonParams);
			// The tag carries the program id as an Integer. onClick and applyButtonColors both
			// read it back.
			programButton.setTag(i);
			programButton.setOnClickListener(this);
			programButtons[i - 1] = programButton;
			// Ids 1–2 go in row 1, 3–4 in row 2 and 5–6 in row 3.
			if (i <= 2) {
				programsLayoutRow1.addView(programButton);
			} else if (i > 2 && i <= 4) {
				programsLayoutRow2.addView(programButton);
			} else if (i > 4 && i <= 6) {
				programsLayoutRow3.addView(programButton);
			}
		}
	}

	@Override
	public void refreshVisible() {
		super.refreshVisible();
		updateBackground();
	}

	public void updateBackground() {
		View background = getView().findViewById(
				R.id.program_gradient_background);
		int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
		if (hour != lastHour) {
			colorScheme = ThemeDao.getThemeForHour(activity, hour);
			// If no theme is returned, nothing changes and lastHour is left as it was, so the next
			// call tries again for the same hour.
			if (colorScheme != null) {
				int color = colorScheme.getBackgroundTopColor();
				int color2 = colorScheme.getBackgroundBottomColor();
				GradientDrawable bgShape = new GradientDrawable(
						Orientation.TL_BR,
						new int[] {
								color, color2
						});
				bgShape.setCornerRadius(0f);
				background.setBackgroundDrawable(bgShape);
				lastHour = hour;
				activity.getMenuView().applyHourTheme();
				// Runs after colorScheme has been assigned above, which is the value it colours
				// the tiles with.
				applyButtonColors();
			}
		}
	}

	private void applyButtonColors() {
		if (programButtons != null) {
			for (PAProgramButton button : programButtons) {
				View parent = button.getProgramButtonParent();
				// Unboxes the id stored by initViews.
				int id = (Integer) button.getTag();
				// Program 6 gets the getGraphLightColor colour and the rest get getSecondaryButtonColor, as on
				// the intro tiles.
				int color = id == ProgramType.PAProgramPersonalAdvice.ordinal() ? colorScheme.getGraphLightColor()
						: colorScheme.getSecondaryButtonColor();
				// The cast relies on each button's parent view having a GradientDrawable
				// background. Only its fill colour is replaced.
				GradientDrawable bgShape = (GradientDrawable) parent
						.getBackground();
				bgShape.setColor(color);
			}
		}
	}

	@Override
	public void onVisible() {
		AnalyticsTracker
				.trackPage(R.string.analytics_page_programs, activity);
	}

	@Override
	public void onClick(View v) {
		// Only program buttons that carry an id tag open a detail screen.
		if (v instanceof PAProgramButton && v.getTag() != null) {
			int id = (Integer) v.getTag();
			PAProgramDetailFragment detailFrag = new PAProgramDetailFragment();
			// The detail fragment only stores the id here. Its views are filled once its own
			// activity is created.
			detailFrag.setProgramId(id);
			activity.showFragment(detailFrag, true);
			AnalyticsTracker.trackConversion(R.string.analytics_category,
					R.string.analytics_conversion_program, AppUtils
							.getStringByName(activity, "analytics_program_"
									+ id), R.string.analytics_page_programs,
					activity);
		}
	}

}
