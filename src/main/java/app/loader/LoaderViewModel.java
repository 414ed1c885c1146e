package app.loader;

import factories.ViewModelFactory;

import androidx.lifecycle.ViewModel;

import com.google.android.gms.internal.ads.Zo;

import collection.SparseMap;

/**
 * Holds the loaders keyed by int; LoaderManagerImpl obtains it through ViewModelProvider using
 * FACTORY.
 */
public final class LoaderViewModel extends ViewModel {
    public static final ViewModelFactory FACTORY = new ViewModelFactory(2);
    public final SparseMap loaders = new SparseMap();

    @Override
    public final void onCleared() {
        SparseMap map = this.loaders;
        int count = map.size;
        if (count > 0) {
            Zo.q(map.values[0]);
            throw null;
        }
        Object[] values = map.values;
        for (int index = 0; index < count; index++) {
            values[index] = null;
        }
        map.size = 0;
    }
}
