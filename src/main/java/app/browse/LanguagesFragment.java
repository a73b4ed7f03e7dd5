/*
 * Shows languages in a four-column grid. It inflates the layout, wires the RecyclerView to an
 * adapter assigned from outside, and starts a language fetch whose result GenreListObserver puts
 * into that adapter. Both adapter and viewModel are read in onCreateView without null checks, so
 * they must be assigned before the view is created.
 */
package app.browse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.torvalix.R;

import languages.LanguagesAdapter;
import app.ui.binding.LayoutLanguagesBinding;

import app.common.PlaybackLauncher;
import app.common.GridSpacingDecoration;

import app.media.manager.MediaManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import androidx.databinding.DataBindingUtil;

public class LanguagesFragment extends androidx.fragment.app.Fragment implements com.torvalix.di.Injectable {
    
    public LayoutLanguagesBinding binding;
    
    public androidx.lifecycle.ViewModelProvider.Factory viewModelFactory;
    
    public LanguagesAdapter adapter;
    
    public MediaManager viewModel;
    
    public LanguagesFragment() {
        super();
    }
    
    @Nullable
    @java.lang.Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        (binding = (LayoutLanguagesBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.layout_languages, container, false, null)).recyclerView
                .setHasFixedSize(true);
        // Four columns per row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        binding.recyclerView.addItemDecoration(new GridSpacingDecoration(1, PlaybackLauncher.dpToPx(requireActivity(), 0)));
        binding.recyclerView.setAdapter(adapter);
        MediaManager manager = viewModel;
        // The settings token is sent as the key for the language request.
        String apiKey = manager.getSettingsManager().getSettings().token;
        // The request runs on the io scheduler and its result is delivered on the main thread,
        // where GenreListObserver touches the adapter.
        manager.apiService.fetchLanguages(apiKey).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new GenreListObserver(this));
        return binding.getRoot();
    }
}
