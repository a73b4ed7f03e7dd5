/*
 * Shows downloads in a ListAdapter that picks one of three row layouts from each item's status:
 * error rows, finished rows and queued rows. DiffUtil compares items with equals for identity and
 * equalsContent for changes. onBindViewHolder fills the shared name fields through bind, then
 * fills the type-specific views. It wires buttons to callbacks, cast to ItemActionListener for
 * queued rows, ItemMenuListener for finished rows and ItemOptionsListener for error rows, so
 * callbacks must implement whichever interfaces the shown rows need. Multi-selection uses the
 * items themselves as keys: DownloadItemKeyProvider maps keys and positions through getItemKey and
 * getItemPosition, and DownloadSelectionProvider finds the holder under a touch.
 */
package app.downloads.ui;

import app.ui.handlers.ActionClickListener2;

import android.content.Context;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.callbacks.MediaOptionsClickListener;
import app.ui.callbacks.OptionsClickListener;

import com.torvalix.R;
import com.torvalix.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.torvalix.ui.downloadmanager.core.model.data.entity.DownloadPiece;
import com.torvalix.ui.downloadmanager.ui.customview.EmptyRecyclerView;
import com.torvalix.ui.downloadmanager.ui.main.DownloadItem;

import app.streaming.ui.ActionClickListener;
import app.streaming.ui.ItemClickListener;
import app.device.TimeFormatter;
import app.media.manager.MediaManager;
import common.SelectableAdapter;
import app.common.PlaybackLauncher;
import wm.DownloadStatus;
import settings.AppSettings;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;
import androidx.recyclerview.selection.ItemDetailsLookup;
import androidx.recyclerview.selection.ItemKeyProvider;
import androidx.recyclerview.selection.SelectionTracker;

public final class DownloadListAdapter extends ListAdapter<DownloadItem, DownloadListAdapter.DownloadViewHolder> implements SelectableAdapter<DownloadItem> {
    /**
     * areItemsTheSame decides whether two entries are the same download, and areContentsTheSame
     * decides whether an existing row must be rebound.
     */
    public static final DiffUtil.ItemCallback<DownloadItem> diffCallback = new DiffUtil.ItemCallback<DownloadItem>() {
        @Override
        public final boolean areContentsTheSame(@NonNull DownloadItem downloadItem, @NonNull DownloadItem downloadItem2) {
            return downloadItem.equalsContent(downloadItem2);
        }

        @Override
        public final boolean areItemsTheSame(@NonNull DownloadItem downloadItem, @NonNull DownloadItem downloadItem2) {
            return downloadItem.equals(downloadItem2);
        }
    };
    /**
     * Cast to a different listener interface for each row type in onBindViewHolder; a missing
     * interface fails with ClassCastException when such a row is bound.
     */
    public final ItemCallbacks callbacks;
    /**
     * Read through FinishedViewHolder by ExternalPlayerClickListener for the User-Agent header; it
     * is the same object as settings.
     */
    public final AppSettings navigator;
    /** The settings under the name the downloads' player choice reads. */
    public final AppSettings settings;

    @Nullable
    public SelectionTracker<DownloadItem> selectionTracker;
    /**
     * Its repository is used by PlayButtonClickListener to look up a finished download's media by
     * id.
     */
    public final MediaManager viewModel;

    /**
     * Receives button events from queued rows, wired in onBindViewHolder through ItemClickListener
     * and ActionClickListener.
     */
    public interface ItemActionListener {
        void onCancel(@NonNull DownloadItem item);

        void onResume(@NonNull DownloadItem item);
    }

    /**
     * Receives the menu button of finished rows.
     */
    public interface ItemMenuListener {
        void onMenuAction(int actionId, @NonNull DownloadItem item);
    }

    /**
     * Receives the resume and menu buttons of error rows.
     */
    public interface ItemOptionsListener {
        void onItemLongPressed(@NonNull DownloadItem item);

        void onItemSelected(int actionId, @NonNull DownloadItem item);
    }

    public DownloadListAdapter(ItemCallbacks callbacks, MediaManager viewModel, AppSettings navigator) {
        super(diffCallback);
        this.callbacks = callbacks;
        this.navigator = navigator;
        this.settings = navigator;
        this.viewModel = viewModel;
    }

    @Override
    public final int getItemPosition(DownloadItem item) {
        // Uses a linear scan with equals, so the result is -1 when the item is not in the current
        // list.
        return getCurrentList().indexOf(item);
    }

    @Override
    public final Object getItemKey(int position) {
        // Out-of-range positions yield null, which DownloadItemKeyProvider passes on as a missing
        // key.
        if (position >= 0 && position < getCurrentList().size()) {
            return getItem(position);
        }
        return null;
    }

    @Override
    public final int getItemViewType(int position) {
        DownloadItem item = getItem(position);
        // Error is checked first, so a status that is both an error and completed gets type 2;
        // otherwise completed gives 1 and everything else 0.
        if (DownloadStatus.isStatusError(item.info.status)) {
            return 2;
        }
        return DownloadStatus.isStatusCompleted(item.info.status) ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(@NonNull DownloadViewHolder holder, int position) {
        DownloadItem item = getItem(position);
        SelectionTracker<DownloadItem> selectionState = this.selectionTracker;
        if (selectionState != null) {
            // Selected rows are marked activated, so the row's activated state follows the
            // selection.
            holder.itemView.setActivated(selectionState.isSelected(item));
        }
        if (holder instanceof QueueViewHolder) {
            final QueueViewHolder queueViewHolder = (QueueViewHolder) holder;
            ItemActionListener itemActionListener = (ItemActionListener) this.callbacks;
            queueViewHolder.bind(item);
            boolean paused = DownloadStatus.isStatusPaused(item.info.status);
            // Paused rows show the pause-to-play animation and other rows show play-to-pause. The
            // animation starts only when the icon actually changes, so rebinding with the same
            // status does not replay it.
            AnimatedVectorDrawableCompat prevIcon = queueViewHolder.currentIcon;
            AnimatedVectorDrawableCompat newIcon = paused ? queueViewHolder.pauseToPlayIcon : queueViewHolder.playToPauseIcon;
            queueViewHolder.currentIcon = newIcon;
            queueViewHolder.pauseButton.setImageDrawable(newIcon);
            AnimatedVectorDrawableCompat drawable = queueViewHolder.currentIcon;
            if (drawable != prevIcon) {
                drawable.start();
            }
            queueViewHolder.pauseButton.setOnClickListener(new ItemClickListener(itemActionListener, item, 1));
            queueViewHolder.cancelButton.setOnClickListener(new ActionClickListener(2, itemActionListener, item));
            Context context = queueViewHolder.itemView.getContext();
            long downloaded = 0;
            long downloadSpeed = 0;
            // For each piece, bytes done are its current byte counter minus its start position,
            // and the speeds are added up. For example, pieces starting at 0 and 500 with counters
            // 200 and 650 give 200 + 150 = 350 bytes.
            if (item.pieces.size() > 0) {
                for (DownloadPiece pieceInfo : item.pieces) {
                    DownloadInfo downloadInfo = item.info;
                    downloaded += pieceInfo.curBytes - downloadInfo.pieceStartPos(pieceInfo);
                    downloadSpeed += pieceInfo.speed;
                }
            }
            DownloadInfo downloadInfo2 = item.info;
            long totalSize = downloadInfo2.totalBytes;
            // Remaining time in seconds: 0 when done, -1 when the speed is unknown
            long remaining = totalSize - downloaded;
            long eta;
            if (remaining <= 0) {
                eta = 0;
            } else if (downloadSpeed <= 0) {
                eta = -1;
            } else {
                // Integer division truncates: 1000 remaining bytes at 300 bytes per second give 3
                // seconds.
                eta = remaining / downloadSpeed;
            }
            int status = downloadInfo2.status;
            TextView statusTextView = queueViewHolder.statusText;
            ProgressBar progressBar = queueViewHolder.progressBar;
            // For status 192 the bar is shown with a percentage when the total size is known, and
            // spins indeterminately otherwise.
            if (status == 192) {
                progressBar.setVisibility(0);
                if (item.info.totalBytes > 0) {
                    // Multiplying by 100 in long before dividing keeps small fractions from
                    // truncating to 0: 350 of 1000 bytes gives 35.
                    int progress = (int) (100 * downloaded / item.info.totalBytes);
                    progressBar.setIndeterminate(false);
                    progressBar.setProgress(progress);
                } else {
                    progressBar.setIndeterminate(true);
                }
                String downloadedText = Formatter.formatFileSize(context, downloaded);
                // A total of -1 is shown as the not-available string instead of a formatted size.
                String totalText = item.info.totalBytes == -1 ? context.getString(R.string.not_available) : Formatter.formatFileSize(context, item.info.totalBytes);
                // An unknown speed, signalled by eta -1, is shown as an infinity sign.
                String strA = eta == -1 ? "\u221e" : TimeFormatter.formatEta(context, eta);
                statusTextView.setText(context.getString(R.string.download_queued_progress_template, downloadedText, totalText, strA, Formatter.formatFileSize(context, downloadSpeed)));
            } else {
                // Each remaining status code is mapped to its string resource; codes not listed
                // get an empty description.
                String strReason2StatusDescription = status == 197 ? context.getString(R.string.pause) : status == 198 ? context.getString(R.string.stopped) : status == 190 ? context.getString(R.string.pending) : status == 195 ? context.getString(R.string.waiting_for_network) : status == 194 ? context.getString(R.string.waiting_for_retry) : status == 193 ? context.getString(R.string.downloading_metadata) : "";
                // Among the non-192 statuses only 193 keeps a visible indeterminate bar; 0 is
                // View.VISIBLE and 8 is View.GONE.
                if (item.info.status == 193) {
                    progressBar.setVisibility(0);
                    progressBar.setIndeterminate(true);
                } else {
                    progressBar.setVisibility(8);
                }
                statusTextView.setText(context.getString(R.string.download_queued_template, Formatter.formatFileSize(context, downloaded), item.info.totalBytes == -1 ? context.getString(R.string.not_available) : Formatter.formatFileSize(context, item.info.totalBytes), strReason2StatusDescription));
            }
        } else if (holder instanceof FinishedViewHolder) {
            final FinishedViewHolder finishedViewHolder = (FinishedViewHolder) holder;
            ItemMenuListener itemMenuListener = (ItemMenuListener) this.callbacks;
            finishedViewHolder.bind(item);
            Context context2 = finishedViewHolder.itemView.getContext();
            finishedViewHolder.menuButton.setOnClickListener(new ActionClickListener2(3, itemMenuListener, item));
            // Tapping the card looks up the download's media and starts playback through
            // PlayButtonClickListener.
            finishedViewHolder.itemCard.setOnClickListener(new PlayButtonClickListener(context2, item, finishedViewHolder));
            PlaybackLauncher.loadImage(context2, item.info.coverUrl, finishedViewHolder.coverImage);
            // mediaType "0" labels the row as a movie, "1" or "2" as an episode; any other value
            // leaves typeText unchanged.
            if (item.info.mediaType.equals("0")) {
                finishedViewHolder.typeText.setText(context2.getString(R.string.movies));
            } else if (item.info.mediaType.equals("1") || item.info.mediaType.equals("2")) {
                finishedViewHolder.typeText.setText(context2.getString(R.string.episode));
            }
            String sizeText = item.info.totalBytes == -1 ? context2.getString(R.string.not_available) : Formatter.formatFileSize(context2, item.info.totalBytes);
            finishedViewHolder.statusText.setText(context2.getString(R.string.download_finished_template, sizeText));
        } else if (holder instanceof ErrorViewHolder) {
            final ErrorViewHolder errorViewHolder = (ErrorViewHolder) holder;
            ItemOptionsListener itemOptionsListener = (ItemOptionsListener) this.callbacks;
            errorViewHolder.bind(item);
            Context context3 = errorViewHolder.itemView.getContext();
            errorViewHolder.resumeButton.setOnClickListener(new OptionsClickListener(2, itemOptionsListener, item));
            errorViewHolder.menuButton.setOnClickListener(new MediaOptionsClickListener(itemOptionsListener, item, 1));
            errorViewHolder.statusText.setText(context3.getString(R.string.download_finished_template, item.info.totalBytes == -1 ? context3.getString(R.string.not_available) : Formatter.formatFileSize(context3, item.info.totalBytes)));
            // The error line is visible only when the status is an error and a message is present;
            // otherwise it is hidden.
            if (!DownloadStatus.isStatusError(item.info.status) || item.info.errorMessage == null) {
                errorViewHolder.errorText.setVisibility(8);
            } else {
                errorViewHolder.errorText.setVisibility(0);
                errorViewHolder.errorText.setText(context3.getString(R.string.error_template, item.info.errorMessage));
            }
        }
    }

    @NonNull
    @Override
    public final DownloadViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 1 inflates the finished layout, 2 the error layout and any other value the
        // queue layout, matching getItemViewType.
        return viewType != 1 ? viewType != 2 ? new QueueViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_download_list_queue, parent, false)) : new ErrorViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_download_list_error, parent, false)) : new FinishedViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_download_list_finish, parent, false));
    }

    /**
     * currentIcon remembers the last icon shown; it starts null, so the first bind always starts
     * an animation.
     */
    public static final class QueueViewHolder extends DownloadViewHolder {
        public AnimatedVectorDrawableCompat currentIcon;
        public final ImageButton pauseButton;
        public final AnimatedVectorDrawableCompat pauseToPlayIcon;
        public final AnimatedVectorDrawableCompat playToPauseIcon;
        public final ProgressBar progressBar;
        public final ImageButton cancelButton;

        public QueueViewHolder(View view) {
            super(view);
            // Both animated drawables are created once per holder and reused on every rebind.
            this.playToPauseIcon = AnimatedVectorDrawableCompat.create(view.getContext(), R.drawable.play_to_pause);
            this.pauseToPlayIcon = AnimatedVectorDrawableCompat.create(view.getContext(), R.drawable.pause_to_play);
            this.pauseButton = (ImageButton) view.findViewById(R.id.pause);
            this.progressBar = (ProgressBar) view.findViewById(R.id.progress);
            view.getContext();
            this.cancelButton = (ImageButton) view.findViewById(R.id.cancel);
        }
    }

    /**
     * Non-static so it can reach its adapter, which the click listeners use to get the settings
     * and the media repository.
     */
    public final class FinishedViewHolder extends DownloadViewHolder {
        public final CardView itemCard;
        public final ImageButton menuButton;
        public final TextView typeText;
        public final ImageView coverImage;

        /** The adapter, under the name the player choice reads. */
        public final DownloadListAdapter owner = DownloadListAdapter.this;

        public FinishedViewHolder(View view) {
            super(view);
            this.typeText = (TextView) view.findViewById(R.id.download_type);
            this.coverImage = (ImageView) view.findViewById(R.id.epcover);
            this.menuButton = (ImageButton) view.findViewById(R.id.menu);
            this.itemCard = (CardView) view.findViewById(R.id.item);
        }

        /**
         * Gives the listeners that only hold this holder access to the adapter's navigator and
         * viewModel.
         */
        public final DownloadListAdapter getOwnerAdapter() {
            return DownloadListAdapter.this;
        }
    }

    public static final class ErrorViewHolder extends DownloadViewHolder {
        public final TextView errorText;
        public final ImageButton menuButton;
        public final ImageButton resumeButton;

        public ErrorViewHolder(View view) {
            super(view);
            this.resumeButton = (ImageButton) view.findViewById(R.id.resume);
            this.menuButton = (ImageButton) view.findViewById(R.id.menu);
            this.errorText = (TextView) view.findViewById(R.id.error);
        }
    }

    /**
     * Base holder with the name and status fields shared by all three row types.
     */
    public static class DownloadViewHolder extends RecyclerView.ViewHolder {
        public final TextView fileNameText;
        public final TextView mediaNameText;
        public final TextView statusText;
        /**
         * The last item bound to this holder, which DownloadSelectionProvider reports as the
         * selection key.
         */
        public DownloadItem item;

        public DownloadViewHolder(View view) {
            super(view);
            this.fileNameText = (TextView) view.findViewById(R.id.filename);
            this.mediaNameText = (TextView) view.findViewById(R.id.mediaName);
            TextView textView = (TextView) view.findViewById(R.id.mediatype);
            this.statusText = (TextView) view.findViewById(R.id.status);
        }

        /**
         * Called by onBindViewHolder before the type-specific fields are filled, so item is set
         * before any listener uses it.
         */
        public final void bind(DownloadItem downloadItem) {
            this.itemView.getContext();
            this.item = downloadItem;
            CardView cardView = (CardView) this.itemView;
            this.fileNameText.setText(downloadItem.info.fileName);
            this.mediaNameText.setText(downloadItem.info.mediaName);
        }
    }

    public static final class DownloadItemKeyProvider extends ItemKeyProvider<DownloadItem> {
        public final SelectableAdapter<DownloadItem> adapter;

        public DownloadItemKeyProvider(SelectableAdapter<DownloadItem> selectableAdapter) {
            // SCOPE_MAPPED lets the selection library ask for keys and positions of any item, not
            // only rows currently laid out.
            super(SCOPE_MAPPED);
            this.adapter = selectableAdapter;
        }

        @Override
        @Nullable
        public final DownloadItem getKey(int position) {
            return (DownloadItem) this.adapter.getItemKey(position);
        }

        @Override
        public final int getPosition(@NonNull DownloadItem obj) {
            // Returns -1 when the item is no longer in the adapter's current list.
            return this.adapter.getItemPosition((DownloadItem) obj);
        }
    }

    /**
     * Captures the position and key of the row under a touch, as built by
     * DownloadSelectionProvider.
     */
    public static final class DownloadItemDetails extends ItemDetailsLookup.ItemDetails<DownloadItem> {
        public final DownloadItem item;
        public final int position;

        public DownloadItemDetails(int position, DownloadItem downloadItem) {
            this.item = downloadItem;
            this.position = position;
        }

        @Override
        public final int getPosition() {
            return this.position;
        }

        @Override
        @Nullable
        public final DownloadItem getSelectionKey() {
            return this.item;
        }
    }

    public static final class DownloadSelectionProvider extends ItemDetailsLookup<DownloadItem> {
        public final EmptyRecyclerView recyclerView;

        public DownloadSelectionProvider(EmptyRecyclerView emptyRecyclerView) {
            this.recyclerView = emptyRecyclerView;
        }

        @Override
        @Nullable
        public final ItemDetailsLookup.ItemDetails<DownloadItem> getItemDetails(@NonNull MotionEvent e) {
            View view = this.recyclerView.findChildViewUnder(e.getX(), e.getY());
            if (view != null) {
                RecyclerView.ViewHolder viewHolder = this.recyclerView.getChildViewHolder(view);
                if (viewHolder instanceof DownloadViewHolder) {
                    DownloadViewHolder downloadViewHolder = (DownloadViewHolder) viewHolder;
                    return new DownloadItemDetails(downloadViewHolder.getAdapterPosition(), downloadViewHolder.item);
                }
            }
            return null;
        }
    }
}
