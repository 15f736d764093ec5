/*
 * Slides a view vertically by animating the top margin of its layout params with a linear
 * interpolator. The constructor captures the params as RelativeLayout or LinearLayout params and
 * makes the view visible. setStartMargin and setEndMargin change the bounds that each later frame
 * reads.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class SlideTopAnimation extends Animation {

    private LinearLayout.LayoutParams linearParams;
    private RelativeLayout.LayoutParams relativeParams;
    private View view;
    private int startMargin;
    private int endMargin;

    private boolean relative = false;
    private boolean finished = false;

    public SlideTopAnimation(View view, int duration, int startMargin, int endMargin) {
        super();

        this.setDuration(duration);
        // Linear interpolation keeps interpolatedTime proportional to elapsed time, so the margin
        // moves at constant speed.
        this.setInterpolator(new LinearInterpolator());

        // the view the animation is applied to
        this.view = view;

        if (view.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            this.relativeParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
            this.relative = true;
        } else {
            // Params of any type other than RelativeLayout fail this LinearLayout cast with
            // ClassCastException.
            this.linearParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            this.relative = false;
        }

        // the margins to animate
        this.startMargin = startMargin;
        this.endMargin = endMargin;

        view.setVisibility(View.VISIBLE);
    }

    /**
     * Example: with end 200, raising the start from 0 to 100 at time 0.5 moves the margin from 100
     * to 150 on the next frame.
     */
    public void setStartMargin(int startMargin) {
        this.startMargin = startMargin;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);
        if (this.relative) {
            // Unlike SlideLeftAnimation this range includes 1.0, so the final frame itself writes
            // the end margin; with start 300, end 0 and time 1.0 the margin is 300 + (int)(-300) =
            // 0.
            if (interpolatedTime <= 1.0f) {

                this.relativeParams.topMargin = this.startMargin
                        + (int) ((this.endMargin - this.startMargin) * interpolatedTime);
                view.requestLayout();
            } else if (!this.finished) {
                relativeParams.topMargin = this.endMargin;
                view.requestLayout();
                finished = true;
            }
        } else {
            if (interpolatedTime <= 1.0f) {
                this.linearParams.topMargin = this.startMargin
                        + (int) ((this.endMargin - this.startMargin) * interpolatedTime);
                view.requestLayout();
            } else if (!this.finished) {
                linearParams.topMargin = this.endMargin;
                view.requestLayout();
                this.finished = true;
            }
        }
    }

    public void setEndMargin(int endMargin) {
        this.endMargin = endMargin;
    }
}
