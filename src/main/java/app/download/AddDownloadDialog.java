package app.download;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.torvalix.R;
import com.torvalix.databinding.DialogAddDownloadBinding;
import com.torvalix.ui.downloadmanager.core.storage.AppDatabase;
import com.torvalix.ui.downloadmanager.ui.adddownload.AddInitParams;

import app.dialogs.BaseAlertDialog;
import app.ui.callbacks2.MultiActionClickListener6;
import app.ui.listeners.ClickDispatcher;
import app.ui.listeners2.MultiChangeObserver;
import app.ui.listeners2.NavigationClickListener;
import app.ui.listeners2.SubmitClickListener;
import useragent.UserAgentRecord;

/**
 * The dialog that adds a download: it opens with the link, name and folder its caller chose,
 * looks up the file's size, lets the user change the name and the user agent, and hands the
 * download to the engine (SubmitClickListener) when the user adds it.
 */
public class AddDownloadDialog extends DialogFragment {
    private static final String TAG_INIT_PARAMS = "init_params";

    public AppCompatActivity activity;
    public AlertDialog dialog;
    public DialogAddDownloadBinding binding;
    public AddDownloadViewModel viewModel;
    /** The view model under the name the cancel button reads. */
    public AddDownloadViewModel worker;
    public ArrayAdapter<UserAgentRecord> userAgents;
    public BaseAlertDialog userAgentDialog;

    public static AddDownloadDialog newInstance(@NonNull AddInitParams initParams) {
        AddDownloadDialog dialog = new AddDownloadDialog();
        Bundle args = new Bundle();
        args.putParcelable(TAG_INIT_PARAMS, initParams);
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        activity = (AppCompatActivity) requireActivity();
        viewModel = new ViewModelProvider(this).get(AddDownloadViewModel.class);
        worker = viewModel;
        if (savedInstanceState == null) {
            applyInitParams(requireArguments().getParcelable(TAG_INIT_PARAMS));
        }
        binding = (DialogAddDownloadBinding) DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.dialog_add_download, null, false);
        binding.url.setText(viewModel.params.url);
        binding.nameLayout.getEditText().setText(viewModel.params.fileName);
        binding.addUserAgent.setOnClickListener(new MultiActionClickListener6(this, 3));

        userAgents = new ArrayAdapter<UserAgentRecord>(activity, android.R.layout.simple_spinner_item) {
            @NonNull
            @Override
            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                return label(super.getView(position, convertView, parent), position);
            }

            @Override
            public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                return label(super.getDropDownView(position, convertView, parent), position);
            }

            private View label(View view, int position) {
                ((TextView) view).setText(getItem(position).userAgent);
                return view;
            }
        };
        binding.userAgentSpinner.setAdapter(userAgents);
        binding.userAgentSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // No selection (-1) while the link names no user agent leaves it unset.
                if (position >= 0) {
                    viewModel.params.userAgent = userAgents.getItem(position).userAgent;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        AppDatabase.getInstance(activity).userAgentDao().observeAll().observe(this, new MultiChangeObserver(this, 1));

        dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.add_download)
                .setView(binding.getRoot())
                .setPositiveButton(R.string.add, null)
                .setNegativeButton(R.string.cancel, null)
                .setNeutralButton(R.string.retry, null)
                .create();
        // The buttons are set once shown, so that a failed check keeps the dialog open.
        dialog.setOnShowListener(d -> {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new SubmitClickListener(this, 2));
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new ClickDispatcher(this, 3));
            dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener(new NavigationClickListener(this, 1));
        });
        viewModel.fetchLink();
        return dialog;
    }

    private void applyInitParams(AddInitParams init) {
        AddDownloadParams params = viewModel.params;
        params.url = init.url;
        params.fileName = init.fileName;
        params.dirPath = init.uri;
        params.mediaId = init.mediaId;
        params.mediaType = init.type;
        params.title = init.title;
        params.imageUrl = init.imageUrl;
        params.retry = Boolean.TRUE.equals(init.retryFlag);
        params.unmeteredConnectionsOnly = Boolean.TRUE.equals(init.unmeteredOnlyFlag);
        params.numPieces = init.numPieces == null ? 1 : init.numPieces;
        if (init.appName != null) {
            params.userAgent = init.appName;
        }
    }

    /**
     * Takes the fields into the view model; false, with the field's error shown, when the link is
     * empty.
     */
    public boolean validateInput() {
        viewModel.params.url = binding.url.getText().toString().trim();
        viewModel.params.fileName = binding.nameLayout.getEditText().getText().toString().trim();
        if (TextUtils.isEmpty(viewModel.params.url)) {
            binding.url.setError(getString(R.string.add_download_error_invalid_url));
            binding.url.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * The retry button: looks the link up again, as the user may have changed it.
     */
    public void onActionClick() {
        viewModel.params.url = binding.url.getText().toString().trim();
        viewModel.fetchLink();
    }

    /**
     * Closes the child dialog shown under the tag, if any.
     */
    public void closeDialog(String tag) {
        Fragment child = getChildFragmentManager().findFragmentByTag(tag);
        if (child instanceof DialogFragment) {
            ((DialogFragment) child).dismiss();
        }
    }
}
