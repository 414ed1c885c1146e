// Stand-in for the mobile-ads SDK's interstitial ad: no network; a load always fills, on the
// main looper, with a local placeholder ad.
package u1;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.pb;

public abstract class a_2 {

    /** Load: posts callback.x(new ad) to the main looper. */
    public static void a(Context context, String unitId, i1.f_2 request, k1.a_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.x(new pb()));
    }

    /** Show. */
    public abstract void b(Activity activity);
}
