package app.ui.binding;

import com.google.android.material.appbar.AppBarLayout;
import androidx.appcompat.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvalix.R;

/**
 * Binding of upcoming_titles_overview, the preview of an upcoming title (UpcomingTitlesActivity,
 * TrailerPreviewActivity): poster, title, release date, overview, genres and kind. It binds no
 * variables. The poster is called imagePoster and posterImage by its callers: one view.
 */
public final class TrailerPreviewBinding extends ViewDataBinding {
    /** The slot of each view in the array that mapBindings fills. */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.genres_text, 0);
        viewsWithIds.put(R.id.image_poster, 1);
        viewsWithIds.put(R.id.media_type_text, 2);
        viewsWithIds.put(R.id.text_overview, 3);
        viewsWithIds.put(R.id.text_release_date, 4);
        viewsWithIds.put(R.id.text_title, 5);
        viewsWithIds.put(R.id.toolbar, 6);
        viewsWithIds.put(R.id.app_bar, 7);
    }

    @NonNull
    public final TextView genresText;
    @NonNull
    public final ImageView imagePoster;
    @NonNull
    public final TextView mediaTypeText;
    @NonNull
    public final ImageView posterImage;
    @NonNull
    public final TextView textOverview;
    @NonNull
    public final TextView textReleaseDate;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AppBarLayout appBar;
    /** The title, overview, app bar and root again, under the names the trailer's observers read. */
    public final TextView title;
    public final TextView titleText;
    public final TextView overview;
    public final TextView overviewText;
    public final View infoView;
    public final View container;

    public TrailerPreviewBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewsWithIds));
    }

    private TrailerPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        this.genresText = (TextView) views[0];
        this.imagePoster = (ImageView) views[1];
        this.mediaTypeText = (TextView) views[2];
        this.textOverview = (TextView) views[3];
        this.textReleaseDate = (TextView) views[4];
        this.textTitle = (TextView) views[5];
        this.toolbar = (Toolbar) views[6];
        this.appBar = (AppBarLayout) views[7];
        this.title = textTitle;
        this.titleText = textTitle;
        this.overview = textOverview;
        this.overviewText = textOverview;
        this.infoView = appBar;
        this.container = root;
        this.posterImage = imagePoster;
        setRootTag(root);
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
