/*
 * A Runnable that, when run, removes itself from the handler's queue, starts SectionActivity with
 * a slide transition and finishes the current activity. The constructor stores the runnable in
 * holder.element, so the object that is posted and the object that is removed are the same.
 */
package app.start;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import com.albelia.arduinoexamples.R;
import com.albelia.arduinoexamples.activities.SectionActivity;

import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Posted by StartActivity: once the content is loaded, opens the sections screen in place of the
 * start screen.
 */
public final class DelayedTask implements Runnable {
    public final ObjectRef holder;
    public final Activity activity;
    public final Handler handler;
    public final int kind;
    public final int flags;

    public DelayedTask(ObjectRef holder, Activity activity, Handler handler, int kind, int flags) {
        this.holder = holder;
        this.activity = activity;
        this.handler = handler;
        this.kind = kind;
        this.flags = flags;
        // Stored here so that run() removes exactly this runnable, including any further posts of
        // it still pending.
        holder.element = this;
    }

    @Override
    public final void run() {
        handler.removeCallbacks((Runnable) holder.element);
        activity.startActivity(new Intent(activity, SectionActivity.class));
        // Called right after startActivity, because the override applies only to the transition
        // that was just started.
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        activity.finish();
    }
}
