/*
 * Turns a lesson click in ItemListActivity into navigation to ContentActivity. It records the
 * lesson in shared AppState, looks up the title of the lesson's group, and packs the section type,
 * position, lesson id and section title into the extras.
 */
package app.ads;

import android.os.Bundle;

import com.albelia.arduinoexamples.activities.ContentActivity;
import com.albelia.arduinoexamples.activities.ItemListActivity;

import java.util.Iterator;

import app.content.ContentCategory;
import app.content.ContentLesson;
import app.ui.lessons.ItemClickCallback;
import app.state.AppState;

/**
 * Listens to item selection callbacks in {@link ItemListActivity}.<br/>
 */
public final class ItemSelectionListener implements ItemClickCallback {

    public final ItemListActivity activity;

    public ItemSelectionListener(ItemListActivity activity) {

        this.activity = activity;
    }


    @Override
    public final void onItemClick(ContentLesson lesson, int position) {

        AppState.selectedLesson = lesson;
        int lessonGroupId = lesson.groupId;
        Iterator<ContentCategory> iterator = AppState.groups.iterator();

        ContentCategory category = null;
        // Linear scan of AppState.groups: the first category whose id equals the lesson's groupId
        // wins, and no match leaves category null.
        while (iterator.hasNext()) {

            ContentCategory item = iterator.next();
            if (item.id == lessonGroupId) {
                category = item;
                break;
            }
        }

        String parentTitle = category != null ? category.title : null;

        // navigate using animation accordingly
        Bundle bundle = new Bundle();
        // Without a matching category, or with a null title, the parentTitle extra is left out.
        if (parentTitle != null)
            bundle.putString("parentTitle", parentTitle);

        ItemListActivity itemListActivity = activity;
        bundle.putString("sectionType", itemListActivity.sectionType.name());
        bundle.putInt("itemPosition", position);
        bundle.putInt("itemId", lesson.id);

        String sectionTitle = itemListActivity.sectionTitle;
        // The section title travels under the searchText key.
        bundle.putString("searchText", sectionTitle);
        itemListActivity.navigateWithExtras(bundle, ContentActivity.class);
    }
}
