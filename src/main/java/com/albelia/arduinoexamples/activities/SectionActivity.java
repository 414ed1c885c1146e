/*
 * Shows the list of sections from AppState in a RecyclerView and hosts a banner ad that is
 * attached only once consent information allows it. onCreate binds the layout, wires the adapter,
 * restarts StartupTimer and then calls loadConsent. loadConsent either attaches the banner at once
 * or queues a consent request on the requester's executor, with a ConsentInfoListener bound to
 * this activity. showForm builds and loads a consent form on the main thread. The lifecycle
 * methods forward resume, pause and destroy to the banner when it exists, and onResume re-points
 * the adapter at the shared list.
 */
package com.albelia.arduinoexamples.activities;

import tasks.TaskExecutor;

import callbacks.ConsentRunnable;
import callbacks.ResultCallback;

import consent.ConsentException;
import consent.ConsentInfo;
import consent.ConsentSdk;
import consent.FormBuilder;
import consent.FormData;
import consent.FormLoader;
import androidx.viewbinding.ViewBindings;

import app.ads.BaseAdActivity;
import app.ads.ConsentInfoListener;
import app.ads.SectionActivityHolder;
import app.ads.ActivityAdLayoutListener;

import app.ui.groups.ContentAdapter;

import timing.StartupTimer;

import android.os.Bundle;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.albelia.arduinoexamples.R;

import app.state.AppState;

import binding.CardBinding;

import androidx.appcompat.app.ActionBar;

import ads.AdView;

import forms.FormConfig;

import consent.ConsentForm;

import params.ConsentParams;

public final class SectionActivity extends BaseAdActivity {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The code casts firstView to FrameLayout (the ad container) and secondView to RecyclerView,
     * in the order they are passed to the constructor in onCreate.
     */
    public CardBinding binding;

    public ContentAdapter adapter;
    public AdView adView;
    public boolean adInitialized;
    /**
     * Consent info read in loadConsent; it stays null when the SDK has none, and then no request
     * is made.
     */
    public ConsentInfo state;
    public ConsentForm consentForm;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout root must be a LinearLayout, because the cast below throws ClassCastException
        // otherwise.
        View root = getLayoutInflater().inflate(R.layout.activity_section, null, false);
        // Id reported when the lookup of a required child view fails
        int missingId = R.id.ad_view_container;
        FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(root, R.id.ad_view_container);
        if (adContainer != null) {
            // missingId is moved forward before each lookup, so the exception names the first view
            // not found.
            missingId = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recycler_view);
            if (recyclerView != null) {
                LinearLayout rootLayout = (LinearLayout) root;
                binding = new CardBinding(rootLayout, adContainer, recyclerView, 16, 0);
                setContentView(rootLayout);

                ActionBar actionBar = getSupportActionBar();
                if (actionBar != null) {
                    // Up navigation is off here, though onOptionsItemSelected still consumes the
                    // home id.
                    actionBar.setDisplayHomeAsUpEnabled(false);
                }

                // The adapter is given AppState.sections itself, and onResume assigns that list
                // again before refreshing.
                adapter = new ContentAdapter(AppState.sections, this, 0);
                adapter.listener = new SectionActivityHolder(this);
                ((RecyclerView) binding.secondView).setLayoutManager(new LinearLayoutManager(this));
                ((RecyclerView) binding.secondView).setAdapter(adapter);
                // The finished flag is cleared before the timer starts, so a new run begins
                // unfinished.
                StartupTimer.finished = false;
                StartupTimer.timer.start();

                // Runs last because attachView, which it may call, needs binding to be set.
                loadConsent();
                return;
            }
        }
        // Reached when either lookup returns null; for example, with the container present but no
        // recycler, the message names recycler_view.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    /* -------------------- VIEW -------------------- */

    public final void attachView() {

        // Needs binding from onCreate; each call adds another AdView to the container and replaces
        // the field.
        adView = new AdView(this);
        ((FrameLayout) binding.firstView).addView(adView);

        ViewTreeObserver vto = binding.firstView.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ActivityAdLayoutListener(this, 3));
    }

    /* -------------------- LIFECYCLE -------------------- */

    @Override
    public final void onResume() {
        super.onResume();
        // The banner exists only once consent allows it, and runs only while this screen is resumed.
        if (adView != null) adView.resume();
        // Both adapter variants reload the same section list
        switch (adapter.mode) {
            case 0:
                adapter.items = AppState.sections;
                break;
            default:
                adapter.items = AppState.sections;
                break;
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onPause() {
        // The banner is paused before the superclass pause runs.
        if (adView != null) adView.pause();
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        if (adView != null) adView.destroy();
        super.onDestroy();
    }

    /* ==================== CONSENT ==================== */
    private void loadConsent() {
        ConsentParams params = new ConsentParams();
        params.tagForUnderAgeOfConsent = false;
        params.appId = null;
        params.debugSettings = null;

        ConsentInfo consentInfo = (ConsentInfo) ConsentSdk.getInstance(this).consentInformation.get();
        state = consentInfo;

        boolean canRequestAds = false;
        if(consentInfo != null) {
            // Ads are requested only when the status equals 3; with no consent info the flag stays
            // false.
            canRequestAds = consentInfo.getStatus() == 3;
        }

        if (canRequestAds) {
           attachView();
        } else if (state != null) {
            ConsentInfoListener callBack = new ConsentInfoListener(this);
            ResultCallback onConsentResult = new ResultCallback(7);
            // The flag is set under the consent info's own lock, before the request is queued.
            synchronized (state.lock) {
                state.updateRequested = true;
            }
            TaskExecutor requester = state.requester;
            ConsentRunnable request = new ConsentRunnable(requester, this, params, callBack, onConsentResult, 3);
            // The request runs on the requester's executor, not on the calling thread; its outcome
            // reaches ConsentInfoListener and the ResultCallback.
            requester.executor.execute(request);
        }
    }

    public final void showForm() {
        ConsentInfoListener callBack = new ConsentInfoListener(this);
        ResultCallback onConsentResult = new ResultCallback(8);

        FormBuilder builder = (FormBuilder) ConsentSdk.getInstance(this).formBuilder.get();
        // The builder is fetched first, but nothing is built off the main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be call on main thread.");
        }
        FormData formData = (FormData) builder.formData.get();
        if (formData == null) {
            // With no form data, the callback gets a form error and no loader is touched.
            onConsentResult.onResult(new ConsentException("No available form can be built.", 3).toFormError());
        } else {
            FormConfig formConfig = (FormConfig) builder.configProvider.get();
            // The form data must be set on the config before its component supplies the loader.
            formConfig.formData = formData;
            FormLoader formLoader = (FormLoader) formConfig.getComponent().formLoader.get();
            formLoader.load(callBack, onConsentResult);
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.section, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_settings) {
            navigateWithExtras(null, SettingsActivity.class);
        } else if (id == R.id.action_about) {
            navigateWithExtras(null, AboutActivity.class);
        } else if (id != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }
}
