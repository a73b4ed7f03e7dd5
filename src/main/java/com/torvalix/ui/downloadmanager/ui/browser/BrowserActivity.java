package com.torvalix.ui.downloadmanager.ui.browser;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.snackbar.Snackbar;
import com.torvalix.R;
import com.torvalix.databinding.ActivityBrowserBinding;
import com.torvalix.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

import app.browser.BookmarksFragment;
import app.browser.BrowserViewModel;
import app.ui.callbacks.OptionsClickListener;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The download manager's in-app browser: opens the page of its intent's data or of the address
 * bar, keeps the page as a bookmark (with a link to edit it) and opens a bookmark chosen in the
 * bookmarks screen.
 */
public class BrowserActivity extends AppCompatActivity {
    private static final int MENU_ADD_BOOKMARK = 1;
    private static final int MENU_BOOKMARKS = 2;

    public ActivityBrowserBinding binding;
    public BrowserViewModel viewModel;
    public boolean isLoading;
    /** Opens the bookmarks and the bookmark editor; a bookmark handed back is opened. */
    public ActivityResultLauncher<Intent> bookmarkLauncher;
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_browser);
        setSupportActionBar(binding.toolbar);
        viewModel = new ViewModelProvider(this).get(BrowserViewModel.class);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                isLoading = true;
                invalidateOptionsMenu();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                isLoading = false;
                invalidateOptionsMenu();
                onPageLoaded();
            }
        });
        binding.addressBar.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_GO) {
                load(v.getText().toString());
                return true;
            }
            return false;
        });
        bookmarkLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Intent data = result.getData();
            if (result.getResultCode() == Activity.RESULT_OK && data != null && "action_open_bookmark".equals(data.getAction())) {
                BrowserBookmark bookmark = data.getParcelableExtra("bookmark");
                if (bookmark != null) {
                    load(bookmark.url);
                }
            }
        });
        if (savedInstanceState == null && getIntent().getDataString() != null) {
            load(getIntent().getDataString());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposables.clear();
    }

    public void load(String url) {
        binding.addressBar.setText(url);
        binding.webView.loadUrl(url);
    }

    public void onPageLoaded() {
        binding.addressBar.setText(binding.webView.getUrl());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, MENU_ADD_BOOKMARK, Menu.NONE, R.string.browser_add_bookmark).setEnabled(!isLoading);
        menu.add(Menu.NONE, MENU_BOOKMARKS, Menu.NONE, R.string.browser_bookmarks);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == MENU_ADD_BOOKMARK) {
            addBookmark();
            return true;
        }
        if (item.getItemId() == MENU_BOOKMARKS) {
            bookmarkLauncher.launch(new Intent(this, BookmarksFragment.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Keeps the page as a bookmark under its title; the message offers to edit it.
     */
    public void addBookmark() {
        String url = binding.webView.getUrl();
        if (url == null) {
            return;
        }
        String title = binding.webView.getTitle();
        BrowserBookmark bookmark = new BrowserBookmark(url, title == null || title.isEmpty() ? url : title, System.currentTimeMillis());
        disposables.add(viewModel.repository.database.bookmarkDao().insertBookmark(bookmark)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(id -> Snackbar.make(binding.getRoot(), R.string.browser_bookmark_added, Snackbar.LENGTH_LONG)
                        .setAction(R.string.edit, new OptionsClickListener(1, this, bookmark)).show(),
                        error -> Snackbar.make(binding.getRoot(), R.string.browser_bookmark_change_failed, Snackbar.LENGTH_LONG).show()));
    }
}
