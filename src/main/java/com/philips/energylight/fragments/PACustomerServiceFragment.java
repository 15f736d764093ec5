/*
 * Shows the customer-service screen. initViews, run from onActivityCreated, scales and sets fonts
 * on the logo, titles and three text lines. It adds a menu button in state true and fills the
 * phone line from the cs_phoneNumber string plus an optional call label. Click listeners receive
 * the fragment itself and use the static accessors to reach its activity or dial, and dial starts
 * an ACTION_CALL intent only when some activity can handle it.
 */
package com.philips.energylight.fragments;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.philips.energylight.R;
import com.philips.energylight.activities.PAMainActivity;
import com.philips.energylight.views.PAMenuButton;

import unnamed.AnalyticsTracker;
import unnamed.AppUtils;
import unnamed.CustomerServiceBackClickListener;
import unnamed.CustomerServiceCallClickListener;
import unnamed.FontCache;
import unnamed.LayoutKind;

public class PACustomerServiceFragment extends PAAeonFragemnt {

    private PAMainActivity mActivity;
    private PAMenuButton mMenuButton;

    // Accessors used by the click listeners
    public static PAMainActivity getMainActivity(PACustomerServiceFragment fragment) {
        return fragment.mActivity;
    }

    /**
     * Lets a listener outside the class reach the private dial.
     */
    public static void dialNumber(PACustomerServiceFragment fragment, String phoneNumber) {
        fragment.dial(phoneNumber);
    }

    private void initViews() {
        ImageView mLogo = (ImageView) getView().findViewById(R.id.cs_logo);
        AppUtils.applyScaling(mActivity, mLogo, LayoutKind.RelativeLayout);

        TextView mTitle = (TextView) getView().findViewById(R.id.cs_title);
        AppUtils.applyScaling(mActivity, mTitle, LayoutKind.RelativeLayout);
        mTitle.setTypeface(FontCache.getLightTypeface(mActivity));

        TextView mSubTitle = (TextView) getView().findViewById(R.id.cs_subtitle);
        AppUtils.applyScaling(mActivity, mSubTitle, LayoutKind.RelativeLayout);
        mSubTitle.setTypeface(FontCache.getBoldTypeface(mActivity));

        RelativeLayout navigationLayout = (RelativeLayout) getView().findViewById(R.id.fragment_cs_navigationlayout);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(AppUtils.scaledHeight(mActivity, 60), AppUtils.scaledHeight(mActivity, 60));
        params.setMargins(AppUtils.scaledHeight(mActivity, 20), AppUtils.scaledHeight(mActivity, 30), 0, 0);

        mMenuButton = new PAMenuButton(mActivity);
        mMenuButton.setLayoutParams(params);

        // State true is the same state the consumer-care screen uses while it is loading.
        mMenuButton.applyState(true);

        navigationLayout.addView(mMenuButton);

        TextView line1 = (TextView) getView().findViewById(R.id.cs_line1);
        AppUtils.applyScaling(mActivity, line1, LayoutKind.LinearLayout);
        line1.setTypeface(FontCache.getBookTypeface(mActivity));

        TextView line2 = (TextView) getView().findViewById(R.id.cs_line2);
        AppUtils.applyScaling(mActivity, line2, LayoutKind.LinearLayout);
        line2.setTypeface(FontCache.getBookTypeface(mActivity));

        TextView mPhone = (TextView) getView().findViewById(R.id.cs_phoneNumber);
        AppUtils.applyScaling(mActivity, mPhone, LayoutKind.LinearLayout);
        mPhone.setTypeface(FontCache.getBookTypeface(mActivity));

        TextView line3 = (TextView) getView().findViewById(R.id.cs_line3);
        AppUtils.applyScaling(mActivity, line3, LayoutKind.LinearLayout);
        line3.setTypeface(FontCache.getBookTypeface(mActivity));

        // An empty third line is set to GONE so it takes no space; otherwise it is shown.
        if(line3.getText().length() >0)
            line3.setVisibility(View.VISIBLE);
        else
            line3.setVisibility(View.GONE);

        mMenuButton.setOnClickListener(new CustomerServiceBackClickListener(this));
        mPhone.setOnClickListener(new CustomerServiceCallClickListener(this));

        // With cs_phoneNumber "12345" and call_label "Call" the line reads "12345 Call". An empty
        // label leaves "12345". An empty number leaves the layout's own text in place.
        String phoneText = getResources().getString(R.string.cs_phoneNumber);

        if (phoneText.length() > 0 ) {
            String label = getResources().getString(R.string.call_label);
            if (label.length() > 0) {
                phoneText = phoneText + " ";
                phoneText = phoneText + label;
            }
            mPhone.setText(phoneText);
        }
    }

    /**
     * Builds a tel: URI from the given number. When no installed activity resolves the intent,
     * nothing happens.
     */
    private void dial(String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + phoneNumber));
        if (intent.resolveActivity(mActivity.getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    @Override
    public void onVisible() {
        // Counted on every show, with no back-stack condition.
        AnalyticsTracker.trackPage(R.string.stats_page_cs, mActivity);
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
        return inflater.inflate(R.layout.fragment_customerservice, null);
    }
}
