package app.loader;

import factories.ViewModelFactory;

import androidx.lifecycle.ViewModel;

import com.google.android.gms.internal.ads.Zo;

import androidx.collection.SparseArrayCompat;

/**
 * Holds the loaders keyed by int; LoaderManagerImpl obtains it through ViewModelProvider using
 * FACTORY.
 */
public final class LoaderViewModel extends ViewModel {
    public static final ViewModelFactory FACTORY = new ViewModelFactory(2);
    public final SparseArrayCompat loaders = new SparseArrayCompat();

    @Override
    public final void onCleared() {
        SparseArrayCompat map = this.loaders;
        int count = map.size();
        if (count > 0) {
            Zo.q(map.valueAt(0));
            throw null;
        }
        map.clear();
    }
}
