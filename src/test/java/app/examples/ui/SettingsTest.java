/*
 * Tests the settings screen: the defaults written when it first opens, and each preference change
 * reaching night mode or AppState at once while the screen is resumed. It also checks that stored
 * values are applied again at app start without opening settings, and the slide-out transition on
 * leaving. Preferences are read straight from the default shared preferences file.
 */
package app.examples.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.ListPreference;
import androidx.preference.SwitchPreferenceCompat;

import app.flow.AppFlow;
import app.state.AppState;

import com.albelia.arduinoexamples.R;
import com.albelia.arduinoexamples.activities.SectionActivity;
import com.albelia.arduinoexamples.activities.SettingsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Before
    public void setUp() {
        AppFlow.newProcess();
    }

    private static SharedPreferences preferences() {
        Context app = RuntimeEnvironment.getApplication();
        // The default file that PreferenceManager uses is named after the package with
        // "_preferences" appended.
        return app.getSharedPreferences(app.getPackageName() + "_preferences", 0);
    }

    private static boolean keepsScreenOn(android.app.Activity activity) {
        // Tests the keep-screen-on bit among the window's layout flags.
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
    }

    @Test
    public void eachSettingReachesItsFlagAtOnce() {
        SectionActivity sections = AppFlow.start();
        shadowOf(sections).clickMenuItem(R.id.action_settings);
        SettingsActivity settings = (SettingsActivity) AppFlow.next();
        SettingsFragment fragment = (SettingsFragment) settings.getSupportFragmentManager().getFragments().get(0);
        // Opening settings writes the defaults, AutoPlay true and DarkTheme false, and the marker
        // file that records they were set.
        assertTrue(preferences().getBoolean("AutoPlay", false));
        assertFalse(preferences().getBoolean("DarkTheme", true));
        assertTrue(settings.getSharedPreferences("_has_set_default_values", 0).getBoolean("_has_set_default_values", false));

        ListPreference theme = fragment.findPreference("theme");
        // The stored value takes effect at once: "dark" gives MODE_NIGHT_YES with the summary
        // "Dark", and "light" gives MODE_NIGHT_NO.
        theme.setValue("dark");
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertEquals("Dark", theme.getSummary().toString());
        theme.setValue("light");
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());

        ((SwitchPreferenceCompat) fragment.findPreference("AutoPlay")).setChecked(false);
        assertFalse(AppState.soundEnabled);
        ((SwitchPreferenceCompat) fragment.findPreference("DarkTheme")).setChecked(true);
        assertTrue(AppState.keepScreenOn);
        // The sections window takes the keep-screen-on flag from AppState when it resumes, so it
        // is paused and resumed here.
        AppFlow.controllerOf(sections).pause().resume();
        assertTrue(keepsScreenOn(sections));

        AppFlow.controllerOf(settings).pause();
        ((SwitchPreferenceCompat) fragment.findPreference("DarkTheme")).setChecked(false);
        // While settings is paused, switching DarkTheme off leaves AppState.keepScreenOn as it
        // was.
        assertTrue("no listener while paused", AppState.keepScreenOn);
    }

    @Test
    public void storedSettingsAreReadAgainAtStart() {
        // Written before start, these values must be applied by the app's start alone.
        preferences().edit().putString("theme", "dark").putBoolean("AutoPlay", false).putBoolean("DarkTheme", true).commit();

        SectionActivity sections = AppFlow.start();

        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertFalse(AppState.soundEnabled);
        assertTrue(AppState.keepScreenOn);
        assertTrue(keepsScreenOn(sections));
    }

    @Test
    public void upAndBackLeaveWithTheTransition() {
        shadowOf(AppFlow.start()).clickMenuItem(R.id.action_settings);
        SettingsActivity settings = (SettingsActivity) AppFlow.next();
        // Back finishes the screen with slide_out_right as the exit animation.
        settings.onBackPressed();
        assertTrue(settings.isFinishing());
        assertEquals(R.anim.slide_out_right, shadowOf(settings).getPendingTransitionExitAnimationResourceId());
    }
}
