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
 * Pairs the returned cast list with a key derived from params.key; a failure answers an empty page.
 */
public final class CastPrevPageCallback implements Callback<Cast> {
    public final PageKeyedDataSource.LoadParams params;
    public final PageKeyedDataSource.LoadCallback callback;

    public CastPrevPageCallback(final PageKeyedDataSource.LoadParams params, final PageKeyedDataSource.LoadCallback callback) {
        this.params = params;
        this.callback = callback;
    }

    @Override
    public final void onResponse(@NotNull Call<Cast> call, @NotNull Response<Cast> response) {
        if (response.isSuccessful()) {
            // Page 1 or lower has nothing before it, so the key is null; a null params.key throws on
            // unboxing.
            Integer key = ((Integer) params.key) > 1 ? com.bytedance.sdk.component.utils.z_2.d((Integer) params.key, 1) : null;
            List<Cast> data = response.body().getCastList();
            callback.onResult(data, key);
        } else {
            callback.onResult(Collections.emptyList(), null);
        }
    }

    @Override
    public final void onFailure(@NotNull Call<Cast> call, @NotNull Throwable throwable) {
        callback.onResult(Collections.emptyList(), null);
    }
}
