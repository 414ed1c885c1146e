/*
 * Shows the preference screen defined in R.xml.preferences and pushes changes into AppState while
 * the screen is resumed. The fragment registers itself as a SharedPreferences listener in onResume
 * and unregisters in onPause. A change to the theme key calls AppState.applyTheme and then reloads
 * the theme ListPreference's title, entries, dialog title and summary. Two other keys copy their
 * boolean into AppState.soundEnabled and AppState.keepScreenOn. onCreatePreferences also writes
 * the XML defaults once, tracked by a flag kept in its own preferences file.
 */
package app.examples.ui;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;

import com.albelia.arduinoexamples.R;

import kotlin.jvm.internal.Intrinsics;

import app.state.AppState;

/**
 * The fragment is its own change listener, so onSharedPreferenceChanged only runs between onResume
 * and onPause.
 */
public final class SettingsFragment extends PreferenceFragmentCompat implements SharedPreferences.OnSharedPreferenceChangeListener {
    @Override
    public final void onPause() {
        super.onPause();
        PreferenceManager manager = this.getPreferenceScreen().getPreferenceManager();

        SharedPreferences preferences = null;

        if (manager != null) {
            preferences = manager.getSharedPreferences();
        }

        if (preferences != null) {
            // Pairs with the registration in onResume so no callbacks arrive while the fragment is
            // paused.
            preferences.unregisterOnSharedPreferenceChangeListener(this);
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        PreferenceManager manager = this.getPreferenceScreen().getPreferenceManager();
        SharedPreferences preferences = null;

        if (manager != null) {
            preferences = manager.getSharedPreferences();
        }

        if (preferences != null) {
            preferences.registerOnSharedPreferenceChangeListener(this);
        }

        // This key is the one onSharedPreferenceChanged treats as the theme setting.
        String themeKey = this.requireContext().getString(2131886349);
        Intrinsics.checkNotNullExpressionValue(themeKey, "requireContext().getString(R.string.prefTheme)");
        PreferenceManager currentManager = this.getPreferenceManager();
        ListPreference themePref = null;
        if (currentManager != null) {
            PreferenceGroup screen = currentManager.getPreferenceScreen();
            Preference found = null;
            if (screen != null) found = screen.findPreference(themeKey);
            themePref = (ListPreference) found;
        }

        if (themePref != null) {
            // getEntry gives the display label for the stored value, so the summary shows the
            // chosen theme on every resume. It is null if the value matches no entry.
            themePref.setSummary(themePref.getEntry());
        }

    }

    @Override
    public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        PreferenceManager manager = this.getPreferenceManager();
        if (manager == null) {
            throw new RuntimeException("This should be called after super.onCreate.");
        }

        // The XML is inflated into the current screen. A new screen is set only when the returned
        // object differs, as on the first call when no screen exists yet.
        PreferenceScreen screen = manager.inflateFromResource(this.requireContext(), R.xml.preferences, this.getPreferenceScreen());
        PreferenceManager preferenceManager = this.getPreferenceManager();
        PreferenceGroup preferenceScreen = preferenceManager.getPreferenceScreen();
        if (screen != preferenceScreen) {
            this.setPreferenceScreen(screen);
        }

        Context context = this.requireContext();
        // packageName + "_preferences" is the file name
        // PreferenceManager.getDefaultSharedPreferences uses, so the defaults land in the file the
        // rest of the app reads.
        String fileName = context.getPackageName() + "_preferences";
        // Only set defaults if they haven't been set before
        SharedPreferences sharedPreferences = context.getSharedPreferences("_has_set_default_values", Context.MODE_PRIVATE);
        // The flag lives in its own file, named "_has_set_default_values" like its key. A missing
        // flag reads as false.
        if (!sharedPreferences.getBoolean("_has_set_default_values", false)) {
            // Inflating the XML against a manager bound to the default file lets each preference
            // that has a default value and no stored value write that default there. The inflated
            // screen itself is discarded.
            PreferenceManager defaultsManager = new PreferenceManager(context);
            defaultsManager.setSharedPreferencesName(fileName);
            defaultsManager.setSharedPreferencesMode(Context.MODE_PRIVATE);
            defaultsManager.inflateFromResource(context, R.xml.preferences, null);

            // Mark it as set
            sharedPreferences.edit().putBoolean("_has_set_default_values", true).apply();
        }
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        // Keys are split three ways. The theme key takes the else branch; the sound and
        // keep-screen-on keys set AppState booleans, defaulting to true and false when the key is
        // absent. Any other key is ignored.
        if (!Intrinsics.areEqual(key, this.requireContext().getString(2131886349))) {
            if (Intrinsics.areEqual(key, this.requireContext().getString(2131886348))) {
                AppState.soundEnabled = sharedPreferences.getBoolean(key, true);
            } else if (Intrinsics.areEqual(key, this.requireContext().getString(2131886346))) {
                AppState.keepScreenOn = sharedPreferences.getBoolean(key, false);
            }
        } else {
            // A missing or null value is passed to applyTheme as "".
            String themeValue = sharedPreferences.getString(key, "");
            AppState.applyTheme(themeValue != null ? themeValue : "");
            // The title, entries and dialog title are read from resources again after applyTheme
            // runs, so they reflect the resources current at that point.
            Context context = this.requireContext();
            String themeKey = this.requireContext().getString(2131886349);
            PreferenceManager preferenceManager = this.getPreferenceManager();
            Preference found = null;
            ListPreference themePref;
            if (preferenceManager != null) {
                PreferenceGroup screen = preferenceManager.getPreferenceScreen();
                if (screen != null) {
                    found = screen.findPreference(themeKey);
                }

                themePref = (ListPreference) found;
            } else {
                themePref = null;
            }

            if (themePref != null) {
                String themeTitle = context.getResources().getString(2131886382);
                themePref.setTitle(themeTitle);
            }

            if (themePref != null) {
                themePref.setEntries(context.getResources().getStringArray(2130903042));
            }

            if (themePref != null) {
                themePref.setDialogTitle(context.getResources().getString(2131886150));
            }

            if (themePref != null) {
                // Set last, so getEntry looks up the stored value in the entries array that was
                // just set.
                themePref.setSummary(themePref.getEntry());
            }

        }
    }
}
