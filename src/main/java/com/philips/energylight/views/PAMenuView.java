/*
 * Side menu view that lists the app's sections, highlights the chosen one and opens the matching
 * fragment in the host activity. Its colors come from a per-hour theme. applyHourTheme reads the
 * theme for the current hour, paints the background gradient and list dividers, and stores the
 * text and gradient colors. It then rebuilds the rows through loadMenuItems so that a new adapter
 * receives those colors. A click records the position, moves the highlight, swaps in the fragment,
 * closes the menu and logs an analytics event.
 */
package com.philips.energylight.views;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.philips.energylight.R;
import com.philips.energylight.activities.PAMainActivity;
import com.philips.energylight.fragments.PAAboutFragment;
import com.philips.energylight.fragments.PABuyFragment;
import com.philips.energylight.fragments.PAConsumerCareFragment;
import com.philips.energylight.fragments.PADashboardFragment;
import com.philips.energylight.fragments.PAFaqFragment;
import com.philips.energylight.fragments.PAIntroFragment;
import com.philips.energylight.fragments.PALibraryFragment;
import com.philips.energylight.fragments.PAProgramFragment;
import com.philips.energylight.fragments.PASettingFragment;
import com.philips.energylight.fragments.PASetupAssitantFragment;
import com.philips.energylight.fragments.PASetupIntroFragment;

import java.util.ArrayList;
import java.util.Calendar;

import unnamed.AnalyticsTracker;
import unnamed.AppUtils;
import unnamed.LabeledFlag;
import unnamed.LayoutKind;
import unnamed.LightProgram;
import unnamed.MenuAdapter;
import unnamed.SettingsDao;
import unnamed.ThemeDao;

public class PAMenuView extends RelativeLayout implements AdapterView.OnItemClickListener {

	/**
	 * Host activity. Both constructors cast the context to PAMainActivity, so the view can only be
	 * created inside that activity.
	 */
	private PAMainActivity	activity;
	private ImageView		backgroundView;

	private ArrayList<LabeledFlag>	menuItems;
	private ListView				listView;
	private MenuAdapter				adapter;
	/**
	 * Position of the last clicked row. loadMenuItems re-highlights it each time the list is
	 * rebuilt, so the highlight survives an hourly theme change.
	 */
	private int						selectedIndex	= 0;
	/**
	 * Hour that the current theme was built for. The value -1 matches no real hour, so the first
	 * applyHourTheme call always applies a theme.
	 */
	private int						currentHour		= -1;
	private LightProgram				themeConfig;

	/**
	 * Colors read from the hour theme and passed to the adapter. They stay 0 until a theme has
	 * loaded.
	 */
	private int						normalTextColor;
	private int						selectedTextColor;
	private int						gradientStartColor;
	private int						gradientEndColor;

	public PAMenuView(final Context context) {
		super(context);
		activity = (PAMainActivity) context;

		initViews();
	}

	public PAMenuView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		activity = (PAMainActivity) context;

		initViews();
	}

	/**
	 * Inflates the layout into this view, scales the fixed views to the screen and wires row
	 * clicks. It then applies the hour theme, which also builds the list, so the list stays empty
	 * if no theme is found.
	 */
	private void initViews() {
		((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pa_menu_view,
				this, true);

		final ImageView infoIconView = (ImageView) findViewById(R.id.menu_infoIconView);
		AppUtils.applyScaling(activity, infoIconView, LayoutKind.RelativeLayout);

		listView = (ListView) findViewById(R.id.menu_list);
		AppUtils.applyScaling(activity, listView, LayoutKind.RelativeLayout);
		listView.setOnItemClickListener(this);

		final View ambieLogoView = findViewById(R.id.menu_ambieLogoView);
		AppUtils.applyScaling(activity, ambieLogoView, LayoutKind.RelativeLayout);

		final View blackRectangleView = findViewById(R.id.menu_blackRectangleView);
		AppUtils.applyScaling(activity, blackRectangleView, LayoutKind.RelativeLayout);

		backgroundView = (ImageView) findViewById(R.id.menu_backgroundView);

		applyHourTheme();
	}

	/**
	 * Builds the fragment for the registration row and marks in its arguments that it was opened
	 * from the menu.
	 */
	private Fragment getOptionRegisterWithPhilipsFragemnt() {
		activity.getApplicationContext();

		final Bundle bundle = new Bundle();
		bundle.putBoolean("launchedFromMenu", true);

		final Fragment fragment = new PABuyFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	/**
	 * Rebuilds all rows from scratch, each unselected, and then highlights selectedIndex. The
	 * order of the rows here fixes the positions that onItemClick switches on, so adding or moving
	 * a row means changing both places.
	 */
	public void loadMenuItems() {
		menuItems = new ArrayList<LabeledFlag>();

		LabeledFlag flag = null;

		flag = new LabeledFlag();
		flag.setEnabled(false);
		flag.setText(getResources().getString(R.string.GEN_Dashboard));
		menuItems.add(flag);

		flag = new LabeledFlag();
		flag.setEnabled(false);
		flag.setText(getResources().getString(R.string.GEN_EnergyProgrammes));
		menuItems.add(flag);

		flag = new LabeledFlag();
		flag.setEnabled(false);
		flag.setText(getResources().getString(R.string.GEN_AmbieLibrary));
		menuItems.add(flag);

		flag = new LabeledFlag();
		flag.setEnabled(false);
		flag.setText(getResources().getString(R.string.GEN_FAQ));
		menuItems.add(flag);

		flag = new LabeledFlag();
		flag.setEnabled(false);
		flag.setText(getResources().getString(R.string.GEN_ConsumerCare));
		menuItems.add(flag);

		flag = new LabeledFlag();
		flag.setEnabled(false);
		flag.setText(getResources().getString(R.string.GEN_Setup_Assistance));
		menuItems.add(flag);

		flag = new LabeledFlag();
		flag.setEnabled(false);
		flag.setText(getResources().getString(R.string.GEN_TourTitle));
		menuItems.add(flag);

		flag = new LabeledFlag();
		flag.setEnabled(false);
		flag.setText(getResources().getString(R.string.GEN_Settings));
		menuItems.add(flag);

		flag = new LabeledFlag();
		flag.setEnabled(false);
		flag.setText(getResources().getString(R.string.GEN_About));
		menuItems.add(flag);

		// the registration entry is not offered for Russian
		final String language = SettingsDao.getLanguage(activity);
		// A null language also leaves this row out. In that case the list has nine rows and
		// position 9 never occurs.
		if (language != null && !language.equals("ru")) {
					flag = new LabeledFlag();
					flag.setEnabled(false);
					flag.setText(getResources().getString(R.string.GEN_RegisterProduct));
					menuItems.add(flag);
				}

		// The highlight is set before the adapter is built. selectedIndex must name an existing
		// row.
		menuItems.get(selectedIndex).setEnabled(true);
		// A new adapter is created on each rebuild so that it picks up the colors stored by the
		// latest theme.
		adapter = new MenuAdapter(activity, R.layout.pa_menu_item, menuItems, normalTextColor, selectedTextColor,
				gradientStartColor, gradientEndColor);
		listView.setAdapter(adapter);
		adapter.notifyDataSetChanged();
	}

	/**
	 * Moves the highlight to index without opening anything. index must lie within the list.
	 * Before the list exists the call does nothing.
	 */
	public void selectItem(final int index) {
		if (menuItems != null && menuItems.size() > 0) {
			for (final LabeledFlag f : menuItems) {
				f.setEnabled(false);
			}

			menuItems.get(index).setEnabled(true);
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * Highlights the first row but leaves selectedIndex unchanged, so a later rebuild restores the
	 * last clicked row instead.
	 */
	public void resetSelection() {
		if (menuItems != null && menuItems.size() > 0) {
			for (final LabeledFlag f : menuItems) {
				f.setEnabled(false);
			}

			menuItems.get(0).setEnabled(true);

			if (adapter != null) {
				adapter.notifyDataSetChanged();
			}
		}
	}

	/**
	 * Rebuilds the look only when the hour differs from the hour of the last applied theme, so the
	 * method can be called often. If the theme lookup returns null, nothing changes and
	 * currentHour is not updated, so the next call tries again.
	 */
	public void applyHourTheme() {
		int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
		if (currentHour != hour) {
			themeConfig = ThemeDao.getThemeForHour(activity, hour);

			if (themeConfig != null) {
				final int backgroundStartColor = themeConfig.getMenuTopColor();
				final int backgroundEndColor = themeConfig.getMenuBottomColor();
				gradientStartColor = themeConfig.getMenuInactiveColor();
				gradientEndColor = themeConfig.getMenuActiveColor();
				final int dividerColor = themeConfig.getMenuLineColor();
				selectedTextColor = themeConfig.getMenuSelectionColor();
				normalTextColor = themeConfig.getAverageLightColor();

				// The gradient runs from top-left to bottom-right between the theme's top and
				// bottom menu colors.
				final GradientDrawable backgroundDrawable = new GradientDrawable(
						GradientDrawable.Orientation.TL_BR, new int[] { backgroundStartColor,
								backgroundEndColor });
				backgroundDrawable.setCornerRadius(0f);
				backgroundView.setBackgroundDrawable(backgroundDrawable);

				final ColorDrawable dividerDrawable = new ColorDrawable(dividerColor);
				listView.setDivider(dividerDrawable);
				// The divider is 2 design units high, scaled to the screen.
				listView.setDividerHeight(AppUtils.scaledHeight(activity, 2));

				currentHour = hour;
				// The list is rebuilt last so that the new adapter receives the colors stored
				// above.
				loadMenuItems();
			}
		}
	}

	@Override
	public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {

		selectedIndex = position;
		if (menuItems != null && menuItems.size() > 0) {
			for (final LabeledFlag f : menuItems) {
				f.setEnabled(false);
			}

			menuItems.get(position).setEnabled(true);
			adapter.notifyDataSetChanged();
		}

		Fragment fragment = null;
		String analyticsLabel = "";
		
		switch (position) {
			case 0:
				fragment = new PADashboardFragment();
				analyticsLabel = "dashboard";
				break;

			case 1:
				fragment = new PAProgramFragment();
				analyticsLabel = "energy_programme";
				break;

			case 2:
				fragment = new PALibraryFragment();
				analyticsLabel = "library";
				break;
				
			case 3:
				fragment = new PAFaqFragment();
				analyticsLabel = "frequently_asked_questions";
				break;
				
			case 4:
				fragment = new PAConsumerCareFragment();
				analyticsLabel = "consumer_care";
				break;
				
			case 5:
				// On the setup row, a device with a front camera gets the assistant. Otherwise the
				// setup intro starts at step 1 with its menu button shown.
				if (AppUtils.hasFrontCamera()) {
					fragment = new PASetupAssitantFragment();
				} else {
					final PASetupIntroFragment f = new PASetupIntroFragment();
					f.setStep(1);
					f.setShowMenuButton(true);
					fragment = f;
				}
				analyticsLabel = "setup_assistance";
				break;

			case 6:
				fragment = new PAIntroFragment();
				analyticsLabel = "energyup_tour";
				break;
				
			case 7:
				fragment = new PASettingFragment();
				analyticsLabel = "setting";
				break;
				
			case 8:
				fragment = new PAAboutFragment();
				analyticsLabel = "about_this_app";
				break;

			case 9:
				fragment = getOptionRegisterWithPhilipsFragemnt();
				analyticsLabel = "register_with_example";
				break;

			default:
				break;
		}

		// The fragment is shown before the menu is hidden. The analytics label is sent with a
		// menu: prefix, for example menu:dashboard.
		activity.showFragment(fragment, false);
		activity.hideMenu(false);
		
		AnalyticsTracker.trackConversion(R.string.analytics_badge_conversion, R.string.analytics_badge_conversion_label, "menu:"+analyticsLabel, 
				R.string.analytics_menu_item_category, activity);
	}
}
