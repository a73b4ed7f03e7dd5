/*
 * Submits the dialog's text through homeViewModel, together with a sender name taken from the
 * session user. It then observes submitResult with a SuggestObserver that closes the dialog and
 * shows a toast once a non-null result arrives.
 */
package app.home;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.paging.PagedList;

public final class ProfileNameSaveClickListener implements android.view.View.OnClickListener {
    public final HomeFragment2 fragment;
    public final EditText editText;
    public final Dialog dialog;

    public ProfileNameSaveClickListener(HomeFragment2 fragment, EditText editText, Dialog dialog) {
        this.fragment = fragment;
        this.editText = editText;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        PagedList.Config config = HomeFragment2.PAGE_CONFIG;

        this.editText.getText();
        // A null Editable stops here and leaves the dialog open; empty text is still submitted.
        if (this.editText.getText() == null) return;

        String name = fragment.userSession.getUser().getName();
        String uName = fragment.userSession.getUser().getEmail();

        // The sender falls back in order: the user's name if it is non-empty, else the email, else
        // the literal "User". For example, an empty name with a set email sends the email.
        if (!TextUtils.isEmpty(name)) {
            fragment.homeViewModel.submit(name, this.editText.getText().toString());
        } else if (!TextUtils.isEmpty(uName)) {
            fragment.homeViewModel.submit(uName, this.editText.getText().toString());
        } else {
            fragment.homeViewModel.submit("User", this.editText.getText().toString());
        }

        // removeObservers drops every submitResult observer owned by the activity before one is
        // added, so repeated taps do not stack SuggestObservers.
        fragment.homeViewModel.submitResult.removeObservers(this.fragment.requireActivity());
        fragment.homeViewModel.submitResult.observe(this.fragment.requireActivity(), new SuggestObserver(fragment, dialog));

    }





}
