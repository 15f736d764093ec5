/*
 * Two-state switch drawn from an inflated layout: the thumb image and the fill colour of the
 * background shape follow the selected flag. updateState changes both the flag and the look, and
 * initViews calls it once. For that reason the first constructor sets the colours and flag before
 * initViews.
 */
package com.philips.energylight.views;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.philips.energylight.R;
import com.philips.energylight.activities.PAMainActivity;

import unnamed.AppUtils;
import unnamed.LayoutKind;

public class PASwitchView extends RelativeLayout
{

  private PAMainActivity activity;
  private boolean selected;
  private int onColor;
  private int offColor;
  private ImageView thumb;
  private RelativeLayout background;

  public PASwitchView(Context context, int onColor, int offColor, boolean selected)
  {
    super(context);
    this.activity = (PAMainActivity) context;
    this.offColor = offColor;
    this.onColor = onColor;
    this.selected = selected;
    initViews();
  }

  /**
   * Colours stay 0, which a GradientDrawable draws as transparent, and the switch starts in the
   * off state.
   */
  public PASwitchView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    this.activity = (PAMainActivity) context;
    initViews();
  }

  private void initViews()
  {
    LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    inflater.inflate(R.layout.layout_switch_view, this, true);
    background = (RelativeLayout) findViewById(R.id.switch_background);
    thumb = (ImageView) findViewById(R.id.switch_thumb);
    AppUtils.applyScaling(activity, thumb, LayoutKind.RelativeLayout);
    updateState(selected);
  }

  public void updateState(boolean selected)
  {
    this.selected = selected;
    // mutate gives this view its own copy of the shape's state, so setting the colour leaves other
    // views using the same drawable unchanged; the layout background must be a GradientDrawable or
    // the cast fails.
    GradientDrawable currentshape = (GradientDrawable)background.getBackground().mutate();
    if (selected)
    {
      thumb.setBackgroundResource(R.drawable.switch_on);
      currentshape.setColor(onColor);
    }
    else
    {
      thumb.setBackgroundResource(R.drawable.switch_off);
      currentshape.setColor(offColor);
    }
    background.setBackgroundDrawable(currentshape);
  }

  public boolean isOn()
  {
    return selected;
  }

  /**
   * Only stores the flag; the thumb and colour change only through updateState.
   */
  public void setSelect(boolean selected)
  {
    this.selected = selected;
  }

}
