/*
 * Lists the library entries for one tag. setCategory must be called before attachment, because
 * loadItems, onVisible and onItemClick all read its key or value. onActivityCreated builds the
 * views and then loads the entries. Tapping a row opens the detail screen for that entry, with
 * analytics names built from the category key and the row's 1-based position.
 */
package com.philips.energylight.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.philips.energylight.R;
import com.philips.energylight.activities.PAMainActivity;
import com.philips.energylight.views.PAMenuButton;

import java.util.ArrayList;

import unnamed.AnalyticsTracker;
import unnamed.AppUtils;
import unnamed.CategoryAdapter;
import unnamed.FontCache;
import unnamed.Feed;
import unnamed.KeyValuePair;
import unnamed.LayoutKind;
import unnamed.LibraryCategoriesBackClickListener;
import unnamed.LibraryRepository;
import unnamed.ProgramHelper;

public class PALibraryCategoriesFragment extends PAAeonFragemnt implements AdapterView.OnItemClickListener {

    private PAMainActivity activity;

    private KeyValuePair category;

    private TextView titleView;
    private ListView listView;
    private ArrayList<Feed> items;

    public static PAMainActivity getMainActivity(PALibraryCategoriesFragment f) {
        return f.activity;
    }

    private void initViews() {

        titleView = (TextView) getView().findViewById(R.id.tvTitle);
        AppUtils.applyScaling(activity, titleView, LayoutKind.LinearLayout);
        titleView.setTypeface(FontCache.getLightTypeface(activity));

        listView = (ListView) getView().findViewById(R.id.lvList);
        AppUtils.applyScaling(activity, listView, LayoutKind.LinearLayout);

        listView.setOnItemClickListener(this);

        // A 60 by 60 scaled back button, placed 20 units from the left and 30 from the top.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                AppUtils.scaledHeight(activity, 60), AppUtils.scaledHeight(activity, 60));
        layoutParams.setMargins(AppUtils.scaledHeight(activity, 20), AppUtils.scaledHeight(activity, 30), 0, 0);

        RelativeLayout mainLayout = (RelativeLayout) getView().findViewById(R.id.rlMainLayout);
        PAMenuButton menuButton = new PAMenuButton(activity);
        menuButton.setLayoutParams(layoutParams);
        menuButton.setColor(getResources().getColor(R.color.purpleColour));
        menuButton.applyState(true);
        mainLayout.addView(menuButton);
        menuButton.setOnClickListener(new LibraryCategoriesBackClickListener(this));
    }

    private void loadItems() {

        this.items = LibraryRepository.loadLibrariesByTag(activity, this.category.getKey());

        // The adapter is set only when entries exist. With a null or empty result the list stays
        // without an adapter, but the title is still set.
        if (this.items != null && this.items.size() > 0) {
            CategoryAdapter adapter = new CategoryAdapter(activity, R.layout.pa_category_item, this.items);
            this.listView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }

        this.titleView.setText(this.category.getValue());
    }

    public void setCategory(KeyValuePair category) {
        this.category = category;
    }

    @Override
    public void onVisible() {
        // The page name is the normalized program name followed by :library_options.
        AnalyticsTracker.trackPage(ProgramHelper.normalizeProgramName(category.getKey(), activity) + ":library_options",
                activity);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
        loadItems();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = (PAMainActivity) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pa_library_categories_fragment, null);
        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Clicks do nothing unless entries were loaded.
        if (this.items != null && this.items.size() > 0) {

            String minorSection = ProgramHelper.normalizeProgramName(category.getKey(), activity);
            // Positions start at 0, so the first row is reported as library_option_1.
            int option = position + 1;

            AnalyticsTracker.trackConversion(R.string.action_track_ga, R.string.action_track_ga_click,
                    "link:" + minorSection + ":library_option_" + option, minorSection + ":library_options", activity);

            PALibraryDetailFragment f = new PALibraryDetailFragment();
            f.setItem(this.items.get(position));
            f.setCategory(this.category);
            // The detail screen reports this name when it becomes visible.
            f.setTrackingName(minorSection + ":description:library_option_" + option);

            activity.showFragment(f, true);
        }
    }
}
