// Stand-in for the mobile-ads SDK's interstitial load callback; the app overrides both methods.
package k1;

import i1.l_2;

public abstract class a_2 {

    /** Loading failed. */
    public void w(l_2 error) {
    }

    /** Loading finished with the given ad. */
    public void x(Object ad) {
    }
}
