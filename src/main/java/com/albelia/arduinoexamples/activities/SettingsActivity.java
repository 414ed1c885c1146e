/*
 * Shows a SettingsFragment in settings_container with a banner ad in ad_view_container. Unlike the
 * section screen, the banner is attached in onCreate with no consent check. The up button and back
 * press both close the screen through finishWithTransition. Pause, resume and destroy are
 * forwarded to the banner when it exists.
 */
package com.albelia.arduinoexamples.activities;

import androidx.viewbinding.ViewBindings;

import app.ads.ActivityAdLayoutListener;
import app.ads.BaseAdActivity;

import databinding.SettingsBinding;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.albelia.arduinoexamples.R;

import app.examples.ui.SettingsFragment;

import androidx.appcompat.app.ActionBar;

import ads.AdView;

public final class SettingsActivity extends BaseAdActivity {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public SettingsBinding binding;

    public AdView adView;
    public boolean adInitialized;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after the superclass call but before inflation, so the inflated views get this
        // theme.
        setTheme(R.style.Theme_ArduinoUno_SettingsActivity);

        View root = getLayoutInflater().inflate(R.layout.activity_settings, null, false);
        // Id reported when the lookup of a required child view fails
        int missingId = R.id.ad_view_container;
        FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(root, R.id.ad_view_container);
        if (adContainer != null) {
            // Advanced before the second lookup so the exception names the view that was missing.
            missingId = R.id.settings_container;
            FrameLayout settingsContainer = (FrameLayout) ViewBindings.findChildViewById(root, R.id.settings_container);
            if (settingsContainer != null) {
                LinearLayout rootLayout = (LinearLayout) root;
                binding = new SettingsBinding(rootLayout, adContainer, settingsContainer, 1);
                setContentView(rootLayout);

                ActionBar actionBar = getSupportActionBar();
                if (actionBar != null) {
                    actionBar.setDisplayHomeAsUpEnabled(true);
                }

                // Replace settings container
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                // A fresh fragment replaces the container's contents on each onCreate; commit
                // schedules the change rather than running it at once.
                fragmentTransaction.replace(R.id.settings_container, new SettingsFragment(), null);
                fragmentTransaction.commit();

                // The banner is created only after both lookups succeed and the content view is
                // set.
                adView = new AdView(this);
                binding.adContainer.addView(adView);

                ViewTreeObserver vto = binding.adContainer.getViewTreeObserver();
                // The listener gets this activity and 4 and fires on layout passes of the ad
                // container.
                vto.addOnGlobalLayoutListener(new ActivityAdLayoutListener(this, 4));
                return;
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        // Thrown when either lookup returns null, naming the id held in missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /* -------------------- LIFECYCLE -------------------- */

    @Override
    public final void onDestroy() {
        // The banner stays null until onCreate gets past the view lookups.
        if (adView != null) adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up is consumed here so it closes the screen the same way back does.
            finishWithTransition();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onBackPressed() {
        // Back skips the superclass handling and always closes through finishWithTransition.
        finishWithTransition();
    }

    @Override
    public final void onPause() {
        if (adView != null) adView.pause();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (adView != null) adView.resume();
    }

}
