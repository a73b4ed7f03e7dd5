/*
 * Dispatches one click to one of several behaviours chosen by a type code, each of which casts the
 * shared target to the class it needs. Type 0 dismisses a dialog, and type 1 passes the clicked
 * view to a fragment class's static helper. Type 2 validates and saves the bookmark edit form. Any
 * other type opens a contact link from the home fragment's settings. The bookmark save builds a
 * reactive chain that writes on the IO scheduler and reports back on the main thread. The dialog
 * keeps the observer in its disposables.
 */
package detailviews;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.paypal.android.platform.authsdk.splitlogin.ui.SplitLoginFragment;
import com.torvalix.R;
import com.torvalix.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

import java.util.Collections;
import java.util.List;

import app.home.HomeFragment2;
import app.browser.BookmarkRunnable;
import app.browser.BookmarkEditor;
import app.browser.BookmarkViewModel;
import io.reactivex.internal.operators.completable.CompletableObserveOn;
import io.reactivex.Completable;
import io.reactivex.internal.operators.completable.CompletableFromSingle;
import data.BookmarkInsertCall;
import app.player.listeners.SubtitleDownloadTask;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Scheduler;
import io.reactivex.internal.observers.CallbackCompletableObserver;
import downloads.DatabaseHolder;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

/**
 * Handles several click actions; {@link #type} selects which one a click performs.
 */
public final class ActionClickListener implements View.OnClickListener
{
    /**
     * Store here type of click listener
     */
    public final int type;
    /**
     * The object the chosen action works on; its real class must match the type code, or the cast
     * in onClick throws ClassCastException.
     */
    public final View.OnCreateContextMenuListener target;

    /**
     * The caller must pair target and type consistently, because nothing here checks that the two
     * agree.
     */
    public ActionClickListener(final View.OnCreateContextMenuListener target, final int type)
    {
        this.type = type;
        this.target = target;
    }

    /**
     * Reads the target once into a local, then switches on type; each case returns, so at most one
     * action runs per click.
     */
    @Override
    public final void onClick(final View view)
    {
        final View.OnCreateContextMenuListener target = this.target;
        switch (this.type)
        {
            case 0:
                ((Dialog)target).dismiss();
                return;

            // Only the view is passed on here; the cast fails if target is not that fragment type.
            case 1:
                SplitLoginFragment.m((SplitLoginFragment)target, view);
                return;

            case 2:
                final BookmarkEditor bookmarkDialog = (BookmarkEditor)target;
                // Both fields are checked before either result is used, so one click can mark both
                // as empty at once.
                final boolean empty = TextUtils.isEmpty(bookmarkDialog.binding.nameInput.getText());
                final int n = 1;
                int nameValid;
                if (empty)
                {
                    bookmarkDialog.binding.nameLayout.setErrorEnabled(true);
                    bookmarkDialog.binding.nameLayout.setError(bookmarkDialog.getString(R.string.browser_bookmark_error_empty_name));
                    bookmarkDialog.binding.nameLayout.requestFocus();
                    // The results are kept as 0/1 ints rather than booleans and are combined below
                    // with a bitwise AND.
                    nameValid = 0;
                }
                else
                {
                    bookmarkDialog.binding.nameLayout.setErrorEnabled(false);
                    bookmarkDialog.binding.nameLayout.setError((CharSequence)null);
                    nameValid = 1;
                }
                int urlValid;
                if (TextUtils.isEmpty(bookmarkDialog.binding.urlInput.getText()))
                {
                    bookmarkDialog.binding.urlLayout.setErrorEnabled(true);
                    bookmarkDialog.binding.urlLayout.setError(bookmarkDialog.getString(R.string.browser_bookmark_error_empty_url));
                    // If both fields are empty this focus request runs after the name field's
                    // request, so it is the one left standing.
                    bookmarkDialog.binding.urlLayout.requestFocus();
                    urlValid = 0;
                }
                else
                {
                    bookmarkDialog.binding.urlLayout.setErrorEnabled(false);
                    bookmarkDialog.binding.urlLayout.setError((CharSequence)null);
                    urlValid = n;
                }
                // Saves only when both flags are 1; for example a name of "News" with an empty URL
                // gives 1 & 0 = 0 and nothing is written.
                if ((nameValid & urlValid) != 0)
                {
                    // The fragment must have been created with a "bookmark" argument; without it a
                    // valid form still saves nothing and shows no error.
                    final BrowserBookmark parcelable = (BrowserBookmark)bookmarkDialog.getArguments().getParcelable("bookmark");
                    if (parcelable != null)
                    {
                        // Works on a copy so that the untouched original stays available for the
                        // URL comparison and for the delete below.
                        final BrowserBookmark browserBookmark = new BrowserBookmark();
                        browserBookmark.url = parcelable.url;
                        browserBookmark.name = parcelable.name;
                        browserBookmark.dateAdded = parcelable.dateAdded;
                        // A null Editable leaves the copied original value in place, so each field
                        // falls back to what the bookmark already held.
                        final Editable text = bookmarkDialog.binding.nameInput.getText();
                        if (text != null)
                        {
                            browserBookmark.name = text.toString();
                        }
                        final Editable text2 = bookmarkDialog.binding.urlInput.getText();
                        if (text2 != null)
                        {
                            browserBookmark.url = text2.toString();
                        }
                        final BookmarkViewModel viewModel = bookmarkDialog.viewModel;
                        final DatabaseHolder repository = viewModel.repository;
                        // The old and new URLs are compared to choose between an update and a
                        // delete-plus-insert.
                        final boolean equals = parcelable.url.equals(browserBookmark.url);
                        Completable completable;
                        if (!equals)
                        {
                            // A changed URL replaces the old bookmark instead of updating it
                            final List list = Collections.singletonList(parcelable);
                            final Single deleteTask = repository.database.bookmarkDao().deleteBookmarks(list);
                            final BookmarkInsertCall insertCall = new BookmarkInsertCall(viewModel, browserBookmark);
                            // The flat map runs the insert only after the delete emits success; if
                            // the delete fails the insert never runs and the error goes to the
                            // error consumer.
                            final SingleFlatMap chainedTask = new SingleFlatMap<>(deleteTask, insertCall);
                            completable = new CompletableFromSingle<>(chainedTask);
                        }
                        else
                        {
                            final Single updateTask = repository.database.bookmarkDao().updateBookmark(browserBookmark);
                            completable = new CompletableFromSingle<>(updateTask);
                        }
                        // The database work is subscribed on the IO scheduler, and the observe-on
                        // below moves the callbacks to the main thread so they can touch the
                        // dialog.
                        final Completable subscribed = completable.subscribeOn(Schedulers.io());
                        final Scheduler mainThread = AndroidSchedulers.mainThread();
                        final Completable observed = new CompletableObserveOn(subscribed, mainThread);
                        final BookmarkRunnable savedAction = new BookmarkRunnable(bookmarkDialog, browserBookmark, 0);
                        final SubtitleDownloadTask errorConsumer = new SubtitleDownloadTask(bookmarkDialog, browserBookmark);
                        // RxJava takes the error consumer first and the completion action second,
                        // so savedAction runs only when the write completes without error.
                        final CallbackCompletableObserver observer = new CallbackCompletableObserver(errorConsumer, savedAction);
                        observed.subscribe(observer);
                        // The observer is kept in the dialog's disposables collection, so the
                        // pending write can be disposed along with the dialog's other
                        // subscriptions.
                        bookmarkDialog.disposables.add(observer);
                    }
                }
                return;

            // Any type other than 0, 1 or 2 lands here and treats target as the home fragment.
            default:
                final HomeFragment2 fragment = (HomeFragment2)target;
                // A null URL, an empty one, or one made only of whitespace such as "  " takes the
                // fallback branch; otherwise the untrimmed value is parsed as is.
                if (fragment.appConfig.getSettings().getContactUrl() != null && !fragment.appConfig.getSettings().getContactUrl().trim().isEmpty())
                {
                    fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(fragment.appConfig.getSettings().getContactUrl())));
                }
                else
                {
                    // A fixed link is opened whenever the settings give no usable contact URL.
                    fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://t.me/example_channel")));
                }
        }
    }
}
