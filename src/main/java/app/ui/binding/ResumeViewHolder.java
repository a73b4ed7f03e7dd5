package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvalix.R;
import com.torvalix.util.GridItemImageView;

/**
 * Binding of resume_view_holder, an episode's resume point on a details screen: the progress
 * layout with its bar and the time left. The resume observers call them resumeLayout or
 * progressLayout, resumeProgressBar or progressBar, and timeRemaining, timeText or resumeText. It
 * binds no variables. It also binds item_history, a title of the watch history list, whose poster
 * (poster, castView) and title it adds; those are null in resume_view_holder.
 */
public final class ResumeViewHolder extends ViewDataBinding {
    /** The slot of each view in the array that mapBindings fills. */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.progress_bar, 0);
        viewsWithIds.put(R.id.progress_layout, 1);
        viewsWithIds.put(R.id.time_text, 2);
        viewsWithIds.put(R.id.item_movie_image, 3);
        viewsWithIds.put(R.id.history_title, 4);
    }

    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ProgressBar resumeProgressBar;
    @NonNull
    public final LinearLayout progressLayout;
    @NonNull
    public final LinearLayout resumeLayout;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView timeRemaining;
    @NonNull
    public final TextView resumeText;
    @Nullable
    public final GridItemImageView poster;
    @Nullable
    public final GridItemImageView castView;
    @Nullable
    public final TextView title;

    public ResumeViewHolder(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewsWithIds));
    }

    private ResumeViewHolder(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        this.progressBar = (ProgressBar) views[0];
        this.resumeProgressBar = (ProgressBar) views[0];
        this.progressLayout = (LinearLayout) views[1];
        this.resumeLayout = (LinearLayout) views[1];
        this.timeText = (TextView) views[2];
        this.timeRemaining = (TextView) views[2];
        this.resumeText = (TextView) views[2];
        this.poster = (GridItemImageView) views[3];
        this.castView = poster;
        this.title = (TextView) views[4];
        setRootTag(root);
    }

    /** Inflates resume_view_holder through the app's binding mapper. */
    public static ResumeViewHolder inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.resume_view_holder, parent, attachToParent, null);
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
