// Stand-in for the mobile-ads SDK's logger: writes to the Android log.
package ads;

import android.util.Log;

public final class AdLog {

    private AdLog() {
    }

    public static void warn(String message, Throwable t) {
        Log.w("Ads", message, t);
    }
}
