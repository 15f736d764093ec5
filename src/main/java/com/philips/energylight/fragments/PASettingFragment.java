/*
 * Shows the settings screen: a menu button, a language row and an Energy Up product row. Each row
 * opens a single-choice list dialog whose selection is handled by separate listener classes. The
 * dialogOpen flag allows one dialog at a time and is cleared by onDismiss, which both dialogs are
 * registered with. The background is a top-left to bottom-right gradient from the theme for the
 * current hour, rebuilt only when the hour changes. On creation, under the Russian, US-English or
 * Canadian-French language a stored white model is replaced by "no Energy Up", matching the
 * shorter product list those languages get.
 */
package com.philips.energylight.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.philips.energylight.R;
import com.philips.energylight.activities.PAMainActivity;
import com.philips.energylight.views.PAMenuButton;

import java.util.ArrayList;
import java.util.Calendar;

import unnamed.AnalyticsTracker;
import unnamed.AppUtils;
import unnamed.CancelDialogClickListener;
import unnamed.DismissDialogClickListener;
import unnamed.FontCache;
import unnamed.LanguageDialogClickListener;
import unnamed.LayoutKind;
import unnamed.LightProgram;
import unnamed.ModelDialogClickListener;
import unnamed.SettingMenuButtonClickListener;
import unnamed.SettingsDao;
import unnamed.SettingsEnergyUpClickListener;
import unnamed.SettingsLanguageClickListener;
import unnamed.ThemeDao;

public class PASettingFragment extends PAAeonFragemnt implements DialogInterface.OnDismissListener {

    private PAMainActivity activity;
    private TextView languageText;
    private RelativeLayout energyUpRow;
    private RelativeLayout languageRow;
    private TextView energyUpText;
    /**
     * -1 never equals a real hour (0–23), so the first updateBackground always paints.
     */
    private int lastHour = -1;
    /**
     * Display names and resource keys of the products in the last opened Energy Up dialog; both
     * arrays have the same length and order, so index i of one matches index i of the other.
     */
    private String[] energyUpNames;
    private String[] energyUpKeys;
    /**
     * Set when a dialog is shown and cleared only by onDismiss, so further row taps are ignored
     * while a dialog is up.
     */
    private boolean dialogOpen = false;

    /**
     * Static accessors for classes handed this fragment: they give access to the host activity,
     * the row texts, the product arrays and the two dialog openers.
     */
    public static PAMainActivity getMainActivity(PASettingFragment fragment) {
        return fragment.activity;
    }

    public static void openLanguageDialog(PASettingFragment fragment) {
        fragment.showLanguageDialog();
    }

    public static void openEnergyUpDialog(PASettingFragment fragment) {
        fragment.showEnergyUpDialog();
    }

    public static TextView getLanguageText(PASettingFragment fragment) {
        return fragment.languageText;
    }

    public static String[] getEnergyUpNames(PASettingFragment fragment) {
        return fragment.energyUpNames;
    }

    public static TextView getEnergyUpText(PASettingFragment fragment) {
        return fragment.energyUpText;
    }

    public static String[] getEnergyUpKeys(PASettingFragment fragment) {
        return fragment.energyUpKeys;
    }

    /**
     * Needs getView(), so it runs from onActivityCreated. The menu button is 60 × 60 scaled units,
     * offset 20 from the left and 30 from the top, and is registered with the activity as its menu
     * button.
     */
    private void setupViews() {
        RelativeLayout bar = (RelativeLayout) getView().findViewById(R.id.settingsBar);
        RelativeLayout.LayoutParams menuButtonParams = new RelativeLayout.LayoutParams(AppUtils.scaledHeight(activity, 60), AppUtils.scaledHeight(activity, 60));
        menuButtonParams.setMargins(AppUtils.scaledHeight(activity, 20), AppUtils.scaledHeight(activity, 30), 0, 0);

        PAMenuButton menuButton = new PAMenuButton(activity);
        menuButton.setLayoutParams(menuButtonParams);
        bar.addView(menuButton);
        activity.setMenuButton(menuButton);
        menuButton.setOnClickListener(new SettingMenuButtonClickListener(this, menuButton));

        // Header

        TextView settingsText = (TextView) getView().findViewById(R.id.settingsText);
        AppUtils.applyScaling(activity, settingsText, LayoutKind.RelativeLayout);
        settingsText.setTypeface(FontCache.getLightTypeface(activity));

        // Language

        languageRow = (RelativeLayout) getView().findViewById(R.id.rowLanguage);
        AppUtils.applyScaling(activity, languageRow, LayoutKind.RelativeLayout);
        languageText = (TextView) getView().findViewById(R.id.languageText);
        AppUtils.applyScaling(activity, languageText, LayoutKind.RelativeLayout);
        languageText.setTypeface(FontCache.getBookTypeface(activity));
        ImageView languageArrow = (ImageView) getView().findViewById(R.id.languageArrow);
        AppUtils.applyScaling(activity, languageArrow, LayoutKind.RelativeLayout);

        // Energy up

        TextView sectionTwoText = (TextView) getView().findViewById(R.id.sectionTwoText);
        AppUtils.applyScaling(activity, sectionTwoText, LayoutKind.RelativeLayout);
        sectionTwoText.setTypeface(FontCache.getLightTypeface(activity));
        energyUpRow = (RelativeLayout) getView().findViewById(R.id.rowEnergyUp);
        AppUtils.applyScaling(activity, energyUpRow, LayoutKind.RelativeLayout);
        energyUpText = (TextView) getView().findViewById(R.id.energyUpText);
        AppUtils.applyScaling(activity, energyUpText, LayoutKind.RelativeLayout);
        energyUpText.setTypeface(FontCache.getBookTypeface(activity));
        ImageView energyUpArrow = (ImageView) getView().findViewById(R.id.energyUpArrow);
        AppUtils.applyScaling(activity, energyUpArrow, LayoutKind.RelativeLayout);

        // The stored language code is itself a string-resource name, and the row shows the text of
        // that resource.
        languageText.setText(AppUtils.getStringByName(activity, SettingsDao.getLanguage(activity)));
        String energyUpKey = SettingsDao.getSetting(activity, SettingsDao.deviceKey);

        // A missing or empty stored product is shown as "no Energy Up"; this default is only
        // displayed, not saved.
        if (energyUpKey == null || energyUpKey.length() == 0) {
            energyUpKey = "i_have_no_energy_up";
        }

        String energyUpLabel = AppUtils.getStringByName(activity, energyUpKey);
        energyUpText.setText(energyUpLabel);

        languageRow.setOnClickListener(new SettingsLanguageClickListener(this));
        energyUpRow.setOnClickListener(new SettingsEnergyUpClickListener(this));
        updateBackground();
    }

    /**
     * Widens the button to its parent's width only when it sits in a LinearLayout; the params are
     * changed in place, so requestLayout is needed for the new width to take effect.
     */
    private void stretchButton(Button button) {
        ViewGroup.LayoutParams params = button.getLayoutParams();
        if (params instanceof LinearLayout.LayoutParams) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            button.requestLayout();
        }
    }

    private void showLanguageDialog() {
        // Builds display names parallel to the supported language codes, so names[i] is the text
        // of resource codes[i]. Both arrays go to the click listener, so a tapped index can be
        // mapped back to its code.
        if (!dialogOpen) {
            dialogOpen = true;
            ArrayList<String> supportedLanguages = SettingsDao.getLanguages(activity);
            final String[] languageNames = new String[supportedLanguages.size()];
            int index = 0;

            for (String language : supportedLanguages) {
                languageNames[index] = AppUtils.getStringByName(activity, language);
                index++;
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(getResources().getString(R.string.change_language));

            ListAdapter adapter = new ArrayAdapter<String>(activity, R.layout.dialog_list_item, R.id.text1, languageNames);
            builder.setAdapter(adapter, new LanguageDialogClickListener(this, languageNames, supportedLanguages));
            builder.setNegativeButton(R.string.done, new DismissDialogClickListener(this));

            // The dismiss listener is set on the shown dialog, so any way of closing it (a list
            // tap, Done or back) resets dialogOpen.
            AlertDialog dialog = builder.show();
            dialog.setOnDismissListener(this);
            stretchButton(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
        }
    }

    private void showEnergyUpDialog() {
        if (!dialogOpen) {
            dialogOpen = true;
            String language = SettingsDao.getLanguage(activity);

            // These three languages leave out the white model, which shifts the indexes: index 0
            // is energy_up_blue_with_battery here but energy_up_white otherwise. Both arrays are
            // kept in fields so other classes can read them through the static accessors.
            if ("ru".equals(language) || "en_US".equals(language) || "fr_CA".equals(language)) {
                energyUpNames = new String[3];
                energyUpNames[0] = getResources().getString(R.string.energy_up_blue_with_battery);
                energyUpNames[1] = getResources().getString(R.string.energy_up_blue_no_battery);
                energyUpNames[2] = getResources().getString(R.string.i_have_no_energy_up);

                energyUpKeys = new String[3];
                energyUpKeys[0] = "energy_up_blue_with_battery";
                energyUpKeys[1] = "energy_up_blue_no_battery";
                energyUpKeys[2] = "i_have_no_energy_up";
            } else {
                energyUpNames = new String[4];
                energyUpNames[0] = getResources().getString(R.string.energy_up_white);
                energyUpNames[1] = getResources().getString(R.string.energy_up_blue_with_battery);
                energyUpNames[2] = getResources().getString(R.string.energy_up_blue_no_battery);
                energyUpNames[3] = getResources().getString(R.string.i_have_no_energy_up);

                energyUpKeys = new String[4];
                energyUpKeys[0] = "energy_up_white";
                energyUpKeys[1] = "energy_up_blue_with_battery";
                energyUpKeys[2] = "energy_up_blue_no_battery";
                energyUpKeys[3] = "i_have_no_energy_up";
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(getResources().getString(R.string.change_product));

            ListAdapter adapter = new ArrayAdapter<String>(activity, R.layout.dialog_list_item, R.id.text1, energyUpNames);
            builder.setAdapter(adapter, new ModelDialogClickListener(this));
            builder.setNegativeButton(R.string.done, new CancelDialogClickListener(this));

            AlertDialog dialog = builder.show();
            dialog.setOnDismissListener(this);
            stretchButton(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
        }
    }

    /**
     * Repaints only when the hour of day differs from the last painted one. For example, calls at
     * 9:05 and 9:50 paint once, and a call at 10:00 paints again. The menu view's hour theme is
     * refreshed together with the background.
     */
    public void updateBackground() {
        View container = getView().findViewById(R.id.settingsFragment);
        int currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);

        if (currentHour != lastHour) {
            LightProgram program = ThemeDao.getThemeForHour(activity, currentHour);
            int start = program.getBackgroundTopColor();
            int end = program.getBackgroundBottomColor();

            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TL_BR, new int[] { start, end });
            gradientDrawable.setCornerRadius(0f);

            container.setBackgroundDrawable(gradientDrawable);
            lastHour = currentHour;
            activity.getMenuView().applyHourTheme();
        }
    }

    // AeonFragment

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        String language = SettingsDao.getLanguage(activity);

        // The check compares resolved label text, not keys; on a match the stored product becomes
        // i_have_no_energy_up before setupViews reads it, so the row shows the new value.
        if ("ru".equals(language) || "en_US".equals(language) || "fr_CA".equals(language)) {
            String energyUp = SettingsDao.getSetting(activity, SettingsDao.deviceKey);
            String oldEnergyUp = AppUtils.getStringByName(activity, energyUp);

            if (oldEnergyUp.equals(getResources().getString(R.string.energy_up_white))) {
                SettingsDao.setSetting(activity, "i_have_no_energy_up", SettingsDao.deviceKey);
            }
        }

        setupViews();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = (PAMainActivity) activity;
    }

    /**
     * Reports the settings page each time the fragment becomes visible.
     */
    @Override
    public void onVisible() {
        AnalyticsTracker.trackPage(R.string.p_settings, activity);
    }

    @Override
    public void refreshVisible() {
        super.refreshVisible();
        updateBackground();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With attachToRoot false, the container only supplies layout parameters for the inflated
        // view.
        return inflater.inflate(R.layout.pa_setting_fragment, container, false);
    }

	/**
	 * Clearing the flag lets the next row tap open a dialog again.
	 */
	@Override
	public void onDismiss(DialogInterface dialog) {
		dialogOpen = false;
	}
}
