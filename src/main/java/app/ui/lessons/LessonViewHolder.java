package app.ui.lessons;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * Holds a lesson row binding.
 */
public final class LessonViewHolder extends ViewHolder {
    public final LessonRowBinding binding;

    public LessonViewHolder(LessonRowBinding binding) {
        super((CardView) binding.card);
        this.binding = binding;
    }
}
