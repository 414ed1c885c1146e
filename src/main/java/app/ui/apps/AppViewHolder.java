/*
 * Wraps an AppRowBinding and uses its root frame as the item view that RecyclerView recycles.
 */
package app.ui.apps;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * Holds an app row binding.
 */
public final class AppViewHolder extends ViewHolder {
    public final AppRowBinding binding;

    public AppViewHolder(AppRowBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
