// Stand-in for the mobile-ads SDK's interstitial ad: no network; a load always fills, on the
// main looper, with a local placeholder ad.
package ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.pb;

public abstract class InterstitialAd {

    /** Load: posts callback.onAdLoaded(new ad) to the main looper. */
    public static void load(Context context, String unitId, AdRequest request, InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new pb()));
    }

    /** Show. */
    public abstract void show(Activity activity);
}
