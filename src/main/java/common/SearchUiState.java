package common;

import androidx.databinding.ObservableBoolean;

/**
 * The search screen's bound state: whether there is a search history to show. The screen sets it
 * from the history it loads; the search layout's binding shows the history list while it holds.
 */
public final class SearchUiState {
    public final ObservableBoolean historyVisible = new ObservableBoolean(false);
}
