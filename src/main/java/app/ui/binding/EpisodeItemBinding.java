package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.common.StateViewModel;
import com.torvalix.R;

/**
 * Binding of episode_item, one row of the anime's episode list. Its one variable, the list's
 * state, shows the action button while the list refreshes (EpisodeItemBindingImpl). The row's
 * handlers read its views under the names below; the resume views have two names each.
 */
public abstract class EpisodeItemBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ImageButton actionButton;
    @NonNull
    public final ConstraintLayout cardView;
    @NonNull
    public final ImageView poster;
    @NonNull
    public final ImageView watchedIcon;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ImageButton playButton;
    @NonNull
    public final ProgressBar resumeProgressBar;
    @NonNull
    public final ProgressBar resumeProgress;
    @NonNull
    public final TextView timeRemaining;
    @NonNull
    public final TextView resumeTime;
    @NonNull
    public final LinearLayout resumeLayout;
    @NonNull
    public final LinearLayout resumeContainer;
    @NonNull
    public final ImageView downloadButton;
    @NonNull
    public final ImageView menuView;
    /** The view the row's cast queue popup is anchored to: its menu button. */
    @NonNull
    public final View anchorView;

    @Nullable
    protected StateViewModel mItem;

    protected EpisodeItemBinding(DataBindingComponent bindingComponent, View root,
            FrameLayout container, ImageButton actionButton, ConstraintLayout cardView,
            ImageView poster, ImageView watchedIcon, TextView subtitleView, TextView titleView,
            ImageButton playButton, ProgressBar resumeProgressBar, TextView timeRemaining) {
        super(bindingComponent, root, 2);
        this.container = container;
        this.actionButton = actionButton;
        this.cardView = cardView;
        this.poster = poster;
        this.watchedIcon = watchedIcon;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.playButton = playButton;
        this.resumeProgressBar = resumeProgressBar;
        this.resumeProgress = resumeProgressBar;
        this.timeRemaining = timeRemaining;
        this.resumeTime = timeRemaining;
        this.resumeLayout = root.findViewById(R.id.resume_layout);
        this.resumeContainer = resumeLayout;
        this.downloadButton = root.findViewById(R.id.download_button);
        this.menuView = root.findViewById(R.id.episode_menu);
        this.anchorView = menuView;
        setRootTag(root);
    }

    public abstract void setItem(@Nullable StateViewModel item);

    /** Sets the list's state, the row's one variable. */
    public void setState(@Nullable StateViewModel state) {
        setItem(state);
    }

    @NonNull
    public static EpisodeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.episode_item, parent, attachToParent);
    }

    /** Finds the row's views in a view inflated from episode_item and binds them. */
    public static EpisodeItemBinding bind(DataBindingComponent bindingComponent, View root) {
        Object[] views = mapBindings(bindingComponent, root, 10, null, EpisodeItemBindingImpl.viewsWithIds);
        return new EpisodeItemBindingImpl(bindingComponent, root, (FrameLayout) views[0],
                (ImageButton) views[1], (ConstraintLayout) views[2], (ImageView) views[3],
                (ImageView) views[4], (TextView) views[9], (TextView) views[7], (ImageButton) views[6],
                (ProgressBar) views[5], (TextView) views[8]);
    }
}
