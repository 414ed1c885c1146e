package app.flow;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import app.state.AppState;

import com.albelia.arduinoexamples.activities.SectionActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timing.InterstitialTimer;

/**
 * Drives the app the way a user does: from the launcher, screen by screen.
 */
public final class AppFlow {
    private static final Map<Activity, ActivityController<?>> controllers = new HashMap<>();

    /**
     * Static state as a new process has it (Robolectric keeps classes loaded between tests): the
     * activities of an earlier test are destroyed, so that a night mode change does not recreate them.
     */
    public static void newProcess() {
        for (ActivityController<?> controller : controllers.values()) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // destroyed by the test itself
            }
        }
        controllers.clear();
        AppState.favorites = new ArrayList();
        AppState.selectedLesson = null;
        AppState.soundEnabled = true;
        AppState.keepScreenOn = false;
        InterstitialTimer.canShow = false;
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    /**
     * Starts the launcher activity of the manifest and returns the screen it opens by itself.
     */
    public static SectionActivity start() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        open(launch);
        idle(1000);
        return (SectionActivity) next();
    }

    /**
     * Opens the activity that the app started last.
     */
    public static Activity next() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : open(intent);
    }

    public static Activity open(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
            Activity activity = controller.get();
            controllers.put(activity, controller);
            idle(100);
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The controller that drives an activity opened here (pause, resume, destroy).
     */
    public static ActivityController<?> controllerOf(Activity activity) {
        return controllers.get(activity);
    }

    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * The view of one row of a list, scrolled into place.
     */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle(10);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, Math.max(list.getMeasuredHeight(), 1280));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static void tap(View view) {
        view.performClick();
        idle(500);
    }

    /**
     * The texts of the visible text views under a view, in layout order.
     */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
