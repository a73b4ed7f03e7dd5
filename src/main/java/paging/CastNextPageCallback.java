package paging;

import androidx.paging.PageKeyedDataSource;
import a6.r_2;

import com.torvalix.data.model.credits.Cast;

import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.jetbrains.annotations.NotNull;

/**
 * Pairs the cast list with a key computed from params.key; a failure answers an empty page.
 */
public final class CastNextPageCallback implements Callback<Cast> {

    public final PageKeyedDataSource.LoadCallback callback;
    public final PageKeyedDataSource.LoadParams params;

    public CastNextPageCallback(final PageKeyedDataSource.LoadParams params, final PageKeyedDataSource.LoadCallback callback) {
        this.callback = callback;
        this.params = params;
    }

    @Override
    public final void onResponse(@NotNull Call<Cast> call, @NotNull Response<Cast> response) {
        if (response.isSuccessful()) {
            List<Cast> subList = response.body().getCastList();
            // The key is derived from params.key and 1 on every success, even when the returned list
            // is empty.
            Integer key = r_2.c((Integer) params.key, 1);
            callback.onResult(subList, key);
        } else {
            callback.onResult(Collections.emptyList(), null);
        }
    }

    @Override
    public final void onFailure(@NotNull Call<Cast> call, @NotNull Throwable t) {
        callback.onResult(Collections.emptyList(), null);
    }
}
