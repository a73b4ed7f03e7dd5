package bindings;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvalix.R;

/**
 * Binding of item_suggest2, one search result: poster, backdrop, title, headline, kind, overview,
 * rating and release date.
 */
public final class ItemSuggest2Binding extends ViewDataBinding {
    /** The slot of each view in the array that mapBindings fills. */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.backdrop_image, 0);
        viewsWithIds.put(R.id.headline_text, 1);
        viewsWithIds.put(R.id.item_layout, 2);
        viewsWithIds.put(R.id.overview_text, 3);
        viewsWithIds.put(R.id.poster_image, 4);
        viewsWithIds.put(R.id.rating_bar, 5);
        viewsWithIds.put(R.id.rating_icon, 6);
        viewsWithIds.put(R.id.rating_text, 7);
        viewsWithIds.put(R.id.release_date_text, 8);
        viewsWithIds.put(R.id.title_text, 9);
        viewsWithIds.put(R.id.type_text, 10);
    }

    @NonNull
    public final ImageView backdropImage;
    @NonNull
    public final TextView headlineText;
    @NonNull
    public final LinearLayout itemLayout;
    @NonNull
    public final TextView overviewText;
    @NonNull
    public final ImageView posterImage;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final ImageView ratingIcon;
    @NonNull
    public final TextView ratingText;
    @NonNull
    public final TextView releaseDateText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView typeText;

    public ItemSuggest2Binding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewsWithIds));
    }

    private ItemSuggest2Binding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        this.backdropImage = (ImageView) views[0];
        this.headlineText = (TextView) views[1];
        this.itemLayout = (LinearLayout) views[2];
        this.overviewText = (TextView) views[3];
        this.posterImage = (ImageView) views[4];
        this.ratingBar = (RatingBar) views[5];
        this.ratingIcon = (ImageView) views[6];
        this.ratingText = (TextView) views[7];
        this.releaseDateText = (TextView) views[8];
        this.titleText = (TextView) views[9];
        this.typeText = (TextView) views[10];
        setRootTag(root);
    }

    /** Inflates item_suggest2 and binds it, as the generated binding classes do. */
    @NonNull
    public static ItemSuggest2Binding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_suggest2, parent, attachToParent);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
