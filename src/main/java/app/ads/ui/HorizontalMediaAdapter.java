package app.ads.ui;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torvalix.R;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.streaming.StreamingetailsActivity;

import java.util.Collections;
import java.util.List;

import app.common.PlaybackLauncher;
import app.episodes.StreamItem;
import app.player.listeners.SwitchClickListener;
import app.ui.callbacks.ActionClickListener2;
import app.ui.callbacks.MediaOptionsClickListener;
import comments.Comment;

/**
 * One horizontal row of titles on the home screen. Each row's adapter is handed its list in the
 * field named after the row; a tap opens the details screen for the title's type through the
 * click listeners that take this adapter, a long press shows the title's name. The videos row
 * holds links instead, which a tap plays in the built-in player.
 */
public class HorizontalMediaAdapter extends RecyclerView.Adapter<HorizontalMediaAdapter.ItemViewHolder> {
    /** Kind of the listeners' branch that opens a title from this adapter. */
    static final int OPEN_KIND = 3;

    public Context context;
    public List<Media> all;
    public List<Media> anime;
    public List<Comment> comments;
    public List<Media> pinned;
    public List<Media> popular;
    public List<Media> popularSeries;
    public List<Media> recents;
    public List<Media> recommended;
    public List<Media> streaming;
    public List<Media> thisWeek;
    public List<Media> trending;
    /** The videos row: playable links rather than titles, each opened in the built-in player. */
    public List<StreamItem> videos;

    /** The titles of this row: the one list it has been handed. */
    List<Media> items() {
        for (List<Media> list : new List[]{all, anime, pinned, popular, popularSeries, recents, recommended,
                streaming, thisWeek, trending}) {
            if (list != null) {
                return list;
            }
        }
        return Collections.emptyList();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_media_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        if (videos != null) {
            StreamItem video = videos.get(position);
            String name = video.getStreamTitle() != null ? video.getStreamTitle() : video.getName();
            holder.title.setText(name);
            holder.poster.setImageResource(R.drawable.placehoder_episodes);
            holder.itemView.setOnClickListener(view -> PlaybackLauncher.play(context, name, video.getLink(), null));
            return;
        }
        Media media = items().get(position);
        holder.title.setText(media.getTitle() != null ? media.getTitle() : media.getName());
        Glide.with(holder.poster.getContext()).load(media.getPosterPath()).into(holder.poster);
        holder.itemView.setOnClickListener(openerFor(media));
        holder.itemView.setOnLongClickListener(new MediaNameToastListener(this, media));
    }

    /** The click that opens the title's details screen, by its type. */
    View.OnClickListener openerFor(Media media) {
        String type = media.getType();
        if ("anime".equals(type)) {
            return new ActionClickListener2(this, media, OPEN_KIND);
        } else if ("serie".equals(type)) {
            return new MediaOptionsClickListener(this, media, OPEN_KIND);
        } else if ("streaming".equals(type)) {
            return view -> context.startActivity(new Intent(context, StreamingetailsActivity.class).putExtra("movie", media));
        }
        return new SwitchClickListener(2, this, media);
    }

    @Override
    public int getItemCount() {
        return videos != null ? videos.size() : items().size();
    }

    /** A title's poster and name. */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        final ImageView poster;
        final TextView title;

        ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            poster = itemView.findViewById(R.id.item_poster);
            title = itemView.findViewById(R.id.item_title);
        }
    }
}
