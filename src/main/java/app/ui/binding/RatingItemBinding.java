/*
 * Holds final references to one item layout, two GridItemImageViews, two TextViews, a RatingBar, a
 * FrameLayout and a ConstraintLayout, plus a public StateViewModel. setViewModel is abstract, so
 * the concrete subclass decides how a model reaches these views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.common.StateViewModel;
import com.torvalix.util.GridItemImageView;

public abstract class RatingItemBinding extends ViewDataBinding {
  /**
   * Assigned in the static block rather than inline, so it is not a compile-time constant and
   * other classes read 0 at run time instead of copying it.
   */
  public static final int DEFAULT_VALUE;

  /**
   * Public and mutable; null until set.
   */
  public StateViewModel viewModel;

  @NonNull
  public final FrameLayout ratingContainer;

  @NonNull
  public final GridItemImageView thumbnailImage;

  @NonNull
  public final GridItemImageView coverImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final TextView subtitleText;

  static {
    DEFAULT_VALUE = 0;
  }

  public RatingItemBinding(DataBindingComponent _bindingComponent, View _root,
      FrameLayout ratingContainer, GridItemImageView thumbnailImage, GridItemImageView coverImage,
      TextView titleText, RatingBar ratingBar, ConstraintLayout itemRoot, TextView subtitleText) {
    // Two local field slots let a subclass observe up to two observable values and receive
    // onFieldChange for each.
    super((Object) _bindingComponent, _root, 2);
    this.ratingContainer = ratingContainer;
    this.thumbnailImage = thumbnailImage;
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.ratingBar = ratingBar;
    this.itemRoot = itemRoot;
    this.subtitleText = subtitleText;
  }

  public abstract void setViewModel(@Nullable StateViewModel viewModel);
}
