package com.torvalix.ui.player.cast.queue.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.torvalix.ui.player.cast.ExpandedControlsActivity;

/**
 * The cast queue, opened from the details screens' queue item, which shows only while a cast
 * session runs. The queue plays on the device, so the screen hands over to the expanded controls
 * of what plays there.
 */
public class QueueListViewActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, ExpandedControlsActivity.class));
        finish();
    }
}
