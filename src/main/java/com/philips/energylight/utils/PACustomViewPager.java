/*
 * A view pager whose swiping can be switched off. While pagingEnabled is false, both touch hooks
 * return false without calling the base pager, so it neither intercepts nor consumes touches.
 */
package com.philips.energylight.utils;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class PACustomViewPager extends ViewPager
{
    private boolean pagingEnabled;

    public PACustomViewPager(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // Paging starts enabled, and only setPagingEnabled changes it.
        this.pagingEnabled = true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return this.pagingEnabled ? super.onInterceptTouchEvent(event) : false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return this.pagingEnabled ? super.onTouchEvent(event) : false;
    }

    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }
}
