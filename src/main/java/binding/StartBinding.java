package binding;

import android.view.View;

/**
 * Views of a layout with four looked-up children; viewType names the layout they came from.
 */
public final class StartBinding {
    public final View root;
    public final View firstView;
    public final View secondView;
    public final View thirdView;
    public final View fourthView;
    public final int viewType;

    public StartBinding(View root, View firstView, View secondView, View thirdView, View fourthView, int viewType) {
        this.root = root;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.viewType = viewType;
    }
}
