// Stand-in for the mobile-ads SDK's loaded interstitial: no network; showing opens a plain local
// dialog ("Ad" + "Close") and reports shown/dismissed to the kept full-screen callback.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import i1.u_2;
import p1.J_2;
import p1.s_2;

public class pb extends u1.a_2 {

    /** Keeps the full-screen callback; never null. */
    public final J_2 c = new J_2();
    /** How many times the ad was shown (0 or 1). */
    public int shows;

    /** Show: the first call opens the dialog; later calls report "already shown". */
    @Override
    public void b(Activity activity) {
        if (shows > 0) {
            u_2 callback = keptCallback();
            if (callback != null) {
                callback.b(new fy(1, "The ad has already been shown."));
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
            u_2 callback = keptCallback();
            if (callback != null) {
                callback.a();
            }
        });
        dialog.show();
        u_2 callback = keptCallback();
        if (callback != null) {
            callback.c();
        }
    }

    private u_2 keptCallback() {
        s_2 wrapper = c.callback;
        return wrapper != null ? wrapper.callback : null;
    }
}
