/*
 * Runs a seven-page onboarding pager whose own swiping is turned off. Pages change only through
 * onSwipe, which receives gestures from the touch handler registered with the activity, or through
 * direct nextPage calls. onActivityCreated has to build the pager first, then the hourly theme, so
 * that colorScheme exists before child pages receive it, then the pages, and last the page
 * indicator, which is sized from the page count. currentPage is tracked here apart from the
 * ViewPager, and nextPage and previousPage both update it before calling setCurrentItem. Leaving
 * the last page stores a device marker if no device is saved, then opens the start screen.
 */
package com.philips.energylight.fragments;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.philips.energylight.R;
import com.philips.energylight.activities.PAMainActivity;
import com.philips.energylight.utils.PACustomViewPager;
import com.philips.energylight.views.PAPageControlView;

import java.util.ArrayList;
import java.util.Calendar;

import unnamed.GestureCallback;
import unnamed.IntroPagerAdapter;
import unnamed.LightProgram;
import unnamed.ProgramHelper;
import unnamed.AppUtils;
import unnamed.SettingsDao;
import unnamed.SwipeGestureListener;
import unnamed.ThemeDao;

public class PAIntroFragment extends PAAeonFragemnt implements View.OnTouchListener, GestureCallback
{
	private PAMainActivity activity;
	
	private IntroPagerAdapter pagerAdapter;
	private ArrayList<Fragment> fragments;
	
	private PACustomViewPager viewPager;
	
	private PAPageControlView pageControl;
	
	private SwipeGestureListener touchHandler;
	
	/**
	 * Starts at -1, which HOUR_OF_DAY (0 to 23) never returns, so the first updateBackground
	 * always applies a theme.
	 */
	private int lastHour = -1;
	
	private LightProgram colorScheme;
	
	private Fragment currentFragment;
	
	/**
	 * Index into fragments that must match the pager's current item, because the pager cannot
	 * change pages by itself.
	 */
	private int currentPage = 0;
	
	/**
	 * Every page change passes through here. The callers hide the indicator first, so this method
	 * shows it again on every page except a camera page, then shows the tip for the new page.
	 */
	private void updatePageIndicator(int index) 
	{
	    if(fragments.get(index) instanceof PACameraFragment)
	    {
	        this.pageControl.setVisibility(View.GONE);
	    }
	    else
	    {
	    	this.pageControl.setVisibility(View.VISIBLE);
	    }

	    this.onVisible();
	}
	
	/**
	 * Callers use it in pairs around a page change: false on the page being left stops clicks on
	 * the device page, and true on the page reached enables them again and refreshes it. It has no
	 * effect on any other page.
	 */
	private void notifyDevicePage(boolean resume)
	{
		currentFragment = fragments.get(currentPage);
		
		if (currentFragment != null && currentFragment instanceof PADeviceFragment)
		{
			((PADeviceFragment)currentFragment).setClickable(resume);
			resumeDeviceFragment();
		}
	}
	
	private void initViewPager()
	{
		viewPager = (PACustomViewPager) getView().findViewById(R.id.view_pager);
		// With paging off, pages move only through onSwipe or nextPage, which keeps currentPage
		// correct.
		viewPager.setPagingEnabled(false);
	}
	
	private void initPageControl()
	{
		// The indicator is 30 scaled units tall and starts 544 units down, the position used for
		// page 0.
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, AppUtils.scaledHeight(activity, 30));
		layoutParams.setMargins(0, AppUtils.scaledHeight(activity, 544), 0, 0);
		
		pageControl = new PAPageControlView(activity, fragments.size(),1);
		pageControl.setLayoutParams(layoutParams);
		
		RelativeLayout layout = (RelativeLayout) getView().findViewById(R.id.rlPageControlContainer);
		layout.addView(pageControl);
		
		pageControl.setVisibility(View.VISIBLE);
	}
	
	private void initFragments()
	{
		PALanguageFragment languageFragment = new PALanguageFragment();
		// colorScheme is read at this point, so updateBackground must run before this method or
		// these pages get null.
		languageFragment.setColorScheme(colorScheme);
		
		PADeviceFragment deviceFragment = new PADeviceFragment();
		deviceFragment.setIntroFragment(this);
		
		PASetupIntroFragment setupFragment1 = new PASetupIntroFragment();
		setupFragment1.setStep(1);
		setupFragment1.setIntroFragment(this);
		
		PASetupIntroFragment setupFragment2 = new PASetupIntroFragment();
		setupFragment2.setStep(2);
		setupFragment2.setIntroFragment(this);
		
		PAProgramIntroFragment programFragment = new PAProgramIntroFragment();
		programFragment.setColorScheme(colorScheme);
		
		PADailyRememberFragment dailyTipFragment = new PADailyRememberFragment();
		
		PATrackIntroFragment trackingFragment = new PATrackIntroFragment();
		trackingFragment.setIntroFragment(this);
		
		// The order of adds fixes the page indices: 0 language, 1 device, 2 and 3 setup steps, 4
		// program, 5 daily tip, 6 tracking. The hard-coded page numbers in previousPage, nextPage
		// and refreshVisible rely on this order.
		this.fragments = new ArrayList<Fragment>();
		this.fragments.add(languageFragment);
		this.fragments.add(deviceFragment);
		this.fragments.add(setupFragment1);
		this.fragments.add(setupFragment2);
		this.fragments.add(programFragment);
		this.fragments.add(dailyTipFragment);
		this.fragments.add(trackingFragment);
		
		this.pagerAdapter = new IntroPagerAdapter(getChildFragmentManager(), fragments, this);
		
		viewPager.setAdapter(this.pagerAdapter);
		viewPager.setOnPageChangeListener(this.pagerAdapter);
	}
	
	private void resumeDeviceFragment()
	{
		currentFragment = fragments.get(currentPage);
		
		if (currentFragment != null && currentFragment instanceof PADeviceFragment)
			((PADeviceFragment)currentFragment).refreshVisible();
	}
	
	private void previousPage()
	{
		// The top margin is chosen by the page being left. Leaving 1 gives 544 for page 0, leaving
		// 3 or 4 gives 760 for pages 2 or 3, and any other page gives 815. This matches nextPage,
		// so page 0 always sits at 544, pages 2 and 3 at 760 and the rest at 815.
		if (currentPage > 0)
		{			
			if(this.currentPage == 1)
			{
				this.pageControl.setVisibility(View.GONE);
				RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) pageControl.getLayoutParams();
				layoutParams.topMargin = AppUtils.scaledHeight(activity, 544);
			}
			else if (currentPage == 3 || currentPage == 4)
			{
				this.pageControl.setVisibility(View.GONE);
				RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) pageControl.getLayoutParams();
				layoutParams.topMargin = AppUtils.scaledHeight(activity, 760);
			}
			else
			{
				this.pageControl.setVisibility(View.GONE);
				RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) pageControl.getLayoutParams();
				layoutParams.topMargin = AppUtils.scaledHeight(activity, 815);
			}
			
			currentPage--;
			updatePageIndicator(currentPage);
			viewPager.setCurrentItem(currentPage, true);
		}
	}
	
	public void updateBackground()
	{
		View llSwipeContainer = getView().findViewById(R.id.swipe_container);
		
		// The theme is rebuilt only when the hour changes. Calls at 14:05 and 14:50 rebuild once,
		// and a call at 15:00 rebuilds again.
		int currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
		if (currentHour != lastHour)
		{
			colorScheme = ThemeDao.getThemeForHour(activity, currentHour);
			
			// getBackgroundTopColor() and getBackgroundBottomColor() supply the start and end colours of the gradient.
			int start = colorScheme.getBackgroundTopColor();
			int end = colorScheme.getBackgroundBottomColor();
			
			GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TL_BR, new int[] {start, end});
			drawable.setCornerRadius(0);
			
			llSwipeContainer.setBackgroundDrawable(drawable);
			
			lastHour = currentHour;
			
			// update menu too
            
            activity.getMenuView().applyHourTheme();
		}
	}
	
	@Override
	public void onSwipe(int direction)
	{
        // do not handle it for popup menus
        
        ArrayList<Fragment> fragments = this.activity.getFragmentStack();
        
        // A stack deeper than one means another screen sits above the intro, so swipes are
        // dropped.
        if (fragments != null && fragments.size() > 1)
            return;
        
        currentFragment = null;
        
		// Direction 3 moves forward and 4 moves back. Every other direction is ignored.
		switch (direction)
		{
			case 3:
				onStepForward();
				break;
			case 4:
			    onStepBack();
				break;
			default:
				//ignore
		}
	}
	
	@Override
	public void onDoubleTapped()
	{
		// ignore
	}

	@Override
	public void onLongPressed()
	{
		// ignore
	}

	@Override
	public void onSingleTapped()
	{
		// ignore
	}
	
	@Override
	public void onThreeFingerTap()
	{
		// ignore
	}
	

	public void nextPage(boolean animated)
	{
		// On the last page (index 6) there is no next page, so this branch finishes onboarding.
		// Otherwise the margin is set for the page reached: leaving 1 or 2 lands on 2 or 3 at 760,
		// and any other move lands at 815.
		if (currentPage < (fragments.size() - 1))
		{
			if(this.currentPage == 1 || this.currentPage == 2)
			{
				this.pageControl.setVisibility(View.GONE);
				RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) pageControl.getLayoutParams();
				layoutParams.topMargin = AppUtils.scaledHeight(activity, 760);
			}
			else
			{
				this.pageControl.setVisibility(View.GONE);
				RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) pageControl.getLayoutParams();
				layoutParams.topMargin = AppUtils.scaledHeight(activity, 815);
			}
			
			currentPage++;
			updatePageIndicator(currentPage);
			viewPager.setCurrentItem(currentPage, animated);
		}
		else
		{	
			// With no saved device, the marker value is written under deviceKey. refreshVisible
			// checks for this same marker.
			String value = SettingsDao.getSetting(this.activity, SettingsDao.deviceKey);
			if (value == null || value.length() == 0)
				SettingsDao.setSetting(this.activity, "i_have_no_energy_up", SettingsDao.deviceKey);
			
			activity.showStartFragment();
		}
	}
	
	@Override
	public void onVisible()
	{
		ProgramHelper.showProgramTip(currentPage, activity);
	}
	
	@Override
	public void refreshVisible()
	{
		super.refreshVisible();
		
		// automatic next page without having to swipe manually
		
		String deviceName = SettingsDao.getSetting(activity, SettingsDao.deviceKey);		
		
		// Skips the device page on its own, without animation, when the user is verified, a real
		// device (not the marker) is saved and registration is in progress.
		if (currentPage == 1 && 
		    AppUtils.isUserVerified(activity.getApplicationContext()) &&
		    deviceName != null && !deviceName.equals("i_have_no_energy_up") &&
		    PAUserRegistrationFragment.registrationInProgress)
			nextPage(false);
		
		// After an auto-advance the current page is no longer the device page, so this refresh
		// does nothing.
		resumeDeviceFragment();
	}
	
	public PAPageControlView getPageControl(){
		return pageControl;
	}

	public void onStepForward()
	{
		currentFragment = fragments.get(currentPage);
		
		if (currentFragment != null)
		{
			// A program page on its inner page 1 is shown in place instead of being left. The next
			// forward swipe then moves on.
			if (currentFragment instanceof PAProgramIntroFragment && 
			    ((PAProgramIntroFragment)currentFragment).getPage() == 1)
			    ((PAProgramIntroFragment)currentFragment).show();
			else
			{
	            notifyDevicePage(false);
	            nextPage(true); 
	            notifyDevicePage(true);
			}
		}
	}

	public void onStepBack()
	{
		currentFragment = fragments.get(currentPage);
		
		if (currentFragment != null)
		{
			if (currentFragment instanceof PADailyRememberFragment)
			{
				// The daily tip sits at index 5, so index 4 exists. Setting the program page to 2
				// makes the next back swipe hide that page first, through the branch below, before
				// moving back again.
				Fragment prev = fragments.get(currentPage - 1);
				if (prev instanceof PAProgramIntroFragment)
					((PAProgramIntroFragment)prev).setPage(2);
			}
			else if (currentFragment instanceof PAProgramIntroFragment && 
					 ((PAProgramIntroFragment) currentFragment).getPage() == 2)
			{
				((PAProgramIntroFragment)currentFragment).hide();
				return;
			}
			
            notifyDevicePage(false);
            previousPage();
            notifyDevicePage(true);
		}		
	}
	
	/**
	 * Gets the current color scheme
	 * 
	 * @return the color scheme
	 */
	public LightProgram getColorScheme(){
		return colorScheme;
	}
	
@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
		
		// this enables us to register for touch events
		
		this.touchHandler = new SwipeGestureListener(activity, this);
		// The activity forwards touches to this listener. onDestroy clears it again.
		activity.setTouchHandler(touchHandler);
		
		initViewPager();
		updateBackground();
		initFragments();
		initPageControl();
	};

	@Override
	public void onAttach(Activity activity)
	{
		super.onAttach(activity);		
		this.activity = (PAMainActivity) activity;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.pa_intro_fragment, null);
		return v;
	}
	
	@Override
	public void onDestroy()
	{
		super.onDestroy();
		activity.setTouchHandler((SwipeGestureListener)null);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event)
	{
		// ACTION_DOWN is not consumed. Every other event goes to the gesture listener and is
		// reported as handled.
		if (event.getAction() == MotionEvent.ACTION_DOWN)
			return false;
		
		touchHandler.dispatchTouch(event);
		return true;
	}
}
