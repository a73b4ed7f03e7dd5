/*
 * Handles the response to the first cast page request and reports it to the paging library's
 * initial-load callback.
 */
package paging;

import androidx.paging.PageKeyedDataSource;

import com.torvalix.data.model.credits.Cast;

import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.jetbrains.annotations.NotNull;

/**
 * Forwards the cast list to callback only when response.isSuccessful() holds.
 */
public final class CastResponseCallback implements Callback<Cast> {

    public final PageKeyedDataSource.LoadInitialCallback callback;

    public CastResponseCallback(final PageKeyedDataSource.LoadInitialCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResponse(@NotNull final Call<Cast> call, @NotNull final Response<Cast> response) {
        if (response.isSuccessful()) {
            List<Cast> subList = response.body().getCastList();
            // A null previous key means nothing loads before page 1, and next key 2 makes the
            // first loadAfter fetch page 2. A null body on a successful status would throw here.
            callback.onResult(subList, null, 2);
        } else {
            // Null for both keys ends paging in both directions, so an error status leaves the
            // list empty.
            callback.onResult(Collections.emptyList(), null, null);
        }
    }

    /**
     * A failure hands callback an empty list with no next key.
     */
    @Override
    public final void onFailure(@NotNull Call<Cast> call, @NotNull Throwable t) {
        callback.onResult(Collections.emptyList(), null, null);
    }
}
