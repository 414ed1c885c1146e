/*
 * Lists the items of one section in a RecyclerView, with the title, sectionId and sectionType read
 * from the intent. For ordinal 7 it shows AppState.favorites() through a ContentAdapter and shows
 * the empty-text view when there are none; for ordinal 10 it sets no adapter; for any other
 * ordinal it shows, through a GroupAdapter, the AppState.groups categories whose sectionId
 * matches. For SectionType.Favorites, onResume reloads the list when the favourites count differs
 * from itemCount. A banner ad in the ad frame follows pause, resume and destroy, and the menu's
 * about item opens AboutActivity.
 */
package com.albelia.arduinoexamples.activities;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

import app.ui.groups.ContentAdapter;
import app.ui.groups.GroupAdapter;

import app.ads.ActivityAdLayoutListener;
import app.ads.BaseAdActivity;
import app.ads.ItemSelectionListener;
import app.ads.SectionActivityPair;

import binding.StartBinding;

import app.content.ContentCategory;
import app.content.SectionType;

import app.state.AppState;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.ActionBar;

import ads.AdView;

import java.util.ArrayList;
import java.util.Iterator;

import androidx.recyclerview.widget.RecyclerView.Adapter;

import kotlin.collections.CollectionsKt;

public final class ItemListActivity extends BaseAdActivity {

    public static final int COMPANION;

    /**
     * Set only in the ordinal-7 branch and null otherwise, which is why onResume checks it before
     * use.
     */
    public ContentAdapter listAdapter;
    public SectionType sectionType = SectionType.Programming;
    public final String sectionTitle;
    /**
     * Defaults to 1, which is also the fallback when the intent has no sectionId extra.
     */
    public int sectionId = 1;
    /**
     * Number of rows last given to the adapter; onResume compares it with the current favourites
     * count.
     */
    public int itemCount;

    public StartBinding binding;
    public AdView adView;
    public boolean adInitialized;

    static {
        COMPANION = 0;
    }

    public ItemListActivity() {
        this.sectionTitle = "";
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        View rootView = layoutInflater.inflate(2131558430, null, false);
        // id names the view being looked up, so the exception at the end reports the first missing
        // child.
        int id = 2131361860;
        FrameLayout adFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, 2131361860);
        if (adFrame != null) {
            id = 2131361967;
            TextView emptyView = (TextView) ViewBindings.findChildViewById(rootView, 2131361967);
            if (emptyView != null) {
                id = 2131361977;
                Space space = (Space) ViewBindings.findChildViewById(rootView, 2131361977);
                if (space != null) {
                    id = 2131362168;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131362168);
                    if (recyclerView != null) {
                        LinearLayout root = (LinearLayout) rootView;
                        // The binding stores the views in argument order: adFrame becomes
                        // firstView, emptyView secondView and recyclerView fourthView, as the
                        // casts below expect.
                        this.binding = new StartBinding(root, adFrame, emptyView, space, recyclerView, 3);
                        setContentView(root);
                        ActionBar actionBar = getSupportActionBar();
                        if (actionBar != null) {
                            // Falls back to a string resource when the intent has no sectionTitle.
                            String title = getIntent().getStringExtra("sectionTitle");
                            if (title == null) {
                                title = getString(2131886133);
                            }
                            actionBar.setTitle(title);
                        }
                        ((RecyclerView) this.binding.fourthView).setLayoutManager(new LinearLayoutManager(this));
                        this.sectionId = getIntent().getIntExtra("sectionId", 1);
                        String typeName = getIntent().getStringExtra("sectionType");
                        // With no sectionType extra, the default Programming is kept but no
                        // adapter is set, so the list shows nothing.
                        if (typeName != null) {
                            this.sectionType = SectionType.valueOf(typeName);
                            // Ordinal 7 lists favourites and ordinal 10 sets no adapter; every
                            // other ordinal lists categories.
                            switch (sectionType.ordinal()) {
                                default:
                                    SectionType selectedType = this.sectionType;
                                    int parentSectionId = this.sectionId;
                                    ArrayList categories = AppState.groups;
                                    ArrayList sectionCategories = new ArrayList();
                                    Iterator categoryIterator = categories.iterator();
                                    while (categoryIterator.hasNext()) {
                                        Object category = categoryIterator.next();
                                        // Keeps only categories whose sectionId equals this one, e.g.
                                        // sectionId 2 keeps the categories of section 2.
                                        if (((ContentCategory) category).sectionId == parentSectionId) {
                                            sectionCategories.add(category);
                                        }
                                    }
                                    // itemCount holds the number of matching categories, e.g. 3
                                    // for three matches.
                                    this.itemCount = sectionCategories.size();
                                    GroupAdapter groupAdapter = new GroupAdapter(this, sectionCategories);
                                    // Tapping a group reaches the listener, which carries the
                                    // section type and this activity.
                                    groupAdapter.listener = new SectionActivityPair(selectedType, this);
                                    ((RecyclerView) this.binding.fourthView).setAdapter(groupAdapter);
                                    break;
                                case 7:
                                    ArrayList favorites = AppState.favorites();
                                    this.itemCount = favorites.size();
                                    // The empty text shows only when there are no favourites: 0
                                    // items gives VISIBLE and 3 gives INVISIBLE, and INVISIBLE
                                    // keeps its space in the layout.
                                    this.binding.secondView.setVisibility(this.itemCount != 0 ? View.INVISIBLE : View.VISIBLE);
                                    ContentAdapter contentAdapter = new ContentAdapter(favorites, this, 1);
                                    this.listAdapter = contentAdapter;
                                    contentAdapter.listener = new ItemSelectionListener(this);
                                    ((RecyclerView) this.binding.fourthView).setAdapter(contentAdapter);
                                    break;
                                case 10:
                                    break;
                            }
                        }
                        AdView banner = this.adView = new AdView(this);
                        ((FrameLayout) this.binding.firstView).addView(banner);
                        // The listener gets this activity and the value 2 and runs on each layout
                        // pass of the ad frame.
                        this.binding.firstView.getViewTreeObserver().addOnGlobalLayoutListener(new ActivityAdLayoutListener(this, 2));
                        return;
                    }
                }
            }
        }
        // Reached only when a required child is missing; the message names it by resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        getMenuInflater().inflate(2131689472, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        if (menuItem.getItemId() == 2131362066) {
            navigateWithExtras(null, AboutActivity.class);
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onResume() {
        Adapter adapter;
        super.onResume();
        if (adView != null) adView.resume();
        // Only the favourites section refreshes here; the other lists are left as built in
        // onCreate.
        if (sectionType == SectionType.Favorites) {
            ArrayList favorites = AppState.favorites();
            // No favourites: the count resets, the empty text shows and the adapter is emptied and
            // redrawn, even if it was already empty.
            if (favorites.isEmpty()) {
                this.itemCount = 0;
                this.binding.secondView.setVisibility(View.VISIBLE);
                ContentAdapter contentAdapter = this.listAdapter;
                if (contentAdapter != null) {
                    contentAdapter.items = CollectionsKt.emptyList();
                }
                adapter = this.listAdapter;
                if (adapter == null) return;
                adapter.notifyDataSetChanged();
                return;
            }
            // Same count as last shown: only the empty text is hidden and the adapter is left as
            // it is.
            if (this.itemCount == favorites.size()) {
                this.binding.secondView.setVisibility(View.INVISIBLE);
                return;
            }
            // Count changed: e.g. with 5 shown and 4 now, itemCount becomes 4, the empty text is
            // hidden and the adapter gets the new list and is fully redrawn.
            this.itemCount = favorites.size();
            this.binding.secondView.setVisibility(this.itemCount != 0 ? View.INVISIBLE : View.VISIBLE);
            ContentAdapter contentAdapter = this.listAdapter;
            if (contentAdapter != null) {
                contentAdapter.items = favorites;
            }
            adapter = this.listAdapter;
            if (adapter == null) return;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onPause() {
        // The banner runs only while the activity is resumed.
        if (adView != null) adView.pause();
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        // The banner is destroyed before super.onDestroy.
        if (adView != null) adView.destroy();
        super.onDestroy();
    }
}
