package com.torvalix.ui.player.activities;

import app.player.listeners.GenresObserver;

/**
 * What the in-player genre list's page observer reaches the player through: the genres observer
 * that filled the spinner.
 */
public final class PlayerSetupHelper {
    public final GenresObserver listener;

    public PlayerSetupHelper(GenresObserver listener) {
        this.listener = listener;
    }
}
