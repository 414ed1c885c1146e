package animation;

import androidx.recyclerview.widget.DefaultItemAnimator;

/**
 * Item animator of the option lists: changed rows are redrawn in place, without a cross-fade.
 */
public final class ItemAnimatorCompat extends DefaultItemAnimator {
    public ItemAnimatorCompat() {
        setSupportsChangeAnimations(false);
    }
}
