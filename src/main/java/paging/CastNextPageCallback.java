package paging;

import a6.b0_2;
import a6.c0_2;
import a6.r_2;

import com.torvalix.data.model.credits.Cast;

import java.util.List;

import lz.b_2;
import lz.d_2;
import lz.z_2;

import org.jetbrains.annotations.NotNull;

/**
 * Pairs the cast list with a key computed from params.a; failures are dropped.
 */
public final class CastNextPageCallback implements d_2<Cast> {

    public final c0_2 callback;
    public final b0_2.d_2 params;

    public CastNextPageCallback(final b0_2.d_2 params, final c0_2 callback) {
        this.callback = callback;
        this.params = params;
    }

    @Override
    public final void b(@NotNull b_2<Cast> call, @NotNull z_2<Cast> response) {
        if (response.a.q) {
            List<Cast> subList = response.b.getCastList();
            // The key is derived from params.a and 1 on every success, even when the returned list
            // is empty.
            Integer key = r_2.c((Integer) params.a, 1);
            callback.a(key, subList);
        }
    }

    @Override
    public final void a(@NotNull b_2<Cast> call, @NotNull Throwable t) {

    }
}
