/*
 * Lists browser bookmarks in a RecyclerView, with DiffUtil-driven updates and multi-select from
 * the RecyclerView selection library. submitList sorts each list before passing it on. Binding
 * fills in name and URL, attaches click handlers, and picks a background from the
 * SelectionTracker's selected state. The nested key provider and touch lookup let the tracker map
 * between bookmark items, adapter positions and touch points, using the items themselves as
 * selection keys.
 */
package app.browser;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import app.ui.binding.ItemBookmarkBinding;
import app.ui.handlers.MultiClickListener;

import com.torvalix.R;
import com.torvalix.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.torvalix.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarkItem;
import com.torvalix.ui.downloadmanager.ui.customview.EmptyRecyclerView;

import common.SelectableAdapter;

import java.util.Collections;
import java.util.List;

import androidx.recyclerview.selection.ItemDetailsLookup;
import androidx.recyclerview.selection.ItemKeyProvider;
import androidx.recyclerview.selection.SelectionTracker;
import androidx.databinding.DataBindingUtil;

public final class BookmarksAdapter extends ListAdapter implements SelectableAdapter {
    /**
     * Shared diff rules: equals decides whether two entries are the same bookmark, and dateAdded,
     * url and name decide whether its row must be redrawn.
     */
    public static final DiffUtil.ItemCallback diffCallback = new DiffUtil.ItemCallback() {
        @Override
        public final boolean areContentsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
            BrowserBookmark oldBookmark = (BrowserBookmarkItem) oldItem;
            BrowserBookmark newBookmark = (BrowserBookmarkItem) newItem;
            // getClass() throws if oldItem is null. After that, the same reference counts as
            // unchanged; otherwise both need the same class, equal dateAdded and equal url and
            // name strings, and oldBookmark's url and name must be non-null or equals throws.
            oldBookmark.getClass();
            return oldBookmark == newBookmark
                    || (newBookmark != null
                    && oldBookmark.getClass() == newBookmark.getClass()
                    && oldBookmark.dateAdded == newBookmark.dateAdded
                    && oldBookmark.url.equals(newBookmark.url)
                    && oldBookmark.name.equals(newBookmark.name));
        }

        @Override
        public final boolean areItemsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
            // Identity follows BrowserBookmarkItem.equals, so whatever that compares decides
            // whether a change is treated as a move or as a remove plus insert.
            return ((BrowserBookmarkItem) oldItem).equals((BrowserBookmarkItem) newItem);
        }
    };

    public final BookmarksFragment listener;
    /**
     * Assigned from outside once a SelectionTracker is built; while it is null, onBindViewHolder
     * leaves each holder's selected flag as it was.
     */
    public SelectionTracker<BrowserBookmarkItem> selection;

    public BookmarksAdapter(@NonNull BookmarksFragment listener) {
        super(BookmarksAdapter.diffCallback);
        this.listener = listener;
    }

    @Override
    public final int getItemPosition(Object object) {
        BrowserBookmarkItem bookmark = (BrowserBookmarkItem) object;
        return getCurrentList().indexOf(bookmark);
    }

    @Override
    public final Object getItemKey(int position) {
        BrowserBookmarkItem bookmark = null;
        if (position >= 0 && position < getCurrentList().size()) {
            bookmark = (BrowserBookmarkItem) getItem(position);
        }
        return bookmark;
    }

    @Override
    public final void submitList(@Nullable List list) {
        // Sorting happens in place, so the caller's list is reordered too, and its elements must
        // be mutually Comparable or Collections.sort throws; a null list is passed on unsorted.
        if (list != null) {
            Collections.sort(list);
        }
        super.submitList(list);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BookmarksAdapter.BookmarkViewHolder viewHolder = (BookmarksAdapter.BookmarkViewHolder) holder;
        BrowserBookmarkItem model = (BrowserBookmarkItem) getItem(position);

        SelectionTracker<BrowserBookmarkItem> state = selection;
        // The selected state is refreshed before the background is chosen below, so a recycled
        // holder does not keep another item's highlight while a tracker exists.
        if (state != null) {
            viewHolder.selected = state.isSelected(model);
        }
        viewHolder.item = model;

        ItemBookmarkBinding binding = viewHolder.binding;
        BookmarksFragment self = listener;
        // The menu button gets a MultiClickListener with kind 3, this adapter and the bound item;
        // what kind 3 does is decided by that class.
        binding.menuButton.setOnClickListener(new MultiClickListener(3, this, model));

        // Row clicks use ClickAction kind 0, which opens the bookmark only when this holder is not
        // marked selected.
        viewHolder.itemView.setOnClickListener(
                new ClickAction(
                        viewHolder,
                        self,
                        model,
                        0
                )
        );

        binding.name.setText(model.name);
        binding.url.setText(model.url);

        View parent = viewHolder.itemView;
        // Index 0 of the returned array is selectableColor and index 1 is defaultRectRipple,
        // following the order of the attribute array.
        TypedArray a = parent.getContext().obtainStyledAttributes(new TypedValue().data, new int[]{com.torvalix.R.attr.selectableColor, com.torvalix.R.attr.defaultRectRipple});
        // Selected rows get the selectable colour; others get the ripple drawable.
        Drawable bg = viewHolder.selected ? a.getDrawable(0) : a.getDrawable(1);
        // When the theme gives no drawable, the row keeps whatever background it had before.
        if (bg != null) {
            viewHolder.itemView.setBackground(bg);
        }
        // The TypedArray is recycled only after both drawables have been read; it must not be used
        // after this call.
        a.recycle();
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflates item_browser_bookmarks_list through data binding, without attaching it to the
        // parent; RecyclerView attaches the row itself.
        ItemBookmarkBinding binding = (ItemBookmarkBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_browser_bookmarks_list, parent, false, null);
        return new BookmarkViewHolder(binding);
    }

    /**
     * Besides the binding, the holder keeps the bound item and its selected flag, which
     * BookmarkTouchLookup and ClickAction read later.
     */
    public static final class BookmarkViewHolder extends RecyclerView.ViewHolder {
        public final ItemBookmarkBinding binding;
        public BrowserBookmarkItem item;
        public boolean selected;

        public BookmarkViewHolder(ItemBookmarkBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Position and key of a bookmark item for selection.
     */
    public static final class BookmarkItemDetails extends ItemDetailsLookup.ItemDetails<BrowserBookmarkItem> {
        /**
         * The item doubles as the selection key, so the tracker compares keys with
         * BrowserBookmarkItem.equals.
         */
        public final BrowserBookmarkItem item;
        public final int position;

        public BookmarkItemDetails(BrowserBookmarkItem item, int position) {
            this.item = item;
            this.position = position;
        }

        @Override
        public final int getPosition() {
            return position;
        }

        @Nullable
        @Override
        public final BrowserBookmarkItem getSelectionKey() {
            return item;
        }
    }

    /**
     * Finds the bookmark item under a touch event.
     */
    public static final class BookmarkTouchLookup extends ItemDetailsLookup<BrowserBookmarkItem> {
        public final EmptyRecyclerView recyclerView;

        public BookmarkTouchLookup(EmptyRecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        @Nullable
        @Override
        public final ItemDetailsLookup.ItemDetails<BrowserBookmarkItem> getItemDetails(@NonNull MotionEvent event) {
            // A null view, or a holder of another type, yields null, which tells the selection
            // library that no selectable item lies under the touch.
            View view = recyclerView.findChildViewUnder(event.getX(), event.getY());
            if (view != null) {
                RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
                if (holder instanceof BookmarksAdapter.BookmarkViewHolder) {
                    // getAdapterPosition() can be RecyclerView.NO_POSITION (-1) while an update is
                    // pending layout.
                    return new BookmarksAdapter.BookmarkItemDetails(((BookmarksAdapter.BookmarkViewHolder) holder).item, holder.getAdapterPosition());
                }
            }
            return null;
        }
    }

    /**
     * Maps bookmark items to adapter positions and back for selection.
     */
    public static final class BookmarkKeyProvider extends ItemKeyProvider<BrowserBookmarkItem> {
        public final SelectableAdapter<BrowserBookmarkItem> adapter;

        public BookmarkKeyProvider(SelectableAdapter<BrowserBookmarkItem> adapter) {
            // SCOPE_MAPPED requires getKey and getPosition to answer for every item in the
            // adapter, not only for rows currently on screen.
            super(SCOPE_MAPPED);
            this.adapter = adapter;
        }

        @Nullable
        @Override
        public final BrowserBookmarkItem getKey(int position) {
            // Delegates to the adapter, which returns null for positions outside the current list.
            return (BrowserBookmarkItem) adapter.getItemKey(position);
        }

        @Override
        public final int getPosition(@NonNull BrowserBookmarkItem item) {
            // Returns -1 for an item that is no longer in the current list.
            return adapter.getItemPosition((BrowserBookmarkItem) item);
        }
    }
}
