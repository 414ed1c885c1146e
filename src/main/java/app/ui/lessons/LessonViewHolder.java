package app.ui.lessons;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import p.e_2;

/**
 * Holds a lesson row binding.
 */
public final class LessonViewHolder extends ViewHolder {
    public final e_2 binding;

    public LessonViewHolder(e_2 binding) {
        super((CardView) binding.n);
        this.binding = binding;
    }
}
