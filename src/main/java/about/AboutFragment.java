/*
 * Shows the app list in a vertical RecyclerView built in code, with no inflated layout. The rows
 * come from AppItem.all() through a ContentAdapter whose listener is a ProAppsListener that wraps
 * this fragment.
 */
package about;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.apps.AppItem;
import app.ui.groups.ContentAdapter;
import app.ui.pro.ProAppsListener;

/**
 * Lists the full version and the other apps, each with a link to its store page.
 */
public final class AboutFragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The list itself is the fragment's view, so the inflater and container are not needed.
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        ContentAdapter adapter = new ContentAdapter(AppItem.all(), requireContext(), 2);
        adapter.listener = new ProAppsListener(this);
        list.setAdapter(adapter);
        return list;
    }
}
