// Stand-in for the mobile-ads SDK's full-screen ad callback; the app overrides all three methods.
package ads;

import com.google.android.gms.internal.ads.fy;

public abstract class FullScreenContentCallback {

    /** The ad was dismissed. */
    public void onAdDismissed() {
    }

    /** The ad failed to show. */
    public void onAdFailedToShow(fy error) {
    }

    /** The ad was shown. */
    public void onAdShowed() {
    }
}
