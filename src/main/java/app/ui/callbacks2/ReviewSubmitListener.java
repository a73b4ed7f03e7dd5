/*
 * Sends the text typed in the dialog as a report through the fragment's API service. The call
 * carries the signed-in user's token and the string given at construction. It runs on an IO
 * thread, and ReportSubmitObserver receives the result on the main thread together with the
 * dialog.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class ReviewSubmitListener implements View.OnClickListener {
    public final CommentsFragment.SourceClickHandler callback;
    public final EditText input;
    public final String authToken;
    public final Dialog dialog;


    public ReviewSubmitListener(CommentsFragment.SourceClickHandler sourceClickHandler, EditText editText, String str, Dialog dialog) {
        this.callback = sourceClickHandler;
        this.input = editText;
        this.authToken = str;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        CommentsFragment.SourceClickHandler sourceClickHandler = this.callback;
        EditText editText = this.input;
        editText.getText();
        // Only a null Editable is rejected; empty text is still sent.
        if (editText.getText() != null) {
            CommentsFragment showCommentsDialog = sourceClickHandler.fragment;
            showCommentsDialog.mediaManager.apiService.submitReport(showCommentsDialog.authManager.getUser().token, this.authToken, editText.getText().toString()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ReportSubmitObserver(sourceClickHandler, this.dialog));
        }
    }
}
