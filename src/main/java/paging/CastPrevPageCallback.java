package paging;

import a6.b0_2;
import a6.c0_2;

import com.torvalix.data.model.credits.Cast;

import java.util.List;

import lz.b_2;
import lz.d_2;
import lz.z_2;

import org.jetbrains.annotations.NotNull;

/**
 * Pairs the returned cast list with a key derived from params.a; failures are dropped.
 */
public final class CastPrevPageCallback implements d_2<Cast> {
    public final b0_2.d_2 params;
    public final c0_2 callback;

    public CastPrevPageCallback(final b0_2.d_2 params, final c0_2 callback) {
        this.params = params;
        this.callback = callback;
    }

    @Override
    public final void b(@NotNull b_2<Cast> call, @NotNull z_2<Cast> response) {
        if (response.a.q) {
            // Page 1 or lower has nothing before it, so the key is null; a null params.a throws on
            // unboxing.
            Integer key = ((Integer) params.a) > 1 ? com.bytedance.sdk.component.utils.z_2.d((Integer) params.a, 1) : null;
            List<Cast> data = response.b.getCastList();
            callback.a(key, data);
        }
    }

    @Override
    public final void a(@NotNull b_2<Cast> call, @NotNull Throwable throwable) {
    }
}
