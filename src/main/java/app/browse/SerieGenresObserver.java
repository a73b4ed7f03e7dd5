package app.browse;

import android.view.View;
import androidx.lifecycle.Observer;

import com.torvalix.data.model.genres.GenresByID;

/**
 * An app observer group, kept with the one kind the tree builds:
 * 2, the genres of GenresFragment2. A non-empty list hides the empty view and fills the genre spinner, whose
 * picks SerieGenreSelectListener pages; an empty one shows the empty view.
 */
public final class SerieGenresObserver implements Observer<Object> {
    public final Object target;
    public final int kind;

    public SerieGenresObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        GenresByID genres = (GenresByID) value;
        GenresFragment2 fragment = (GenresFragment2) target;
        if (!genres.getGenres().isEmpty()) {
            fragment.binding.emptyView.setVisibility(View.GONE);
            fragment.binding.genreSpinner.setItem(genres.getGenres());
            fragment.binding.genreSpinner.setOnItemSelectedListener(new SerieGenreSelectListener(fragment));
            return;
        }
        fragment.binding.emptyView.setVisibility(View.VISIBLE);
    }
}
