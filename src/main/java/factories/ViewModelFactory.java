/*
 * Returns a new LoaderViewModel for every request, cast to the requested class. A request for a
 * class that LoaderViewModel does not extend fails the cast with a ClassCastException.
 */
package factories;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.loader.LoaderViewModel;

/**
 * Makes the view models of the loader managers.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final int kind;

    public ViewModelFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        return modelClass.cast(new LoaderViewModel());
    }
}
