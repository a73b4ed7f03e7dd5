/*
 * Reacts to a genre picked in a spinner. It reveals the results area, writes the genre id into the
 * view model's title LiveData, and builds a paged result stream from that title. The stream is
 * observed under the view lifecycle by MultiObserver type 0, which either fills the list or shows
 * a no-results message naming the genre.
 */
package app.streaming.ui;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.r1_2;

import app.paging2.StreamingGenresPagedListFactory;

import com.torvalix.data.model.genres.Genre;
import com.torvalix.ui.viewmodels.StreamingGenresViewModel;

public final class GenreSelectionListener implements AdapterView.OnItemSelectedListener {
    public final AppConfig fragment;

    /**
     * Holds the current result stream so that its observers can be detached before the next
     * selection replaces it.
     */
    private LiveData genreResults;

    public GenreSelectionListener(AppConfig appConfig) {
        this.fragment = appConfig;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int i2, long j2) {
        fragment.binding.genreHint.setVisibility(View.GONE);
        fragment.binding.resultsLayout.setVisibility(View.VISIBLE);
        Genre genre = (Genre) parent.getItemAtPosition(i2);
        final int genreId = genre.getId();
        final String genreName = genre.getName();
        fragment.binding.selectedGenre.setText(genreName);
        // The id is stored as text, e.g. 28 becomes "28".
        fragment.viewModel.title.setValue(String.valueOf(genreId));
        StreamingGenresViewModel streamingGenresViewModel = fragment.viewModel;
        if (genreResults != null) {
            // Without this, streams for earlier genres would keep submitting lists into the same
            // shared adapter.
            genreResults.removeObservers(fragment.getViewLifecycleOwner());
        }
        genreResults = r1_2.a(streamingGenresViewModel.title, new StreamingGenresPagedListFactory(streamingGenresViewModel));
        genreResults.observe(fragment.getViewLifecycleOwner(), new app.streaming.ui.MultiObserver(0, this, genreName));
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {}
}
