package views;

import android.view.View;

/**
 * Views of the quiz layout, filled in by StudyFragment.
 */
public final class StudyBinding {
    public View root;
    public View headerLayout;
    public View button;
    public View container;
    public View nextButton;
    public View recyclerView;
    public View titleView;

    public StudyBinding(int viewType) {
    }
}
