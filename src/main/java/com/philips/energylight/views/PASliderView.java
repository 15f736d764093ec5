/*
 * Vertical slider built from an inflated layout: dragging a knob along a track picks a percent, 0
 * at the bottom end and 100 at the top. When an option list is given, it also picks the option
 * whose equal band holds that percent, and a bubble animates to follow the knob. Touches on the
 * knob's touch area go to onTouch, which rebuilds the drag bounds, moves the knob through moveKnob
 * and stores percent and option through updateSelection. setSelectedOption places the knob by
 * index instead. With showPercent set, the knob also resizes with its position and a percent label
 * is shown.
 */
package com.philips.energylight.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.philips.energylight.R;
import com.philips.energylight.activities.PAMainActivity;

import java.util.ArrayList;

import unnamed.AppUtils;
import unnamed.FontCache;
import unnamed.LayoutKind;
import unnamed.SlideTopAnimation;
import unnamed.SliderAnimationListener;

public class PASliderView extends RelativeLayout implements View.OnTouchListener
{

  private PAMainActivity activity;
  private String topText;
  private String bottomText;
  private ArrayList<String> options;
  /**
   * Track length in units of 740 scaled pixels; the AttributeSet constructor leaves it at 0, which
   * gives a zero-height track.
   */
  private int scale;
  private SlideTopAnimation animation;
  private RelativeLayout bubble;
  private ImageView knob;
  private TextView topLabel;
  private TextView bottomLabel;
  private TextView selectedLabel;
  private TextView percentLabel;
  private int bubbleTop;
  private int bubbleTargetTop;
  /**
   * Vertical bounds of the knob in touch-area coordinates: minY is the bottom end and maxY the
   * top, so maxY is the smaller value when set; onTouch rebuilds both for each event from the
   * current knobSize.
   */
  private int minY = 0;
  private int maxY = 0;
  /**
   * Current knob side length; stays at scaledHeight(139) unless showPercent makes moveKnob,
   * updateIndicator or selectOption resize it.
   */
  private int knobSize = 0;
  private int touchY = 0;
  private boolean showPercent = false;
  private int trackHeight = 0;
  private int selectedOption = 1;
  /**
   * Last position as 0..100 from updateSelection, or whatever setPourcent stored.
   */
  private int percent = 0;

  /**
   * Fields are assigned before initViews because it reads scale and showPercent to size the track
   * and choose the percent label's visibility.
   */
  public PASliderView(Context context, String top, String bottom, ArrayList<String> optionsList, int scale, boolean showPercent)
  {
    super(context);
    this.activity = (PAMainActivity) context;
    this.topText = top;
    this.bottomText = bottom;
    this.options = optionsList;
    this.scale = scale;
    this.showPercent = showPercent;
    initViews();
    initLabels();
  }

  /**
   * Built from XML: scale, options and texts stay unset, so the track has zero height, initLabels
   * is not called and only percent is tracked.
   */
  public PASliderView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    this.activity = (PAMainActivity) context;
    initViews();
  }

  /**
   * Static setter on another slider's animation field that returns the same animation, so the call
   * can sit inside an expression.
   */
  public static SlideTopAnimation assignAnimation(PASliderView v, SlideTopAnimation a)
  {
    v.animation = a;
    return a;
  }

  private void initViews()
  {
    // Scales the design track length 560 by scale/740, multiplying before dividing to keep integer
    // precision; scale 740 gives scaledHeight(560), scale 370 roughly half of it.
    trackHeight = AppUtils.scaledHeight(activity, 560) * scale / AppUtils.scaledHeight(activity, 740);
    int sliderHeight = AppUtils.scaledHeight(activity, 527) * scale / AppUtils.scaledHeight(activity, 740);
    int paddingTop = trackHeight + AppUtils.scaledHeight(activity, 100);
    LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    inflater.inflate(R.layout.layout_slider_view, this, true);
    RelativeLayout sliderLayout = (RelativeLayout) findViewById(R.id.slider_container);
    AppUtils.applyScaling(activity, sliderLayout, LayoutKind.RelativeLayout);
    RelativeLayout trackLayout = (RelativeLayout) findViewById(R.id.slider_track);
    AppUtils.applyScaling(activity, trackLayout, LayoutKind.RelativeLayout);
    ((RelativeLayout.LayoutParams) trackLayout.getLayoutParams()).height = trackHeight;
    ImageView slider = (ImageView) findViewById(R.id.slider_area);
    AppUtils.applyScaling(activity, slider, LayoutKind.RelativeLayout);
    ((RelativeLayout.LayoutParams) slider.getLayoutParams()).height = sliderHeight;
    knob = (ImageView) findViewById(R.id.slider_knob);
    AppUtils.applyScaling(activity, knob, LayoutKind.RelativeLayout);
    ImageView knobTouchArea = (ImageView) findViewById(R.id.slider_knob_touch_area);
    AppUtils.applyScaling(activity, knobTouchArea, LayoutKind.RelativeLayout);
    ImageView knobLine = (ImageView) findViewById(R.id.knob_line);
    AppUtils.applyScaling(activity, knobLine, LayoutKind.RelativeLayout);
    bubble = (RelativeLayout) findViewById(R.id.slider_bubble);
    AppUtils.applyScaling(activity, bubble, LayoutKind.RelativeLayout);
    selectedLabel = (TextView) findViewById(R.id.slider_bubble_text);
    AppUtils.applyScaling(activity, selectedLabel, LayoutKind.RelativeLayout);
    selectedLabel.setTypeface(FontCache.getBookTypeface(activity));
    topLabel = (TextView) findViewById(R.id.slider_top_label);
    AppUtils.applyScaling(activity, topLabel, LayoutKind.RelativeLayout);
    topLabel.setTypeface(FontCache.getBoldTypeface(activity));
    ((RelativeLayout.LayoutParams) topLabel.getLayoutParams()).topMargin = AppUtils.scaledHeight(activity, 40);
    bottomLabel = (TextView) findViewById(R.id.slider_bottom_label);
    AppUtils.applyScaling(activity, bottomLabel, LayoutKind.RelativeLayout);
    bottomLabel.setTypeface(FontCache.getBoldTypeface(activity));
    ((RelativeLayout.LayoutParams) bottomLabel.getLayoutParams()).topMargin = paddingTop;
    percentLabel = (TextView) findViewById(R.id.slider_top_percent);
    AppUtils.applyScaling(activity, percentLabel, LayoutKind.RelativeLayout);
    percentLabel.setTypeface(FontCache.getBoldTypeface(activity));
    if (showPercent)
      percentLabel.setVisibility(View.VISIBLE);
    else
      percentLabel.setVisibility(View.GONE);
    knobTouchArea.setOnTouchListener(this);
    knobSize = AppUtils.scaledHeight(activity, 139);
    // Only minY is set here; maxY stays 0 until the first touch, so the initial placement works on
    // the range 0..minY.
    minY = trackHeight - knobSize;
    updateIndicator();
  }

  private void moveKnob(int y)
  {
    if (showPercent)
    {
      // knob grows from 25% to 100% of its full size along the track
      int newKnobSize = (int)(((float) (0.75 * (y - minY) / (maxY - minY) + 0.25)) * AppUtils.scaledHeight(activity, 139));
      knobSize = newKnobSize;
      ((RelativeLayout.LayoutParams) knob.getLayoutParams()).width = newKnobSize;
      ((RelativeLayout.LayoutParams) knob.getLayoutParams()).height = newKnobSize;
    }
    ((RelativeLayout.LayoutParams) knob.getLayoutParams()).topMargin = y - AppUtils.scaledHeight(activity, 60) - knobSize/2 + AppUtils.scaledHeight(activity, 20);
    knob.requestLayout();
    knob.invalidate();
  }

  private void updateIndicator()
  {
    // The knob starts halfway down to the bottom end, which is the middle option.
    // setSelectedOption repositions the knob for every index.
    int top = minY / 2;
    if (showPercent)
    {
      int newKnobSize = (int)(((float) (0.75 * (top - minY) / (maxY - minY) + 0.25)) * AppUtils.scaledHeight(activity, 139));
      knobSize = newKnobSize;
      ((RelativeLayout.LayoutParams) knob.getLayoutParams()).width = newKnobSize;
      ((RelativeLayout.LayoutParams) knob.getLayoutParams()).height = newKnobSize;
    }
    ((RelativeLayout.LayoutParams) knob.getLayoutParams()).topMargin = top + AppUtils.scaledHeight(activity, 20);
    knob.requestLayout();
    knob.invalidate();
    ((RelativeLayout.LayoutParams) bubble.getLayoutParams()).topMargin = top;
    // With options null this only stores percent; otherwise it also sets selectedOption and the
    // bubble text from the position.
    updateSelection(top);
  }

  private void updateSelection(int y)
  {
    // Maps y linearly with minY as 0 and maxY as 100, using integer division before the round;
    // e.g. minY 500, maxY 100, y 300 gives (-200*100)/(-400) = 50.
    int top = Math.round((y - minY) * 100 / (maxY - minY));
    percentLabel.setText(top + " %");
    if (options == null)
    {
      percent = top;
      return;
    }
    // Splits 0..100 into bands of 100/size; with 4 options the width is 25, so 50 gives index 2,
    // and 100 gives 4, which the clamp below lowers to 3.
    int selected = top / (100 / (options.size()));
    if (selected > options.size() - 1)
      selected = options.size() - 1;
    else if (selected < 0)
      selected = 0;
    selectedOption = selected;
    selectedLabel.setText(options.get(selectedOption));
    percent = top;
  }

  private void initLabels()
  {
    // Picks the middle entry, or the upper of the two middle ones for an even count: 5 options
    // give index 2, 4 options also give index 2.
    if (options != null && options.size() > 0)
      selectedLabel.setText(options.get(options.size() / 2));
    topLabel.setText(topText);
    bottomLabel.setText(bottomText);
  }

  private void selectOption(int index)
  {
    // Divides the track into one slot per option, and index 0 is placed in the lowest slot; e.g.
    // minY 500, maxY 100, 4 options give interval 100, so index 0 gets top 350 and index 3 gets
    // top 50.
    int interval = (minY - maxY) / options.size();
    int top = (options.size() - 1 - index) * interval + interval / 2;
    if (showPercent)
    {
      int newKnobSize = (int)(((float) (0.75 * (top - minY) / (maxY - minY) + 0.25)) * AppUtils.scaledHeight(activity, 139));
      knobSize = newKnobSize;
      ((RelativeLayout.LayoutParams) knob.getLayoutParams()).width = newKnobSize;
      ((RelativeLayout.LayoutParams) knob.getLayoutParams()).height = newKnobSize;
    }
    ((RelativeLayout.LayoutParams) knob.getLayoutParams()).topMargin = top + AppUtils.scaledHeight(activity, 20);
    knob.requestLayout();
    knob.invalidate();
    ((RelativeLayout.LayoutParams) bubble.getLayoutParams()).topMargin = top;
    // updateSelection recomputes percent and selectedOption from top; the next line then sets the
    // bubble text from index directly, replacing the text it chose.
    updateSelection(top);
    selectedLabel.setText(options.get(index));
  }

  public int getPourcent()
  {
    return percent;
  }

  public int getSelectedOption()
  {
    return selectedOption;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event)
  {
    boolean result = false;
    // knobSize changes as moveKnob resizes the knob, so the bounds are rebuilt for every event
    // before the event's y is tested or clamped.
    minY = trackHeight + AppUtils.scaledHeight(activity, 60) - knobSize/2 - AppUtils.scaledHeight(activity, 20);
    maxY = AppUtils.scaledHeight(activity, 60) + knobSize/2 - AppUtils.scaledHeight(activity, 20);
    if (event.getAction() == MotionEvent.ACTION_DOWN)
    {
      result = true;
      // Clearing the reference makes the next move start a fresh bubble animation instead of
      // retargeting one left over from an earlier gesture.
      animation = null;
      // A down outside maxY..minY leaves the knob in place. Nothing is clamped and the selection is
      // not updated here.
      if (event.getY() >= maxY && event.getY() <= minY)
      {
        moveKnob((int) event.getY());
      }
    }
    else if (event.getAction() == MotionEvent.ACTION_MOVE)
    {
      result = true;
      touchY = (int) event.getY();
      // Clamps the drag to the track, so a finger past either end keeps the knob at that end.
      if (touchY < maxY)
        touchY = maxY;
      if (touchY > minY)
        touchY = minY;
      moveKnob(touchY);
      bubbleTop = ((RelativeLayout.LayoutParams) bubble.getLayoutParams()).topMargin;
      // Target centres the bubble on the knob's centre, using the knob margin moveKnob just set
      // and the same 60 and 20 offsets.
      bubbleTargetTop = AppUtils.scaledHeight(activity, 60) + ((RelativeLayout.LayoutParams) knob.getLayoutParams()).topMargin + knobSize/2 - ((RelativeLayout.LayoutParams) bubble.getLayoutParams()).height / 2 - AppUtils.scaledHeight(activity, 20);
      // Floor for the target, equal to the target with a knob margin of 0, so the bubble never
      // rises above that point.
      int limit = AppUtils.scaledHeight(activity, 60) + knobSize/2 - ((RelativeLayout.LayoutParams) bubble.getLayoutParams()).height / 2 - AppUtils.scaledHeight(activity, 20);
      if (bubbleTargetTop < limit)
        bubbleTargetTop = limit;
      // while dragging, a running animation is retargeted instead of restarted
      if (animation == null)
      {
        animation = new SlideTopAnimation(bubble, 2000, bubbleTop, bubbleTargetTop);
        animation.setAnimationListener(new SliderAnimationListener(this));
        bubble.startAnimation(animation);
      }
      else
      {
        animation.setStartMargin(bubbleTop);
        animation.setEndMargin(bubbleTargetTop);
      }
      updateSelection(touchY);
    }
    else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)
    {
      result = true;
      touchY = (int) event.getY();
      if (touchY < maxY)
        touchY = maxY;
      if (touchY > minY)
        touchY = minY;
      moveKnob(touchY);
      bubbleTop = ((RelativeLayout.LayoutParams) bubble.getLayoutParams()).topMargin;
      bubbleTargetTop = AppUtils.scaledHeight(activity, 60) + ((RelativeLayout.LayoutParams) knob.getLayoutParams()).topMargin + knobSize/2 - ((RelativeLayout.LayoutParams) bubble.getLayoutParams()).height / 2 - AppUtils.scaledHeight(activity, 20);
      int limit = AppUtils.scaledHeight(activity, 60) + knobSize/2 - ((RelativeLayout.LayoutParams) bubble.getLayoutParams()).height / 2 - AppUtils.scaledHeight(activity, 20);
      if (bubbleTargetTop < limit)
        bubbleTargetTop = limit;
      // On release the bubble gets a new, shorter animation with no listener, replacing any
      // started while dragging.
      animation = new SlideTopAnimation(bubble, 400, bubbleTop, bubbleTargetTop);
      bubble.startAnimation(animation);
      updateSelection(touchY);
    }
    return result;
  }

  public void setPourcent(int percent)
  {
    // Only stores the value; the knob, bubble and labels keep their current state.
    this.percent = percent;
  }

  public void setSelectedOption(int selectedOption)
  {
    this.selectedOption = selectedOption;
    // Every index repositions the knob, so a dragged knob follows the stored value. options must
    // be non-null here.
    selectOption(selectedOption);
  }

}
