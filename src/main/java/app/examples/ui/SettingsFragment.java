package app.examples.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;

import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;

import preference.PreferenceFragmentCompat;
import preference.PreferenceManager;

import internal.Intrinsics;

import state.AppState;

/**
 * Listens for preference changes only between onResume and onPause.
 */
public final class SettingsFragment extends PreferenceFragmentCompat implements SharedPreferences.OnSharedPreferenceChangeListener {
    @Override
    public final void onPause() {
        this.called = true;
        PreferenceManager manager = this.preferenceManager.preferenceScreen.o;

        SharedPreferences preferences = null;

        if (manager != null) {
            preferences = manager.getSharedPreferences();
        }

        // Registration in onResume is undone here. A missing manager or preferences object skips
        // it.
        if (preferences != null) {
            preferences.unregisterOnSharedPreferenceChangeListener(this);
        }

    }

    @Override
    public final void onResume() {
        this.called = true;
        PreferenceManager manager = this.preferenceManager.preferenceScreen.o;
        SharedPreferences preferences = null;

        if (manager != null) {
            preferences = manager.getSharedPreferences();
        }

        if (preferences != null) {
            preferences.registerOnSharedPreferenceChangeListener(this);
        }

        // Finds the theme ListPreference by its key and, when present, repeats the refresh that
        // ends onSharedPreferenceChanged.
        String themeKey = this.requireContext().getString(2131886349);
        Intrinsics.checkNotNullExpressionValue(themeKey, "requireContext().getString(R.string.prefTheme)");
        PreferenceManager currentManager = this.preferenceManager;
        ListPreference themePref = null;
        if (currentManager != null) {
            PreferenceGroup screen = currentManager.preferenceScreen;
            Preference found = null;
            if (screen != null) found = screen.x(themeKey);
            themePref = (ListPreference) found;
        }

        if (themePref != null) {
            themePref.A(themePref.y());
        }

    }

    /**
     * Inflates the preference screen, swaps it in only if it differs, then writes default values
     * once.
     */
    @Override
    public final void onCreatePreferences() {
        PreferenceManager manager = this.preferenceManager;
        // preferenceManager exists only after the base onCreate has run.
        if (manager == null) {
            throw new RuntimeException("This should be called after super.onCreate.");
        }

        PreferenceScreen screen = this.preferenceManager.inflatePreferences(this.requireContext(), this.preferenceManager.preferenceScreen);
        PreferenceManager preferenceManager = this.preferenceManager;
        PreferenceGroup preferenceScreen = preferenceManager.preferenceScreen;
        if (screen != preferenceScreen) {
            if (preferenceScreen != null) {
                preferenceScreen.m();
            }

            preferenceManager.preferenceScreen = screen;
            this.havePreferences = true;
            if (this.initDone) {
                Handler handler = this.handler;
                // Message 1 is posted only if none is pending, so repeated swaps queue it once.
                if (!handler.hasMessages(1)) {
                    handler.obtainMessage(1).sendToTarget();
                }
            }
        }

        Context context = this.requireContext();
        String fileName = PreferenceManager.getDefaultSharedPreferencesName(context);
        // Only set defaults if they haven't been set before
        SharedPreferences sharedPreferences = context.getSharedPreferences("_has_set_default_values", 0);
        if (!sharedPreferences.getBoolean("_has_set_default_values", false)) {
            // This separate manager targets the default preferences file and is inflated with no
            // existing screen.
            PreferenceManager pm = new PreferenceManager(context);
            pm.sharedPreferencesName = fileName;
            pm.sharedPreferencesMode = 0;
            pm.editor = null;
            pm.inflatePreferences(context, null);

            // Mark it as set
            sharedPreferences.edit().putBoolean("_has_set_default_values", true).apply();
        }
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        // areEqual accepts a null key, which then matches no branch.
        if (!Intrinsics.areEqual(key, this.requireContext().getString(2131886349))) {
            if (Intrinsics.areEqual(key, this.requireContext().getString(2131886348))) {
                // An absent value reads as true here and as false for the other flag.
                AppState.defaultOnPreference = sharedPreferences.getBoolean(key, true);
            } else if (Intrinsics.areEqual(key, this.requireContext().getString(2131886346))) {
                AppState.defaultOffPreference = sharedPreferences.getBoolean(key, false);
            }
        } else {
            String themeValue = sharedPreferences.getString(key, "");
            // A null stored theme is passed to applyTheme as "".
            AppState.applyTheme(themeValue != null ? themeValue : "");
            Context context = this.requireContext();
            String themeKey = this.requireContext().getString(2131886349);
            PreferenceManager preferenceManager = this.preferenceManager;
            Preference found = null;
            ListPreference themePref;
            if (preferenceManager != null) {
                PreferenceGroup screen = preferenceManager.preferenceScreen;
                if (screen != null) {
                    found = screen.x(themeKey);
                }

                themePref = (ListPreference) found;
            } else {
                themePref = null;
            }

            if (themePref != null) {
                String theme = context.getResources().getString(2131886382);
                // The value is reassigned, and g() called, only when it differs.
                if (!TextUtils.equals(theme, themePref.t)) {
                    themePref.t = theme;
                    themePref.g();
                }
            }

            if (themePref != null) {
                // Each step checks for null separately, so a screen without the theme preference
                // skips them all.
                themePref.z((CharSequence[]) context.getResources().getStringArray(2130903042));
            }

            if (themePref != null) {
                themePref.Z = context.getResources().getString(2131886150);
            }

            if (themePref != null) {
                themePref.A(themePref.y());
            }

        }
    }
}
