package app.ui.lessons;

import app.content.ContentLesson;

/**
 * Receives the taps on lesson rows.
 */
public interface ItemClickCallback {
    void onItemClick(ContentLesson lesson, int position);
}
