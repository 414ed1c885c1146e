// Stand-in for the consent SDK's thread helper: a Handler on the main looper.
package consent;

import android.os.Handler;
import android.os.Looper;

public final class ThreadUtils {

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ThreadUtils() {
    }
}
