package detailviews;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.torvalix.R;
import com.torvalix.data.model.credits.Cast;

import java.util.List;

import databinding.ListItemCastBinding;
import settings.AppSettings;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Shows the cast list and loads each profile image according to the configured cast provider.
 */
public final class CastAdapter extends RecyclerView.Adapter
{
    /**
     * Kept by reference, not copied; changes to the list show only after setCasts or another
     * notify call.
     */
    public List<Cast> casts;
    public final AppSettings host;
    public final Context context;

    public final class CastViewHolder extends RecyclerView.ViewHolder
{
    public final ListItemCastBinding binding;
    /** The adapter that created this holder */
    public final CastAdapter adapter;

    public CastViewHolder(@NonNull final ListItemCastBinding binding)
    {
        super(binding.getRoot());
        this.binding = binding;
        // Each holder keeps its creating adapter so listeners can reach its context and settings.
        this.adapter = CastAdapter.this;
    }
}

    public CastAdapter(final AppSettings host, final Context context)
    {
        super();
        this.host = host;
        this.context = context;
    }

    public final void setCasts(final List<Cast> casts)
    {
        this.casts = casts;
        // Every row is rebound, because no per-item change information is available.
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount()
    {
        final List<Cast> casts = this.casts;
        // Before setCasts is first called, the list is null and the adapter shows no rows.
        if (casts != null)
        {
            return casts.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, final int position)
    {
        final CastViewHolder holder = (CastViewHolder)viewHolder;
        final CastAdapter castAdapter = holder.adapter;
        final Cast cast = castAdapter.casts.get(position);
        final AppSettings host = castAdapter.host;
        // Profile paths from a non-IMDB provider are full URLs; otherwise the image base URL is prepended
        final String iUrl = host.getSettings().getCastProvider() != null && !host.getSettings().getCastProvider().equals("IMDB") ? cast.getProfilePath() : host.getSettings().getImageBaseUrl() + cast.getProfilePath();
        // Uses the same provider test as the image URL, so a row gets a prefixed URL exactly when
        // it stays clickable; a null provider counts as IMDB.
        final boolean blked = host.getSettings().getCastProvider() != null && !host.getSettings().getCastProvider().equals("IMDB");
        Glide.with(castAdapter.context).load(iUrl).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.binding.castImage);
        // A new listener is made on every bind so a recycled holder opens the cast it shows now,
        // not the one it showed earlier.
        final CastClickListener listener = new CastClickListener(holder, blked, cast);
        holder.binding.castLayout.setOnClickListener(listener);
        final String name = cast.getName();
        holder.binding.nameText.setText(name);
        holder.binding.roleText.setText(cast.getRole());
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup viewGroup, final int viewType)
    {
        return new CastAdapter.CastViewHolder((ListItemCastBinding)androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.list_item_cast, viewGroup, false, null));
    }
}
