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
 * Binding of item_history, one title of the watch history list with its resume bar. It binds no
 * variables. The history rows' resume observers read the resume views under two sets of names, so
 * each of those views has more than one field.
 */
public final class ResumeViewHolder extends ViewDataBinding {
    /** The slot of each view in the array that mapBindings fills. */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.item_movie_image, 0);
        viewsWithIds.put(R.id.history_title, 1);
        viewsWithIds.put(R.id.resume_layout, 2);
        viewsWithIds.put(R.id.resume_progress_bar, 3);
        viewsWithIds.put(R.id.time_remaining, 4);
    }

    @NonNull
    public final GridItemImageView poster;
    /** The poster, as the cast handlers name it. */
    @NonNull
    public final GridItemImageView castView;
    @NonNull
    public final TextView title;
    @NonNull
    public final LinearLayout resumeLayout;
    @NonNull
    public final LinearLayout progressLayout;
    @NonNull
    public final ProgressBar resumeProgressBar;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView timeRemaining;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView resumeText;

    public ResumeViewHolder(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewsWithIds));
    }

    private ResumeViewHolder(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        this.poster = (GridItemImageView) views[0];
        this.castView = poster;
        this.title = (TextView) views[1];
        this.resumeLayout = (LinearLayout) views[2];
        this.progressLayout = resumeLayout;
        this.resumeProgressBar = (ProgressBar) views[3];
        this.progressBar = resumeProgressBar;
        this.timeRemaining = (TextView) views[4];
        this.timeText = timeRemaining;
        this.resumeText = timeRemaining;
        setRootTag(root);
    }

    @NonNull
    public static ResumeViewHolder inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_history, parent, attachToParent);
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
