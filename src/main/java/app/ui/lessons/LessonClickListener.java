package app.ui.lessons;

import android.view.View;

import app.content.ContentLesson;
import app.ui.groups.ContentAdapter;

/**
 * Hands a tap on a lesson row to the adapter's listener, if it has one.
 */
public final class LessonClickListener implements View.OnClickListener {
    public final ContentAdapter adapter;
    public final ContentLesson lesson;
    public final int position;

    public LessonClickListener(ContentAdapter adapter, ContentLesson lesson, int position) {
        this.adapter = adapter;
        this.lesson = lesson;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ItemClickCallback callback = (ItemClickCallback) adapter.listener;
        if (callback != null) {
            callback.onItemClick(lesson, position);
        }
    }
}
