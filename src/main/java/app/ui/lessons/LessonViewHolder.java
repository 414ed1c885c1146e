/*
 * Wraps a LessonRowBinding and uses its card as the item view that RecyclerView recycles.
 */
package app.ui.lessons;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * Holds a lesson row binding.
 */
public final class LessonViewHolder extends ViewHolder {
    public final LessonRowBinding binding;

    public LessonViewHolder(LessonRowBinding binding) {
        super(binding.card);
        this.binding = binding;
    }
}
