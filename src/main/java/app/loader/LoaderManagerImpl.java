/*
 * Loader manager tied to a lifecycle owner. Its int-keyed loader table lives in a LoaderViewModel
 * taken from the given ViewModelStore, so the table outlives this object for as long as the store
 * keeps it. dump and hasRunningLoaders read that table, while toString reads only the owner.
 */
package app.loader;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.google.android.gms.internal.ads.Zo;

import java.io.PrintWriter;

import manager.BaseLoaderManager;

import androidx.collection.SparseArrayCompat;

public final class LoaderManagerImpl extends BaseLoaderManager {
    public final LifecycleOwner lifecycleOwner;
    public final LoaderViewModel viewModel;

    public LoaderManagerImpl(LifecycleOwner owner, ViewModelStore store) {
        this.lifecycleOwner = owner;
        // ViewModelProvider returns the instance already held in the store when there is one and
        // uses FACTORY only to create the first.
        this.viewModel = new ViewModelProvider(store, LoaderViewModel.FACTORY).get(LoaderViewModel.class);
    }

    public final void dump(String prefix, PrintWriter printWriter) {
        SparseArrayCompat loaders = this.viewModel.loaders;
        // Nothing at all is printed while the table is empty.
        if (loaders.size() > 0) {
            printWriter.print(prefix);
            printWriter.println("Loaders:");
            if (loaders.size() > 0) {
                Zo.q(loaders.valueAt(0));
                printWriter.print(prefix);
                printWriter.print("  #");
                // Each entry is printed by its int key, indented two spaces under the header line.
                printWriter.print(loaders.keyAt(0));
                printWriter.print(": ");
                throw null;
            }
        }
    }

    public final void hasRunningLoaders() {
        SparseArrayCompat loaders = this.viewModel.loaders;
        int count = loaders.size();
        if (count > 0) {
            Zo.q(loaders.valueAt(0));
            throw null;
        }
    }

    @Override
    public final String toString() {
        String ownerHash;
        StringBuilder sb = new StringBuilder(128);
        sb.append("LoaderManager{");
        // Identity hashes keep the output independent of any equals or hashCode overrides in this
        // class or the owner.
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" in ");
        LifecycleOwner owner = this.lifecycleOwner;
        if (owner == null) {
            ownerHash = "null";
        } else {
            String ownerName = owner.getClass().getSimpleName();
            // Anonymous classes have an empty simple name, so the full name is cut after its last
            // '.' (char code 46); for a.b.Main$1 this gives Main$1, and a name with no dot past
            // index 0 is kept whole.
            if (ownerName.length() <= 0) {
                String name = owner.getClass().getName();
                int lastDot = name.lastIndexOf(46);
                ownerName = lastDot > 0 ? name.substring(lastDot + 1) : name;
            }
            sb.append(ownerName);
            sb.append('{');
            ownerHash = Integer.toHexString(System.identityHashCode(owner));
        }
        sb.append(ownerHash);
        // Sample results are LoaderManager{1b6d3586 in MainActivity{4554617c}} and, with no owner,
        // LoaderManager{1b6d3586 in null}}.
        sb.append("}}");
        return sb.toString();
    }
}
