// Stand-in for the consent SDK's form view: a message and an "Agree" button; Agree stores
// status 3 (obtained), closes the form and calls its dismiss listener.
package U1;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import consent.ConsentInfo;
import consent.DismissListener;

public class n_2 extends LinearLayout {

    /** Presentation state. */
    public final p1.n_2 o = new p1.n_2();
    /** Main-looper handler. */
    public final Handler n = new Handler(Looper.getMainLooper());
    /** Events recorded by a(event, args), as "event:args". */
    public final List<String> events = new ArrayList<>();

    private final h_2 form;
    private final ConsentInfo info;

    n_2(Context context, h_2 form, ConsentInfo info, String message) {
        super(context);
        this.form = form;
        this.info = info;
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.WHITE);
        int padding = Math.round(24 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        TextView text = new TextView(context);
        text.setText(message);
        addView(text);
        Button agree = new Button(context);
        agree.setText("Agree");
        agree.setOnClickListener(v -> agree());
        addView(agree);
    }

    /** Records and logs a form event. */
    public void a(String event, String args) {
        events.add(event + ":" + args);
        Log.i("ConsentForm", event + " " + args);
    }

    private void agree() {
        info.setStatus(3);
        Dialog dialog = form.f;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        f_2 callbacks = form.k.getAndSet(null);
        if (callbacks != null) {
            form.a.unregisterActivityLifecycleCallbacks(callbacks);
        }
        DismissListener listener = form.j.getAndSet(null);
        if (listener != null) {
            listener.handleConsentResult();
        }
    }
}
