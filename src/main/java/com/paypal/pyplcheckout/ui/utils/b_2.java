/*
 * Handles clicks with an action chosen by the index fixed at construction: 0 delegates to a dialog
 * helper, 1 hides a player overlay, 2 opens a system document picker for a file manager dialog,
 * and any other value signs the user out and restarts at the splash screen. The held object is
 * cast to the chosen action's owner type on each click.
 */
package com.paypal.pyplcheckout.ui.utils;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;

import com.facebook.login.LoginManager;
import com.google.android.material.snackbar.Snackbar;
import com.torvalix.R;
import com.torvalix.ui.downloadmanager.ui.filemanager.FileManagerConfig;
import com.torvalix.ui.downloadmanager.ui.filemanager.FileManagerDialog;
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;
import com.torvalix.ui.splash.SplashActivity;

import app.home.HomeFragment2;

public final class b_2 implements View.OnClickListener {
    public final int b;
    public final Object c;

    public b_2(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The index given at construction selects which click handler runs.
        switch (this.b) {
            case 0:
                DialogMaker.m((DialogMaker) this.c, view);
                return;
            case 1:
                int flag = EasyPlexMainPlayer.DEFAULT_FLAG;
                ((EasyPlexMainPlayer) this.c).binding.overlayLayout.setVisibility(8);
                return;
            case 2:
                FileManagerDialog fileManagerDialog = (FileManagerDialog) this.c;
                FileManagerConfig fileManagerConfig = fileManagerDialog.viewModel.config;
                // The MIME type may be null; each picker mode below substitutes its own default.
                String str = fileManagerConfig.mimeType;
                int mode = fileManagerConfig.showMode;
                Intent intent = null;
                // Request code 2 stays for mode 0; modes 1 and 2 overwrite it with 3 and 1, so the
                // result handler can tell which picker returned.
                int requestCode = 2;
                if (mode == 0) {
                    intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                    intent.addCategory("android.intent.category.OPENABLE");
                    if (str == null) {
                        str = "*/*";
                    }
                    intent.setType(str);
                } else if (mode == 1) {
                    // Mode 1 picks a directory tree, so no type or category is set.
                    intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
                    requestCode = 3;
                } else if (mode != 2) {
                    // Modes outside 0, 1 and 2 stop here, as does mode 2 with an invalid file
                    // name, so intent is never null when flags are set.
                    return;
                } else if (fileManagerDialog.isFileNameValid()) {
                    intent = new Intent("android.intent.action.CREATE_DOCUMENT");
                    intent.addCategory("android.intent.category.OPENABLE");
                    if (str == null) {
                        str = "application/octet-stream";
                    }
                    intent.setType(str);
                    // The typed file name becomes the suggested title of the new document.
                    intent.putExtra("android.intent.extra.TITLE", fileManagerDialog.binding.fileNameInput.getText().toString());
                    requestCode = 1;
                } else {
                    return;
                }
                intent.setFlags(67);
                // If no app can handle the intent, a snackbar reports the missing file manager
                // instead of letting the exception escape.
                try {
                    fileManagerDialog.startActivityForResult(intent, requestCode);
                    return;
                } catch (ActivityNotFoundException unused) {
                    Snackbar.g(R.string.system_file_manager_not_found, -1, fileManagerDialog.binding.coordinatorLayout).j();
                    return;
                }
            default:
                // Sign-out clears the Google and Facebook sessions, then the app's flags, session,
                // configs and cached movie data, before starting the splash screen and finishing
                // the host activity.
                HomeFragment2 homeFragment2 = (HomeFragment2) this.c;
                // Google sign-out returns a Task with a completion listener attached; the steps
                // that follow run without waiting for it.
                homeFragment2.googleSignInClient.signOut().addOnCompleteListener(homeFragment2.requireActivity(), new com.google.common.collect.a_2());
                LoginManager.getInstance().logOut();
                homeFragment2.featureFlags.clear();
                homeFragment2.userSession.clear();
                homeFragment2.appConfig.clear();
                homeFragment2.remoteConfig.clear();
                homeFragment2.moviesListViewModel.clearData();
                homeFragment2.moviesListViewModel.clearCache();
                homeFragment2.startActivity(new Intent(homeFragment2.requireActivity(), SplashActivity.class));
                homeFragment2.requireActivity().finish();
                return;
        }
    }
}
