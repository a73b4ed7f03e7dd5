/*
 * Holds the search screen's views as final fields set once by the constructor, and leaves setting
 * the click handler to a subclass through setHandler.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.profiles.ProfileViewModel;

public abstract class SearchBinding extends ViewDataBinding {
    @NonNull public final ImageButton closeButton;
    @NonNull public final ConstraintLayout contentLayout;
    @NonNull public final LinearLayout filterBar;
    @NonNull public final RecyclerView resultsList;
    @NonNull public final ProgressBar progressBar;
    @NonNull public final EditText searchInput;
    @NonNull public final CardView searchCard;
    @NonNull public final Toolbar toolbar;
    /**
     * Neither final nor set by the constructor, so it stays null until something assigns it.
     */
    public ProfileViewModel clickHandler;

    /**
     * Parameters come in a different order from the field declarations (the search input before
     * the card, the results list before the filter bar), so callers must follow this signature.
     * Each argument is stored as received.
     */
    public SearchBinding(DataBindingComponent bindingComponent, View view,
                            ImageButton closeButton, ConstraintLayout contentLayout,
                            EditText searchInput, CardView searchCard, ProgressBar progressBar,
                            RecyclerView resultsList, LinearLayout filterBar, Toolbar toolbar) {
        // The (Object) cast selects ViewDataBinding's constructor that takes a binding component,
        // a root view and a count of local observable fields, here 1.
        super((Object) bindingComponent, view, 1);
        this.closeButton = closeButton;
        this.contentLayout = contentLayout;
        this.searchInput = searchInput;
        this.searchCard = searchCard;
        this.progressBar = progressBar;
        this.resultsList = resultsList;
        this.filterBar = filterBar;
        this.toolbar = toolbar;
    }

    /**
     * Implementations receive the handler, which may be null.
     */
    public abstract void setHandler(@Nullable ProfileViewModel clickHandler);
}
