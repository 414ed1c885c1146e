/*
 * Shows a screen that inflates its layout, binds four required child views, fills two text views,
 * puts AboutFragment in the content frame and adds a banner ad to the ad frame. The banner held in
 * adView follows the activity lifecycle: it is paused in onPause, resumed in onResume and
 * destroyed in onDestroy. Both the home action and the back button leave through
 * finishWithTransition from BaseAdActivity.
 */
package com.albelia.arduinoexamples.activities;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

import about.AboutFragment;

import app.ads.ActivityAdLayoutListener;
import app.ads.BaseAdActivity;

import binding.StartBinding;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import ads.AdView;
import ads.BaseAdView;

public final class AboutActivity extends BaseAdActivity {

    public static final int COMPANION;
    /**
     * Banner created in onCreate and null before that, which is why each lifecycle method checks
     * it first.
     */
    public AdView adView;
    public StartBinding binding;
    public boolean adInitialized;

    static {
        COMPANION = 0;
    }

    public AboutActivity() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is inflated without a parent and becomes the content view only after every
        // required child has been found.
        View view = getLayoutInflater().inflate(2131558428, null, false);
        // id tracks the view being looked up, so the exception at the end names the first child
        // that is missing; each step sets it before its lookup.
        int id = 2131361806;
        TextView nameView = (TextView) ViewBindings.findChildViewById(view, 2131361806);
        if (nameView != null) {
            id = 2131361860;
            FrameLayout adFrame = (FrameLayout) ViewBindings.findChildViewById(view, 2131361860);
            if (adFrame != null) {
                id = 2131361873;
                FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(view, 2131361873);
                if (contentFrame != null) {
                    // For this last lookup, id is set only on failure, at the end of the branch,
                    // rather than before the lookup.
                    TextView versionView = (TextView) ViewBindings.findChildViewById(view, 2131362300);
                    if (versionView != null) {
                        LinearLayout root = (LinearLayout) view;
                        // The binding stores the views in argument order: nameView becomes
                        // firstView, adFrame secondView and versionView fourthView, and the casts
                        // below rely on that order.
                        this.binding = new StartBinding(root, nameView, adFrame, contentFrame, versionView, 2);
                        setContentView(root);
                        ActionBar actionBar = getSupportActionBar();
                        if (actionBar != null) {
                            actionBar.setDisplayHomeAsUpEnabled(true);
                        }
                        StartBinding startBinding = this.binding;
                        // An unset binding raises an uninitialized-property exception; the field
                        // was assigned just above, so this check passes here.
                        if (startBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TextView) startBinding.firstView).setText(getString(2131886133) + "\n" + getString(2131886108));
                        StartBinding startBinding3 = this.binding;
                        if (startBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TextView) startBinding3.fourthView).setText(getString(2131886386) + " 3.22");
                        Fragment fragment = new AboutFragment();
                        fragment.setArguments(null);
                        FragmentManager fragmentManager = getSupportFragmentManager();
                        fragmentManager.getClass();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        // replace swaps out any fragment already in the content frame, under the
                        // tag "content"; commit is asynchronous, so the fragment attaches after
                        // onCreate returns.
                        transaction.replace(2131361873, fragment, "content");
                        transaction.commit();
                        // The banner is created, stored in adView for the lifecycle methods and
                        // then added to the ad frame.
                        AdView banner = this.adView = new AdView(this);
                        StartBinding startBinding4 = this.binding;
                        if (startBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((FrameLayout) startBinding4.secondView).addView(banner);
                        StartBinding startBinding5 = this.binding;
                        if (startBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The listener gets this activity and the value 0, and runs on each global
                        // layout pass of the ad frame.
                        startBinding5.secondView.getViewTreeObserver().addOnGlobalLayoutListener(new ActivityAdLayoutListener(this, 0));
                        return;
                    }
                    id = 2131362300;
                }
            }
        }
        // Reached when any lookup fails; the message carries the resource name of the id that
        // failed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onPause() {
        BaseAdView ad = this.adView;
        if (ad != null) {
            // The banner is paused before super.onPause, and destroyed before super.onDestroy
            // below.
            ad.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        BaseAdView ad = this.adView;
        if (ad != null) {
            ad.resume();
        }
    }

    @Override
    public final void onDestroy() {
        BaseAdView ad = this.adView;
        if (ad != null) {
            ad.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        if (menuItem.getItemId() == android.R.id.home) {
            // Home leaves through the same exit as the back button.
            finishWithTransition();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onBackPressed() {
        finishWithTransition();
    }
}
