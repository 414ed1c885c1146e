// Stand-in for the mobile-ads SDK's logger: writes to the Android log.
package t1;

import android.util.Log;

public final class h_2 {

    private h_2() {
    }

    public static void i(String message, Throwable t) {
        Log.w("Ads", message, t);
    }
}
