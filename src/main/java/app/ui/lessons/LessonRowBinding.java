package app.ui.lessons;

import android.view.View;

/**
 * Views of a lesson row.
 */
public final class LessonRowBinding {
    public final View card;
    public final View arrow;
    public final View badge;
    public final View title;
    public final View header;

    public LessonRowBinding(View card, View arrow, View badge, View title, View header, int viewType) {
        this.card = card;
        this.arrow = arrow;
        this.badge = badge;
        this.title = title;
        this.header = header;
    }
}
