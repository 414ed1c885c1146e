package m;

import android.view.View;

/**
 * Views of a section card: n card, o arrow, p description, q icon, r pro badge, s title.
 */
public final class x_2 {
    public final View n;
    public final View o;
    public final View p;
    public final View q;
    public final View r;
    public final View s;

    public x_2(View n, View o, View p, View q, View r, View s) {
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
    }
}
