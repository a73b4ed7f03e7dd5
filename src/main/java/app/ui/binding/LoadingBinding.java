package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;

public abstract class LoadingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout loadingFrame;

  @NonNull
  public final ConstraintLayout loadingLayout;

  public LoadingBinding(f_2 _bindingComponent, View _root, FrameLayout loadingFrame,
      ConstraintLayout loadingLayout) {
    // Zero observable local fields; the binding only exposes the frame and the layout.
    super((Object) _bindingComponent, _root, 0);
    this.loadingFrame = loadingFrame;
    this.loadingLayout = loadingLayout;
  }
}
