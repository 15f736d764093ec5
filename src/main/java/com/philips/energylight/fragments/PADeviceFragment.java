/*
 * Lets the user pick which energy_up model they own, or say they have none, and then opens the buy
 * screen. initViews scales the header and the three bulb images and labels. For languages ru,
 * en_US and fr_CA it hides the white model and spaces the two blue ones around mid-screen. It then
 * marks the model saved in settings by showing its label and lowering its image. Taps on images
 * arrive through onClick, and the static handleSelection serves outside callers. Both lead to
 * selectModel, which saves and tracks the choice before opening PABuyFragment. mIsSelecting then
 * blocks further picks until refreshVisible is called.
 */
package com.philips.energylight.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.philips.energylight.R;
import com.philips.energylight.activities.PAMainActivity;

import unnamed.AnalyticsTracker;
import unnamed.AppUtils;
import unnamed.DeviceClickListener;
import unnamed.FontCache;
import unnamed.LayoutKind;
import unnamed.SettingsDao;

public class PADeviceFragment extends PAAeonFragemnt implements View.OnClickListener {

    private PAMainActivity mActivity;

    private PAIntroFragment mIntroFragment;

    /**
     * Set through setClickable; while false, selectModel ignores every call.
     */
    private boolean mIsClickable = true;
    /**
     * Set on the first accepted selection and cleared only by refreshVisible.
     */
    private boolean mIsSelecting = false;

    private ImageView mWhiteImage;
    private ImageView mBlueNoBatteryImage;
    private ImageView mBlueWithBatteryImage;

    private TextView mWhiteText;
    private TextView mNoBatteryText;
    private TextView mWithBatteryText;

    /**
     * Language read once in initViews; applyLocaleLayout tests it.
     */
    private String mLocale;

    private void initViews() {
        LinearLayout mLogo = (LinearLayout) getView().findViewById(R.id.startGuide);
        AppUtils.applyScaling(mActivity, mLogo, LayoutKind.RelativeLayout);

        TextView mTitle = (TextView) getView().findViewById(R.id.startGuideText2);
        AppUtils.applyScaling(mActivity, mTitle, LayoutKind.LinearLayout);
        mTitle.setTypeface(FontCache.getBoldTypeface(mActivity));

        TextView mSubTitle = (TextView) getView().findViewById(R.id.startGuideText);
        AppUtils.applyScaling(mActivity, mSubTitle, LayoutKind.LinearLayout);
        mSubTitle.setTypeface(FontCache.getLightTypeface(mActivity));

        TextView text = (TextView) getView().findViewById(R.id.device_select_header_text);
        AppUtils.applyScaling(mActivity, text, LayoutKind.RelativeLayout);
        text.setTypeface(FontCache.getBookTypeface(mActivity));
        text.setOnClickListener(new DeviceClickListener(this));

        RelativeLayout deviceLayout = (RelativeLayout) getView().findViewById(R.id.devices_layout);
        AppUtils.applyScaling(mActivity, deviceLayout, LayoutKind.RelativeLayout);

        mBlueNoBatteryImage = (ImageView) getView().findViewById(R.id.blue_no_battery);
        AppUtils.applyScaling(mActivity, mBlueNoBatteryImage, LayoutKind.RelativeLayout);

        mBlueWithBatteryImage = (ImageView) getView().findViewById(R.id.blue_with_battery);
        AppUtils.applyScaling(mActivity, mBlueWithBatteryImage, LayoutKind.RelativeLayout);

        mWhiteImage = (ImageView) getView().findViewById(R.id.white);
        AppUtils.applyScaling(mActivity, mWhiteImage, LayoutKind.RelativeLayout);

        mBlueNoBatteryImage.setOnClickListener(this);
        mBlueWithBatteryImage.setOnClickListener(this);
        mWhiteImage.setOnClickListener(this);

        mWithBatteryText = (TextView) getView().findViewById(R.id.with_battery);
        AppUtils.applyScaling(mActivity, mWithBatteryText, LayoutKind.RelativeLayout);
        mWithBatteryText.setTypeface(FontCache.getBoldTypeface(mActivity));

        mNoBatteryText = (TextView) getView().findViewById(R.id.no_battery);
        AppUtils.applyScaling(mActivity, mNoBatteryText, LayoutKind.RelativeLayout);
        mNoBatteryText.setTypeface(FontCache.getBoldTypeface(mActivity));

        mWhiteText = (TextView) getView().findViewById(R.id.white_text);
        AppUtils.applyScaling(mActivity, mWhiteText, LayoutKind.RelativeLayout);
        mWhiteText.setTypeface(FontCache.getBoldTypeface(mActivity));

        mLocale = SettingsDao.getLanguage(mActivity);

        // Example: if the scaled values stay 140 and 40 on a 1080-pixel-wide screen, a 140-wide
        // no-battery bulb sits at 540 - 140 - 40 = 360 and ends at 500. The with-battery bulb
        // starts at 580, leaving 40 on each side of the centre. The CENTER_HORIZONTAL rule is
        // removed so its leftMargin takes effect. The labels get fixed offsets of 332 and 116
        // scaled units.
        if("ru".equals(mLocale) || "en_US".equals(mLocale) || "fr_CA".equals(mLocale)) {
            mWhiteImage.setVisibility(ImageView.GONE);
            mWhiteText.setVisibility(ImageView.GONE);

            DisplayMetrics displayMetrics = new DisplayMetrics();
            mActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

            int bulbLength = AppUtils.scaledHeight(mActivity, 140);
            int padding = AppUtils.scaledHeight(mActivity, 40);
            int noBatteryLeftMargin = (displayMetrics.widthPixels / 2) - bulbLength - padding;

            ((RelativeLayout.LayoutParams) mBlueNoBatteryImage.getLayoutParams()).leftMargin = noBatteryLeftMargin;
            ((RelativeLayout.LayoutParams) mBlueWithBatteryImage.getLayoutParams()).leftMargin = (displayMetrics.widthPixels / 2) + padding;
            ((RelativeLayout.LayoutParams) mBlueWithBatteryImage.getLayoutParams()).addRule(RelativeLayout.CENTER_HORIZONTAL, 0);

            ((RelativeLayout.LayoutParams) mWithBatteryText.getLayoutParams()).leftMargin = AppUtils.scaledHeight(mActivity, 332);
            ((RelativeLayout.LayoutParams) mWithBatteryText.getLayoutParams()).addRule(RelativeLayout.CENTER_HORIZONTAL, 0);

            ((RelativeLayout.LayoutParams) mNoBatteryText.getLayoutParams()).leftMargin = AppUtils.scaledHeight(mActivity, 116);
        }


        // Marks the stored model by showing its label and lowering its image 50 scaled units.
        // Empty, null or other stored values, such as "i_have_no_energy_up", mark nothing.
        String device = SettingsDao.getSetting(mActivity, SettingsDao.deviceKey);

        if (device != null && device.length() > 0) {
            switch (device) {
                case "energy_up_blue_no_battery":
                    mNoBatteryText.setVisibility(TextView.VISIBLE);
                    ((RelativeLayout.LayoutParams)mBlueNoBatteryImage.getLayoutParams()).topMargin = AppUtils.scaledHeight(mActivity, 50);
                    break;
                case "energy_up_blue_with_battery":
                    mWithBatteryText.setVisibility(TextView.VISIBLE);
                    ((RelativeLayout.LayoutParams)mBlueWithBatteryImage.getLayoutParams()).topMargin = AppUtils.scaledHeight(mActivity, 50);
                    break;
                case "energy_up_white":
                    mWhiteText.setVisibility(TextView.VISIBLE);
                    ((RelativeLayout.LayoutParams)mWhiteImage.getLayoutParams()).topMargin = AppUtils.scaledHeight(mActivity, 50);
                    break;
                default:
                    break;
            }
        }

        // Re-hides the white label in the three languages, since a stored "energy_up_white" could
        // have just shown it.
        applyLocaleLayout();
    }

    /**
     * handleSelection gives code outside the class a way to call selectModel, with the caller
     * choosing isSelected.
     */
    public static void handleSelection(PADeviceFragment fragment, boolean isSelected, ImageView view) {
        fragment.selectModel(isSelected, view);
    }

    private void selectModel(boolean isSelected, ImageView view) {
        // Drops the call when disabled or while an earlier selection is still pending.
        if (!mIsClickable || mIsSelecting)
            return;

        mIsSelecting = true;

        // Keeps the white model hidden in the three languages before all labels are reset.
        applyLocaleLayout();

        mWithBatteryText.setVisibility(TextView.GONE);
        mNoBatteryText.setVisibility(TextView.GONE);
        mWhiteText.setVisibility(TextView.GONE);
        if (isSelected) {
            String device = "";

            // Tags 1, 2 and 3 map to no-battery, with-battery and white. The chosen image is
            // lowered 50 units and the other two go back to 0. A tag that fails to parse becomes
            // 0, matches no case and saves an empty device with "choose_model:0". A null tag saves
            // and tracks nothing, but the flow continues.
            if (view.getTag() != null) {
                int position = 0;
                try {
                    position = Integer.parseInt(String.valueOf(view.getTag()));
                }
                catch (Exception e) {}
                switch (position) {
                    case 1:
                        mNoBatteryText.setVisibility(TextView.VISIBLE);
                        ((RelativeLayout.LayoutParams)mBlueNoBatteryImage.getLayoutParams()).topMargin = AppUtils.scaledHeight(mActivity, 50);
                        ((RelativeLayout.LayoutParams)mBlueWithBatteryImage.getLayoutParams()).topMargin = AppUtils.scaledHeight(mActivity, 0);
                        ((RelativeLayout.LayoutParams)mWhiteImage.getLayoutParams()).topMargin = AppUtils.scaledHeight(mActivity, 0);
                        device = "energy_up_blue_no_battery";
                        break;
                    case 2:
                        mWithBatteryText.setVisibility(TextView.VISIBLE);
                        ((RelativeLayout.LayoutParams)mBlueWithBatteryImage.getLayoutParams()).topMargin = AppUtils.scaledHeight(mActivity, 50);
                        ((RelativeLayout.LayoutParams)mBlueNoBatteryImage.getLayoutParams()).topMargin = AppUtils.scaledHeight(mActivity, 0);
                        ((RelativeLayout.LayoutParams)mWhiteImage.getLayoutParams()).topMargin = AppUtils.scaledHeight(mActivity, 0);
                        device = "energy_up_blue_with_battery";
                        break;
                    case 3:
                        mWhiteText.setVisibility(TextView.VISIBLE);
                        ((RelativeLayout.LayoutParams)mWhiteImage.getLayoutParams()).topMargin = AppUtils.scaledHeight(mActivity, 50);
                        ((RelativeLayout.LayoutParams)mBlueWithBatteryImage.getLayoutParams()).topMargin = AppUtils.scaledHeight(mActivity, 0);
                        ((RelativeLayout.LayoutParams)mBlueNoBatteryImage.getLayoutParams()).topMargin = AppUtils.scaledHeight(mActivity, 0);
                        device = "energy_up_white";
                        break;
                }

                SettingsDao.setSetting(mActivity, device, SettingsDao.deviceKey);

                AnalyticsTracker.trackConversion(R.string.stats_category_dig_care, R.string.stats_action_digital_care,
                                                 "choose_model:" + position, R.string.stats_page_buy, mActivity);
            }

            // Read fresh from settings rather than from mLocale. For "ru" the method returns
            // before opening the buy screen, and mIsSelecting stays true until refreshVisible.
            String language = SettingsDao.getLanguage(mActivity);
            if (language != null) {
                if (language.equals("ru"))
                    return;
            }
        }
        else {
            // Saving the none choice resets all three images to the top row.
            SettingsDao.setSetting(mActivity, "i_have_no_energy_up", SettingsDao.deviceKey);

            ((RelativeLayout.LayoutParams)mWhiteImage.getLayoutParams()).topMargin = AppUtils.scaledHeight(mActivity, 0);
            ((RelativeLayout.LayoutParams)mBlueWithBatteryImage.getLayoutParams()).topMargin = AppUtils.scaledHeight(mActivity, 0);
            ((RelativeLayout.LayoutParams)mBlueNoBatteryImage.getLayoutParams()).topMargin = AppUtils.scaledHeight(mActivity, 0);

            AnalyticsTracker.trackConversion(R.string.stats_category_dig_care, R.string.stats_action_digital_care,
                                             "button:i_have_no_energyup_yet", R.string.stats_page_buy, mActivity);
        }

        // Reached for the none choice and for any selection outside the "ru" language.
        PABuyFragment f = new PABuyFragment();
        mActivity.showFragment(f, true);
    }

    /**
     * Only hides; nothing here shows the white model again.
     */
    private void applyLocaleLayout() {
        if("ru".equals(mLocale) || "en_US".equals(mLocale) || "fr_CA".equals(mLocale)) {
            mWhiteImage.setVisibility(ImageView.GONE);
            mWhiteText.setVisibility(ImageView.GONE);
        }
    }

    public void setIntroFragment(PAIntroFragment introFragment) {
        mIntroFragment = introFragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.mActivity = (PAMainActivity) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_device, null);
    }

    public void setClickable(boolean clickable) {
        mIsClickable = clickable;
    }

    @Override
    public void onClick(View v) {
        // Only the three bulb images are registered here, and each tap counts as a selection.
        if (v instanceof ImageView) {
            selectModel(true, (ImageView)v);
        }
    }

    @Override
    public void refreshVisible() {
        // The only place mIsSelecting is cleared, which allows the next selection.
        mIsSelecting = false;
    }
}
