package com.albelia.arduinoexamples.activities;

import K2.f_2;

import U1.y_2;

import about.AboutFragment;

import app.ads.ActivityAdLayoutListener;
import app.ads.BaseAdActivity;

import binding.StartBinding;

import Z.L_2;
import Z.a_2;
import Z.s_2;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import g.X_2;

import i1.i_2;
import i1.k_2;

/**
 * Shows the about page inside the shared ad-hosting base: app name, version line, an AboutFragment
 * in the content frame and a banner in the ad frame.
 */
public final class AboutActivity extends BaseAdActivity {

    public static final int COMPANION;
    public i_2 adView;
    public StartBinding binding;
    public boolean isInitialized;

    static {
        COMPANION = 0;
    }

    public AboutActivity() {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated without a parent; setContentView attaches the root below.
        View view = getLayoutInflater().inflate(2131558428, null, false);
        // id always holds the view currently being looked up, so the exception at the end names
        // the first required view that is missing.
        int id = 2131361806;
        TextView nameView = (TextView) y_2.j(view, 2131361806);
        if (nameView != null) {
            id = 2131361860;
            FrameLayout adFrame = (FrameLayout) y_2.j(view, 2131361860);
            if (adFrame != null) {
                id = 2131361873;
                FrameLayout contentFrame = (FrameLayout) y_2.j(view, 2131361873);
                if (contentFrame != null) {
                    TextView versionView = (TextView) y_2.j(view, 2131362300);
                    if (versionView != null) {
                        // The cast only holds while the layout root is a LinearLayout.
                        LinearLayout root = (LinearLayout) view;
                        this.binding = new StartBinding(root, nameView, adFrame, contentFrame, versionView, 2);
                        setContentView(root);
                        X_2 actionBar = p();
                        if (actionBar != null) {
                            actionBar.R(true);
                        }
                        StartBinding startBinding = this.binding;
                        if (startBinding == null) {
                            f_2.m("binding");
                            throw null;
                        }
                        ((TextView) startBinding.firstView).setText(getString(2131886133) + "\n" + getString(2131886108));
                        StartBinding startBinding3 = this.binding;
                        if (startBinding3 == null) {
                            f_2.m("binding");
                            throw null;
                        }
                        ((TextView) startBinding3.fourthView).setText(getString(2131886386) + " 3.22");
                        s_2 fragment = new AboutFragment();
                        fragment.Q(null);
                        L_2 fragmentManager = E.r();
                        fragmentManager.getClass();
                        a_2 transaction = new a_2(fragmentManager);
                        // Uses the same id as contentFrame, so the fragment lands in the frame
                        // checked above, tagged "content".
                        transaction.h(2131361873, fragment, "content");
                        transaction.d(false);
                        // Kept in a field so pause, resume and destroy can be forwarded to the
                        // banner.
                        i_2 banner = this.adView = new i_2(this);
                        StartBinding startBinding4 = this.binding;
                        if (startBinding4 == null) {
                            f_2.m("binding");
                            throw null;
                        }
                        ((FrameLayout) startBinding4.secondView).addView(banner);
                        StartBinding startBinding5 = this.binding;
                        if (startBinding5 == null) {
                            f_2.m("binding");
                            throw null;
                        }
                        ((FrameLayout) startBinding5.secondView).getViewTreeObserver().addOnGlobalLayoutListener(new ActivityAdLayoutListener(this, 0));
                        return;
                    }
                    id = 2131362300;
                }
            }
        }
        // Reached only when a required view is absent; onCreate never returns normally without a
        // full binding.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onPause() {
        // adView stays null if onCreate threw before creating it, hence the null checks in every
        // lifecycle method.
        k_2 ad = this.adView;
        if (ad != null) {
            ad.c();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        k_2 ad = this.adView;
        if (ad != null) {
            ad.d();
        }
    }

    @Override
    public final void onDestroy() {
        k_2 ad = this.adView;
        if (ad != null) {
            ad.a();
        }
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        f_2.g(menuItem, "item");
        if (menuItem.getItemId() == android.R.id.home) {
            finishWithTransition();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Back and the action bar's up button both leave through finishWithTransition.
     */
    @Override
    public final void onBackPressed() {
        finishWithTransition();
    }
}
