/*
 * Library home screen: a title image and text, a menu button registered with the activity, and one
 * row per tag from LibraryRepository. onActivityCreated builds the views and then fills the rows.
 * Tapping a row opens the categories screen for that tag and logs a conversion named after the
 * tag's normalized key.
 */
package com.philips.energylight.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.philips.energylight.R;
import com.philips.energylight.activities.PAMainActivity;
import com.philips.energylight.views.PAMenuButton;
import com.philips.energylight.views.PATagView;

import java.util.ArrayList;

import unnamed.AnalyticsTracker;
import unnamed.AppUtils;
import unnamed.FontCache;
import unnamed.KeyValuePair;
import unnamed.LayoutKind;
import unnamed.LibraryMenuClickListener;
import unnamed.LibraryRepository;
import unnamed.ProgramHelper;

public class PALibraryFragment extends PAAeonFragemnt implements View.OnClickListener 
{
	private PAMainActivity activity;
	
	private LinearLayout tagContainer; 
	
	public static PAMainActivity getMainActivity(PALibraryFragment f)
	{
		return f.activity;
	}
	
	private void initViews()
	{
		ImageView topImage = (ImageView) getView().findViewById(R.id.ivTitleImage);
		AppUtils.applyScaling(activity, topImage, LayoutKind.RelativeLayout);
		
		TextView topText = (TextView) getView().findViewById(R.id.tvTitleText);
		AppUtils.applyScaling(activity, topText, LayoutKind.RelativeLayout);
		topText.setTypeface(FontCache.getLightTypeface(activity));
		
	    RelativeLayout rlMenuContainer = (RelativeLayout) getView().findViewById(R.id.rlMenuContainer);
	
	    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams
	    	(AppUtils.scaledHeight(activity, 60), AppUtils.scaledHeight(activity, 60));
	
	    layoutParams.setMargins(AppUtils.scaledHeight(activity, 20), AppUtils.scaledHeight(activity, 30), 0, 0);
	    
	    PAMenuButton menuButton = new PAMenuButton(activity);
    	menuButton.setLayoutParams(layoutParams);
    	rlMenuContainer.addView(menuButton);
    	
    	// The activity keeps this button as its menu button.
    	activity.setMenuButton(menuButton);
    	menuButton.setOnClickListener(new LibraryMenuClickListener(this, menuButton));
	    
	    tagContainer = (LinearLayout) getView().findViewById(R.id.llTagContainer);
	}
	
	private void loadTags()
	{
		ArrayList<KeyValuePair> tags = LibraryRepository.getTags(activity);
		
		if (tags != null && tags.size() > 0)
		{
			// One full-width params object, 96 scaled units tall, is shared by every tag row.
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, AppUtils.scaledHeight(activity, 96));
			
			// Old rows are removed only when new tags exist. A null or empty result leaves the
			// current rows in place.
			tagContainer.removeAllViews();
			
			for (KeyValuePair tag : tags)
			{
				PATagView tagView = new PATagView(activity, tag);
				tagView.setLayoutParams(layoutParams);
				// This fragment handles the row clicks. onClick ignores any view that is not a tag
				// view.
				tagView.setOnClickListener(this);
				
				tagContainer.addView(tagView);
			}
		}
	}
	
	@Override
	public void onVisible(){
		AnalyticsTracker.trackPage(R.string.event_library, activity);
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
		
		initViews();
		loadTags();
	}
	
	@Override
	public void onAttach(Activity activity)
	{
		super.onAttach(activity);
		this.activity = (PAMainActivity) activity;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
	{
		View view = inflater.inflate(R.layout.pa_library_fragment, null);
		return view;
	}

	@Override
	public void onClick(View view)
	{
		if (view instanceof PATagView)
		{
			PALibraryCategoriesFragment f = new PALibraryCategoriesFragment();

			KeyValuePair kv = ((PATagView) view).getTag();
			f.setCategory(kv);

			// The categories screen opens first. The conversion is then logged as "library:"
			// followed by the normalized key.
			this.activity.showFragment(f, true);
			
			String minorSection = "library:" + ProgramHelper.normalizeProgramName(kv.getKey(), activity);
	        AnalyticsTracker.trackConversion(R.string.action_track_ga, R.string.action_track_ga_click, minorSection, R.string.event_library, activity);
		}
	}
}
