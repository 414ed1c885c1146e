package app.ui.apps;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * Holds an app row binding.
 */
public final class AppViewHolder extends ViewHolder {
    public final AppRowBinding binding;

    public AppViewHolder(AppRowBinding binding) {
        super((FrameLayout) binding.root);
        this.binding = binding;
    }
}
