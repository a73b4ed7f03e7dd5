package app.cast.queue;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import cast.CastManager;

/**
 * The cast queue list of QueueListViewActivity: the items of the app's queue view (CastManager)
 * in order. A tapped row reaches this fragment through the adapter's eventListener, and
 * DialogClickListener2 plays, jumps to or removes items on the receiver.
 */
public class QueueListViewFragment extends Fragment {
    public CastManager queueProvider;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        queueProvider = CastManager.getInstance(requireContext());
        QueueListAdapter adapter = new QueueListAdapter(queueProvider);
        adapter.eventListener = new QueueItemListener(this);
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        return list;
    }
}
