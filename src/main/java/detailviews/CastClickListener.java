/*
 * Opens the cast details screen for a tapped row unless the adapter marked that row as blocked
 * during binding.
 */
package detailviews;

import android.content.Intent;
import android.view.View;

import com.torvalix.data.model.credits.Cast;
import com.torvalix.ui.casts.CastDetailsActivity;

public final class CastClickListener implements View.OnClickListener
{
    public final CastAdapter.CastViewHolder castViewHolder;
    public final boolean blked;
    public final Cast cast;

    public CastClickListener(final CastAdapter.CastViewHolder castViewHolder, final boolean blked, final Cast cast)
    {
        this.castViewHolder = castViewHolder;
        this.blked = blked;
        this.cast = cast;
    }

    @Override
    public final void onClick(final View view)
    {
        final CastAdapter.CastViewHolder castViewHolder = this.castViewHolder;
        // When blked is true the click is consumed with no action.
        if (!blked)
        {
            final Intent intent = new Intent(castViewHolder.adapter.context, CastDetailsActivity.class);
            // Passes the whole Cast object as the "cast" extra for the details screen to read.
            intent.putExtra("cast", this.cast);
            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK; setFlags replaces any flags already set
            // on the intent.
            intent.setFlags(268435456);
            castViewHolder.adapter.context.startActivity(intent);
        }
    }
}
