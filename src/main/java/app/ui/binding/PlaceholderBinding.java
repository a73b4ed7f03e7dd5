/*
 * Holds a FrameLayout and a ConstraintLayout from one inflated layout as final fields set only in
 * the constructor; the abstract class leaves executeBindings and the other callbacks to a
 * subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class PlaceholderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout placeholderFrame;

  @NonNull
  public final ConstraintLayout placeholderLayout;

  public PlaceholderBinding(DataBindingComponent _bindingComponent, View _root,
      FrameLayout placeholderFrame, ConstraintLayout placeholderLayout) {
    // Zero local field slots: nothing observable is tracked for this layout.
    super((Object) _bindingComponent, _root, 0);
    this.placeholderFrame = placeholderFrame;
    this.placeholderLayout = placeholderLayout;
  }
}
