package paging;

import a6.d0_2;

import com.torvalix.data.model.credits.Cast;

import java.util.List;

import lz.b_2;
import lz.d_2;
import lz.z_2;

import org.jetbrains.annotations.NotNull;

/**
 * Forwards the cast list to callback only when response.a.q holds.
 */
public final class CastResponseCallback implements d_2<Cast> {

    public final d0_2 callback;

    public CastResponseCallback(final d0_2 callback) {
        this.callback = callback;
    }

    @Override
    public final void b(@NotNull final b_2<Cast> call, @NotNull final z_2<Cast> response) {
        if (response.a.q) {
            List<Cast> subList = response.b.getCastList();
            callback.a(subList);
        }
    }

    /**
     * Failures are dropped, so callback then receives nothing at all.
     */
    @Override
    public final void a(@NotNull b_2<Cast> call, @NotNull Throwable t) {

    }
}
