/*
 * Concrete item binding with no data to bind: it maps four view ids to slots and keeps one dirty
 * flag, set by invalidateAll before it requests a rebind and cleared by executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.torvalix.R;

public final class ThumbnailItemBinding extends ItemBaseBinding {
  @Nullable
  public static final SparseIntArray VIEWS_WITH_IDS;

  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.ViewIdentifiers.rootLayout, 1);
    VIEWS_WITH_IDS.put(R.ViewIdentifiers.userProfile, 2);
    VIEWS_WITH_IDS.put(R.ViewIdentifiers.thumbnailImageView, 3);
    VIEWS_WITH_IDS.put(R.ViewIdentifiers.titleTextView, 4);
  }

  public long dirtyFlags;

  /**
   * Passes the component, root and local field count straight to ItemBaseBinding unchanged.
   */
  public ThumbnailItemBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Reads the flag under the same lock used to set and clear it, so a call from another thread
      // sees the latest value.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    // Every variable id is reported as handled; nothing is stored.
    return true;
  }
}
