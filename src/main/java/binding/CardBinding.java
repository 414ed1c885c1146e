package binding;

import android.view.View;

/**
 * Views of a layout with two looked-up children; viewType names the layout they came from.
 */
public final class CardBinding {
    public final View root;
    public final View firstView;
    public final View secondView;
    public final int viewType;

    public CardBinding(View root, View firstView, View secondView, int viewType, int flags) {
        this.root = root;
        this.firstView = firstView;
        this.secondView = secondView;
        this.viewType = viewType;
    }
}
