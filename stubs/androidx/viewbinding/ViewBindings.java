// Stand-in for the view-binding helper (not served here): finds a view by id below the root's
// direct children.
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

public final class ViewBindings {

    private ViewBindings() {
    }

    /** Null when rootView is not a ViewGroup; else the first hit in the direct children's subtrees. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View hit = group.getChildAt(i).findViewById(id);
            if (hit != null) {
                return (T) hit;
            }
        }
        return null;
    }
}
