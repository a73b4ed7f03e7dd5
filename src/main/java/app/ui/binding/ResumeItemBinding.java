package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvalix.R;

/**
 * Binding of resume_item, one episode of a season list with its resume point: the still, the
 * number, title and overview, and the progress bar with the time left (which the resume observers
 * call resumeProgressBar, and timeRemaining, timeLeft, remainingText and resumeTimeText). It binds
 * no variables.
 */
public final class ResumeItemBinding extends ViewDataBinding {
    /** The slot of each view in the array that mapBindings fills. */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.episode_image, 0);
        viewsWithIds.put(R.id.episode_number, 1);
        viewsWithIds.put(R.id.episode_overview, 2);
        viewsWithIds.put(R.id.episode_title, 3);
        viewsWithIds.put(R.id.item_layout, 4);
        viewsWithIds.put(R.id.progress_bar, 5);
        viewsWithIds.put(R.id.time_remaining, 6);
    }

    @NonNull
    public final ImageView episodeImage;
    @NonNull
    public final TextView episodeNumber;
    @NonNull
    public final TextView episodeOverview;
    @NonNull
    public final TextView episodeTitle;
    @NonNull
    public final LinearLayout itemLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ProgressBar resumeProgressBar;
    @NonNull
    public final TextView timeRemaining;
    @NonNull
    public final TextView timeLeft;
    @NonNull
    public final TextView remainingText;
    @NonNull
    public final TextView resumeTimeText;

    public ResumeItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewsWithIds));
    }

    private ResumeItemBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        this.episodeImage = (ImageView) views[0];
        this.episodeNumber = (TextView) views[1];
        this.episodeOverview = (TextView) views[2];
        this.episodeTitle = (TextView) views[3];
        this.itemLayout = (LinearLayout) views[4];
        this.progressBar = (ProgressBar) views[5];
        this.resumeProgressBar = (ProgressBar) views[5];
        this.timeRemaining = (TextView) views[6];
        this.timeLeft = (TextView) views[6];
        this.remainingText = (TextView) views[6];
        this.resumeTimeText = (TextView) views[6];
        setRootTag(root);
    }

    /** Inflates resume_item through the app's binding mapper. */
    public static ResumeItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.resume_item, parent, attachToParent, null);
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
