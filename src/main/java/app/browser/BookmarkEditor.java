package app.browser;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.torvalix.R;
import com.torvalix.databinding.DialogEditBookmarkBinding;
import com.torvalix.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

import app.dialogs.ActionResult;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The bookmark editor (argument "bookmark"): saves the changed name and url, deletes the
 * bookmark or cancels, and returns what it did to the screen that opened it.
 */
public class BookmarkEditor extends DialogFragment {
    public AlertDialog alertDialog;
    public DialogEditBookmarkBinding binding;
    public BookmarkViewModel viewModel;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public static BookmarkEditor newInstance(BrowserBookmark bookmark) {
        BookmarkEditor editor = new BookmarkEditor();
        Bundle args = new Bundle();
        args.putParcelable("bookmark", bookmark);
        editor.setArguments(args);
        return editor;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(BookmarkViewModel.class);
        binding = DataBindingUtil.inflate(LayoutInflater.from(requireActivity()), R.layout.dialog_edit_bookmark, null, false);
        BrowserBookmark bookmark = requireArguments().getParcelable("bookmark");
        if (bookmark != null && savedInstanceState == null) {
            binding.nameInput.setText(bookmark.name);
            binding.urlInput.setText(bookmark.url);
        }
        alertDialog = new AlertDialog.Builder(requireActivity())
                .setTitle(R.string.browser_bookmark_edit)
                .setView(binding.getRoot())
                .setPositiveButton(R.string.save, null)
                .setNegativeButton(R.string.cancel, null)
                .setNeutralButton(R.string.delete, null)
                .create();
        alertDialog.setOnShowListener(new DialogShowListener(this));
        alertDialog.setOnKeyListener(new DialogKeyListener(this));
        return alertDialog;
    }

    @Override
    public void onStop() {
        super.onStop();
        disposables.clear();
    }

    /**
     * Closes the editor and its screen; the result is set only for a change that was made.
     */
    public void returnResult(Intent intent, ActionResult.ApplyStatusCode code) {
        Activity activity = requireActivity();
        activity.setResult(code == ActionResult.ApplyStatusCode.OK ? Activity.RESULT_OK : Activity.RESULT_CANCELED, intent);
        dismiss();
        activity.finish();
    }

    public void finishWithResult(Intent intent, ActionResult.ApplyStatusCode code) {
        returnResult(intent, code);
    }
}
