package com.albelia.arduinoexamples.activities;

import M.W_2;

import U1.v_2;
import U1.y_2;

import about.AboutFragment;

import app.ads.ActivityAdLayoutListener;
import app.ads.BaseAdActivity;
import app.ads.ContentActivityHolder;
import app.ads.EnumSwitchMap;

import app.content.ChaChaEngine;
import app.content.ContentLesson;
import app.content.SectionType;

import data.AppState;

import app.examples.ui.ArticlePageFragment;
import app.examples.ui.ItemSectionsFragment;
import app.examples.ui.ItemTabsFragment;

import layouts.ContentBinding;

import timing.InterstitialTimer;

import Z.L_2;
import Z.s_2;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import g.X_2;

import i1.f_2;
import i1.i_2;
import i1.k_2;

import java.util.ArrayList;

import m.r1_2;

import u1.a_2;

/**
 * Hosts one content fragment chosen from the intent's "sectionType" extra, plus a banner and a
 * favourite menu item whose visibility follows the current lesson.
 */
public final class ContentActivity extends BaseAdActivity {

    public static final int COMPANION;
    public ContentBinding binding;
    public i_2 adView;
    public a_2 interstitialAd;
    public boolean isInitialized;
    public f_2 contentHolder;
    public MenuItem favoriteItem;
    /**
     * Read by updateFavoriteIcon; only the about branch turns it off.
     */
    public boolean favoriteEnabled = true;

    static {
        COMPANION = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View view = getLayoutInflater().inflate(2131558429, null, false);
        int id = 2131361860;
        FrameLayout adFrame = (FrameLayout) y_2.j(view, 2131361860);
        if (adFrame != null) {
            id = 2131361920;
            FrameLayout contentFrame = (FrameLayout) y_2.j(view, 2131361920);
            if (contentFrame != null) {
                LinearLayout root = (LinearLayout) view;
                this.binding = new ContentBinding(root, adFrame, contentFrame, 0);
                setContentView(root);
                Bundle extras = getIntent().getExtras();
                String str;
                // Falls back to the app name string when there are no extras or no "parentTitle".
                if (extras == null || (str = extras.getString("parentTitle")) == null) {
                    str = getString(2131886133);
                }
                K2.f_2.f(str, "intent.extras?.getString\u2026String(R.string.app_name)");
                X_2 actionBar = p();
                if (actionBar != null) {
                    // The title is always stored in the wrapper, but it reaches the toolbar only
                    // when bit 8 of its options field is set.
                    r1_2 wrapper = (r1_2) actionBar.e;
                    wrapper.g = true;
                    wrapper.h = str;
                    if ((wrapper.b & 8) != 0) {
                        Toolbar toolbar = wrapper.a;
                        toolbar.setTitle(str);
                        if (wrapper.g) {
                            W_2.q(toolbar.getRootView(), str);
                        }
                    }
                }
                // Read once, before the switch, so the branch for ordinal 7 decides on this
                // snapshot.
                ContentLesson contentLesson = AppState.currentLesson;
                Bundle extras2 = getIntent().getExtras();
                String sectionName;
                if (extras2 != null) {
                    sectionName = extras2.getString("sectionType");
                } else {
                    sectionName = null;
                }
                // A missing extra means Programming; an unknown name makes valueOf throw
                // IllegalArgumentException.
                SectionType section = sectionName != null ? SectionType.valueOf(sectionName) : SectionType.Programming;
                Bundle extras3 = getIntent().getExtras();
                if (extras3 != null) {
                    extras3.getString("searchText");
                }
                s_2 fragment;
                Bundle arguments;
                // Branches on ordinal, so reordering SectionType constants changes which fragment
                // opens. Ordinal 8 and anything above 10 take the default article branch.
                switch (section.ordinal()) {
                    case 0:
                    case 1:
                    case 2: {
                        int companion = ItemTabsFragment.COMPANION;
                        Bundle tabArguments = getIntent().getExtras();
                        ItemTabsFragment tabsFragment = new ItemTabsFragment();
                        fragment = tabsFragment;
                        fragment.Q(tabArguments);
                        // Only the tabs fragment gets a listener. favoriteEnabled is left as it
                        // was, true unless changed earlier.
                        tabsFragment.listener = new ContentActivityHolder(this);
                        break;
                    }
                    case 3:
                    case 4:
                    case 5:
                    case 6: {
                        int companion = ItemSectionsFragment.COMPANION;
                        arguments = getIntent().getExtras();
                        fragment = new ItemSectionsFragment();
                        fragment.Q(arguments);
                        this.favoriteEnabled = true;
                        break;
                    }
                    case 7: {
                        SectionType lessonSection;
                        if (contentLesson != null) {
                            lessonSection = contentLesson.section;
                        } else {
                            lessonSection = null;
                        }
                        // Stays -1 when there is no current lesson or it has no section, which
                        // leads to the article branch.
                        int mapped;
                        if (lessonSection == null) {
                            mapped = -1;
                        } else {
                            mapped = EnumSwitchMap.$SwitchMap$content$SectionType[lessonSection.ordinal()];
                        }
                        // Sections mapped to 1..4 open in the section fragment, all others as an article.
                        if (mapped != 1 && mapped != 2 && mapped != 3 && mapped != 4) {
                            fragment = new ArticlePageFragment();
                            fragment.Q(getIntent().getExtras());
                            this.favoriteEnabled = true;
                            break;
                        }
                        int companion = ItemSectionsFragment.COMPANION;
                        arguments = getIntent().getExtras();
                        fragment = new ItemSectionsFragment();
                        fragment.Q(arguments);
                        this.favoriteEnabled = true;
                        break;
                    }
                    // Replaces the parent title with a fixed string and hides the favourite item,
                    // because this branch shows the about content.
                    case 9: {
                        X_2 actionBar2 = this.p();
                        if (actionBar2 != null) {
                            String title = actionBar2.a.getString(2131886334);
                            r1_2 wrapper3 = (r1_2) actionBar2.e;
                            wrapper3.g = true;
                            wrapper3.h = title;
                            if ((wrapper3.b & 8) != 0) {
                                Toolbar toolbar3 = wrapper3.a;
                                toolbar3.setTitle(title);
                                if (wrapper3.g) {
                                    W_2.q(toolbar3.getRootView(), title);
                                }
                            }
                        }
                        fragment = new AboutFragment();
                        fragment.Q(null);
                        this.favoriteEnabled = false;
                        break;
                    }
                    case 10: {
                        int companion = ItemSectionsFragment.COMPANION;
                        arguments = getIntent().getExtras();
                        fragment = new ItemSectionsFragment();
                        fragment.Q(arguments);
                        this.favoriteEnabled = true;
                        break;
                    }
                    default: {
                        fragment = new ArticlePageFragment();
                        fragment.Q(getIntent().getExtras());
                        this.favoriteEnabled = true;
                        break;
                    }
                }
                L_2 fragmentManager = E.r();
                fragmentManager.getClass();
                Z.a_2 transaction = new Z.a_2(fragmentManager);
                transaction.b = 2130772014;
                transaction.c = 2130771998;
                transaction.d = 0;
                transaction.e = 0;
                transaction.h(2131361920, fragment, "content");
                transaction.d(false);
                // The menu is usually not created yet, so favoriteItem is null and this does
                // nothing; onCreateOptionsMenu calls it again once the item exists.
                updateFavoriteIcon();
                i_2 banner = this.adView = new i_2(this);
                ContentBinding contentBinding2 = this.binding;
                if (contentBinding2 == null) {
                    K2.f_2.m("binding");
                    throw null;
                }
                contentBinding2.firstView.addView(banner);
                ContentBinding contentBinding3 = this.binding;
                if (contentBinding3 == null) {
                    K2.f_2.m("binding");
                    throw null;
                }
                contentBinding3.firstView.getViewTreeObserver().addOnGlobalLayoutListener(new ActivityAdLayoutListener(this, 1));
                return;
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Hides the favourite item when the current lesson's state equals "QA" or favourites are
     * disabled. Otherwise it shows the item, with the icon chosen by the lesson's expanded flag.
     * Does nothing until the menu item exists.
     */
    public final void updateFavoriteIcon() {
        Context applicationContext;
        int i;
        ArrayList allItems = AppState.items;
        ChaChaEngine current = AppState.currentLesson;
        if (!K2.f_2.b(current != null ? (String) current.state : null, "QA") && this.favoriteEnabled) {
            MenuItem menuItem3 = this.favoriteItem;
            if (menuItem3 != null) {
                menuItem3.setVisible(true);
            }
            MenuItem menuItem4 = this.favoriteItem;
            if (menuItem4 != null) {
                ContentLesson contentLesson = AppState.currentLesson;
                if (contentLesson != null && contentLesson.expanded) {
                    applicationContext = getApplicationContext();
                    i = 2131231117;
                } else {
                    applicationContext = getApplicationContext();
                    i = 2131231116;
                }
                menuItem4.setIcon(v_2.k(applicationContext, i));
            }
        } else {
            MenuItem menuItem5 = this.favoriteItem;
            if (menuItem5 != null) {
                menuItem5.setVisible(false);
            }
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        K2.f_2.g(menu, "menu");
        getMenuInflater().inflate(2131689472, menu);
        // Kept so updateFavoriteIcon can change the item later without the menu.
        this.favoriteItem = menu.findItem(2131362067);
        updateFavoriteIcon();
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        K2.f_2.g(menuItem, "item");
        int id = menuItem.getItemId();
        if (id != android.R.id.home) {
            if (id != 2131362066) {
                return super.onOptionsItemSelected(menuItem);
            }
            // Opens the about screen first; the interstitial may then show over it.
            navigateWithExtras(null, AboutActivity.class);
            // Show the interstitial when the timer allows it and restart the timer.
            if (InterstitialTimer.canShow && this.interstitialAd != null) {
                // Cleared before showing, so further taps show nothing until canShow is set true
                // again.
                InterstitialTimer.canShow = false;
                InterstitialTimer.timer.start();
                a_2 aVar2 = this.interstitialAd;
                K2.f_2.d(aVar2);
                aVar2.b(this);
            }
            return true;
        }
        // Up closes this screen, then goes through the same interstitial gating as the about item.
        finishWithTransition();
        if (InterstitialTimer.canShow && this.interstitialAd != null) {
            InterstitialTimer.canShow = false;
            InterstitialTimer.timer.start();
            a_2 aVar = this.interstitialAd;
            K2.f_2.d(aVar);
            aVar.b(this);
        }
        return true;
    }

    @Override
    public final void onPause() {
        k_2 ad = this.adView;
        if (ad != null) {
            ad.c();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        // Unlike AboutActivity, the banner is resumed before super. The icon is refreshed so it
        // matches AppState.currentLesson on return.
        k_2 ad = this.adView;
        if (ad != null) {
            ad.d();
        }
        updateFavoriteIcon();
        super.onResume();
    }

    @Override
    public final void onDestroy() {
        k_2 ad = this.adView;
        if (ad != null) {
            ad.a();
        }
        super.onDestroy();
    }

}
