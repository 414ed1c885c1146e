package p;

import android.view.View;

/**
 * Views of a lesson row: n card, o arrow, p badge, q title, r header.
 */
public final class e_2 {
    public final View n;
    public final View o;
    public final View p;
    public final View q;
    public final View r;

    public e_2(View n, View o, View p, View q, View r, int viewType) {
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
    }
}
