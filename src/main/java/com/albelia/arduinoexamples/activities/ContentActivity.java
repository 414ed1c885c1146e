/*
 * Hosts one content screen chosen from the intent's extras. The sectionType extra names a
 * SectionType, Programming if absent, and its ordinal picks ItemTabsFragment,
 * ItemSectionsFragment, ArticlePageFragment or AboutFragment, which slides into the content frame
 * with the intent extras as arguments. A favourite menu item reflects AppState.selectedLesson:
 * favoriteEnabled, set while the fragment is chosen, and the lesson's state decide whether it
 * shows, and updateFavoriteIcon runs from onCreate, onCreateOptionsMenu, onResume and after a
 * toggle. The home and about items may show an interstitial, gated by the shared InterstitialTimer
 * flag. A banner ad in the ad frame follows pause, resume and destroy.
 */
package com.albelia.arduinoexamples.activities;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import about.AboutFragment;

import app.ads.ActivityAdLayoutListener;
import app.ads.BaseAdActivity;
import app.ads.ContentActivityHolder;
import app.ads.EnumSwitchMap;

import app.content.ChaChaEngine;
import app.content.ContentLesson;
import app.content.SectionType;

import app.state.AppState;

import app.examples.ui.ArticlePageFragment;
import app.examples.ui.ItemSectionsFragment;
import app.examples.ui.ItemTabsFragment;

import layouts.ContentBinding;

import timing.InterstitialTimer;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.albelia.arduinoexamples.R;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;

import ads.AdRequest;
import ads.AdView;
import ads.BaseAdView;

import ads.InterstitialAd;

public final class ContentActivity extends BaseAdActivity {

    public static final int COMPANION;
    /**
     * Assigned in onCreate; the later guards throw if it is read while unset.
     */
    public ContentBinding binding;
    public AdView adView;
    /**
     * Checked for null before every show, so no interstitial appears while it is unset.
     */
    public InterstitialAd interstitialAd;
    public boolean adInitialized;
    public AdRequest adRequest;
    /**
     * Null until onCreateOptionsMenu runs; while it is null, updateFavoriteIcon changes nothing.
     */
    public MenuItem favoriteItem;
    /**
     * Starts true; within this class only the case-9 branch of onCreate sets it false.
     */
    public boolean favoriteEnabled = true;

    static {
        COMPANION = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131558429, null, false);
        // id names the view being looked up, so the exception at the end reports the first missing
        // child.
        int id = 2131361860;
        FrameLayout adFrame = (FrameLayout) ViewBindings.findChildViewById(view, 2131361860);
        if (adFrame != null) {
            id = 2131361920;
            FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(view, 2131361920);
            if (contentFrame != null) {
                LinearLayout root = (LinearLayout) view;
                this.binding = new ContentBinding(root, adFrame, contentFrame, 0);
                setContentView(root);
                Bundle extras = getIntent().getExtras();
                String parentTitle;
                // Falls back to a string resource when there are no extras or no parentTitle
                // extra.
                if (extras == null || (parentTitle = extras.getString("parentTitle")) == null) {
                    parentTitle = getString(2131886133);
                }
                Intrinsics.checkNotNullExpressionValue(parentTitle, "intent.extras?.getString\u2026String(R.string.app_name)");
                ActionBar actionBar = getSupportActionBar();
                if (actionBar != null) {
                    actionBar.setTitle(parentTitle);
                }
                // Snapshot of the selected lesson, read only by the case-7 branch.
                ContentLesson contentLesson = AppState.selectedLesson;
                Bundle sectionExtras = getIntent().getExtras();
                String sectionName;
                if (sectionExtras != null) {
                    sectionName = sectionExtras.getString("sectionType");
                } else {
                    sectionName = null;
                }
                // valueOf throws IllegalArgumentException if the extra names no SectionType
                // constant.
                SectionType section = sectionName != null ? SectionType.valueOf(sectionName) : SectionType.Programming;
                Fragment fragment;
                Bundle arguments;
                // Branches on the declaration order of SectionType, so reordering its constants
                // changes which fragment opens; ordinal 8 and any ordinal above 10 go to the
                // default article page.
                switch (section.ordinal()) {
                    case 0:
                    case 1:
                    // The tabs fragment gets the full extras and a ContentActivityHolder pointing
                    // back to this activity; favoriteEnabled keeps its current value.
                    case 2: {
                        Bundle tabArguments = getIntent().getExtras();
                        ItemTabsFragment tabsFragment = new ItemTabsFragment();
                        fragment = tabsFragment;
                        fragment.setArguments(tabArguments);
                        tabsFragment.holder = new ContentActivityHolder(this);
                        break;
                    }
                    case 3:
                    case 4:
                    case 5:
                    case 6: {
                        arguments = getIntent().getExtras();
                        fragment = new ItemSectionsFragment();
                        fragment.setArguments(arguments);
                        this.favoriteEnabled = true;
                        break;
                    }
                    // Chooses by the selected lesson's own section, mapped through
                    // EnumSwitchMap.sectionTypeCases; with no lesson or no section, mapped is -1,
                    // so an ArticlePageFragment opens.
                    case 7: {
                        SectionType lessonSection;
                        if (contentLesson != null) {
                            lessonSection = contentLesson.section;
                        } else {
                            lessonSection = null;
                        }
                        int mapped;
                        if (lessonSection == null) {
                            mapped = -1;
                        } else {
                            mapped = EnumSwitchMap.sectionTypeCases[lessonSection.ordinal()];
                        }
                        // Sections mapped to 1..4 open in the section fragment, all others as an article.
                        if (mapped != 1 && mapped != 2 && mapped != 3 && mapped != 4) {
                            fragment = new ArticlePageFragment();
                            fragment.setArguments(getIntent().getExtras());
                            this.favoriteEnabled = true;
                            break;
                        }
                        arguments = getIntent().getExtras();
                        fragment = new ItemSectionsFragment();
                        fragment.setArguments(arguments);
                        this.favoriteEnabled = true;
                        break;
                    }
                    // Replaces the title set above with another string, shows AboutFragment
                    // without arguments and hides the favourite item.
                    case 9: {
                        ActionBar supportActionBar = this.getSupportActionBar();
                        if (supportActionBar != null) {
                            String title = supportActionBar.getThemedContext().getString(2131886334);
                            supportActionBar.setTitle(title);
                        }
                        fragment = new AboutFragment();
                        fragment.setArguments(null);
                        this.favoriteEnabled = false;
                        break;
                    }
                    case 10: {
                        arguments = getIntent().getExtras();
                        fragment = new ItemSectionsFragment();
                        fragment.setArguments(arguments);
                        this.favoriteEnabled = true;
                        break;
                    }
                    default: {
                        fragment = new ArticlePageFragment();
                        fragment.setArguments(getIntent().getExtras());
                        this.favoriteEnabled = true;
                        break;
                    }
                }
                FragmentManager fragmentManager = getSupportFragmentManager();
                fragmentManager.getClass();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // Only the enter and exit animations are set; the zeros leave popping the fragment
                // without animation.
                transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, 0, 0);
                transaction.replace(2131361920, fragment, "content");
                transaction.commit();
                // If the menu does not exist yet, favoriteItem is null and this has no effect;
                // onCreateOptionsMenu repeats the call.
                updateFavoriteIcon();
                AdView banner = this.adView = new AdView(this);
                ContentBinding contentBinding2 = this.binding;
                if (contentBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                contentBinding2.firstView.addView(banner);
                ContentBinding contentBinding3 = this.binding;
                if (contentBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The listener gets this activity and the value 1 and runs on each layout pass of
                // the ad frame.
                contentBinding3.firstView.getViewTreeObserver().addOnGlobalLayoutListener(new ActivityAdLayoutListener(this, 1));
                return;
            }
        }
        // Reached only when a required child is missing; the message names it by resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Hides the favourite item when the current lesson's state equals "QA" or favourites are
     * disabled. Otherwise it shows the item, with the icon chosen by the lesson's favorite flag.
     * Does nothing until the menu item exists.
     */
    public final void updateFavoriteIcon() {
        Context applicationContext;
        int iconRes;
        // AppState.selectedLesson is read twice, once typed for its state and once below for its
        // favorite flag.
        ChaChaEngine current = AppState.selectedLesson;
        // areEqual accepts null: with no lesson the state is null, which is not "QA", so the item
        // still shows if favourites are enabled.
        if (!Intrinsics.areEqual(current != null ? (String) current.state : null, "QA") && this.favoriteEnabled) {
            MenuItem shownItem = this.favoriteItem;
            if (shownItem != null) {
                shownItem.setVisible(true);
            }
            MenuItem iconItem = this.favoriteItem;
            if (iconItem != null) {
                ContentLesson contentLesson = AppState.selectedLesson;
                if (contentLesson != null && contentLesson.favorite) {
                    applicationContext = getApplicationContext();
                    iconRes = 2131231117;
                } else {
                    applicationContext = getApplicationContext();
                    iconRes = 2131231116;
                }
                iconItem.setIcon(ContextCompat.getDrawable(applicationContext, iconRes));
            }
        } else {
            MenuItem hiddenItem = this.favoriteItem;
            if (hiddenItem != null) {
                hiddenItem.setVisible(false);
            }
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        getMenuInflater().inflate(2131689472, menu);
        // The item is kept so that later calls can change its icon and visibility.
        this.favoriteItem = menu.findItem(2131362067);
        updateFavoriteIcon();
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        int id = item.getItemId();
        if (id != android.R.id.home) {
            // When no lesson is selected, the favourite item falls through: its id is not the
            // about id, so super handles it.
            if (id == 2131362067 && AppState.selectedLesson != null) {
                // Marks or unmarks the lesson on screen; the icon follows.
                AppState.toggleFavorite(this, AppState.selectedLesson);
                updateFavoriteIcon();
                return true;
            }
            if (id != 2131362066) {
                return super.onOptionsItemSelected(item);
            }
            // The about item opens AboutActivity with no extras.
            navigateWithExtras(null, AboutActivity.class);
            // Show the interstitial when the timer allows it and restart the timer.
            if (InterstitialTimer.canShow && this.interstitialAd != null) {
                // canShow is cleared before the ad shows and the shared timer restarts, so another
                // tap here or on home shows no ad while canShow stays false.
                InterstitialTimer.canShow = false;
                InterstitialTimer.timer.start();
                InterstitialAd interstitial = this.interstitialAd;
                Intrinsics.checkNotNull(interstitial);
                interstitial.show(this);
            }
            return true;
        }
        // Home closes the screen first, then may show the same timed interstitial as the about
        // item.
        finishWithTransition();
        if (InterstitialTimer.canShow && this.interstitialAd != null) {
            InterstitialTimer.canShow = false;
            InterstitialTimer.timer.start();
            InterstitialAd interstitial = this.interstitialAd;
            Intrinsics.checkNotNull(interstitial);
            interstitial.show(this);
        }
        return true;
    }

    @Override
    public final void onPause() {
        BaseAdView ad = this.adView;
        if (ad != null) {
            ad.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        // Unlike AboutActivity, the banner is resumed before super. The icon is refreshed so it
        // matches AppState.selectedLesson on return.
        BaseAdView ad = this.adView;
        if (ad != null) {
            ad.resume();
        }
        updateFavoriteIcon();
        super.onResume();
    }

    @Override
    public final void onDestroy() {
        BaseAdView ad = this.adView;
        if (ad != null) {
            // The banner is destroyed before super.onDestroy.
            ad.destroy();
        }
        super.onDestroy();
    }

}
