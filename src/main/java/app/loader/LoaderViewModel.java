/*
 * ViewModel holding the int-keyed loader table that LoaderManagerImpl reads; it is created through
 * FACTORY and emptied when its store is cleared.
 */
package app.loader;

import factories.ViewModelFactory;

import androidx.lifecycle.ViewModel;

import com.google.android.gms.internal.ads.Zo;

import androidx.collection.SparseArrayCompat;

public final class LoaderViewModel extends ViewModel {
    public static final ViewModelFactory FACTORY = new ViewModelFactory(2);
    public final SparseArrayCompat loaders = new SparseArrayCompat();

    @Override
    public final void onCleared() {
        // The framework calls this once, when the owning store is cleared, so it is the last point
        // at which the loaders can be handled.
        SparseArrayCompat loaders = this.loaders;
        int count = loaders.size();
        if (count > 0) {
            Zo.q(loaders.valueAt(0));
            throw null;
        }
        loaders.clear();
    }
}
