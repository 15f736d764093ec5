/*
 * Extends a horizontal scroll view so that one optional listener hears every change of scroll
 * position. The platform calls onScrollChanged with the new and previous offsets. The override
 * lets the base class finish first, then passes the view and all four values to the listener that
 * setScrollViewListener last stored.
 */
package com.philips.energylight.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

import unnamed.ScrollListener;

public class PACustomHorizontalScrollView extends HorizontalScrollView
{
    private ScrollListener scrollListener = null;

    public PACustomHorizontalScrollView(Context context)
    {
        super(context);
    }

    public PACustomHorizontalScrollView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public PACustomHorizontalScrollView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy)
    {
        super.onScrollChanged(x, y, oldx, oldy);
        // With no listener set, scrolling behaves exactly as in the base view; passing null to the
        // setter detaches the current listener.
        if(scrollListener != null)
        {
            scrollListener.onScrolled(this, x, y, oldx, oldy);
        }
    }

    public void setScrollViewListener(ScrollListener scrollViewListener)
    {
        this.scrollListener = scrollViewListener;
    }
}
