package app.ui.callbacks2;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.torvalix.data.model.genres.GenresByID;

import app.browse.NetworkListAdapter;
import app.browse.NetworksFragment;

/**
 * An app observer group kept with the one kind the tree builds: 5, the networks page
 * (NetworksFragment), which shows the loaded networks in its grid; a tap on one goes through the
 * page's selection handler.
 */
public final class LiveDataObserver implements Observer<Object> {
    public final Object target;
    public final int kind;

    public LiveDataObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        NetworksFragment fragment = (NetworksFragment) target;
        NetworkListAdapter adapter = fragment.adapter;
        adapter.networks = ((GenresByID) value).getNetworks();
        adapter.activity = fragment.requireActivity();
        adapter.selectionHandler = fragment.networks;
        adapter.viewModel = fragment.loader;
        adapter.notifyDataSetChanged();
        fragment.binding.recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
        fragment.binding.recyclerView.setAdapter(adapter);
    }
}
