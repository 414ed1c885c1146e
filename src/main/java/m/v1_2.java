package m;

import android.view.View;

/**
 * Views of a group card, filled in by GroupAdapter: o card, p expand icon, q icon, r pro badge, n title,
 * s lesson list, t header.
 */
public final class v1_2 {
    public View n;
    public View o;
    public View p;
    public View q;
    public View r;
    public View s;
    public View t;

    public v1_2(int viewType) {
    }
}
