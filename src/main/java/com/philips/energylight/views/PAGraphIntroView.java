package com.philips.energylight.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.philips.energylight.R;
import com.philips.energylight.activities.PAMainActivity;

import java.util.ArrayList;
import java.util.Calendar;

import unnamed.AppUtils;
import unnamed.FontCache;
import unnamed.GraphIntroAnimationListener;
import unnamed.GraphIntroHideListener;
import unnamed.LayoutKind;
import unnamed.LightProgram;
import unnamed.Reading;
import unnamed.SlideTopAnimation;
import unnamed.ThemeDao;

/**
 * Bar chart of readings: one bar and one time label per reading, plus a row placed at the average
 * score. The bars rise from the baseline after building.
 */
public class PAGraphIntroView extends RelativeLayout {
	
	private PAMainActivity activity;
	private ArrayList<Reading> entries = new ArrayList<Reading>();
	private LightProgram palette;
	private LinearLayout titleContainer;
	private LinearLayout averageContainer;
	private LinearLayout barContainer;
	private ArrayList<View> bars;
	private LinearLayout labelContainer;
	private int barIndex = 0;
    private boolean animating = false;
	
	/**
	 * light must hold at least one reading, because buildBars and positionAverageLine divide by
	 * its size. A null palette is replaced by the theme for the current hour.
	 */
	public PAGraphIntroView(Context ctx, LightProgram palette, ArrayList<Reading> light) {
		super(ctx);
		
		this.activity = (PAMainActivity) ctx;
		this.palette = palette;
		this.entries = light;
		setupViews();
	}
	
	public PAGraphIntroView(Context ctx, AttributeSet attrs) {
		super(ctx, attrs);
		
		this.activity = (PAMainActivity) ctx;
		setupViews();
	}
	
	public PAGraphIntroView(Context ctx) {
		super(ctx);
		
		this.activity = (PAMainActivity) ctx;
		setupViews();
	}
	
	/**
	 * Scale data to the UI height.
	 * @param score Percent Value
	 * @return Bar height
	 */
	private int toBarHeight(double score) {
		// Unlike the comparator, negative scores are not clamped, so a negative amount gives a
		// negative height. At a scaled height of 267, a score of 75 gives 200.
		int percent = (int) (AppUtils.scaledHeight(activity, 267) * score) / 100;
		return (percent);
	}
	
	/**
	 * Returns whether the bars are animating.
	 */
	public static boolean isAnimating(PAGraphIntroView graph) {
		return graph.animating;
	}
	
	/**
	 * Sets whether the bars are animating.
	 * @return status
	 */
    public static boolean setAnimating(PAGraphIntroView graph, boolean status) {
    	graph.animating = status;
    	return (status);
    }
	
	/**
	 * Build initial screen elements and set some graphics properties.
	 */
	private void setupViews() {
		
		// Inflate the layout.
		LayoutInflater li = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflating must come before any findViewById below.
		li.inflate(R.layout.fragment_dashboard_graph_detailed, this, true);
		
		// Detail view area.
		TextView graphTitle;
		View vw;
		
		// Title.
		graphTitle = (TextView) findViewById(R.id.landscape_graph_intro_title);
		AppUtils.applyScaling(activity, graphTitle, LayoutKind.RelativeLayout);
		
		// Set font style (condensed bold).
		graphTitle.setTypeface(FontCache.getBoldTypeface(activity));
		
		// Sub-title.
		graphTitle = (TextView) findViewById(R.id.landscape_graph_intro_subtitle);
		AppUtils.applyScaling(activity, graphTitle, LayoutKind.RelativeLayout);
		
		// Set font style (condensed bold).
		graphTitle.setTypeface(FontCache.getBoldTypeface(activity));
		
		// Title rule.
		vw = findViewById(R.id.landscape_graph_intro_title_rule);
		AppUtils.applyScaling(activity, vw, LayoutKind.RelativeLayout);
		
		// Average rule.
		vw = findViewById(R.id.landscape_graph_intro_average_rule);
		AppUtils.applyScaling(activity, vw, LayoutKind.RelativeLayout);
		
		// First label row.
		titleContainer = (LinearLayout) findViewById(R.id.landscape_graph_intro_list_one);
		AppUtils.applyScaling(activity, titleContainer, LayoutKind.RelativeLayout);
		
		// First Bracket.
		vw = findViewById(R.id.landscape_graph_intro_first_bracket);
		AppUtils.applyScaling(activity, vw, LayoutKind.LinearLayout);
		
		// Full Range bracket for first list.
		vw = findViewById(R.id.landscape_graph_intro_range_bracket_one);
		AppUtils.applyScaling(activity, vw, LayoutKind.LinearLayout);
		
		// First row description label.
		graphTitle = (TextView) findViewById(R.id.landscape_graph_intro_row_one);
		AppUtils.applyScaling(activity, graphTitle, LayoutKind.LinearLayout);
		
		// Set font style (condensed bold).
		graphTitle.setTypeface(FontCache.getBoldTypeface(activity));
		
		// Second label row, placed at the average.
		averageContainer = (LinearLayout) findViewById(R.id.landscape_graph_intro_list_two);
		AppUtils.applyScaling(activity, averageContainer, LayoutKind.RelativeLayout);
		
		// Second Bracket.
		vw = findViewById(R.id.landscape_graph_intro_second_bracket);
		AppUtils.applyScaling(activity, vw, LayoutKind.LinearLayout);
		
		// Full Range bracket for second list.
		vw = findViewById(R.id.landscape_graph_intro_range_bracket_two);
		AppUtils.applyScaling(activity, vw, LayoutKind.LinearLayout);
		
		// Second row description label.
		graphTitle = (TextView) findViewById(R.id.landscape_graph_intro_row_two);
		AppUtils.applyScaling(activity, graphTitle, LayoutKind.LinearLayout);
		
		// Set font style (condensed bold).
		graphTitle.setTypeface(FontCache.getBoldTypeface(activity));
		
		// Bar container.
		barContainer = (LinearLayout) findViewById(R.id.landscape_graph_intro_bars);
		AppUtils.applyScaling(activity, barContainer, LayoutKind.RelativeLayout);
		
		// Time label container.
		labelContainer = (LinearLayout) findViewById(R.id.landscape_graph_intro_labels);
		AppUtils.applyScaling(activity, labelContainer, LayoutKind.RelativeLayout);
		
		// For unknown colors, set the palette to the standard theme for the current hour.
		if (palette == null) {
			// The palette must be set before the bracket strokes and buildBars read its colours.
			int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
			palette = ThemeDao.getThemeForHour(activity, hour);
		}
		
		// Outline the first bracket.
		GradientDrawable dnd = (GradientDrawable)findViewById(R.id.landscape_graph_intro_first_bracket).getBackground();
		dnd.setStroke(AppUtils.scaledHeight(activity, 2), palette.getAverageLightColor(), AppUtils.scaledHeight(activity, 3), AppUtils.scaledHeight(activity, 3));
		findViewById(R.id.landscape_graph_intro_first_bracket).setBackgroundDrawable(dnd);
		
		// Outline the first range bracket.
		dnd = (GradientDrawable)findViewById(R.id.landscape_graph_intro_range_bracket_one).getBackground();
		dnd.setStroke(AppUtils.scaledHeight(activity, 2), palette.getAverageLightColor(), AppUtils.scaledHeight(activity, 3), AppUtils.scaledHeight(activity, 3));
		findViewById(R.id.landscape_graph_intro_range_bracket_one).setBackgroundDrawable(dnd);
		
		// Outline the second bracket.
		dnd = (GradientDrawable)findViewById(R.id.landscape_graph_intro_second_bracket).getBackground();
		dnd.setStroke(AppUtils.scaledHeight(activity, 2), palette.getAverageDarkColor(), AppUtils.scaledHeight(activity, 3), AppUtils.scaledHeight(activity, 3));
		findViewById(R.id.landscape_graph_intro_second_bracket).setBackgroundDrawable(dnd);
		
		// Outline the second range bracket.
		dnd = (GradientDrawable)findViewById(R.id.landscape_graph_intro_range_bracket_two).getBackground();
		dnd.setStroke(AppUtils.scaledHeight(activity, 2), palette.getAverageDarkColor(), AppUtils.scaledHeight(activity, 3), AppUtils.scaledHeight(activity, 3));
		findViewById(R.id.landscape_graph_intro_range_bracket_two).setBackgroundDrawable(dnd);
		
		// Color the row labels.
		TextView rangeLabel = (TextView)findViewById(R.id.landscape_graph_intro_row_one);
		rangeLabel.setTextColor(palette.getAverageLightColor());
		rangeLabel = (TextView)findViewById(R.id.landscape_graph_intro_row_two);
		rangeLabel.setTextColor(palette.getAverageDarkColor());
		
		// Build the bar area and populate labels.
		buildBars();
	}
	
	/**
	 * Build the bar area.
	 */
	private void buildBars() {
    	
	    // Cache the display size.
	    DisplayMetrics displayMetrics = new DisplayMetrics();
	    activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
	    
	    // Without readings there is nothing to lay out.
	    if (entries.isEmpty()) {
	    	bars = new ArrayList<View>();
	    	return;
	    }
	    
	    // Calculate some layout values.
		int width = displayMetrics.widthPixels - AppUtils.scaledHeight(activity, 198) - (entries.size() * AppUtils.scaledHeight(activity, 5));
		int barWidth = width / entries.size();
		bars = new ArrayList<View>();
		
		int height = 0;
		int margin = 0;
		
		// Aggregate data.
		for (Reading data : entries) {
			height = toBarHeight(data.getAmount());
			// The pixel height is stored back on each Reading, and growBars later reads it to set
			// each bar's target. This changes the caller's objects.
			data.setCount(height);
			
			// Set bar margin.
			margin = AppUtils.scaledHeight(activity, 5);
			
			// Build the bar.
			LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(barWidth, height);
			ll.setMargins(margin, 0, 0, 0);
			View vw = new View(activity);
			
			// Scores above 50 get the highlight color.
			if (data.getAmount() > 50) {
				vw.setBackgroundColor(palette.getGraphLightColor());
			}
			else {
				vw.setBackgroundColor(palette.getGraphDarkColor());
			}
			
			vw.setLayoutParams(ll);
			
			// Time values.
			ll = new LinearLayout.LayoutParams(barWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
			ll.setMargins(AppUtils.scaledHeight(activity, 5), 0, 0, 0);
			TextView tv = new TextView(activity);
			tv.setText(data.getLabel());
			tv.setTextColor(Color.WHITE);
			tv.setTypeface(FontCache.getBoldTypeface(activity));
			tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppUtils.scaledHeight(activity, 18));
			tv.setGravity(Gravity.CENTER);
			tv.setLayoutParams(ll);
			labelContainer.addView(tv);
			
			// Add to parent container.
			barContainer.addView(vw);
			
			// Keep the bar for animation.
			bars.add(vw);
		}
		
		// Position the average line correctly.
		positionAverageLine();
		
		// Reset the bars and start the rise animation.
		resetBars();
	}
	
	/**
	 * Place the average row based on the computed average.
	 */
	private void positionAverageLine() {
		int height = 0;
		int margin = 0;
		int total = AppUtils.scaledHeight(activity, 267);
		double count = 0.0;
		
		// Establish the sum of scores.
		for (Reading data : entries) {
			count = data.getAmount() + count;
		}
		
		// Average the score.
		height = toBarHeight(count / entries.size());
		height = total - height;
		margin = AppUtils.scaledHeight(activity, 42);
		height = height + margin;
		
		RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) averageContainer.getLayoutParams();
		lp.topMargin = height;
	}
	
	/**
	 * Push the bars down to the baseline in anticipation of the ascending animation.
	 */
	public void resetBars() {
		
		// Move all bars to the baseline.
		if ((bars != null) && (bars.size() > 0)) {
			for (View bar : bars) {
				LinearLayout.LayoutParams ll = (LinearLayout.LayoutParams) bar.getLayoutParams();
				// Each bar starts with its top at the full scaled height, below its final
				// position, ready for growBars.
				ll.topMargin = AppUtils.scaledHeight(activity, 267);
			}
			// growBars runs on both paths; it walks entries and indexes bars by position.
			growBars();
		}
		else {
			growBars();
		}
	}
	
	/**
	 * Animate the bars up from the baseline to their heights.
	 */
	public void growBars() {
		
		// Grow the bars in sequence.
		barIndex = 0;
		// bars and entries share order and size because buildBars fills both in one loop.
		for (Reading data : entries) {
			
			// Custom view height padding.
			((LinearLayout.LayoutParams) bars.get(barIndex).getLayoutParams()).height = 
					data.getCount() + AppUtils.scaledHeight(activity, 20);
			// The height is data.getCount() plus 20 scaled px, and the target margin uses
			// data.getCount(). Example at scale 1: count 160 gives margin 267 - 160 - 20 = 87 and
			// height 180, so the bar bottom lands at 267.
			int margin = AppUtils.scaledHeight(activity, 267) - data.getCount();
			margin = margin - AppUtils.scaledHeight(activity, 20);
			
			// Each bar slides from the full height to its margin over 1000 ms, all starting
			// together.
			SlideTopAnimation anim = new SlideTopAnimation(bars.get(barIndex), 1000, AppUtils.scaledHeight(activity, 267), margin);
			bars.get(barIndex).startAnimation(anim);
			anim.setAnimationListener(new GraphIntroAnimationListener(this));
			barIndex++;
		}
	}
	
	/**
	 * Animate the bars as a view transition target.
	 */
    public static void startBarAnimation(PAGraphIntroView intro) {
    	intro.animateBars();
    }
    
	/**
	 * Animate the bars' top margins down by 20 scaled units.
	 */
	private void animateBars() {
		for (View bar : bars) {
			
			// Cancel any pending animation.
			bar.clearAnimation();
			
			// Animate the current bar.
			int startTop = ((LinearLayout.LayoutParams) bar.getLayoutParams()).topMargin;
			// The slide starts from the current top margin and moves 20 scaled px lower over 2000
			// ms.
			SlideTopAnimation anim = new SlideTopAnimation(bar, 2000, startTop, startTop + AppUtils.scaledHeight(activity, 20));
			bar.startAnimation(anim);
			anim.setAnimationListener(new GraphIntroHideListener(this));
		}
	}
}
