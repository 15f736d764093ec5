/*
 * Tag chip built from an inflated layout holding an icon and a label; the label shows the value of
 * the KeyValuePair held by the view. Both constructors inflate first and then bind, because
 * bindLabel needs the label view found in initViews.
 */
package com.philips.energylight.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.philips.energylight.R;
import com.philips.energylight.activities.PAMainActivity;

import unnamed.AppUtils;
import unnamed.FontCache;
import unnamed.KeyValuePair;
import unnamed.LayoutKind;

public class PATagView extends RelativeLayout
{

  private PAMainActivity activity;
  private KeyValuePair tag;
  private TextView label;
  private ImageView icon;

  public PATagView(Context context, KeyValuePair tag)
  {
    super(context);
    this.activity = (PAMainActivity) context;
    this.tag = tag;
    initViews();
    bindLabel();
  }

  public PATagView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    this.activity = (PAMainActivity) context;
    initViews();
    bindLabel();
  }

  private void initViews()
  {
    LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    inflater.inflate(R.layout.layout_tag_view, this, true);
    icon = (ImageView) findViewById(R.id.tag_icon);
    AppUtils.applyScaling(activity, icon, LayoutKind.RelativeLayout);
    label = (TextView) findViewById(R.id.tag_label);
    AppUtils.applyScaling(activity, label, LayoutKind.RelativeLayout);
    label.setTypeface(FontCache.getBookTypeface(activity));
    View bottomMargin = findViewById(R.id.tag_bottom_margin);
    AppUtils.applyScaling(activity, bottomMargin, LayoutKind.RelativeLayout);
  }

  private void bindLabel()
  {
    // A null tag, as from the XML constructor, leaves the label with the layout's own text.
    if (tag != null)
      label.setText(tag.getValue());
  }

  /**
   * Overrides View.getTag with a narrower return type and returns this class's field, not the
   * object stored by View.setTag(Object).
   */
  @Override
  public KeyValuePair getTag()
  {
    return tag;
  }

  /**
   * Overloads View.setTag(Object) without overriding it, so only a KeyValuePair-typed argument
   * reaches this field; the label is not rebound.
   */
  public void setTag(KeyValuePair tag)
  {
    this.tag = tag;
  }

}
