package com.torvalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvalix.R;

/**
 * Binding of item_serie_episode, one row of the series' episode list. It binds no variables: it
 * hands the row's holder its views, found by id. The resume views are read under two sets of
 * names by the row's two resume observers, so each of those views has two fields.
 */
public final class ResumeBinding extends ViewDataBinding {
    /** The slot of each view in the array that mapBindings fills. */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.download_button, 0);
        viewsWithIds.put(R.id.episode_image, 1);
        viewsWithIds.put(R.id.episode_overview, 2);
        viewsWithIds.put(R.id.episode_title, 3);
        viewsWithIds.put(R.id.play_button, 4);
        viewsWithIds.put(R.id.resume_layout, 5);
        viewsWithIds.put(R.id.resume_progress_bar, 6);
        viewsWithIds.put(R.id.time_remaining, 7);
        viewsWithIds.put(R.id.resume_badge, 8);
        viewsWithIds.put(R.id.menu_view, 9);
    }

    @NonNull
    public final ImageView downloadButton;
    @NonNull
    public final ImageView episodeImage;
    @NonNull
    public final TextView episodeOverview;
    @NonNull
    public final TextView episodeTitle;
    @NonNull
    public final ImageView playButton;
    /** The play button, as the row's watch-ad dialog clicks it. */
    @NonNull
    public final ImageView actionButton;
    @NonNull
    public final LinearLayout resumeLayout;
    @NonNull
    public final LinearLayout progressContainer;
    @NonNull
    public final LinearLayout resumeContainer;
    @NonNull
    public final ProgressBar resumeProgressBar;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView timeRemaining;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView timeRemainingText;
    /** The "resume" label shown while a resume point of this device stands. */
    @NonNull
    public final TextView resumeBadge;
    /** Opens the row's menu: play sheet, report, comments. */
    @NonNull
    public final ImageView menuView;

    public ResumeBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewsWithIds));
    }

    private ResumeBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        this.downloadButton = (ImageView) views[0];
        this.episodeImage = (ImageView) views[1];
        this.episodeOverview = (TextView) views[2];
        this.episodeTitle = (TextView) views[3];
        this.playButton = (ImageView) views[4];
        this.actionButton = playButton;
        this.resumeLayout = (LinearLayout) views[5];
        this.progressContainer = resumeLayout;
        this.resumeContainer = resumeLayout;
        this.resumeProgressBar = (ProgressBar) views[6];
        this.progressBar = resumeProgressBar;
        this.timeRemaining = (TextView) views[7];
        this.timeText = timeRemaining;
        this.timeRemainingText = timeRemaining;
        this.resumeBadge = (TextView) views[8];
        this.menuView = (ImageView) views[9];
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
