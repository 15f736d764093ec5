/*
 * Slides a view horizontally by animating the left margin in its layout params rather than
 * applying a transform. The constructor captures the params as RelativeLayout or LinearLayout
 * params and makes the view visible. On each frame, applyTransformation writes the interpolated
 * margin and requests layout.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class SlideLeftAnimation extends Animation {

    private LinearLayout.LayoutParams linearParams;
    private RelativeLayout.LayoutParams relativeParams;
    private View view;

    private int startMargin;
    private int endMargin;
    private boolean relative = false;
    private boolean finished = false;

    public SlideLeftAnimation(View view, int duration, int startMargin, int endMargin) {
        super();

        this.setDuration(duration);

        // the view the animation is applied to
        this.view = view;

        if (view.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            this.relativeParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
            this.relative = true;
        } else {
            // Any params that are not RelativeLayout params are cast to LinearLayout params, so
            // other layout types throw ClassCastException here.
            this.linearParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            this.relative = false;
        }

        // the margins to animate
        this.startMargin = startMargin;
        this.endMargin = endMargin;

        view.setVisibility(View.VISIBLE);
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);
        if (this.relative) {
            // Example: with start 0, end 200 and interpolated time 0.25, the margin is 0 +
            // (int)(200*0.25) = 50; the cast truncates toward zero.
            if (interpolatedTime < 1.0f) {

                this.relativeParams.leftMargin = this.startMargin
                        + (int) ((this.endMargin - this.startMargin) * interpolatedTime);
                view.requestLayout();
            } else if (!this.finished) {
                relativeParams.leftMargin = this.endMargin;
                view.requestLayout();
                this.finished = true;
            }
        } else {
            if (interpolatedTime < 1.0f) {

                this.linearParams.leftMargin = this.startMargin
                        + (int) ((this.endMargin - this.startMargin) * interpolatedTime);
                view.requestLayout();
            } else if (!this.finished) {
                linearParams.leftMargin = this.endMargin;
                view.requestLayout();
                this.finished = true;
            }
        }
    }
}
