/*
 * A compound button for a light program, holding an icon and a label. initViews inflates
 * program_button and applies scaling and the book typeface to both children. The three-argument
 * constructor then fills them through bindData. The XML constructor skips bindData, so the icon
 * and label keep what the layout defines.
 */
package com.philips.energylight.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.philips.energylight.R;
import com.philips.energylight.activities.PAMainActivity;

import unnamed.AppUtils;
import unnamed.FontCache;
import unnamed.LayoutKind;

/**
 * The Context must be a PAMainActivity, since both constructors cast it.
 */
public class PAProgramButton extends RelativeLayout {
  private PAMainActivity mainActivity;
  private RelativeLayout programButtonParent;
  private ImageView iconImage;
  private TextView labelText;
  /**
   * Set only by the three-argument constructor; bindData applies it as the icon's background, not
   * its image source.
   */
  private int backgroundResId;
  private String labelString;
  
  // Constructors
  
  public PAProgramButton(Context c, AttributeSet attrs) {
    super(c, attrs);
    
    this.mainActivity = (PAMainActivity) c;
    
    this.initViews();
  }
  
  public PAProgramButton(Context context, String text, int bgResourceId) {
    super(context);
    
    this.mainActivity = (PAMainActivity) context;
    this.backgroundResId = bgResourceId;
    this.labelString = text;
    
    // initViews must come first, because bindData writes to iconImage and labelText, which stay
    // null until the layout is inflated.
    this.initViews();
    this.bindData();
  }
  
  // Views
  
  private void initViews() {
    // Inflate views from XML
    LayoutInflater i = (LayoutInflater) mainActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    i.inflate(R.layout.program_button, this, true);
    
    programButtonParent = (RelativeLayout) findViewById(R.id.program_btn_parent);
    iconImage = (ImageView) findViewById(R.id.program_btn_icon);
    AppUtils.applyScaling(mainActivity, iconImage, LayoutKind.RelativeLayout);
    labelText = (TextView) findViewById(R.id.program_btn_label);
    AppUtils.applyScaling(mainActivity, labelText, LayoutKind.RelativeLayout);
    labelText.setTypeface(FontCache.getBookTypeface(mainActivity));
  }
  
  private void bindData() {
    this.iconImage.setBackgroundResource(backgroundResId);
    this.labelText.setText(labelString);
  }

  // Accessors
  
  public RelativeLayout getProgramButtonParent() {
    return programButtonParent;
  }

  /**
   * Only reassigns the field; the view that was inflated into the layout is not replaced.
   */
  public void setProgramButtonParent(RelativeLayout programButtonParent) {
    this.programButtonParent = programButtonParent;
  }

}
