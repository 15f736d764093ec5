/*
 * Shows the program introduction as a horizontal slide two screens wide, plus a grid of six
 * program tiles. show() moves from page 1 to page 2: the slide moves left by one screen width, the
 * tile grid shifts, tiles 2, 3 and 5 fade to 44% opacity and tile 6 changes colour. hide() plays
 * the same steps in reverse. setColorScheme must be called before the views are built, because the
 * tile colours and animations read it. Listener classes record the current page through the static
 * accessor, and initViews uses that page to place the slide.
 */
package com.philips.energylight.fragments;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.SpannableStringBuilder;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.philips.energylight.R;
import com.philips.energylight.activities.PAMainActivity;
import com.philips.energylight.utils.PACustomTypefaceSpan;

import unnamed.AppUtils;
import unnamed.ColorAnimationUpdateListener;
import unnamed.FontCache;
import unnamed.IntroHideAnimationListener;
import unnamed.IntroShowAnimationListener;
import unnamed.LayoutKind;
import unnamed.LightProgram;
import unnamed.SlideLeftAnimation;

public class PAProgramIntroFragment extends Fragment {

	private DisplayMetrics metrics;
	private LinearLayout slideLayout;
	private RelativeLayout contentLayout;
	private RelativeLayout highlightLayout2;
	private RelativeLayout highlightLayout3;
	private RelativeLayout highlightLayout5;
	private View highlightView;
	private PAMainActivity activity;
	/**
	 * Either 1 or 2. With any other value, initViews leaves the slide's margin unchanged.
	 */
	private int currentPage = 1;

	/**
	 * Must be set through setColorScheme before onActivityCreated, because buildProgramTiles reads
	 * it for every tile.
	 */
	LightProgram colorScheme;

	// Accessor used by the listener classes
	public static int setCurrentPage(PAProgramIntroFragment fragment, int page) {
		fragment.currentPage = page;
		return page;
	}

	@Override
	public View onCreateView(LayoutInflater infalter, ViewGroup root,
			Bundle savedState) {
		// Passing false inflates with the container's layout params but leaves attaching to the
		// fragment system.
		View v = infalter.inflate(R.layout.fragment_program_intro, root, false);
		return v;
	}

	@Override
	public void onActivityCreated(Bundle savedState) {
		super.onActivityCreated(savedState);
		initViews();
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.activity = (PAMainActivity) activity;
	}

	public void show() {
		animateContent(true);
	}

	public void hide() {

		// Outer layout
		slideLayout.clearAnimation();
		// The slide moves from -screen width back to 0, returning from page 2 to page 1.
		// IntroHideAnimationListener follows the outcome.
		SlideLeftAnimation slideOuter = new SlideLeftAnimation(slideLayout, 300, -metrics.widthPixels, 0);
		slideLayout.startAnimation(slideOuter);
		slideOuter.setAnimationListener(new IntroHideAnimationListener(this));

		// Content layout
		contentLayout.clearAnimation();
		// The tile grid moves back from -262 to 34 scaled units, the reverse of animateContent.
		SlideLeftAnimation slideContent = new SlideLeftAnimation(
				contentLayout,
				300,
				-AppUtils.scaledHeight(activity, 262),
				AppUtils.scaledHeight(activity, 34));
		contentLayout.startAnimation(slideContent);

		// Highlights
		if (highlightLayout2 != null) {
			// The highlighted tiles fade from 44% back to full opacity.
			this.fadeView(highlightLayout2, 0.44f, 1f, 300);
		}
		if (highlightLayout3 != null) {
			this.fadeView(highlightLayout3, 0.44f, 1f, 300);
		}
		if (highlightLayout5 != null) {
			this.fadeView(highlightLayout5, 0.44f, 1f, 300);
		}
		if (highlightView != null) {
			this.animateColor(highlightView, colorScheme.getGraphLightColor(),
					colorScheme.getSecondaryButtonColor(), 300);
		}

	}

	private void animateContent(boolean next) {

		// Outer layout
		slideLayout.clearAnimation();
		// When next is false, the duration is 0, so setPage(2) jumps straight to the page-2 state
		// without visible motion.
		int duration = next ? 300 : 0;
		SlideLeftAnimation slideOuter = new SlideLeftAnimation(slideLayout,
				duration, 0, -metrics.widthPixels);
		slideLayout.startAnimation(slideOuter);
		slideOuter.setAnimationListener(new IntroShowAnimationListener(this));

		// Content layout
		contentLayout.clearAnimation();
		// The tile grid moves from 34 to -262 scaled units.
		SlideLeftAnimation slideContent = new SlideLeftAnimation(
				contentLayout,
				duration,
				AppUtils.scaledHeight(activity, 34),
				-AppUtils.scaledHeight(activity, 262));
		contentLayout.startAnimation(slideContent);

		// Highlights

		if (highlightLayout2 != null) {
			this.fadeView(highlightLayout2, 1f, 0.44f, duration);
		}
		if (highlightLayout3 != null) {
			this.fadeView(highlightLayout3, 1f, 0.44f, duration);
		}
		if (highlightLayout5 != null) {
			this.fadeView(highlightLayout5, 1f, 0.44f, duration);
		}
		if (highlightView != null) {
			this.animateColor(highlightView, colorScheme.getSecondaryButtonColor(),
					colorScheme.getGraphLightColor(), duration);
		}
	}

	private void initViews() {

		// Screen dimensions
		metrics = new DisplayMetrics();
		// The screen size is kept in metrics, because the slide widths and animation distances
		// depend on it.
		activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

		// Title
		LinearLayout titleLayout = (LinearLayout) getView().findViewById(
				R.id.program_intro_title_layout);
		AppUtils.applyScaling(activity, titleLayout, LayoutKind.RelativeLayout);
		TextView introTitle = (TextView) getView().findViewById(
				R.id.program_intro_title);
		AppUtils.applyScaling(activity, introTitle, LayoutKind.LinearLayout);

		// Bold effect on the emphasized word
		String entireText = getResources().getString(
				R.string.program_intro_title);
		String emphasisText = getResources().getString(
				R.string.program_intro_title_emphasis);
		// If the emphasis string is not in the title, the title keeps the text from the layout.
		if (entireText.contains(emphasisText)) {
			SpannableStringBuilder builder = new SpannableStringBuilder(
					entireText);
			// For example, with the title "Choose your light" (17 characters) and the emphasis
			// "light", start is 12. That gives light type on 0–12 and bold on 12–17, with no
			// trailing span because 17 equals the length.
			int start = entireText.indexOf(emphasisText);

			// Set the light fonts
			if (start > 0) {
				builder.setSpan(new PACustomTypefaceSpan("", FontCache
						.getLightTypeface(activity)), 0, start, 0);
			}

			builder.setSpan(new PACustomTypefaceSpan("", FontCache
					.getBoldTypeface(activity)), start, start
					+ emphasisText.length(), 0);

			if (start + emphasisText.length() < entireText.length()) {
				builder.setSpan(new PACustomTypefaceSpan("", FontCache
						.getLightTypeface(activity)), start
						+ emphasisText.length(), entireText.length(), 0);
			}

			introTitle.setText(builder);
		}

		// Divider
		View divider = getView().findViewById(R.id.program_intro_divider);
		AppUtils.applyScaling(activity, divider, LayoutKind.RelativeLayout);

		// Program tiles
		slideLayout = (LinearLayout) getView().findViewById(R.id.program_intro_slide_layout);
		// The slide is two screens wide, so a left margin of minus one screen width shows its
		// second page.
		LayoutParams layoutParams = new RelativeLayout.LayoutParams(metrics.widthPixels*2, LayoutParams.MATCH_PARENT);
		slideLayout.setLayoutParams(layoutParams);
		
		contentLayout = (RelativeLayout) getView().findViewById(R.id.program_intro_content);
		AppUtils.applyScaling(activity, contentLayout, LayoutKind.RelativeLayout);
		
		// Each page is exactly one screen wide, which matches the slide distance.
		LinearLayout.LayoutParams pageParams = new LinearLayout.LayoutParams(metrics.widthPixels, LayoutParams.MATCH_PARENT);
		RelativeLayout pageParent1 = (RelativeLayout) getView().findViewById(R.id.program_intro_slide_1);
		RelativeLayout pageParent2= (RelativeLayout) getView().findViewById(R.id.program_intro_slide_2);
		pageParent1.setLayoutParams(pageParams);
		pageParent2.setLayoutParams(pageParams);
		
		// Text under tiles
		TextView guideText = (TextView) getView().findViewById(R.id.program_intro_text_1);
		AppUtils.applyScaling(activity, guideText, LayoutKind.RelativeLayout);
		guideText.setTypeface(FontCache.getBookTypeface(activity));
		TextView guideText2 = (TextView) getView().findViewById(R.id.program_intro_text_2);
		AppUtils.applyScaling(activity, guideText2, LayoutKind.RelativeLayout);
		guideText2.setTypeface(FontCache.getBookTypeface(activity));
		
		// Runs after contentLayout is found, because each tile is added to it.
		buildProgramTiles();

		// Current page
		if (currentPage == 1) {
			((RelativeLayout.LayoutParams) slideLayout.getLayoutParams()).leftMargin = 0;
		} else if (currentPage == 2) {
			((RelativeLayout.LayoutParams) slideLayout.getLayoutParams()).leftMargin = -metrics.widthPixels;
		}
	}

	private void buildProgramTiles() {

		// Tiles are 178 by 160 scaled units, and the first tile starts 50 units from the left.
		int width = AppUtils.scaledHeight(activity, 178);
		int height = AppUtils.scaledHeight(activity, 160);
		int leftMargin = AppUtils.scaledHeight(activity, 50);
		int topMargin = 0;

		for (int i = 1; i <= 6; i++) {

			RelativeLayout.LayoutParams tileParams = new RelativeLayout.LayoutParams(
					width, height);
			tileParams.setMargins(leftMargin, topMargin, 0, 0);
			LinearLayout tileView = new LinearLayout(activity);
			tileView.setLayoutParams(tileParams);

			// Tile background
			LinearLayout.LayoutParams rlParams = new LinearLayout.LayoutParams(
					width, height);
			RelativeLayout tileBackground = new RelativeLayout(activity);
			tileBackground.setLayoutParams(rlParams);

			RelativeLayout.LayoutParams resizeParams = new RelativeLayout.LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
			View color = new View(activity);
			// Every tile starts in the getSecondaryButtonColor colour.
			color.setBackgroundColor(colorScheme.getSecondaryButtonColor());
			color.setLayoutParams(resizeParams);

			// Keep references to the highlighted tiles
			if (i == 2) {
				highlightLayout2 = tileBackground;
			} else if (i == 3) {
				highlightLayout3 = tileBackground;
			} else if (i == 5) {
				highlightLayout5 = tileBackground;
			} else if (i == 6) {
				highlightView = color;
			}
			tileBackground.addView(color);

			// Tile icon
			RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(
					AppUtils.scaledHeight(activity, 64),
					AppUtils.scaledHeight(activity, 64));
			iconParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
			iconParams.setMargins(0, AppUtils.scaledHeight(activity, 25), 0, 0);
			ImageView icon = new ImageView(activity);
			icon.setBackgroundResource(AppUtils.getDrawableId(activity,
					"program_" + i));
			icon.setLayoutParams(iconParams);

			// Tile label
			RelativeLayout.LayoutParams labelParams = new RelativeLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			labelParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
			labelParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			labelParams.setMargins(AppUtils.scaledHeight(activity, 10), 0,
					AppUtils.scaledHeight(activity, 10), AppUtils.scaledHeight(
							activity, 10));
			TextView label = new TextView(activity);
			label.setTextColor(Color.WHITE);
			label.setGravity(Gravity.CENTER);
			label.setTypeface(FontCache.getBookTypeface(activity));
			label.setTextSize(TypedValue.COMPLEX_UNIT_PX,
					AppUtils.scaledHeight(activity, 22));
			label.setText(AppUtils.getStringByName(activity, "program_" + i));
			label.setLayoutParams(labelParams);

			// Handle the special layout for the second row
			if (i == 3) {
				topMargin = height + AppUtils.scaledHeight(activity, 40);
				leftMargin = AppUtils.scaledHeight(activity, 50);
			} else {
				leftMargin = leftMargin + width
						+ AppUtils.scaledHeight(activity, 40);
			}

			tileBackground.addView(icon);
			tileBackground.addView(label);
			tileView.addView(tileBackground);
			contentLayout.addView(tileView);
		}
	}

	/**
	 * Page 1 puts the slide at margin 0. Page 2 shifts it by one screen width and sets the tiles
	 * to their page-2 state at once. Other values do nothing. currentPage is not changed here.
	 */
	public void setPage(int page) {
		if (page == 1) {
			((RelativeLayout.LayoutParams) slideLayout.getLayoutParams()).leftMargin = 0;
		} else if (page == 2) {
			((RelativeLayout.LayoutParams) slideLayout.getLayoutParams()).leftMargin = -metrics.widthPixels;
			animateContent(false);
		}
	}
	
	public int getPage(){
		return currentPage;
	}

	public void fadeView(View v, float startAlpha, float endAlpha, int duration) {
		AlphaAnimation animation = new AlphaAnimation(startAlpha, endAlpha);
		animation.setDuration(duration);
		// setFillAfter keeps the end opacity after the animation finishes, so the tiles stay faded
		// instead of snapping back.
		animation.setFillAfter(true);
		v.startAnimation(animation);
	}

	public void animateColor(View v, int colorFrom, int colorTo, int duration) {
		// ArgbEvaluator blends each colour channel separately between the two colours.
		ValueAnimator colorAnimation = ValueAnimator.ofObject(
				new ArgbEvaluator(), colorFrom, colorTo);

		// The update listener is given the fragment, the start colour and the target view.
		colorAnimation
				.addUpdateListener(new ColorAnimationUpdateListener(this,
						colorFrom, v));

		// A negative duration keeps the animator's default duration.
		if (duration >= 0) {
			colorAnimation.setDuration(duration);
		}
		colorAnimation.start();

	}

	public void setColorScheme(LightProgram colorScheme) {
		this.colorScheme = colorScheme;
	}

}
