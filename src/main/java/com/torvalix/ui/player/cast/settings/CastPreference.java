package com.torvalix.ui.player.cast.settings;

import android.view.Menu;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.cast.framework.CastButtonFactory;
import com.torvalix.R;

/**
 * The cast settings screen, opened from the streaming details' menu. The app keeps no cast
 * setting of its own: the screen's menu holds the cast button, where a device is picked.
 */
public class CastPreference extends AppCompatActivity {
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu, menu);
        CastButtonFactory.setUpMediaRouteButton(this, menu, R.id.media_route_menu_item);
        return true;
    }
}
