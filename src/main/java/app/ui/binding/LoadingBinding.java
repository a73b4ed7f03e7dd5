/*
 * Exposes two views of one inflated layout, a FrameLayout and a ConstraintLayout, as final fields
 * fixed at construction; being abstract, it leaves the binding callbacks to a subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class LoadingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout loadingFrame;

  @NonNull
  public final ConstraintLayout loadingLayout;

  public LoadingBinding(DataBindingComponent _bindingComponent, View _root, FrameLayout loadingFrame,
      ConstraintLayout loadingLayout) {
    // Casting to Object selects ViewDataBinding's Object overload; 0 local fields means no
    // observable value is watched.
    super((Object) _bindingComponent, _root, 0);
    this.loadingFrame = loadingFrame;
    this.loadingLayout = loadingLayout;
  }
}
