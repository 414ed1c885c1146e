package layouts;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * Views of the content screen: the ad frame and the content frame.
 */
public final class ContentBinding {
    public final LinearLayout root;
    public final FrameLayout firstView;
    public final FrameLayout secondView;

    public ContentBinding(LinearLayout root, FrameLayout firstView, FrameLayout secondView, int viewType) {
        this.root = root;
        this.firstView = firstView;
        this.secondView = secondView;
    }
}
