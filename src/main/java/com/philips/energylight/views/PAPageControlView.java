/*
 * Builds a row of page-indicator dots in an inflated layout, one dot per page, and marks the
 * current page's dot as active. Each constructor inflates the layout and then creates the dots,
 * and creating dots always ends by highlighting the stored current page. That stored page is only
 * the constructor value, so setNumberOfPages re-highlights it rather than a page passed later to
 * setCurrentPage.
 */
package com.philips.energylight.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.philips.energylight.R;
import com.philips.energylight.activities.PAMainActivity;

import unnamed.AppUtils;

public class PAPageControlView extends LinearLayout {
	
	private PAMainActivity activity;
	private LayoutParams dotParams;
	private LinearLayout pageContainer;
	private int numberOfPages,currentPage;

	public PAPageControlView(Context context,int numberOfPages,int currentPage) {
		super(context);
		// The context must be a PAMainActivity, or this cast throws.
		activity=(PAMainActivity) context;
		this.numberOfPages=numberOfPages;
		this.currentPage=currentPage;
		initViews();
		createDots();
	}

	/**
	 * Page count and current page stay 0 here, so no dots are created.
	 */
	public PAPageControlView(Context context,AttributeSet attrs){
		super(context, attrs);
		activity=(PAMainActivity) context;
		initViews();
		createDots();
	}
	
	private void initViews(){
		LayoutInflater inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.pager_control_layout, this,true);
		pageContainer=(LinearLayout)findViewById(R.id.pageContainer);
	}
	
	private void createDots(){
		// Every dot shares this one params object: a scaled 20-unit square with 5-unit side
		// margins.
		dotParams = new LayoutParams(AppUtils.scaledHeight(activity, 20), AppUtils.scaledHeight(activity, 20));
		dotParams.setMargins(AppUtils.scaledHeight(activity, 5), 0, AppUtils.scaledHeight(activity, 5), 0);
		// Clearing first stops a rebuild from appending to the old dots.
		pageContainer.removeAllViews();
		for(int i=0;i<numberOfPages;i++){
			View view=new View(activity);
			view.setBackgroundResource(R.drawable.dot_inactive);
			view.setLayoutParams(dotParams);
			view.setTag(i);
			pageContainer.addView(view);
		}
		setCurrentPage(currentPage);
	}

	/**
	 * @param currentPage
	 *            the currentPage to set (1-based)
	 */
	public void setCurrentPage(int currentPage) {
		// pages are numbered from 1, dots are indexed from 0
		currentPage--;
		// Index childCount gives null, which fails instanceof and is skipped. For example, page 2
		// of 3 lights dot index 1, while page 0 lights none.
		for (int i = 0; i <= pageContainer.getChildCount(); i++) {
			if (pageContainer.getChildAt(i) instanceof View) {
				if (i != currentPage) {
					pageContainer.getChildAt(i).setBackgroundResource(
							R.drawable.dot_inactive);
				} else {
					pageContainer.getChildAt(i).setBackgroundResource(
							R.drawable.dot_active);
				}
			}
		}
	}
	/**
	 * @return the numberOfPages
	 */
	public int getNumberOfPages() {
		return numberOfPages;
	}

	/**
	 * @param numberOfPages the numberOfPages to set
	 */
	public void setNumberOfPages(int numberOfPages) {
		// This stores the count and rebuilds the displayed dots.
		this.numberOfPages = numberOfPages;
		createDots();
	}
}
