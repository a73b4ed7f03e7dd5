package com.torvalix.ui.player.cast.queue.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.cast.queue.QueueListViewFragment;

/**
 * The cast queue, opened from the details screens' queue item, which shows only while a cast
 * session runs: the queued items in QueueListViewFragment.
 */
public class QueueListViewActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new QueueListViewFragment())
                    .commit();
        }
    }
}
