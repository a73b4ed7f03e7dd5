package app.browser;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.snackbar.Snackbar;
import com.torvalix.R;
import com.torvalix.databinding.ActivityBrowserBookmarksBinding;
import com.torvalix.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.torvalix.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarkItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The browser's bookmarks, a screen the browser opens for a result: a tap hands the bookmark back
 * to be opened (ClickAction), a row's menu edits it in EditBookmarkActivity (whose result
 * ResultCallback shows) or deletes it.
 */
public class BookmarksFragment extends AppCompatActivity {
    public ActivityBrowserBookmarksBinding binding;
    public BookmarkViewModel viewModel;
    public BookmarksAdapter adapter;
    public ActivityResultLauncher<Intent> editBookmarkLauncher;
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_browser_bookmarks);
        setTitle(R.string.browser_bookmarks);
        viewModel = new ViewModelProvider(this).get(BookmarkViewModel.class);
        adapter = new BookmarksAdapter(this);
        binding.bookmarkList.setLayoutManager(new LinearLayoutManager(this));
        binding.bookmarkList.setAdapter(adapter);
        editBookmarkLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultCallback(this));
    }

    @Override
    protected void onStart() {
        super.onStart();
        disposables.add(viewModel.repository.database.bookmarkDao().getBookmarks()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onBookmarksLoaded));
    }

    @Override
    protected void onStop() {
        super.onStop();
        disposables.clear();
    }

    public void onBookmarksLoaded(List<BrowserBookmark> bookmarks) {
        List<BrowserBookmarkItem> items = new ArrayList<>();
        for (BrowserBookmark bookmark : bookmarks) {
            items.add(new BrowserBookmarkItem(bookmark));
        }
        adapter.submitList(items);
    }

    public void editBookmark(BrowserBookmark bookmark) {
        Intent intent = new Intent(this, EditBookmarkActivity.class);
        intent.putExtra("bookmark", bookmark);
        editBookmarkLauncher.launch(intent);
    }

    public void deleteBookmark(BrowserBookmark bookmark) {
        List<BrowserBookmark> bookmarks = Collections.singletonList(bookmark);
        disposables.add(viewModel.repository.database.bookmarkDao().delete(bookmarks)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BookmarkDeleteConsumer(this, bookmarks), error -> Snackbar.make(binding.coordinatorLayout,
                        getResources().getQuantityString(R.plurals.browser_bookmark_delete_failed, 1), Snackbar.LENGTH_SHORT).show()));
    }
}
