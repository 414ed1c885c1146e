package I0;

import android.view.View;

/**
 * Views of an app row: a root, b content, c divider, d description, e heading, f icon, g label, h link,
 * i title.
 */
public final class l_2 {
    public final View a;
    public final View b;
    public final View c;
    public final View d;
    public final View e;
    public final View f;
    public final View g;
    public final View h;
    public final View i;

    public l_2(View a, View b, View c, View d, View e, View f, View g, View h, View i) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }
}
