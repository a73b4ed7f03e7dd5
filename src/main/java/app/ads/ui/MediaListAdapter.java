package app.ads.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.torvalix.R;

import com.torvalix.data.local.entity.Media;

import java.util.Collections;
import java.util.List;

import app.browser.ClickAction;
import app.common.StateViewModel;
import settings.AppSettings;

/**
 * The row of one language's titles on the home screen, built per language the feed names. A tap
 * opens the title's details screen through {@link ClickAction}, which reads the row's holder.
 */
public final class MediaListAdapter extends HorizontalMediaAdapter {
    public final StateViewModel viewModel;
    public final AppSettings settings;
    public FragmentActivity activity;
    public List<Media> items;

    public MediaListAdapter(StateViewModel viewModel, AppSettings settings) {
        this.viewModel = viewModel;
        this.settings = settings;
    }

    @Override
    List<Media> items() {
        return items != null ? items : Collections.emptyList();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new MediaViewHolder(this, LayoutInflater.from(context).inflate(R.layout.item_media_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        Media media = items().get(position);
        holder.itemView.setOnClickListener(new ClickAction(holder, media.getType(), media, 2));
    }

    /** A title of the row, with the row it belongs to. */
    public static final class MediaViewHolder extends ItemViewHolder {
        public final MediaListAdapter adapter;

        MediaViewHolder(MediaListAdapter adapter, @NonNull View itemView) {
            super(itemView);
            this.adapter = adapter;
        }
    }
}
