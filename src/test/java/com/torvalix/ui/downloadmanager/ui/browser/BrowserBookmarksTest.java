package com.torvalix.ui.downloadmanager.ui.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static app.downloads.ui.DownloadsListTest.pickMenuItem;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.torvalix.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.AppTestBase;
import app.browser.BookmarkEditor;
import app.browser.BookmarksFragment;
import app.browser.EditBookmarkActivity;

/**
 * The in-app browser's bookmarks: the page shown is kept as a bookmark, listed in the bookmarks
 * screen and opened again from it; a bookmark's menu edits it (the editor's result back in the
 * list) and deletes it.
 */
public class BrowserBookmarksTest extends AppTestBase {

    private Intent opened;

    /** The browser on a page of the stand-in server, kept as a bookmark; the bookmarks screen. */
    private BookmarksFragment bookmarkPage(BrowserActivity browser) throws InterruptedException {
        shadowOf(browser).clickMenuItem(1);
        settle(() -> true);
        shadowOf(browser).clickMenuItem(2);
        opened = nextStarted(browser);
        BookmarksFragment bookmarks = Robolectric.buildActivity(BookmarksFragment.class, opened).setup().get();
        settle(() -> text(bookmarks).contains(page()));
        return bookmarks;
    }

    private static String page() {
        return "http://127.0.0.1:" + server.port() + "/files/poster.png";
    }

    private static BrowserActivity browser() {
        return Robolectric.buildActivity(BrowserActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(page()))).setup().get();
    }

    @Test
    public void aKeptPageIsListedAndOpensAgain() throws Exception {
        BrowserActivity browser = browser();
        BookmarksFragment bookmarks = bookmarkPage(browser);
        browser.load("about:blank");

        row(bookmarks).performClick();
        assertTrue(bookmarks.isFinishing());
        shadowOf(browser).receiveResult(opened,
                shadowOf(bookmarks).getResultCode(), shadowOf(bookmarks).getResultIntent());
        assertEquals(page(), browser.binding.addressBar.getText().toString());
    }

    @Test
    public void aBookmarkIsEditedAndDeletedFromItsMenu() throws Exception {
        BookmarksFragment bookmarks = bookmarkPage(browser());

        row(bookmarks).findViewById(R.id.menu_button).performClick();
        pickMenuItem(0);
        Intent edit = shadowOf(bookmarks).getNextStartedActivity();
        EditBookmarkActivity host = Robolectric.buildActivity(EditBookmarkActivity.class, edit).setup().get();
        BookmarkEditor editor = (BookmarkEditor) host.getSupportFragmentManager().findFragmentByTag("edit_bookmark_dialog");
        editor.binding.nameInput.setText("Poster");
        editor.alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(settle(host::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(host).getResultCode());
        shadowOf(bookmarks).receiveResult(edit, shadowOf(host).getResultCode(), shadowOf(host).getResultIntent());
        assertTrue(text(bookmarks), settle(() -> text(bookmarks).contains("Poster")));

        row(bookmarks).findViewById(R.id.menu_button).performClick();
        pickMenuItem(1);
        assertTrue(text(bookmarks), settle(() -> !text(bookmarks).contains(page())));
    }

    private static android.view.View row(BookmarksFragment bookmarks) {
        return ((RecyclerView) bookmarks.findViewById(R.id.bookmark_list)).getChildAt(0);
    }
}
