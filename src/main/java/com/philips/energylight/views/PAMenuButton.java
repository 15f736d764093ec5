package com.philips.energylight.views;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.philips.energylight.R;
import com.philips.energylight.activities.PAMainActivity;

import unnamed.AppUtils;
import unnamed.LayoutKind;
import unnamed.MiddleBarShowListener;
import unnamed.PAMenuButtonAnimationListener;
import unnamed.PAMenuButtonAnimatorListener;
import unnamed.SlideTopAnimation;

/**
 * The Class PAMenuButton.
 */
public class PAMenuButton extends RelativeLayout  {
	
	/** The top. */
	private ImageView top ;
	
	/** The middle. */
	private ImageView middle ;
	
	/** The bottom. */
	private ImageView bottom ;
	
	/** The activity. */
	private PAMainActivity activity ;
	
	/**
	 * Instantiates a new pA menu button.
	 * 
	 * @param context the context.
	 */
	public PAMenuButton(Context context) {
		super(context);
		
		// The context must be a PAMainActivity; any other Context fails this cast.
		activity = (PAMainActivity) context ;
		
		initViews();
	}

	/**
	 * Instantiates a new pA menu button.
	 * 
	 * @param context the context.
	 * @param attrs the attributes.
	 */
	public PAMenuButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		activity = (PAMainActivity) context ;
		
		initViews();
	}
	
	/**
	 * Animate the menu toggle bars between the three bars and the cross.
	 * 
	 * @param fromCross true to go from the cross back to three bars
	 */
	public void animateToggle(boolean fromCross){
		
		PAMenuButtonAnimatorListener mAniLis = new PAMenuButtonAnimatorListener(this, fromCross);
		int diff = AppUtils.scaledHeight(activity,3);
			
		int a1 = ((RelativeLayout.LayoutParams)top.getLayoutParams()).topMargin; 
		int a2 = ((RelativeLayout.LayoutParams)bottom.getLayoutParams()).topMargin; 
		
		// For false, the top bar moves down and the bottom bar moves up by 3 scaled units; for
		// true, the reverse.
		int b1 = a1 + diff ;
		int b2 = a2 - diff ;
		
		if ( fromCross ){
			
			b1 = a1 - diff ;
			b2 = a2 + diff ;
		}
	
		SlideTopAnimation hideToTop = new SlideTopAnimation(top, 300 , a1, b1);
		top.startAnimation(hideToTop);
	
		SlideTopAnimation hideToTopBottom = new SlideTopAnimation(bottom, 300 , a2, b2);
		bottom.startAnimation(hideToTopBottom);
		
		float r1 = 0 ;
		float r2 = 0 ;
		
		// For true, both bars rotate from -45 and 45 degrees back to 0. For false, the top bar
		// goes from 0 to -45 and the bottom bar from 0 to 45.
		if ( fromCross ){
			
			r1 = -45 ;
			r2 = 0 ;
		} else{
			
			r1 = 0 ;
			r2 = 45 ;
		}
		
		AnimatorSet set = new AnimatorSet();
		
		Animator topAni = ObjectAnimator.ofFloat(top , "rotation",  r1 , - r2 );
		set.playTogether(topAni);
		set.setDuration(300);
		set.start();
		// The same listener is added to both sets, so it receives the callbacks of each.
		set.addListener(mAniLis);
		
		AnimatorSet set2 = new AnimatorSet();
		
		Animator bottomAni = ObjectAnimator.ofFloat(bottom, "rotation", -r1 , r2 );
		set2.playTogether(bottomAni);
		set2.setDuration(300);
		set2.start();
		set2.addListener(mAniLis);
		
		if ( fromCross ){
			
			middle.setVisibility(View.INVISIBLE);
		} else {
			
			middle.setVisibility(View.VISIBLE);
		}
		
		Animation rAni ;
		
		if ( fromCross ){
			 
			// Fade out middle transition from view.
			rAni = AnimationUtils.loadAnimation(activity, R.anim.pa_menubutton_fade);
			middle.startAnimation(rAni);
			rAni.setAnimationListener(new MiddleBarShowListener(this)) ;
		}
		else{
			
			// Appear middle transition from view.
			rAni = AnimationUtils.loadAnimation(activity, R.anim.pa_menubutton_rotate);
			middle.startAnimation(rAni);
			rAni.setAnimationListener(new PAMenuButtonAnimationListener(this));
		}
	}
	
	/**
	 * Set the menu button's bars at once, as three bars or as a cross.
	 * 
	 * @param cross true for the cross
	 */
	public void applyState ( boolean cross ){
		
		// Sets the final state at once, without animation. The top margin is 15 scaled units (18
		// for true), the bottom margin is 41, and the rotations are 0 or -45 and 45. The middle
		// bar is visible for false and gone for true.
		middle.setVisibility(View.VISIBLE);
		
		int value1 = 0 ;
		int toMargin = 15 ;
		int value2 = 0 ;
		
		if ( cross ){
			middle.setVisibility(View.GONE);
			value1 = -45 ; value2 = 45 ; toMargin = toMargin + 3 ;
		}
		
		// Set toggle buttons.
		((RelativeLayout.LayoutParams)top.getLayoutParams()).topMargin = AppUtils.scaledHeight(activity,toMargin);
		((RelativeLayout.LayoutParams)bottom.getLayoutParams()).topMargin = AppUtils.scaledHeight(activity,41);

		top.setRotation(value1);
		bottom.setRotation(value2);
	}

	/**
	 * Inits the views.
	 */
	private void initViews() {

		LayoutInflater inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		inflater.inflate(R.layout.pa_menu_button_layout, this, true);
		
		middle = (ImageView) findViewById(R.id.pa_menu_middel);
		AppUtils.applyScaling(activity, middle , LayoutKind.RelativeLayout) ;
		
		bottom = (ImageView) findViewById(R.id.pa_menu_bottom);
		AppUtils.applyScaling(activity, bottom , LayoutKind.RelativeLayout) ;
		
		top = (ImageView) findViewById(R.id.pa_menu_top);
		AppUtils.applyScaling(activity, top , LayoutKind.RelativeLayout) ;
	}

	/**
	 * Gets the bottom view.
	 * 
	 * @return the bottom view
	 */
	public static ImageView getBottomBar(PAMenuButton inst) {
		return inst.bottom;
	}

	/**
	 * Gets the top view.
	 * 
	 * @return the top view
	 */
	public static ImageView getTopBar(PAMenuButton inst) {
		return inst.top;
	}
	
	/**
	 * Gets the middle view.
	 * 
	 * @return the middle view
	 */
	public static ImageView getMiddleBar(PAMenuButton inst) {
		return inst.middle;
	}
	
	/**
	 * Sets the color.
	 * 
	 * @param color the color
	 */
	public void setColor(int color) {
		
		middle.setBackgroundColor(color);
		top.setBackgroundColor(color);
		bottom.setBackgroundColor(color);
	}
}
