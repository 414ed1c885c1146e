package app.ui.groups;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of a group card, filled in by GroupAdapter; recyclerView is the lesson list.
 */
public final class GroupCardBinding {
    public TextView title;
    public CardView card;
    public ImageView expandIcon;
    public ImageView icon;
    public ImageView proBadge;
    public RecyclerView recyclerView;
    public LinearLayout header;

    public GroupCardBinding(int viewType) {
    }
}
