/*
 * Concrete binding over four TextViews that binds no data, so its only state is a dirty flag:
 * invalidateAll sets it and asks for a rebind, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.f_2;

import com.torvalix.R;

public final class ShareSheetBinding extends ShareSheetBaseBinding {
  @Nullable
  public static final SparseIntArray VIEWS_WITH_IDS;

  static {
    // Maps each of the four view ids to slot indexes 1 through 4.
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.ViewIdentifiers.title, 1);
    VIEWS_WITH_IDS.put(R.ViewIdentifiers.share, 2);
    VIEWS_WITH_IDS.put(R.ViewIdentifiers.download_from_link, 3);
    VIEWS_WITH_IDS.put(R.ViewIdentifiers.copy_link, 4);
  }

  public long dirtyFlags;

  public ShareSheetBinding(f_2 bindingComponent, View root, TextView title, TextView share,
      TextView downloadFromLink, TextView copyLink) {
    super(bindingComponent, root, title, share, downloadFromLink, copyLink);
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
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Set before requestRebind so hasPendingBindings reads 1 and returns true until
      // executeBindings resets it to 0.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable values are registered, so no change ever triggers a rebind.
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for every variable id without storing the value.
    return true;
  }
}
