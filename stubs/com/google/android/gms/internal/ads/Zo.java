// Stand-in for a mobile-ads SDK helper: q is an outlined call the library pieces make on a value
// they do not use; it does nothing.
package com.google.android.gms.internal.ads;

public final class Zo {

    private Zo() {
    }

    /** Does nothing. */
    public static void q(Object o) {
    }
}
