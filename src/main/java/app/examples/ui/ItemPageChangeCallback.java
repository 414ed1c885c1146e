/*
 * Keeps the app-wide selected lesson in step with the pager. When a page is selected, the lesson
 * at that position becomes AppState.selectedLesson, and if the fragment's holder is set, its
 * activity refreshes the favorite icon.
 */
package app.examples.ui;

import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback;

import app.ads.ContentActivityHolder;

import app.content.ContentLesson;

import app.state.AppState;

import java.util.ArrayList;
import java.util.List;

public final class ItemPageChangeCallback extends OnPageChangeCallback {
    public final List items;
    public final ItemTabsFragment fragment;
    public final ContentLesson item;

    public ItemPageChangeCallback(ArrayList items, ItemTabsFragment fragment, ContentLesson item) {
        this.items = items;
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public final void onPageSelected(int position) {
        AppState.selectedLesson = (ContentLesson) items.get(position);
        ContentActivityHolder holder = fragment.holder;
        if (holder != null) {
            holder.activity.updateFavoriteIcon();
        }
    }
}
