// Stand-in for the mobile-ads SDK's loaded interstitial: no network; showing opens a plain local
// dialog ("Ad" + "Close") and reports shown/dismissed to the kept full-screen callback.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import ads.FullScreenContentCallback;
import ads.AdClient;
import ads.FullScreenCallbackWrapper;

public class pb extends ads.InterstitialAd {

    /** Keeps the full-screen callback; never null. */
    public final AdClient client = new AdClient();
    /** How many times the ad was shown (0 or 1). */
    public int shows;

    /** Show: the first call opens the dialog; later calls report "already shown". */
    @Override
    public void show(Activity activity) {
        if (shows > 0) {
            FullScreenContentCallback callback = keptCallback();
            if (callback != null) {
                callback.onAdFailedToShow(new fy(1, "The ad has already been shown."));
            }
            return;
        }
        shows++;
        Dialog dialog = new Dialog(activity);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView text = new TextView(activity);
        text.setText("Ad");
        layout.addView(text);
        Button close = new Button(activity);
        close.setText("Close");
        close.setOnClickListener(v -> dialog.dismiss());
        layout.addView(close);
        dialog.setContentView(layout);
        dialog.setOnDismissListener(d -> {
            FullScreenContentCallback callback = keptCallback();
            if (callback != null) {
                callback.onAdDismissed();
            }
        });
        dialog.show();
        FullScreenContentCallback callback = keptCallback();
        if (callback != null) {
            callback.onAdShowed();
        }
    }

    private FullScreenContentCallback keptCallback() {
        FullScreenCallbackWrapper wrapper = client.callback;
        return wrapper != null ? wrapper.callback : null;
    }
}
