/*
 * An Animation that rewrites the view's layout height on each frame and then requests a layout.
 * Mode 1 grows the height from 0 toward targetHeight and switches to WRAP_CONTENT at the end. Any
 * other mode shrinks the height from targetHeight toward 0; at the end it sets the view to GONE
 * and resets the height to WRAP_CONTENT.
 */
package app.animation;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Grows a view from 0 to targetHeight (mode 1), or shrinks it from targetHeight to 0 and hides it
 * (mode 0).
 */
public final class ExpandAnimation extends Animation {
    public final View view;
    public final int targetHeight;
    public final int mode;

    public ExpandAnimation(View view, int targetHeight, int mode) {
        this.view = view;
        this.targetHeight = targetHeight;
        this.mode = mode;
    }

    @Override
    protected final void applyTransformation(float interpolatedTime, Transformation t) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (mode == 1) {
            // Example: with targetHeight 200, time 0.25 gives a height of 50. At exactly 1 the
            // height becomes WRAP_CONTENT, so the view can size itself to its content.
            params.height = interpolatedTime == 1f ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (targetHeight * interpolatedTime);
        } else if (interpolatedTime == 1f) {
            view.setVisibility(View.GONE);
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            // Example: with targetHeight 200, time 0.25 gives 200 - 50 = 150.
            params.height = targetHeight - (int) (targetHeight * interpolatedTime);
        }
        view.requestLayout();
    }

    @Override
    public final boolean willChangeBounds() {
        // Returns true because the layout height is rewritten on every frame, so the view's bounds
        // change during the animation.
        return true;
    }
}
