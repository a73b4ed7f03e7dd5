/*
 * Builds an error dialog from the fragment arguments "title", "message" and "detail_error", with
 * the report and cancel labels taken from resources. The detail text is bound into an inflated
 * dialog_error layout, a p_2 listener is attached to actionView, and buildDialog assembles the
 * dialog that is returned.
 */
package ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.appodeal.ads.adapters.iab.unified.p_2;
import com.torvalix.R;

import app.ui.binding.ErrorDialogBinding;

import base.AppConfig;

public class ErrorDialogFragment extends AppConfig {
    @Override
    @NonNull
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog from the superclass is thrown away; the one returned is the dialog
        // buildDialog makes.
        super.onCreateDialog(savedInstanceState);
        // Arguments must be set before the dialog is created. If the bundle is missing,
        // NullPointerException is thrown on the next line, while a missing key only yields null.
        Bundle arguments = getArguments();
        String title = arguments.getString("title");
        String errorMessage = arguments.getString("message");
        String report = getString(R.string.report);
        String cancel = getString(R.string.cancel);
        String detailError = arguments.getString("detail_error");
        ErrorDialogBinding binding = (ErrorDialogBinding) DataBindingUtil.inflate(
                LayoutInflater.from(getActivity()),
                R.layout.dialog_error,
                null,
                false, null);
        binding.setDetailError(detailError);
        p_2 clickListener = new p_2(binding ,2 );

        binding.actionView.setOnClickListener(clickListener);
        // The inflated root is passed to buildDialog as the dialog's content view, along with the
        // title, message and the two button labels.
        return buildDialog(title, errorMessage, binding.getRoot(), report, cancel, null, false);
    }
}
