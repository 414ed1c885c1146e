/*
 * Turns a lesson click inside a group card into navigation to ContentActivity. It stores the
 * lesson in the shared AppState.selectedLesson before navigating. It passes the lesson id, the
 * group title, the section type name and the row position as extras.
 */
package app.ui.groups;

import app.ads.SectionActivityPair;
import app.content.ContentCategory;
import app.content.ContentLesson;
import app.state.AppState;
import app.ui.lessons.ItemClickCallback;

import android.os.Bundle;

import com.albelia.arduinoexamples.activities.ContentActivity;

import kotlin.jvm.internal.Intrinsics;

public final class GroupItemClickListener implements ItemClickCallback {
    public final GroupAdapter adapter;
    public final ContentCategory group;

    public GroupItemClickListener(GroupAdapter adapter, ContentCategory group) {
        this.adapter = adapter;
        this.group = group;
    }

    @Override 
    public final void onItemClick(ContentLesson lesson, int position) {
        // The listener is read from the adapter on each click, so it can be set after this object
        // is made. While it is null, clicks are ignored.
        SectionActivityPair sectionActivityPair = this.adapter.listener;
        if (sectionActivityPair != null) {
            ContentCategory group = this.group;
            Intrinsics.checkNotNullParameter(group, "group");
            AppState.selectedLesson = lesson;
            Bundle bundle = new Bundle();
            bundle.putInt("itemId", lesson.id);
            bundle.putString("parentTitle", group.title);
            bundle.putString("sectionType", sectionActivityPair.section.name());
            bundle.putInt("itemPosition", position);
            sectionActivityPair.activity.navigateWithExtras(bundle, ContentActivity.class);
        }
    }
}
