package com.philips.energylight.views;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.philips.energylight.R;
import com.philips.energylight.activities.PAMainActivity;
import com.philips.energylight.fragments.PADashboardFragment;

import java.util.ArrayList;
import java.util.Calendar;

import unnamed.AppUtils;
import unnamed.FontCache;
import unnamed.GraphComparatorHideListener;
import unnamed.GraphComparatorHideTask;
import unnamed.InstrumentType;
import unnamed.LayoutKind;
import unnamed.LightProgram;
import unnamed.ScoreEntry;
import unnamed.SlideTopAnimation;
import unnamed.ThemeDao;
import unnamed.TrackingDao;

/**
 * Two-bar comparison view for one instrument: the left bar shows the second average and the right
 * bar the first. Taps on a bar show its value, and horizontal swipes step through the tracked
 * entries, keeping the other dashboard charts in step.
 */
public class PAGraphComparatorView extends RelativeLayout implements View.OnTouchListener {
	
	private PAMainActivity activity;
	private LightProgram palette;
	private int instrumentOptions;
	private boolean initializing;
	private PADashboardFragment dashboard;
	private ArrayList<ScoreEntry> entries;
	private LinearLayout barContainer;
	private LinearLayout firstLabelRow;
	private LinearLayout secondLabelRow;
	private TextView primaryLabel;
	private TextView secondaryLabel;
	private TextView valueLabel;
	private ArrayList<View> bars;
	private int barWidth;
	private int secondBarPx = 0;
	private int firstBarPx = 0;
	private int lastValueY = 0;
	private int lastValueX = 0;
	private int leftBarX = 0;
	private int rightBarX = 0;
	private int barTop = 0;
	private View firstBar;
	private View secondBar;
	private int firstPercent = 0;
	private int secondPercent = 0;
	private int secondBarY = 0;
	private int firstBarY = 0;
    /**
     * Static, so every instance shares one value; each setupViews call overwrites it with the same
     * scaled 8.
     */
    protected static int touchSlop = 0;
    private int touchStartX;
    private int touchStartY;
    private float touchDownX;
    private float touchUpX;
    private long touchDownTime = 0;
    private boolean userScrolling = false;
    private DisplayMetrics displayMetrics;
    private GraphComparatorHideTask labelAnimationTask;
    private final int animationDuration = 4000;
    private boolean animating = false;
    
    private int currentIndex = 0;
    private int instrumentType;
    
	/**
	 * palette may be null; setupViews then uses the theme for the current hour. instrumentType is
	 * compared against InstrumentType ordinals, and dashboard is synced and scanned on touch.
	 */
	public PAGraphComparatorView(Context ctx, LightProgram palette, int instrumentOptions, int instrumentType, PADashboardFragment dashboard) {
		super(ctx);

		this.initializing = true;
		// The context must be a PAMainActivity, or this cast throws ClassCastException.
		this.activity = (PAMainActivity) ctx;
		this.palette = palette;
		this.instrumentOptions = instrumentOptions;
		this.instrumentType = instrumentType;
		this.dashboard = dashboard;
		setupViews();
	}
	
	/**
	 * palette and dashboard stay null here, and instrumentType and instrumentOptions stay 0.
	 */
	public PAGraphComparatorView(Context ctx, AttributeSet attrs) {
		super(ctx, attrs);

		this.initializing = true;
		this.activity = (PAMainActivity) ctx;
		setupViews();
	}
	
	public PAGraphComparatorView(Context ctx) {
		super(ctx);

		this.initializing = true;
		this.activity = (PAMainActivity) ctx;
		setupViews();
	}
	
	// Scale a percentage score to the bar area height; negative results are clamped to zero.
	private int toBarHeight(double score) {
		// The product is truncated to int before the integer division by 100. With a scaled height
		// of 267 and a score of 33.3: 267 * 33.3 = 8891.1, then 8891 / 100 = 88.
		int percent = (int) (AppUtils.scaledHeight(activity, 267) * score) / 100;
		return ((percent <= 0) ? 0 : percent);
	}
	
	/**
	 * These static accessors reach private state from outside the class; each setter returns the
	 * value it stored.
	 */
	public static GraphComparatorHideTask setLabelAnimationTask(PAGraphComparatorView view, GraphComparatorHideTask task) {
		view.labelAnimationTask = task;
		return (task);
	}
	
	public static boolean isAnimating(PAGraphComparatorView view) {
		return view.animating;
	}
	
	public static boolean setAnimating(PAGraphComparatorView view, boolean status) {
		view.animating = status;
		return (status);
	}
	
	/**
	 * Prepare the graph by setting up all the on screen views and show the latest entry.
	 */
	private void setupViews() {
		
		// Maximum movement for a gesture to count as a tap.
	    touchSlop = AppUtils.scaledHeight(activity, 8);
	    
	    // Cache the display size.
	    displayMetrics = new DisplayMetrics();
		// Must run before buildBars and showValueLabel, which centre the bars using widthPixels.
		activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		
		// Fetch the entries of the instrument and options.
		entries = TrackingDao.getInstrumentTrackings(activity, instrumentType, instrumentOptions);
		// With no entries this is -1; showEntry clamps it or takes its empty-data path.
		currentIndex = entries.size() - 1;
		
		// Inflate the layout.
		LayoutInflater li = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflating into this view with attachToRoot true must come before any findViewById below.
		li.inflate(R.layout.fragment_dashboard_graph_comparator, this, true);

		// Assign a touch handler for user gesture handling.
		View body = findViewById(R.id.landscape_graph_comparator_container);
		// Gestures are caught on the container, so tap coordinates are compared with the bar
		// positions worked out in buildBars.
		body.setOnTouchListener(this);
		
		// Detail view area.
		TextView tv;
		View vw;
		LinearLayout ll;
		
		// Title.
		tv = (TextView) findViewById(R.id.landscape_graph_comparator_title);
		AppUtils.applyScaling(activity, tv, LayoutKind.RelativeLayout);
		
		// Set font style (condensed bold).
		tv.setTypeface(FontCache.getBoldTypeface(activity));
		
		// Sub-title.
		tv = (TextView) findViewById(R.id.landscape_graph_comparator_subtitle);
		AppUtils.applyScaling(activity, tv, LayoutKind.RelativeLayout);
		
		// Set font style (condensed bold).
		tv.setTypeface(FontCache.getBoldTypeface(activity));
		
		// Title rule.
		vw = findViewById(R.id.landscape_graph_comparator_title_rule);
		AppUtils.applyScaling(activity, vw, LayoutKind.RelativeLayout);
		
		// Average rule.
		vw = findViewById(R.id.landscape_graph_comparator_average_rule);
		AppUtils.applyScaling(activity, vw, LayoutKind.RelativeLayout);
		
		// First row of labels.
		firstLabelRow = (LinearLayout) findViewById(R.id.landscape_graph_comparator_list_one);
		AppUtils.applyScaling(activity, firstLabelRow, LayoutKind.RelativeLayout);
		
		// First Bracket.
		vw = findViewById(R.id.landscape_graph_comparator_first_bracket);
		AppUtils.applyScaling(activity, vw, LayoutKind.LinearLayout);
		
		// Full Range bracket for first list.
		vw = findViewById(R.id.landscape_graph_comparator_range_bracket_one);
		AppUtils.applyScaling(activity, vw, LayoutKind.LinearLayout);
		
		// First bracket label.
		tv = (TextView) findViewById(R.id.landscape_graph_comparator_first_label);
		AppUtils.applyScaling(activity, tv, LayoutKind.LinearLayout);
		
		// Set font style (condensed bold).
		tv.setTypeface(FontCache.getBoldTypeface(activity));
		
		// Second row of labels.
		secondLabelRow = (LinearLayout) findViewById(R.id.landscape_graph_comparator_list_two);
		AppUtils.applyScaling(activity, secondLabelRow, LayoutKind.RelativeLayout);
		
		// Second Bracket.
		vw = findViewById(R.id.landscape_graph_comparator_second_bracket);
		AppUtils.applyScaling(activity, vw, LayoutKind.LinearLayout);
		
		// Full Range bracket for second list.
		vw = findViewById(R.id.landscape_graph_comparator_range_bracket_two);
		AppUtils.applyScaling(activity, vw, LayoutKind.LinearLayout);
		
		// Second bracket label.
		tv = (TextView) findViewById(R.id.landscape_graph_comparator_second_label);
		AppUtils.applyScaling(activity, tv, LayoutKind.LinearLayout);
		
		// Set font style (condensed bold).
		tv.setTypeface(FontCache.getBoldTypeface(activity));
		
		barContainer = (LinearLayout) findViewById(R.id.landscape_graph_comparator_bars);
		AppUtils.applyScaling(activity, barContainer, LayoutKind.RelativeLayout);
		
		// Central value label for the bars.
		valueLabel = (TextView) findViewById(R.id.landscape_graph_value_label);
		AppUtils.applyScaling(activity, valueLabel, LayoutKind.RelativeLayout);
		
		// Set font style (condensed bold).
		valueLabel.setTypeface(FontCache.getBoldTypeface(activity));
		
		// For unknown colors, set the palette to the standard theme for the current hour.
		if (palette == null) {
			// The palette must be set here, before the bracket strokes and buildBars read its
			// colours.
			int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
			palette = ThemeDao.getThemeForHour(activity, hour);
		}
		
		// Outline the first bracket.
		GradientDrawable dnd = (GradientDrawable)findViewById(R.id.landscape_graph_comparator_first_bracket).getBackground();
		// Dashed stroke: 2 scaled px wide, with 3 px dashes and 3 px gaps. The first pair of
		// brackets uses getAverageLightColor and the second pair getAverageDarkColor, matching the range label
		// colours below.
		dnd.setStroke(AppUtils.scaledHeight(activity, 2), palette.getAverageLightColor(), AppUtils.scaledHeight(activity, 3), AppUtils.scaledHeight(activity, 3));
		findViewById(R.id.landscape_graph_comparator_first_bracket).setBackgroundDrawable(dnd);
		
		// Outline the first range bracket.
		dnd = (GradientDrawable)findViewById(R.id.landscape_graph_comparator_range_bracket_one).getBackground();
		dnd.setStroke(AppUtils.scaledHeight(activity, 2), palette.getAverageLightColor(), AppUtils.scaledHeight(activity, 3), AppUtils.scaledHeight(activity, 3));
		findViewById(R.id.landscape_graph_comparator_range_bracket_one).setBackgroundDrawable(dnd);
		
		// Outline the second bracket.
		dnd = (GradientDrawable)findViewById(R.id.landscape_graph_comparator_second_bracket).getBackground();
		dnd.setStroke(AppUtils.scaledHeight(activity, 2), palette.getAverageDarkColor(), AppUtils.scaledHeight(activity, 3), AppUtils.scaledHeight(activity, 3));
		findViewById(R.id.landscape_graph_comparator_second_bracket).setBackgroundDrawable(dnd);
		
		// Outline the second range bracket.
		dnd = (GradientDrawable)findViewById(R.id.landscape_graph_comparator_range_bracket_two).getBackground();
		dnd.setStroke(AppUtils.scaledHeight(activity, 2), palette.getAverageDarkColor(), AppUtils.scaledHeight(activity, 3), AppUtils.scaledHeight(activity, 3));
		findViewById(R.id.landscape_graph_comparator_range_bracket_two).setBackgroundDrawable(dnd);
		
		// Primary score label.
		primaryLabel = (TextView) findViewById(R.id.landscape_graph_left_label);
		AppUtils.applyScaling(activity, primaryLabel, LayoutKind.RelativeLayout);
		
		// Set font style (condensed bold).
		primaryLabel.setTypeface(FontCache.getBoldTypeface(activity));
		
		// Secondary score label.
		secondaryLabel = (TextView) findViewById(R.id.landscape_graph_right_label);
		AppUtils.applyScaling(activity, secondaryLabel, LayoutKind.RelativeLayout);
		
		// Set font style (condensed bold).
		secondaryLabel.setTypeface(FontCache.getBoldTypeface(activity));
		
		// Bottom row area.
		ll = (LinearLayout) findViewById(R.id.landscape_graph_comparator_sub_footer);
		AppUtils.applyScaling(activity, ll, LayoutKind.RelativeLayout);
		
		// Instrument of comparison label.
		TextView instrumentLabel = (TextView) findViewById(R.id.landscape_graph_instrument_label);
		AppUtils.applyScaling(activity, instrumentLabel, LayoutKind.RelativeLayout);
		
		// Set font style (condensed bold).
		instrumentLabel.setTypeface(FontCache.getBoldTypeface(activity));
		
		// Instrument of comparison icon.
		ImageView iv = (ImageView) findViewById(R.id.landscape_graph_instrument_icon);
		AppUtils.applyScaling(activity, iv, LayoutKind.RelativeLayout);
		
		// View Title.
		tv = (TextView) findViewById(R.id.landscape_graph_comparator_footer);
		AppUtils.applyScaling(activity, tv, LayoutKind.RelativeLayout);
		
		// Set font style (condensed bold).
		tv.setTypeface(FontCache.getBoldTypeface(activity));
		
		// Instrument-specific titles.
		if (instrumentType == InstrumentType.PAInstrumentAlertness.ordinal()) {
			tv.setText(getResources().getString(R.string.alertness));
			instrumentLabel.setText(getResources().getString(R.string.alertness_uppercase));
		}
		else if (instrumentType == InstrumentType.PAInstrumentEnergy.ordinal()) {
			tv.setText(getResources().getString(R.string.graph_comparator_energy));
			instrumentLabel.setText(getResources().getString(R.string.energy_uppercase));
		}
		
		// Image for the instrument of comparison.
		iv = (ImageView) findViewById(R.id.landscape_graph_master_icon);
		AppUtils.applyScaling(activity, iv, LayoutKind.RelativeLayout);
		
		// Build the bar area and populate labels.
		buildBars();
		
		// Color the range labels.
		tv = (TextView) findViewById(R.id.landscape_graph_comparator_first_label);
		tv.setTextColor(palette.getAverageLightColor());
		tv = (TextView) findViewById(R.id.landscape_graph_comparator_second_label);
		tv.setTextColor(palette.getAverageDarkColor());
		
		// Show the average percentages.
		TextView rl = (TextView) findViewById(R.id.landscape_graph_comparator_first_label);
		// firstPercent and secondPercent were filled by buildBars above; calling it later would
		// show 0%.
		rl.setText(getResources().getString(R.string.graph_comparator_range) + " " + firstPercent + "%");
		rl = (TextView) findViewById(R.id.landscape_graph_comparator_second_label);
		rl.setText(getResources().getString(R.string.graph_comparator_range) + " " + secondPercent + "%");
		
		// Set the initializing flag so showing the first entry doesn't sync the dashboard.
		initializing = true;
		
		// Show the latest entry.
		showEntry(currentIndex);
		
		// Reset the initializing flag.
		initializing = false;
	}
	
	/**
	 * Sync the dashboard's program with the entry before the given index.
	 */
    private void syncDashboard(int index) {
    	// Only indices 1..size sync, so index 0 never changes the dashboard program. The program
    	// id is written only when it differs.
    	if ((index > 0) && (index <= entries.size())) {
    		int programId = dashboard.getProgramId();
	    	int visiblePriority = entries.get(index - 1).getPriority();
			if (programId != visiblePriority) {
				dashboard.setProgramId(visiblePriority);
			}
    	}
    }
    
	/**
	 * Animate the bars as a view transition target.
	 */
    public static void startBarAnimation(PAGraphComparatorView view) {
    	// Entry point for transition code; the bars animated are whatever the bars list holds at
    	// call time.
    	view.animateBars();
    }
    
	/**
	 * Fetch the value label by reference for modification.
	 */
    public static TextView getValueLabel(PAGraphComparatorView view) {
    	return (view.valueLabel);
    }
    
	/**
	 * Create the two bars and position the average label rows.
	 */
	private void buildBars() {
		// Clearing first keeps a rebuild from adding a second pair of bars.
		barContainer.removeAllViews();
		bars = new ArrayList<View>();
		// barWidth feeds both the layout and the tap hit-testing, so it must be set before the
		// positions at the end of this method.
		barWidth = AppUtils.scaledHeight(activity, 156);
		int height = 0;
		int margin = 0;
		
		// Reset the bar heights.
		secondBarPx = 0;
		firstBarPx = 0;
		
		// Average values for each bar.
		firstPercent = TrackingDao.getAverageInstrument(activity, instrumentType, true);
		secondPercent = TrackingDao.getAverageInstrument(activity, instrumentType, false);
		
		// Height of the second average.
		secondBarPx = toBarHeight(secondPercent);
		
		// Set second graph average line marker Y value.
		secondBarY = AppUtils.scaledHeight(activity, 267) - secondBarPx;
		
		// Left bar, showing the second average.
		if (true) {
			
			// Set bar margin.
			height = AppUtils.scaledHeight(activity, 267);
			// Each bar is built at full height; its level comes only from the vertical offset kept
			// in firstBarY or secondBarY.
			margin = AppUtils.scaledHeight(activity, 10);
			
			// Build the full height bar.
			LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(barWidth, height);
			ll.setMargins(margin, 0, 0, 0);
			View vw = new View(activity);
			// The left bar uses getGraphDarkColor and the right bar getGraphLightColor.
			vw.setBackgroundColor(palette.getGraphDarkColor());
			vw.setLayoutParams(ll);
			barContainer.addView(vw);
			
			// Add to the collection.
			bars.add(vw);
		}
		
		// Height of the first average.
		firstBarPx = toBarHeight(firstPercent);
		
		// Set first graph average line marker Y value.
		firstBarY = AppUtils.scaledHeight(activity, 267) - firstBarPx;
		
		// Right bar, showing the first average.
		if (true) {
			
			// Set score margin.
			height = AppUtils.scaledHeight(activity, 267);
			margin = AppUtils.scaledHeight(activity, 10);
			
			// Build the full height bar.
			LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(barWidth, height);
			ll.setMargins(margin, 0, 0, 0);
			View vw = new View(activity);
			vw.setBackgroundColor(palette.getGraphLightColor());
			vw.setLayoutParams(ll);
			barContainer.addView(vw);
			
			// Add this to the collection in display order (LTR).
			bars.add(vw);
		}
		
		// Tag the left bar.
		View vw = bars.get(0);
		// Tag 1 is the left bar and tag 2 the right bar, the same numbers showValueLabel takes as
		// positions.
		vw.setTag(1);
		
		// Tag the right bar.
		vw = bars.get(1);
		vw.setTag(2);
		
		// Assign bars to simple member flags.
		firstBar = bars.get(1);
		secondBar = bars.get(0);
		
		int fitlerHeight = 0;
		RelativeLayout.LayoutParams ll = null;
		
		// Set the Y of the first label row.
		fitlerHeight = AppUtils.scaledHeight(activity, 267);
		// Worked at scale 1 with firstPercent 40: 267 - 106 + 42 = 203, minus 26 / 2 = 13 gives
		// 190, plus 32 gives a topMargin of 222.
		height = fitlerHeight - toBarHeight(firstPercent) + AppUtils.scaledHeight(activity, 42);
		height = height - (AppUtils.scaledHeight(activity, 26) / 2);
		ll = (RelativeLayout.LayoutParams) firstLabelRow.getLayoutParams();
		ll.topMargin = height + AppUtils.scaledHeight(activity, 32);
		
		// Set the Y of the second label row.
		fitlerHeight = AppUtils.scaledHeight(activity, 267);
		height = fitlerHeight - toBarHeight(secondPercent) + AppUtils.scaledHeight(activity, 42);
		height = height - (AppUtils.scaledHeight(activity, 26) / 2);
		ll = (RelativeLayout.LayoutParams) secondLabelRow.getLayoutParams();
		ll.topMargin = height + AppUtils.scaledHeight(activity, 32);
		
		// Record the bar positions used for tap detection.
		rightBarX = barWidth + AppUtils.scaledHeight(activity, 10);
		// This assumes the pair is centred on the full display width, ignoring the 10 px gap. With
		// width 1280 and barWidth 156: leftBarX = (1280 - 312) / 2 = 484, and rightBarX = 484 +
		// 166 = 650.
		leftBarX = (displayMetrics.widthPixels - (barWidth * 2)) / 2;
		rightBarX = rightBarX + leftBarX;
		// Top edge of the bars for tap hit-testing; the tappable band is 267 scaled px tall from
		// here.
		barTop = AppUtils.scaledHeight(activity, 72);
	}
	
	/**
	 * Show the scored numerical value above the graph bar.
	 */
	private void showValueLabel(int position) {
		
		// Cancel any pending animation.
		valueLabel.clearAnimation();
		
		// This local shadows the field and uses the same formula, so both stay in step only while
		// the two formulas match.
		int leftBarX = (displayMetrics.widthPixels - (barWidth * 2)) / 2;
		int targetX = 0;
		int targetY = 0;
		if ((entries != null) && (entries.size() > 0)) {
		    // Position 1 is the left bar and shows the secondary value; position 2 is the right
		    // bar and shows the primary value. Values are truncated to int, so anything below 1
		    // hides the label.
		    if (position == 1) {
		    	
		    	// Bypass value label display for zero values.
		    	if ((int)entries.get(currentIndex).getSecondaryValue() <= 0) {
		    		valueLabel.setVisibility(INVISIBLE);
		    		return;
		    	}
		    	
		    	// Center the label over the left bar.
				targetX = (leftBarX - AppUtils.scaledHeight(activity, 15)) + (barWidth / 2) - (AppUtils.scaledHeight(activity, 35) / 2);
				// The label follows the bar's current offset, which updateBarHeights keeps up to
				// date.
				targetY = secondBarY;
				
				// Show the value.
				valueLabel.setText((int)entries.get(currentIndex).getSecondaryValue() + "%");
		    }
		    else if (position == 2) {
		    	
		    	// Bypass value label display for zero values.
		    	if ((int)entries.get(currentIndex).getPrimaryValue() <= 0) {
		    		valueLabel.setVisibility(INVISIBLE);
		    		return;
		    	}
		    	
		    	// Center the label over the right bar.
		    	targetX = (leftBarX - AppUtils.scaledHeight(activity, 15)) + (barWidth) + AppUtils.scaledHeight(activity, 10) + (barWidth / 2) - (AppUtils.scaledHeight(activity, 35) / 2);
				targetY = firstBarY;
				
				// Show the value.
				valueLabel.setText((int)entries.get(currentIndex).getPrimaryValue() + "%");
		    }
		    
		    // A zero-length, filled-after animation jumps the label from its last offset to the
		    // new one. lastValueX/Y must be recorded so the next jump starts from here.
		    TranslateAnimation tAnim = new TranslateAnimation(lastValueX, targetX, lastValueY, targetY);
		    tAnim.setFillAfter(true);
		    tAnim.setDuration(0);
		    valueLabel.startAnimation(tAnim);
		    lastValueX = targetX;
		    lastValueY = targetY;
		    // Only one hide task is kept; the previous one is cancelled before a new one starts.
		    if (labelAnimationTask != null) {
		    	labelAnimationTask.cancel(true);
		    }
		    labelAnimationTask = new GraphComparatorHideTask(this, null);
		    labelAnimationTask.executeParallel();
		    
		    valueLabel.setVisibility(VISIBLE);
		}
	}
	
	/**
	 * Move the bars to the heights of the current entry, or of the averages where the entry has no value.
	 */
	private void updateBarHeights() {
		// Non-positive entry values fall back to the matching average, so a bar never drops to
		// empty while averages exist. With no data, both bars drop to the full-height offset.
		int height1 = 0;
		int height2 = 0;
		
		// Calculate the two bar heights from the indexed data, or zeroes if there is no data.
		if ((entries != null) && (entries.size() > 0)) {
			ScoreEntry entry = entries.get(currentIndex);
			
			// Calculate the bar heights.
			if (entry.getPrimaryValue() > 0) {
				height2 = AppUtils.scaledHeight(activity, 267) - toBarHeight(entry.getPrimaryValue());
			}
			else {
				height2 = AppUtils.scaledHeight(activity, 267) - toBarHeight(firstPercent);
			}
			if (entry.getSecondaryValue() > 0) {
				height1 = AppUtils.scaledHeight(activity, 267) - toBarHeight(entry.getSecondaryValue());
			}
			else {
				height1 = AppUtils.scaledHeight(activity, 267) - toBarHeight(secondPercent);
			}
		}
		else {
			// toBarHeight(0.0) is 0, so both offsets equal the full bar height.
			height1 = AppUtils.scaledHeight(activity, 267) - toBarHeight(0.0);
			height2 = AppUtils.scaledHeight(activity, 267) - toBarHeight(0.0);
		}
		
		// Cancel any pending animation.
		firstBar.clearAnimation();
		
		// Move the first bar.
		TranslateAnimation anim = new TranslateAnimation(0.0f, 0.0f, firstBarY, height2);
		anim.setFillAfter(true);
		anim.setDuration(0);
		firstBar.startAnimation(anim);
		firstBarY = height2;
		
		// Cancel any pending animation.
		secondBar.clearAnimation();
		
		// Move the second bar.
		anim = new TranslateAnimation(0.0f, 0.0f, secondBarY, height1);
		anim.setFillAfter(true);
		anim.setDuration(0);
		secondBar.startAnimation(anim);
		secondBarY = height1;
	}
	
	/** PRIVATE TRANSITIONS **/
	
	/**
	 * Animate the bars' top margins down by 20 scaled units.
	 */
	private void animateBars() {
		for (View bar : bars) {
			
			// Cancel any pending animation.
			bar.clearAnimation();
			
			// Animate the current bar.
			int startTop = ((LinearLayout.LayoutParams) bar.getLayoutParams()).topMargin;
			// The slide starts from the bar's current top margin and moves 20 scaled px lower over
			// 2000 ms.
			SlideTopAnimation anim = new SlideTopAnimation(bar, 2000, startTop, startTop + AppUtils.scaledHeight(activity, 20));
			bar.startAnimation(anim);
			anim.setAnimationListener(new GraphComparatorHideListener(this));
		}
	}
	
	/**
	 * Show the next data item.
	 */
	private void showNext() {
		
		// Push the next point and hide the value label.
		int targetItem = currentIndex + 1;
		// targetItem can be out of range; showEntry clamps it for this view and for each synced
		// comparator against that view's own entries.
		showEntry(targetItem);
		
		// Synchronize the other charts, skipping comparators the user is scrolling.
		if (dashboard != null) {
			// PAGraphView charts are unblocked before scrolling so the synced scroll is not
			// refused.
			for (View child : dashboard.getGraphViews()) {
				if (child instanceof PAGraphView) {
					PAGraphView chart = (PAGraphView) child;
					chart.setBlockScroll(false);
					chart.scrollRight();
				}
				else if (child instanceof PAGraphComparatorView) {
					// The view that took ACTION_DOWN has userScrolling true, so if it is in the
					// list it is skipped rather than shown twice.
					if (((PAGraphComparatorView) child).isUserScrolling() == false) { 
						((PAGraphComparatorView) child).showEntry(targetItem);
					}
				}
			}
		}
	}
	
	/**
	 * Show the previous data item.
	 */
	private void showPrevious() {
		
		// Push the previous point and hide the value label.
		int targetItem = currentIndex - 1;
		// Same as showNext: out-of-range targets are clamped by showEntry.
		showEntry(targetItem);
		
		// Synchronize the other charts, skipping comparators the user is scrolling.
		if (dashboard != null) {
			for (View child : dashboard.getGraphViews()) {
				if (child instanceof PAGraphView) {
					PAGraphView chart = (PAGraphView) child;
					chart.setBlockScroll(false);
					chart.scrollLeft();
				}
				else if (child instanceof PAGraphComparatorView) {
					if (((PAGraphComparatorView) child).isUserScrolling() == false) {
						((PAGraphComparatorView) child).showEntry(targetItem);
					}
				}
			}
		}
	}
	
	/**
	 * Show the data item at the given index, clamped to the available entries.
	 */
	public void showEntry(int position) {
		
		// Hide the central score value immediately.
		valueLabel.clearAnimation();
		// The value label is hidden on every entry change and reappears only on a tap.
		valueLabel.setVisibility(INVISIBLE);
		
		// Collection of views which form the 'bars' of the graph.
		if (bars == null) { bars = new ArrayList<View>(); }
		
		// Without data, hide the labels.
		if ((entries == null) || (entries.size() == 0)) { 
			// With no entries, both name labels hide and the bars drop to empty.
			primaryLabel.setVisibility(INVISIBLE);
			secondaryLabel.setVisibility(INVISIBLE);
			
			// Clear the bars away.
			updateBarHeights();
			return;
		}
		
		// Clamp the position to the data range.
		if (position < 0) { position = 0; }
		// Example: with 5 entries, 7 clamps to 4 and -1 clamps to 0. The clamped value becomes
		// currentIndex.
		if (position > entries.size() - 1) { position = entries.size() - 1; }
		currentIndex = position;
		
		// Get the entry to display.
		ScoreEntry entry = entries.get(position);
		
		// Push the record position to the dashboard fragment.
		if (initializing == false) { 
			// Skipped while initializing so that building the view does not change the dashboard
			// program.
			syncDashboard(position);
		}
				
		// Label both bars with the entry name.
		primaryLabel.setText(entry.getName());
		secondaryLabel.setText(entry.getName());
		
		// Selectively hide labels of zero-level bars.
		if (entry.getSecondaryValue() > 0) {
			// The left label sits over the left bar, which shows the secondary value, so it
			// follows that value; the right label follows the primary value.
			primaryLabel.setVisibility(VISIBLE);
		}
		else {
			primaryLabel.setVisibility(INVISIBLE);
		}
		
		if (entry.getPrimaryValue() > 0) {
			secondaryLabel.setVisibility(VISIBLE);
		}
		else {
			secondaryLabel.setVisibility(INVISIBLE);
		}
		
		// Update the bar transition values.
		updateBarHeights();
	}

	public boolean isUserScrolling() {
		return (userScrolling);
	}
	
	public int getCurrentIndex() {
		return (currentIndex);
	}

	/**
	 * Handle taps on the bars, which show their value, and horizontal swipes, which move between entries.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Only one comparator keeps userScrolling true at a time: all are cleared, then this one
		// is set.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			
			// Clear the user-scroll flag on all comparator views.
			if (dashboard != null) {
				for (View view : dashboard.getGraphViews()) {
					if (view instanceof PAGraphComparatorView) {
						((PAGraphComparatorView) view).setUserScroll(false);
					}
				}
			}
			
			// Mark this view as being scrolled by the user.
	        userScrolling = true;
    		
        	// Record the start point of the gesture.
        	touchStartX = (int)event.getX();
        	touchStartY = (int)event.getY();
            touchDownTime = SystemClock.uptimeMillis();
            touchDownX = event.getX();
            // Returning true on ACTION_DOWN keeps the rest of the gesture coming to this listener.
            return (true);
		}
		else if (event.getAction() == MotionEvent.ACTION_MOVE) {
			// Returns false below, so move events are only noted, not consumed.
			if (userScrolling == false) { userScrolling = true; }
		}
		else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
        	
	        // ACTION_CANCEL is handled like a release, so a cancelled gesture can still count as a
	        // tap or a swipe.
	        touchUpX = event.getX();
	        
        	// Distance moved since the down event.
        	float px1 = event.getX();
        	float py1 = event.getY();
        	float dx = (float) (Math.pow(px1 - (float)touchStartX, 2));
        	float dy = (float) (Math.pow(py1 - (float)touchStartY, 2));
        	// Straight-line distance from the down point; a move of 3 by 4 px gives 5.
        	float slop = (float) Math.sqrt(dx + dy);
        	
        	// Get the duration of the gesture.
        	long delta = touchDownTime;
            touchDownTime = SystemClock.uptimeMillis();
            // touchDownTime is overwritten with the release time here, so delta is only valid for
            // this gesture.
            delta = touchDownTime - delta;
            
            // Check for a tap on a specific bar and show the point value.
            if (delta <= 450 && slop < (float)touchSlop) {
	            // A tap is 450 ms or less and moves less than touchSlop. Hit tests use the down
	            // coordinates with exclusive bounds, and a tap returns true even when it lands
	            // outside both bars.
	            if ((touchStartX > leftBarX && touchStartX < leftBarX + barWidth)) {
	            	if ((touchStartY > barTop && touchStartY < barTop + AppUtils.scaledHeight(activity, 267))) {
	            		showValueLabel(1);
	            	}
	            }
	            else if ((touchStartX > rightBarX && touchStartX < rightBarX + barWidth)) {
	            	if ((touchStartY > barTop && touchStartY < barTop + AppUtils.scaledHeight(activity, 267))) {
	            		showValueLabel(2);
	            	}
	            }
	            return (true);
            }
            
            // We are interested in the left-right direction only.
	        float deltaX = touchDownX - touchUpX;

	        // Swiping right? Move to previous entry.
	        if (Math.abs(deltaX) > 100) {
		        // The 100 threshold is in unscaled pixels. A negative deltaX means the finger
		        // moved right.
		        if (deltaX < 0) {
		        	showPrevious();
		            return (true);
		        }
		        
		        // Swiping left? Move to next entry.
		        if (deltaX > 0) {
		            showNext();
		            return (true);
		        }
	        }
		}
		// Unhandled moves and short drags return false.
		return (false);
	}
	
	public void setCurrentIndex(int index) {
		// This only stores the index; the bars and labels refresh on the next showEntry.
		this.currentIndex = index;
	}
	
	public void setUserScroll(boolean scrolling) {
		userScrolling = scrolling;
	}
}
