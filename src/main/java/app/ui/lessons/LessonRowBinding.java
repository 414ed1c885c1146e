/*
 * Holds the views of a lesson row: the card, arrow, badge, title and header layout.
 * LessonViewHolder uses the card as its item view.
 */
package app.ui.lessons;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * Views of a lesson row.
 */
public final class LessonRowBinding {
    public final CardView card;
    public final ImageView arrow;
    public final ImageView badge;
    public final TextView title;
    public final RelativeLayout header;

    public LessonRowBinding(CardView card, ImageView arrow, ImageView badge, TextView title, RelativeLayout header, int viewType) {
        this.card = card;
        this.arrow = arrow;
        this.badge = badge;
        this.title = title;
        this.header = header;
    }
}
