package com.torvalix.ui.downloadmanager.ui.filemanager;

import androidx.appcompat.app.AppCompatActivity;

import app.dialogs.BaseAlertDialog;

/**
 * The download manager's file manager screen. This tree holds only its new-folder button's handler
 * (app.player.listeners.ActionClickListener kind 1), which asks for the folder's name in this
 * dialog; nothing in this version of the app opens the screen.
 */
public class FileManagerDialog extends AppCompatActivity {
    /** The new folder's name dialog while it is shown. */
    public BaseAlertDialog inputNameDialog;
}
