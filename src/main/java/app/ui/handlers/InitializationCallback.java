/*
 * Receives Appodeal's initialization-finished callback. For type 0 and for every other type, it
 * only reads a static field of the movie or series details activity and returns, and it ignores
 * the list passed in.
 */
package app.ui.handlers;

import com.appodeal.ads.initializing.ApdInitializationCallback;
import com.torvalix.ui.moviedetails.MovieDetailsActivity;
import com.torvalix.ui.seriedetails.SerieDetailsActivity;

import java.util.List;

public final class InitializationCallback implements ApdInitializationCallback {
    public final int type;

    public InitializationCallback(int type) {
        this.type = type;
    }

    @Override
    public final void onInitializationFinished(List list) {
        switch (this.type) {
            case 0: {
                int flags = MovieDetailsActivity.DEFAULT_FLAGS;
                return;
            }
            default: {
                int state = SerieDetailsActivity.initialState;
                return;
            }
        }
    }
}
