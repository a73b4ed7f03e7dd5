package app.browser;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Hosts the bookmark editor for the bookmark in its intent ("bookmark"); the editor finishes it
 * with its result.
 */
public class EditBookmarkActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            BookmarkEditor.newInstance(getIntent().getParcelableExtra("bookmark"))
                    .show(getSupportFragmentManager(), "edit_bookmark_dialog");
        }
    }
}
