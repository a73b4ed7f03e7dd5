/*
 * Runs one of two dialog button actions chosen by a type code and gives each its own target and
 * argument. Type 0 plays a movie URL through the view holder's starter, then dismisses the dialog.
 * Any other type sends the typed user name to the account fragment's view model. It then observes
 * the result with an observer that receives the dialog.
 */
package detailviews;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.moviedetails.MovieDetailsActivity;

import account.AccountFragment;
import account.UserNameObserver;
import settings.SettingsManager;
import util.Tools;

/**
 * This class listens fo click events in dialogs.
 */
public final class DialogActionClickListener implements View.OnClickListener
{
    /**
     * Store here type of click listener
     */
    public final int type;
    /**
     * Either an AdsStarter.ViewHolder for type 0 or an AccountFragment for any other type.
     */
    public final Object target;
    /**
     * The movie URL String for type 0, or the EditText holding the new name otherwise.
     */
    public final Object argument;
    public final Dialog dialog;

    public DialogActionClickListener(final Object target, final Object argument, final Dialog dialog, final int type)
    {
        this.type = type;
        this.target = target;
        this.argument = argument;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view)
    {
        final Dialog dialog = this.dialog;
        final Object argument = this.argument;
        final Object target = this.target;
        switch (this.type)
        {
            case 0:
                final AdsStarter.ViewHolder viewHolder = (AdsStarter.ViewHolder)target;
                final MovieDetailsActivity activity = viewHolder.starter.activity;
                final Media media = viewHolder.starter.media;
                final SettingsManager settings = viewHolder.starter.settings;
                // Uses the starter's activity, media and settings, passing null and false for the
                // last two parameters.
                Tools.playMovie(activity, (String)argument, media, settings, null, false);
                // Dismisses only after the play call returns.
                dialog.dismiss();
                return;
            default:
                final AccountFragment fragment = (AccountFragment)target;
                final EditText text = (EditText)argument;
                text.getText();
                if (text.getText() != null)
                {
                    // The account's current name goes in the first parameter, and the literal
                    // "User" stands in when that name is null or empty.
                    final String name = fragment.authManager.getUser().getName();
                    if (!TextUtils.isEmpty(name))
                    {
                        fragment.userViewModel.updateUserName(name, text.getText().toString());
                    }
                    else
                    {
                        fragment.userViewModel.updateUserName("User", text.getText().toString());
                    }
                    // The activity is the lifecycle owner, so the observer stays active while the
                    // activity does rather than the fragment's view. The dialog is handed to the
                    // observer instead of being closed here.
                    fragment.userViewModel.updateResult.observe(fragment.requireActivity(), new UserNameObserver(fragment, dialog));
                }
        }
    }
}
