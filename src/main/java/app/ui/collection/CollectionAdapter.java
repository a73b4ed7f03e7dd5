/*
 * Shows media collections as rows with a poster image and a name stacked one word per line, and
 * gives each row a CollectionClickListener of kind 0. It holds one paging configuration and one
 * MediaManager, each under two field names. It also holds titleLiveData, which the click listener
 * sets to the tapped collection id so that the dialog's paged movie list loads for it. The
 * activity and collections fields are read when binding and clicking, so both must be set before
 * rows are bound or tapped.
 */
package app.ui.collection;

import androidx.paging.PagedList;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torvalix.R;
import com.torvalix.data.model.collections.MediaCollection;

import app.media.manager.MediaManager;

import java.util.List;

import app.ui.binding.RowCollectionBinding;

import app.common.GlideRequests;
import app.common.GlideRequest;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.ads.ui.GenreListAdapter;

public final class CollectionAdapter extends RecyclerView.Adapter {

    /**
     * Null is allowed and counts as an empty list.
     */
    public List<MediaCollection> collections;
    public final GenreListAdapter navigator;
    public final MediaManager clickHandler;
    /**
     * Serves as the Glide context and the dialog owner, so it must be non-null before rows are
     * bound.
     */
    public FragmentActivity activity;
    /**
     * Holds the id of the collection last tapped; the dialog's switchMap reloads whenever it
     * changes.
     */
    public final MutableLiveData<String> titleLiveData = new MutableLiveData<>();

    public final PagedList.Config imageOptions;
    /** The paged-list function's names for clickHandler and imageOptions. */
    public final MediaManager repository;
    public final PagedList.Config config;

    public CollectionAdapter(MediaManager mediaManager, GenreListAdapter navigator) {
        // Pages of 12 items, prefetching 12 ahead, a first load of 12, and no placeholder entries
        // for rows not yet loaded.
        PagedList.Config.Builder builder = new PagedList.Config.Builder();
        builder.setEnablePlaceholders(false);
        builder.setPageSize(12);
        builder.setPrefetchDistance(12);
        builder.setInitialLoadSizeHint(12);
        this.imageOptions = builder.build();
        this.clickHandler = mediaManager;
        this.navigator = navigator;
        // Same object as clickHandler.
        this.repository = mediaManager;
        // Same Config object as imageOptions.
        this.config = imageOptions;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Inflates without attaching to the parent, because RecyclerView attaches rows itself.
        RowCollectionBinding rowCategoryPosterBinding = (RowCollectionBinding) androidx.databinding.DataBindingUtil.inflate(
                layoutInflater, R.layout.row_collection, parent, false, null);
        return new CollectionViewHolder(rowCategoryPosterBinding);
    }


    @Override
    public int getItemCount() {
        return collections != null ? collections.size() : 0;
    }

    public final class CollectionViewHolder extends RecyclerView.ViewHolder {

        // Adapter this holder belongs to; read by CollectionClickListener.
        public final CollectionAdapter owner = CollectionAdapter.this;

        public final RowCollectionBinding binding;


        public CollectionViewHolder(@NonNull RowCollectionBinding rowCategoryPosterBinding) {
            super(rowCategoryPosterBinding.getRoot());
            this.binding = rowCategoryPosterBinding;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CollectionViewHolder viewHolder = (CollectionViewHolder) holder;
        // getItemCount returns 0 for a null list, so this runs only once collections is set.
        MediaCollection mediaCollection = collections.get(position);

        GlideRequests glideRequest = (GlideRequests) Glide.with(this.activity);
        ((GlideRequest) glideRequest.asBitmap().load(mediaCollection.getImageUrl())).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.binding.image);

        // Put each word of the name on its own line
        StringBuilder stringBuilder = new StringBuilder();
        if (mediaCollection.getName() != null && !mediaCollection.getName().isEmpty()) {
            // Splits on runs of whitespace, so "Star  Wars" becomes "Star\nWars\n" and the trim
            // below drops the trailing newline. A leading space gives an empty first word, and
            // trim removes its extra newline too.
            for (String word : mediaCollection.getName().split("\\s+")) {
                stringBuilder.append(word).append("\n");
            }
            viewHolder.binding.title.setText(stringBuilder.toString().trim());
        } else {
            viewHolder.binding.title.setText("");
        }

        // Kind 0 makes the listener open the collection dialog; the name and collection go in as
        // data and extra.
        CollectionClickListener listener = new CollectionClickListener(viewHolder, mediaCollection.getName(), mediaCollection, 0);

        viewHolder.binding.itemLayout.setOnClickListener(listener);
    }

}
