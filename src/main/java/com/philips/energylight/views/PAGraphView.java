package com.philips.energylight.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.philips.energylight.R;
import com.philips.energylight.activities.PAMainActivity;
import com.philips.energylight.fragments.PADashboardFragment;
import com.philips.energylight.utils.PACustomHorizontalScrollView;

import java.util.ArrayList;
import java.util.Calendar;

import unnamed.AppUtils;
import unnamed.FontCache;
import unnamed.LayoutKind;
import unnamed.LightProgram;
import unnamed.PAGraphAnimationListener;
import unnamed.PAGraphHideTask;
import unnamed.PAGraphScrollRunnable;
import unnamed.PAGraphTouchListener;
import unnamed.ScoreEntry;
import unnamed.ScrollListener;
import unnamed.ThemeDao;
import unnamed.TrackingDao;

/**
 * A horizontally scrollable graph of vertical bars, the View items.
 * 
 * @see View
 * @see ScrollListener
 */
public class PAGraphView extends RelativeLayout implements ScrollListener {

	/** The list of highlighted bars. */
	private ArrayList<RelativeLayout> highlightedBars ;
	
	/** The list of normal bars. */
	private ArrayList<RelativeLayout> normalBars ;
	
	/**
	 * Shared by every instance. Each initViews call overwrites it with the scaled size of 8 units,
	 * so the last graph built sets the value for all.
	 */
	public static int barUnit = 0 ; 
	
	/** Value of snapPosition. */
	private int snapPosition ;
	
	/** The previous x position of the value label. */
	private int lastX ;
	
	/** The bar count. */
	private int barCount = 0 ;
	
	/** The bars per screen. */
	private double barsPerScreen ;

	/** The hide animation task. */
	private PAGraphHideTask animTask ;
	
	/** The pending flag. */
	private boolean pending = false ;
	
	/** The last index. */
	private int lastIndex = 0 ;
	
	/** The scroll position. */
	private int scrollPosition ;

	/** The value label. */
	private TextView valueLabel ;

	/** The bar offsets. */
	private ArrayList<Integer> barOffsets ;

	/** The max value. */
	private int maxValue ;
	
	/** The min value. */
	private int minValue ;

	/** The block scroll. */
	private boolean blockScroll = true ;
	
	/** The bar container. */
	private RelativeLayout barContainer ;
	
	/** The visible bars. */
	private ArrayList<RelativeLayout> visibleBars ;
	
	/** The bar width. */
	private int barWidth ;
	
	/** The viewport width. */
	private int viewportWidth ;
	
	/** The left indicator. */
	private LinearLayout leftIndicator ;
	
	/** The right indicator. */
	private LinearLayout rightIndicator ;
	
	/** The start margin. */
	private int startMargin ;
	
	
	/** The scroll range. */
	private final int SCROLL_RANGE = 4000 ;
	
	/** The scroll offset. */
	private int scrollOffset ;
	
	/** The timestamp. */
	private long timestamp = 0 ;
	
	/** The center offset. */
	private int centerOffset = 0 ;
	
	/** The graph bar scroll. */
	private PACustomHorizontalScrollView graphBarScroll ;
	
	/** The content width. */
	private int contentWidth ;
	
	/** The last y. */
	private int lastY = 0 ;
	
	/** The instrument options bitmask passed to TrackingDao. */
	private int instrumentOptions ;
	
	/** The instrument shown. */
	private int instrument ;
	
	/** The color scheme. */
	private LightProgram colorScheme ;
	
	/** The entries. */
	private ArrayList<ScoreEntry> entries ;
	
	/** The activity. */
	private PAMainActivity activity ;
	
	/** The dashboard. */
	private PADashboardFragment dashboard ;
	
	/** The user scroll. */
	private boolean userScroll = false ;

	/** The sync enabled. */
	private boolean syncEnabled = true ;
	
	/**
	 * Instantiates a new pA graph view.
	 * 
	 * @param context the context
	 */
	public PAGraphView(Context context) {
		super(context);

		// The context must be a PAMainActivity; any other Context fails this cast.
		activity = (PAMainActivity) context;

		// Create the graph views.
		initViews() ;
	}

	/**
	 * Instantiates a new pA graph view.
	 * 
	 * @param context the context
	 * @param attrs the attribute set
	 */
	public PAGraphView(Context context, AttributeSet attrs) {
		super(context, attrs);

		activity = (PAMainActivity) context;

		// Create the graph views.
		initViews() ;
	}
  
	/**
	 * Instantiates a new pA graph view.
	 * 
	 * @param context the context
	 * @param colorScheme the color scheme
	 * @param instrumentOptions the instrument options bitmask
	 * @param instrument the instrument
	 * @param dashboard the dashboard
	 */
	public PAGraphView(Context context, LightProgram colorScheme , int instrumentOptions , int instrument , PADashboardFragment dashboard){
		
		super(context);
		activity = (PAMainActivity) context;

		// These fields must be set before initViews, which loads entries by instrument and instrumentOptions
		// and picks a theme for the current hour when colorScheme is null. The other constructors
		// leave them at 0 and null.
		this.colorScheme = colorScheme ;
		
		this.instrumentOptions = instrumentOptions;
		this.instrument = instrument ;
		
		this.dashboard = dashboard ;
		
		initViews() ;
	}
	
	/**
	 * Scroll to left in the graph.
	 */
	public void scrollLeft(){
		
		syncEnabled = false ;
		
		// Steps back one slot, a bar width plus the 5-unit gap. Clearing syncEnabled keeps the
		// resulting onScrolled calls from scrolling the other graphs or updating the dashboard.
		// Nothing here sets it back.
		int x_value = graphBarScroll.getScrollX() - barWidth - AppUtils.scaledHeight(activity, 5) ;
		graphBarScroll.smoothScrollTo(x_value, graphBarScroll.getScrollY());
	}
	
	/**
	 * Returns a percentual value to it's absolute value.
	 * 
	 * @param percental the percentual amount
	 */
	private int getPercentOfHeight(double percental){
		// Maps a 0–100 value onto the 267-unit plot height. The cast applies before the division,
		// so with a scaled height of 267 and 50 the result is 13350 / 100 = 133.
		return (int) (AppUtils.scaledHeight(activity,267) * percental) / 100 ;
	}
	
	/**
	 * Scroll to right in the graph.
	 */
	public void scrollRight(){
		
		syncEnabled = false ;
		
		// Advances one slot; the flag works as in scrollLeft.
		int x_value = graphBarScroll.getScrollX() + barWidth + AppUtils.scaledHeight(activity, 5) ;
		graphBarScroll.smoothScrollTo(x_value, graphBarScroll.getScrollY());
		
	}
	
	/**
	 * Initialize different view components.
	 */
	private void initViews() {
		
		barUnit = AppUtils.scaledHeight(activity,8 ) ;
		// Entries are loaded before buildBars, which sizes everything from them.
		entries = TrackingDao.getInstrumentTrackings(activity, instrument ,instrumentOptions);
		
		LayoutInflater inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		inflater.inflate(R.layout.pa_layout_score_graph, this, true);
		
		// Make the fonts bold for the views.
		TextView hourTextView = (TextView) findViewById(R.id.pa_graph_header_1);
		AppUtils.applyScaling(activity, hourTextView, LayoutKind.RelativeLayout) ;
		hourTextView.setTypeface(FontCache.getBoldTypeface(activity));

		TextView minuteTextView = (TextView) findViewById(R.id.pa_graph_header_2);
		AppUtils.applyScaling(activity, minuteTextView, LayoutKind.RelativeLayout) ;
		minuteTextView.setTypeface(FontCache.getBoldTypeface(activity));
		
		View hourIndicatorView = findViewById(R.id.pa_graph_header_indicator_1_box);
		AppUtils.applyScaling(activity, hourIndicatorView, LayoutKind.RelativeLayout) ;

		View minuteIndicatorView = findViewById(R.id.pa_graph_header_indicator_2_box);
		AppUtils.applyScaling(activity, minuteIndicatorView, LayoutKind.RelativeLayout) ;
		
		leftIndicator = (LinearLayout) findViewById(R.id.pa_graph_hour_indicator);
		AppUtils.applyScaling(activity, leftIndicator, LayoutKind.RelativeLayout) ;
		View leftOuterBox = findViewById(R.id.pa_graph_hour_indicator_outer_box);
		AppUtils.applyScaling(activity, leftOuterBox, LayoutKind.LinearLayout) ;
		View leftInnerBox = findViewById(R.id.pa_graph_hour_indicator_inner_box);
		AppUtils.applyScaling(activity, leftInnerBox, LayoutKind.LinearLayout) ;
		
		TextView leftCenterText = (TextView) findViewById(R.id.pa_graph_hour_indicator_center);
		AppUtils.applyScaling(activity, leftCenterText, LayoutKind.LinearLayout) ;
		leftCenterText.setTypeface(FontCache.getBoldTypeface(activity));
		
		rightIndicator = (LinearLayout) findViewById(R.id.pa_graph_minute_indicator);
		AppUtils.applyScaling(activity, rightIndicator, LayoutKind.RelativeLayout) ;
		
		View rightOuterBox = findViewById(R.id.pa_graph_minute_indicator_outer_box);
		AppUtils.applyScaling(activity, rightOuterBox, LayoutKind.LinearLayout) ;
		View rightInnerBox = findViewById(R.id.pa_graph_minute_indicator_inner_box);
		AppUtils.applyScaling(activity, rightInnerBox, LayoutKind.LinearLayout) ;
		
		TextView rightCenterText = (TextView) findViewById(R.id.pa_graph_minute_indicator_center);
		AppUtils.applyScaling(activity, rightCenterText, LayoutKind.LinearLayout) ;
		rightCenterText.setTypeface(FontCache.getBoldTypeface(activity));
		
		barContainer = (RelativeLayout) findViewById(R.id.pa_graph_container);
		AppUtils.applyScaling(activity, barContainer, LayoutKind.LinearLayout) ;
		
		valueLabel = (TextView) findViewById(R.id.pa_graph_value_label);
		AppUtils.applyScaling(activity, valueLabel, LayoutKind.RelativeLayout) ;
		valueLabel.setTypeface(FontCache.getBoldTypeface(activity));
		
		graphBarScroll = (PACustomHorizontalScrollView) findViewById(R.id.pa_graph_hscroll);
		AppUtils.applyScaling(activity, graphBarScroll, LayoutKind.RelativeLayout) ;
		graphBarScroll.setOnTouchListener(new PAGraphTouchListener(this));
		graphBarScroll.setScrollViewListener(this);
		
		// Without a supplied scheme the theme follows the hour of day at construction time.
		if ( colorScheme == null ){
			
			Calendar mCal = Calendar.getInstance();
			int hour = mCal.get(Calendar.HOUR_OF_DAY);
			colorScheme = ThemeDao.getThemeForHour(activity, hour);
		}
		
		GradientDrawable gd = (GradientDrawable) leftOuterBox.getBackground();
		gd.setStroke(AppUtils.scaledHeight(activity, 2), colorScheme.getAverageLightColor(),
				AppUtils.scaledHeight(activity, 3), AppUtils.scaledHeight(activity, 3));
		leftOuterBox.setBackgroundDrawable(gd);
		
		gd = (GradientDrawable) leftInnerBox.getBackground();
		gd.setStroke(AppUtils.scaledHeight(activity, 2), colorScheme.getAverageLightColor(),
				AppUtils.scaledHeight(activity, 3), AppUtils.scaledHeight(activity, 3));
		leftInnerBox.setBackgroundDrawable(gd);

		gd = (GradientDrawable) rightOuterBox.getBackground();
		gd.setStroke(AppUtils.scaledHeight(activity, 2), colorScheme.getAverageDarkColor(),
				AppUtils.scaledHeight(activity, 3), AppUtils.scaledHeight(activity, 3));
		rightOuterBox.setBackgroundDrawable(gd);
		
		gd =  (GradientDrawable) rightInnerBox.getBackground();
		gd.setStroke(AppUtils.scaledHeight(activity, 2), colorScheme.getAverageDarkColor(),
				AppUtils.scaledHeight(activity, 3), AppUtils.scaledHeight(activity, 3));
		rightInnerBox.setBackgroundDrawable(gd);
		
		// Must run before the centre texts below are set, because buildBars computes maxValue and
		// minValue.
		buildBars();
		
		leftCenterText.setTextColor(colorScheme.getAverageLightColor());
		rightCenterText.setTextColor(colorScheme.getAverageDarkColor());
		
		leftCenterText.setText(getResources().getString(R.string.standard_15_avg) + " " + this.maxValue + "%");
		rightCenterText.setText(getResources().getString(R.string.standard_15_avg) + " " + this.minValue + "%");
	}
	
	/**
	 * Build the bars.
	 */
	private void buildBars(){
		
		Display display = this.activity.getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics ();
	    display.getMetrics(outMetrics);
	    
	    this.barWidth = AppUtils.scaledHeight(activity,70) ;

		visibleBars = new ArrayList<RelativeLayout>() ;
		highlightedBars = new ArrayList<RelativeLayout>() ;
		normalBars = new ArrayList<RelativeLayout>() ;
		
			
		barOffsets = new ArrayList<Integer>() ;
	
		// The viewport is the screen width less 140 scaled units. centerOffset equals it, so the
		// content begins with an empty lead-in one viewport wide. Entry i sits at x = centerOffset
		// + i * slot, where slot is barWidth plus the 5-unit gap.
		viewportWidth = outMetrics.widthPixels - AppUtils.scaledHeight(activity,140);
		
		centerOffset = viewportWidth ;
		
		// With no entries, no bars are made and contentWidth and barsPerScreen stay 0.
		if ( entries.size() > 0 ){
		
			// The container width is the center offset plus one bar slot per entry.
			contentWidth = centerOffset + entries.size() * ( barWidth + AppUtils.scaledHeight(activity,5) ) ;
			
			lastIndex = entries.size() - 1 ;
			
			// Rounded up, so a 620 px viewport with 75 px slots gives ceil(8.27) = 9.
			this.barsPerScreen = Math.ceil( (double)viewportWidth / (barWidth + AppUtils.scaledHeight(activity,5 )) + 0 ) ;
			
			// Widening the scroll content to contentWidth lets the scroll view reach the last
			// entry.
			LayoutParams par = (LayoutParams) this.findViewById(R.id.pa_graph_scroll).getLayoutParams();
			par.width = contentWidth ;

			// Every bar starts one width left of the container edge; its real x is applied later
			// by a translate animation.
			startMargin = ( -barWidth  );
		
			// Builds a pool of barsPerScreen + 13 bars of each kind (21 each for 8 per screen),
			// enough to cover the window that onScrolled keeps filled. Even i gives a highlighted
			// bar and odd i a normal one, and a bar is only ever reused for entries of its kind.
			for ( int i = 0 ; i <= 2 * this.barsPerScreen + 25 ; i ++ ){
				
				int totalHeight = getPercentOfHeight(100) ;
				
				LayoutParams lp = new LayoutParams(barWidth, AppUtils.scaledHeight(activity,30) + totalHeight);
				lp.setMargins(startMargin , 0, 0, 0);
				
				RelativeLayout bar = new RelativeLayout(activity);
				bar.setLayoutParams(lp);
				
				LayoutParams fp = new LayoutParams( barWidth , totalHeight );
				RelativeLayout fillfull = new RelativeLayout(activity);
				fillfull.setLayoutParams(fp);
				
				View bar_fill = new View(activity);
				
				if ( i % 2 == 0 ){
					
					bar_fill.setBackgroundColor(this.colorScheme.getGraphLightColor());
					// The content description records the bar's kind, "1" for highlighted or "2"
					// for normal, so onScrolled can return it to the matching pool.
					bar.setContentDescription("1");
				}else{
					
					bar_fill.setBackgroundColor(this.colorScheme.getGraphDarkColor());
					bar.setContentDescription("2");
				}
				
				bar_fill.setLayoutParams(fp);
				
				LayoutParams bar_txt_para = new LayoutParams(  barWidth , AppUtils.scaledHeight(activity,20) );
				// The label sits just below the plot; the bar's height includes 30 extra units for
				// it.
				bar_txt_para.setMargins(0, AppUtils.scaledHeight(activity,267), 0, 0);
				
				// Add a label under the bar.
				TextView bar_txt = new TextView(activity);
				bar_txt.setTextColor(Color.WHITE);
				bar_txt.setTypeface(FontCache.getBoldTypeface(activity));
				bar_txt.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppUtils.scaledHeight(activity,18));
				bar_txt.setGravity(Gravity.CENTER);
				bar_txt.setLayoutParams(bar_txt_para);
				
				fillfull.addView(bar_fill);
				bar.addView(fillfull);
				bar.addView(bar_txt);
				
				barContainer.addView(bar) ;
				
				if ( i % 2 == 0 )
					highlightedBars.add(bar) ;
				else
					normalBars.add(bar) ;
				
				this.barCount ++ ;
			}
		}
		
		// Add avg lines.
		int maxHeight = AppUtils.scaledHeight(activity,267);
		
		this.maxValue = TrackingDao.getAverageInstrument(this.activity , this.instrument , true );
		this.minValue = TrackingDao.getAverageInstrument(this.activity , this.instrument  , false);
		
		// This is the distance from the plot top down to the average's height, moved down 22 and
		// back up by half of 26 scaled units. At scale 1 and an average of 50: 267 - 133 + 22 - 13
		// = 143.
		int max_gap = maxHeight - getPercentOfHeight( this.maxValue )  + AppUtils.scaledHeight(activity,22) - AppUtils.scaledHeight(activity,26) / 2 ;
		int min_gap = maxHeight - getPercentOfHeight( this.minValue )  + AppUtils.scaledHeight(activity,22) - AppUtils.scaledHeight(activity,26) / 2 ;
		
		LayoutParams params_left = (LayoutParams) leftIndicator.getLayoutParams();
		params_left.topMargin = max_gap + AppUtils.scaledHeight(activity,70);
		
		LayoutParams params_right = (LayoutParams) rightIndicator.getLayoutParams();
		params_right.topMargin = min_gap + AppUtils.scaledHeight(activity,70);
		
		// The loop below places the last barsPerScreen + 2 entries. total counts down from
		// barsPerScreen + 1, so idx runs from size - barsPerScreen - 2 up to size - 1. Negative
		// indexes, which occur when there are fewer entries, are skipped.
		int total = (int) (barsPerScreen + 1 );
		// plus is how far the rounded-up bar count overshoots the viewport, e.g. 9 * 75 - 620 =
		// 55. starty is the largest scroll x.
		int plus = (int) barsPerScreen * (barWidth + AppUtils.scaledHeight(activity,5)) - viewportWidth;
		
		int starty = contentWidth - viewportWidth ;
		int actualPos = 0 ;
		RelativeLayout layoutBar = null ;
		
		int idx = 0 ;
		
		if ( entries.size() > 0 ){
			
			for ( int i = 0 ; i <= barsPerScreen + 1 ; i ++ ){
				
				layoutBar = null ;
				idx = entries.size() - total - 1;
				
				if ( idx >= 0  ){
					
					ScoreEntry entry = entries.get( idx );
					
					if ( entry.hasPrimaryValue() && this.highlightedBars.size() > 0 )
						layoutBar = highlightedBars.get(0) ;
					else if ( !entry.hasPrimaryValue() && this.normalBars.size() > 0 )
						layoutBar = normalBars.get(0) ;
				}
				
				if ( layoutBar != null ){
					
					// This works out to centerOffset + idx * slot, the same grid onScrolled uses.
					// Here starty - plus cancels viewportWidth, and the 2-slot subtraction matches
					// idx starting barsPerScreen + 2 before the end.
					actualPos = ( starty - plus ) + ( barWidth + AppUtils.scaledHeight(activity,5) ) * i - ( barWidth + AppUtils.scaledHeight(activity,5) ) * 2 ;
					TranslateAnimation tAni = new TranslateAnimation(0,  (actualPos), 0 , 0);
					// A zero-length animation with fillAfter moves only where the bar is drawn,
					// not its layout bounds. The tag keeps that x for recycling.
					tAni.setDuration(0);
					tAni.setFillAfter(true);
					layoutBar.startAnimation(tAni);
					layoutBar.setTag( actualPos );
					
					this.updateBarView(idx, layoutBar , false);
					this.barOffsets.add(actualPos);
					this.visibleBars.add(layoutBar);
					
					ScoreEntry entry = entries.get( idx );
					
					// A placed bar leaves its pool until onScrolled recycles it.
					if ( entry.hasPrimaryValue() )
						this.highlightedBars.remove(layoutBar) ;
					else
						this.normalBars.remove(layoutBar) ;
				}
				
				total -- ;
			}
		}
		
		// Post the scroll runnable after two seconds.
		new Handler().postDelayed(new PAGraphScrollRunnable(this), 2000);
	}

	/**
	 * Update the bar views as per index, view
	 * and flag of value label.
	 * 
	 * @param idx the index
	 * @param curView the current view
	 * @param valueLabel the value label flag
	 */
	private void updateBarView( int idx , RelativeLayout curView , boolean valueLabel ){
		
		// Only bars built by buildBars qualify: child 0 is the fill container and child 1 is the
		// label.
		if ( curView.getChildCount() != 2 )
			return ;
		
		// idx is clamped to 0..size-1. Entries must not be empty, or get(0) throws.
		if ( idx > this.entries.size() - 1 )
			idx = this.entries.size() - 1 ;
		
		if ( idx < 0 )
			idx = 0 ;
		
		ScoreEntry entry = this.entries.get(idx);
		
		if ( curView.getChildAt(0) instanceof RelativeLayout ){
			
			RelativeLayout fullLayout = (RelativeLayout) curView.getChildAt(0);
			
			if( fullLayout.getChildCount() == 1 && fullLayout.getChildAt(0) instanceof View ){
				
				View childFilled = fullLayout.getChildAt(0);
				
				// The fill is pushed down by the plot height minus the value's height. At scale 1,
				// a value of 40 gives a rank of 106 and a shift of 161.
				int heightPercental = AppUtils.scaledHeight(activity,267) - this.getPercentOfHeight( entry.getEffectiveValue());
				// The rank, which is the bar's pixel height, is read back by animateToBar for the
				// label's y.
				entry.setRank(this.getPercentOfHeight( entry.getEffectiveValue()));
				
				TranslateAnimation translateAnimation = new TranslateAnimation( 0,0,0,heightPercental);
				translateAnimation.setFillAfter(true);
				translateAnimation.setDuration(0);
				
				childFilled.startAnimation(translateAnimation);
			}
		}
		
		// Entries at or below 0 hide their label, except those named "~".
		if( curView.getChildAt(1) instanceof TextView ){
	
			// Hide the value label.
			if ( entry.getEffectiveValue() <= 0 && !entry.getName().equals("~") )
				((TextView) curView.getChildAt(1)).setVisibility(INVISIBLE);
			else{
	
				((TextView) curView.getChildAt(1)).setText( this.entries.get(idx).getName());
				((TextView) curView.getChildAt(1)).setVisibility(VISIBLE);
			}
		}
	}

	/**
	 * @return the graphBarScroll
	 */
	public PACustomHorizontalScrollView getGraphBarScroll() {
		return graphBarScroll;
	}
	
	/**
	 * Animate to the bar at idx.
	 * 
	 * @param idx the index
	 */
	private void animateToBar(int idx){
		
		// Out-of-range indexes and entries without a positive value leave the label untouched.
		if ( idx >= 0 && idx <= this.entries.size() - 1 && entries.get( idx ).getEffectiveValue() > 0) {
				
			valueLabel.clearAnimation();
			
			valueLabel.setText( (int) entries.get( idx ).getEffectiveValue() + "%");
			
			// The label's x lies one slot before the bar of idx, whose x is centerOffset + idx *
			// slot.
			int newX = centerOffset + ( idx - 1 ) * ( barWidth + AppUtils.scaledHeight(activity,5) );
			// Relies on the rank set when updateBarView last drew this entry.
			int newY = AppUtils.scaledHeight(activity,267) - entries.get(idx).getRank();
		
			// Animate the value label to new position.
			TranslateAnimation tAni = new TranslateAnimation( lastX , newX , lastY , newY );
			tAni.setFillAfter(true);
			tAni.setDuration(0);
			
			valueLabel.startAnimation( tAni); 
			
			// Redraw the scroll view.
			graphBarScroll.invalidate();
			
			// Saved as the start point of the next move.
			lastX = newX ;
			lastY = newY ;
			
			// Cancel the previous timer.
			if ( animTask != null )
				animTask.cancel(true);
			
			// The previous task is cancelled first, so only one hide task is pending at a time.
			animTask = new PAGraphHideTask(this, null);
			animTask.executeParallel();
			
			valueLabel.setVisibility(VISIBLE);
		}
	}

	/* (non-Javadoc)
	 * @see unnamed.ScrollListener#onScrolled(com.philips.energylight.utils.PACustomHorizontalScrollView, int, int, int, int)
	 */
	@Override
	public void onScrolled(PACustomHorizontalScrollView callerView, int l, int t,
			int oldl, int oldt) {
		
		// blockScroll starts true, so scroll events are ignored until it is cleared.
		if ( blockScroll )
			return ;
		
		PAGraphComparatorView comparatorView = null ;
		
		// Synchronize different scroll views.
		if ( this.dashboard != null ){
			
			for ( View v : this.dashboard.getGraphViews() ){
			
				if ( v instanceof PAGraphView ){
				
					// Other graphs follow this scroll only while syncEnabled is set; scrollLeft
					// and scrollRight clear it.
					if ( v != this && syncEnabled ){
						
						PAGraphView graphView = (PAGraphView) v ;
						graphView.getGraphBarScroll().scrollTo(l, t);
					}
					
				} else if ( v instanceof PAGraphComparatorView ){
					
					comparatorView = (PAGraphComparatorView) v ;
				}
			}
		}
		
		// Index of the current entry.
		int idx = (l + viewportWidth - centerOffset ) / ( barWidth + AppUtils.scaledHeight(activity,5 ) );
		
		// Because centerOffset equals viewportWidth, idx above equals l / slot. Integer division
		// truncates, so l = 300 with 75 px slots gives 4. Bars are recycled only when idx changes,
		// not on every pixel.
		if ( idx != this.lastIndex ){
			
			if ( this.userScroll && this.syncEnabled )
				updateDashboard ( idx );
			
			// Rounds l to the slot grid measured from centerOffset. With centerOffset 600, slot 75
			// and l = 760 it gives 750. Below centerOffset the division rounds toward zero, so l =
			// 500 gives 525.
			snapPosition = centerOffset + ( l - centerOffset ) / ( barWidth + AppUtils.scaledHeight(activity,5)) * ( barWidth + AppUtils.scaledHeight(activity,5)) ;
			
			ArrayList<Integer> removeIds = new ArrayList<Integer>() ;
			ArrayList<RelativeLayout> toNormal = new ArrayList<RelativeLayout>() ;
			ArrayList<RelativeLayout> toHighlight = new ArrayList<RelativeLayout>() ;
			
			int old_x = 0 ;
			
			// Remove old irrenevant views
			for ( RelativeLayout bar : this.visibleBars  ){
				
				old_x = 0 ;
				
				if ( bar.getTag() != null )
					old_x = (Integer) bar.getTag();
				
				// Recycle bars outside the window around the snap position.
				if ( old_x < snapPosition - ( barWidth + AppUtils.scaledHeight(activity,5) ) * (2)  || old_x > snapPosition + ( barWidth + AppUtils.scaledHeight(activity,5) ) * (13)  ){
					
					// Bars more than 2 slots left of snapPosition or 13 slots right of it go back
					// to their pool. Their offset is dropped and the tag is reset to 0.
					removeIds.add( (Integer) bar.getTag());
					bar.setTag(0);
				
					if ( bar.getContentDescription().equals("1") )
						toHighlight.add(bar);
					else
						toNormal.add(bar);
				}
			}
			
			// removeAll drops every stored offset equal to a recycled x.
			this.barOffsets.removeAll( removeIds );
			this.visibleBars.removeAll( toNormal );
			this.visibleBars.removeAll( toHighlight );
			
			this.highlightedBars.addAll( toHighlight );
			this.normalBars.addAll( toNormal );

			// Reset the layout.
			for ( int i = snapPosition - ( barWidth + AppUtils.scaledHeight(activity,5) ) * ( 1 ); i < snapPosition + ( barWidth + AppUtils.scaledHeight(activity,5) ) * ( 14 )  ; i  = i + ( barWidth + AppUtils.scaledHeight(activity,5) ) ){
			
				// Fills slots from one before to 13 after snapPosition, inside the window kept
				// above. Since i stays on the grid, curIdx is exact.
				int curIdx = ( i - centerOffset ) / ( barWidth + AppUtils.scaledHeight(activity,5 ) );
				
				RelativeLayout layoutBar = null ;
				
				if ( curIdx >= 0 && curIdx < entries.size() ){

					ScoreEntry entry = entries.get(curIdx);
					if ( entry.hasPrimaryValue() && this.highlightedBars.size() > 0 )
						layoutBar = highlightedBars.get(0) ;
					else if ( !entry.hasPrimaryValue() &&  this.normalBars.size() > 0 )
						layoutBar = normalBars.get(0) ;
				}
				
				// A slot counts as taken if a bar already holds that x, or if it lies exactly
				// barWidth before snapPosition.
				boolean containsPos = ( this.barOffsets.contains(i) || (snapPosition - i == barWidth) ) ;
				
				if ( !containsPos && layoutBar != null ){

					if ( i < centerOffset )
						layoutBar.setVisibility(View.INVISIBLE);
					else{
					
						layoutBar.setVisibility(View.VISIBLE);
					
						TranslateAnimation tAni = new TranslateAnimation( 0 , i , 0 , 0 );
						tAni.setDuration(0);
						tAni.setFillAfter(true);
						layoutBar.startAnimation(tAni);
						tAni.setAnimationListener(new PAGraphAnimationListener(this)) ;
					}
					
					// Registering the x here is what the recycling pass above reads on the next
					// index change.
					layoutBar.setTag(i);
					this.barOffsets.add(i);
					this.visibleBars.add(layoutBar);
					
					ScoreEntry entry = entries.get(curIdx);
					
					if ( entry.hasPrimaryValue() )
						this.highlightedBars.remove(layoutBar) ;
					else
						this.normalBars.remove(layoutBar) ;
					
					if ( curIdx >= 0 && curIdx < entries.size() )
						this.updateBarView( curIdx , layoutBar , true ) ;
				}
			}
			
			// The comparator follows only scrolls made by the user while sync is on.
			if ( comparatorView != null && this.userScroll && this.syncEnabled ){
				
				comparatorView.showEntry(idx);
			}
			
			// lastIndex starts at entries.size() - 1 after buildBars.
			this.lastIndex = idx ;
		}
	}
	
	/**
	 * Update the dashboard as per given index.
	 * 
	 * @param idx the index
	 */
	private void updateDashboard( int idx ){
		
		// Scroll index idx maps to entry idx - 1, so 0 is ignored and size maps to the last entry.
		// dashboard must be set, because onScrolled calls this without checking it.
		if ( idx > 0 && idx <= entries.size() ){
			
			int prioCur = this.dashboard.getProgramId() ;
			int priority = entries.get(idx-1).getPriority();
			
			// The program is set only on change, so repeated scrolls within one entry don't reset
			// it.
			if ( prioCur != priority )
				this.dashboard.setProgramId(priority);
		}
	}

	/**
	 * Set the block scroll.
	 * 
	 * @param flag the scroll enabled flag
	 */
	public void setBlockScroll(boolean flag) {
		this.blockScroll = flag;
	}

	/**
	 * Set the user scroll.
	 * 
	 * @param flag the user scroll flag
	 */
	public void setUserScroll(boolean flag) {
		this.userScroll = flag;
	}

	/**
	 * Set the graph bar scroll.
	 * 
	 * @param graphBarScroll the graph bar scroll
	 */
	public void setGraphBarScroll(PACustomHorizontalScrollView graphBarScroll) {
		this.graphBarScroll = graphBarScroll;
	}
	
	/**
	 * Sets the scroll position.
	 * 
	 * @return the new scroll position
	 */
	public static int setScrollPosition(PAGraphView inst, int scrollPosition) {
		// These static accessors expose private state outside the class. Each setter returns the
		// value it stored.
		inst.scrollPosition = scrollPosition;
		return scrollPosition;
	}
	
	/**
	 * Sets the timestamp.
	 * 
	 * @return the new timestamp
	 */
	public static long setTimestamp(PAGraphView inst, long timestamp) {
		inst.timestamp = timestamp;
		return timestamp;
	}
	
	/**
	 * Gets the dashboard.
	 * 
	 * @return the dashboard
	 */
	public static PADashboardFragment getDashboard(PAGraphView inst) {
		return inst.dashboard;
	}
	
	/**
	 * Sets the hide animation task.
	 * 
	 * @return the new task
	 */
	public static PAGraphHideTask setAnimTask(PAGraphView inst, PAGraphHideTask task) {
		inst.animTask = task;
		return task;
	}
	
	/**
	 * Sets the block scroll flag.
	 * 
	 * @return the new flag
	 */
	public static boolean updateBlockScroll(PAGraphView inst, boolean flag) {
		inst.blockScroll = flag;
		return flag;
	}
	
	/**
	 * Sets the scroll offset.
	 * 
	 * @return the new scroll offset
	 */
	public static int setScrollOffset(PAGraphView inst, int scrollOffset) {
		inst.scrollOffset = scrollOffset;
		return scrollOffset;
	}
	
	/**
	 * Gets the user scroll flag.
	 * 
	 * @return the user scroll flag
	 */
	public static boolean isUserScroll(PAGraphView inst) {
		return inst.userScroll;
	}
	
	/**
	 * Sets the sync enabled flag.
	 * 
	 * @return the new flag
	 */
	public static boolean updateSyncEnabled(PAGraphView inst, boolean flag) {
		inst.syncEnabled = flag;
		return flag;
	}
	
	/**
	 * Animates the value label to the bar at idx.
	 */
	public static void showValueLabel(PAGraphView inst, int idx) {
		inst.animateToBar(idx);
	}
	
	/**
	 * Gets the sync enabled flag.
	 * 
	 * @return the sync enabled flag
	 */
	public static boolean isSyncEnabled(PAGraphView inst) {
		return inst.syncEnabled;
	}
	
	/**
	 * Sets the user scroll flag.
	 * 
	 * @return the new flag
	 */
	public static boolean updateUserScroll(PAGraphView inst, boolean flag) {
		inst.userScroll = flag;
		return flag;
	}
	
	/**
	 * Gets the scroll position.
	 * 
	 * @return the scroll position
	 */
	public static int getScrollPosition(PAGraphView inst) {
		return inst.scrollPosition;
	}
	
	/**
	 * Gets the scroll offset.
	 * 
	 * @return the scroll offset
	 */
	public static int getScrollOffset(PAGraphView inst) {
		return inst.scrollOffset;
	}
	
	/**
	 * Gets the timestamp.
	 * 
	 * @return the timestamp
	 */
	public static long getTimestamp(PAGraphView inst) {
		return inst.timestamp;
	}
	
	/**
	 * Gets the activity.
	 * 
	 * @return the activity
	 */
	public static PAMainActivity getActivity(PAGraphView inst) {
		return inst.activity;
	}
	
	/**
	 * Gets the bar width.
	 * 
	 * @return the bar width
	 */
	public static int getBarWidth(PAGraphView inst) {
		return inst.barWidth;
	}
	
	/**
	 * Gets the graph bar scroll.
	 * 
	 * @return the graph bar scroll
	 */
	public static PACustomHorizontalScrollView getScrollView(PAGraphView inst) {
		return inst.graphBarScroll;
	}
	
	/**
	 * Gets the center offset.
	 * 
	 * @return the center offset
	 */
	public static int getCenterOffset(PAGraphView inst) {
		return inst.centerOffset;
	}
	
	/**
	 * Gets the bar container.
	 * 
	 * @return the bar container
	 */
	public static RelativeLayout getBarContainer(PAGraphView inst) {
		return inst.barContainer;
	}
	
	/**
	 * Gets the value label.
	 * 
	 * @return the value label
	 */
	public static TextView getValueLabel(PAGraphView inst) {
		return inst.valueLabel;
	}
	
}
