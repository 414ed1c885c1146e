/*
 * Robolectric tests that go from the sections screen to the about screen, the other-apps list and
 * the pro dialog. They check the texts each screen shows and the view intents that a link tap
 * starts. Each test begins with AppFlow.newProcess, so static state left by an earlier test in the
 * same loaded classes does not carry over.
 */
package about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.flow.AppFlow;
import app.ui.pro.ProDialog;

import com.albelia.arduinoexamples.R;
import com.albelia.arduinoexamples.activities.AboutActivity;
import com.albelia.arduinoexamples.activities.ContentActivity;
import com.albelia.arduinoexamples.activities.SectionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    @Before
    public void setUp() {
        AppFlow.newProcess();
    }

    /**
     * Robolectric's getNextStartedActivity removes the intent it returns, so each call gives the
     * next one and null when none is left. An intent read here is therefore no longer there for
     * AppFlow.next to open as a screen.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void aboutShowsTheAppAndItsVersionAboveTheAppList() {
        // The about screen is reached through the options menu of the sections screen that start
        // returns; next then builds the activity from the intent that the click started.
        shadowOf(AppFlow.start()).clickMenuItem(R.id.action_about);
        AboutActivity about = (AboutActivity) AppFlow.next();

        assertEquals("Lessons\nLessons and quizzes on microcontroller boards, components and programming",
                ((TextView) about.findViewById(R.id.about_title)).getText().toString());
        assertEquals("Version 3.22", ((TextView) about.findViewById(R.id.version)).getText().toString());
        assertTrue(about.getSupportFragmentManager().findFragmentById(R.id.about_container) instanceof AboutFragment);
    }

    @Test
    public void anAppLinkOpensItsStorePage() {
        SectionActivity sections = AppFlow.start();
        // Row 9 of the sections list opens the other-apps list in a ContentActivity, where the
        // favorite menu item stays hidden.
        AppFlow.tap(AppFlow.row(sections.findViewById(R.id.recycler_view), 9));
        ContentActivity apps = (ContentActivity) AppFlow.next();
        assertEquals("Other apps", apps.getSupportActionBar().getTitle());
        assertFalse(apps.favoriteItem.isVisible());

        RecyclerView list = (RecyclerView) apps.getSupportFragmentManager().findFragmentByTag("content").getView();
        // texts skips invisible and empty text views, so row 0 yields only its heading and row 3
        // yields an app's name and description.
        assertEquals(List.of("Full version"), AppFlow.texts(AppFlow.row(list, 0)));
        assertEquals(List.of("Bench Notes", "Plain notes on circuits and parts"), AppFlow.texts(AppFlow.row(list, 3)));
        // The link in a row starts an ACTION_VIEW intent for the app's store page, not a screen of
        // this app.
        AppFlow.tap(AppFlow.row(list, 3).findViewById(R.id.link));
        Intent view = nextStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=app.lessons.notes", view.getDataString());
    }

    @Test
    public void aProSectionShowsTheProAppAndStaysClosed() {
        SectionActivity sections = AppFlow.start();
        // Row 1 is a pro section: tapping it adds the dialog tagged "GetProDialog" to the sections
        // screen and starts no activity, so the first nextStarted is null.
        AppFlow.tap(AppFlow.row(sections.findViewById(R.id.recycler_view), 1));
        ProDialog dialog = (ProDialog) sections.getSupportFragmentManager().findFragmentByTag("GetProDialog");
        assertNull(nextStarted());
        assertEquals("Lessons Pro", ((TextView) dialog.getView().findViewById(R.id.pro_app_name)).getText().toString());

        AppFlow.tap(dialog.getView().findViewById(R.id.pro_app_link));
        Intent store = nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=app.lessons.pro", store.getDataString());
        // The link tap starts exactly one intent; nothing else, such as the section itself, opens
        // afterwards.
        assertNull(nextStarted());
    }
}
