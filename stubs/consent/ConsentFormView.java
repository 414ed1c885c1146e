// Stand-in for the consent SDK's form view: a message and an "Agree" button; Agree stores
// status 3 (obtained), closes the form and calls its dismiss listener.
package consent;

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


/**
 * Unlike the consent SDK's real form, which loads its content over the network into a web page,
 * this view is built locally from the given message and offers only one choice, Agree, which
 * always records status 3.
 */
public class ConsentFormView extends LinearLayout {

    /** Presentation state. */
    public final FormPresentation presentation = new FormPresentation();
    /** Main-looper handler. */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Events recorded by logEvent(event, args), as "event:args". */
    public final List<String> events = new ArrayList<>();

    private final ConsentForm form;
    private final ConsentInfo info;

    ConsentFormView(Context context, ConsentForm form, ConsentInfo info, String message) {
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
    public void logEvent(String event, String args) {
        events.add(event + ":" + args);
        Log.i("ConsentForm", event + " " + args);
    }

    private void agree() {
        info.setStatus(3);
        Dialog dialog = form.dialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        FormLifecycleCallbacks callbacks = form.lifecycleCallbacks.getAndSet(null);
        if (callbacks != null) {
            form.application.unregisterActivityLifecycleCallbacks(callbacks);
        }
        DismissListener listener = form.dismissListener.getAndSet(null);
        if (listener != null) {
            listener.handleConsentResult();
        }
    }
}
