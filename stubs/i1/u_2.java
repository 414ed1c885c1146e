// Stand-in for the mobile-ads SDK's full-screen ad callback; the app overrides all three methods.
package i1;

import com.google.android.gms.internal.ads.fy;

public abstract class u_2 {

    /** The ad was dismissed. */
    public void a() {
    }

    /** The ad failed to show. */
    public void b(fy error) {
    }

    /** The ad was shown. */
    public void c() {
    }
}
