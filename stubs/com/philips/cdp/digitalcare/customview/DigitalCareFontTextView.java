// Stand-in for the digital care library's font text view (a plain TextView).
package com.philips.cdp.digitalcare.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class DigitalCareFontTextView extends TextView {

    public DigitalCareFontTextView(Context context) {
        super(context);
    }

    public DigitalCareFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
