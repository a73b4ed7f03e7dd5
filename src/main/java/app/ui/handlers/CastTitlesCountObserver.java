package app.ui.handlers;

import androidx.lifecycle.Observer;

import com.torvalix.ui.casts.CastDetailsActivity;

import responses.MediaResponse;

/**
 * An app observer group. Kind 3 takes the titles of the cast member
 * that CastDetailsActivity shows and writes how many there are, in parentheses, beside the list.
 */
public final class CastTitlesCountObserver implements Observer<Object> {
    public final Object target;
    public final int kind;

    public CastTitlesCountObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        CastDetailsActivity activity = (CastDetailsActivity) target;
        MediaResponse response = (MediaResponse) value;
        activity.binding.textCount.setText("(" + response.getItems().size() + ")");
    }
}
