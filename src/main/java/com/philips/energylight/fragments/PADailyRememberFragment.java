/*
 * Builds the daily-reminder screen: the message text with one part set in bold, a scaled banner
 * title, and a PAMinutorView added in code at the end of the root layout. startAnimation and
 * stopAnimation let the owner drive that view, and they do nothing until initViews has created it.
 */
package com.philips.energylight.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.philips.energylight.R;
import com.philips.energylight.activities.PAMainActivity;
import com.philips.energylight.utils.PACustomTypefaceSpan;
import com.philips.energylight.views.PAMinutorView;

import unnamed.AppUtils;
import unnamed.FontCache;
import unnamed.LayoutKind;

public class PADailyRememberFragment extends Fragment {

    private PAMainActivity mActivity;

    private RelativeLayout mBannerLayout;
    private PAMinutorView mMinutorView;

    private void initViews() {
        LinearLayout mRootLayout = (LinearLayout) getView().findViewById(R.id.fragment_dr_rootlayout);
        AppUtils.applyScaling(mActivity, mRootLayout, LayoutKind.RelativeLayout);

        TextView mMessageText = (TextView) getView().findViewById(R.id.fragment_dr_message);
        AppUtils.applyScaling(mActivity, mMessageText, LayoutKind.LinearLayout);

        String text = getResources().getString(R.string.dr_messgae);
        String boldText = getResources().getString(R.string.dr_messgae_bold);
        // The text is restyled only when it contains the bold phrase; otherwise the layout's text
        // stays. With text "Use it daily" and bold "daily", pos is 7: 0–7 is light, 7–12 is bold,
        // and nothing trails because 12 equals the length. Only the first occurrence is bolded. An
        // empty bold phrase matches at 0, so the whole text ends up light.
        if (text.contains(boldText)) {
            SpannableStringBuilder span = new SpannableStringBuilder(text);
            int pos = text.indexOf(boldText);
            // Skipped when the bold phrase starts the text, avoiding an empty light span.
            if (pos > 0) {
                PACustomTypefaceSpan lightSpan = new PACustomTypefaceSpan("", FontCache.getLightTypeface(mActivity));
                span.setSpan(lightSpan, 0, pos, 0);
            }
            PACustomTypefaceSpan boldSpan = new PACustomTypefaceSpan("", FontCache.getBoldTypeface(mActivity));
            span.setSpan(boldSpan, pos, pos + boldText.length(), 0);
            if (pos + boldText.length() < text.length()) {
                PACustomTypefaceSpan lightSpan = new PACustomTypefaceSpan("", FontCache.getLightTypeface(mActivity));
                span.setSpan(lightSpan, pos + boldText.length(),  text.length(), 0);
            }
            mMessageText.setText(span);
        }

        mBannerLayout = (RelativeLayout) getView().findViewById(R.id.fragment_dr_bannerholder);
        AppUtils.applyScaling(mActivity, mBannerLayout, LayoutKind.RelativeLayout);

        TextView mBannerTitle = (TextView) getView().findViewById(R.id.fragment_dr_bannertitle);
        AppUtils.applyScaling(mActivity, mBannerTitle, LayoutKind.RelativeLayout);
        mBannerTitle.setTypeface(FontCache.getBookTypeface(mActivity));

        // Width is 432 in scaled units with wrapped height, 20 units below the banner, centred.
        // The same width goes to the view's constructor.
        LinearLayout.LayoutParams minutorParams = new LinearLayout.LayoutParams(AppUtils.scaledHeight(mActivity, 432), LinearLayout.LayoutParams.WRAP_CONTENT);

        minutorParams.setMargins(0, AppUtils.scaledHeight(mActivity, 20), 0, 0);
        minutorParams.gravity = Gravity.CENTER_HORIZONTAL;

        mMinutorView = new PAMinutorView(mActivity, true, AppUtils.scaledHeight(mActivity, 432), true, null);
        mMinutorView.setLayoutParams(minutorParams);

        mRootLayout.addView(mMinutorView);
    }

    /**
     * Null until onActivityCreated has run initViews.
     */
    public void startAnimation() {
        if (mMinutorView != null)
            mMinutorView.initHands();
    }

    public void stopAnimation() {
        if (mMinutorView != null)
            mMinutorView.clearAnimation();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast requires the host to be PAMainActivity.
        this.mActivity = (PAMainActivity) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dailyremember, null);
    }
}
