/*
 * Click listener that closes its dialog; every kind ends in dismiss, and the default branch reads
 * AnimeDetailsActivity.ZERO first.
 */
package app.dialogs.actions;

import android.app.Dialog;
import android.view.View;

import com.torvalix.ui.animes.AnimeDetailsActivity;

/** Dismisses the given dialog. */
public final class DialogDismissClickListener2 implements View.OnClickListener {
  public final int kind;
  public final Dialog dialog;

  public DialogDismissClickListener2(Dialog dialog, int kind) {
    this.kind = kind;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View v) {
    final Dialog dialog = this.dialog;
    // 0 and every other value reach the same dismiss, so kind does not change what the user sees.
    switch (kind) {
      case 0: {
        dialog.dismiss();
        break;
      }
      default: {
        int flag = AnimeDetailsActivity.ZERO;
        dialog.dismiss();
        break;
      }
    }
  }
}
