/*
 * Handles a click either on an offer card or on an entry of a file-manager dialog, chosen by b.
 * For the file manager, the ".." entry moves to the parent directory, a type-0 entry opens that
 * directory, and a type-1 entry in mode 0 returns the file as a URI result and finishes.
 * Permission problems go to onPermissionDenied.
 */
package com.paypal.pyplcheckout.ui.feature.home.adapters;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.paypal.pyplcheckout.ui.feature.home.customviews.CardUiModel;
import com.torvalix.ui.downloadmanager.ui.filemanager.FileManagerDialog;

import java.io.File;
import java.io.IOException;

import files.FileItem;
import files.FileNavigator;

/**
 * Click listener that either opens an offer card or handles a click on an entry
 * of the file manager, depending on {@code b}.
 */
public final class c_2 implements View.OnClickListener {

    /**
     * 0 selects the offer card; any other value selects the file-manager entry.
     */
    public final int b;
    public final Object c;
    public final Object d;

    public c_2(int kind, Object target, Object payload) {
        this.b = kind;
        this.c = target;
        this.d = payload;
    }

    @Override
    public final void onClick(View v) {
        switch (this.b) {
            case 0: {
                OfferViewHolder holder = (OfferViewHolder) c;
                OfferViewHolder.b(holder, (CardUiModel.OfferCardUiModel) d, v);
                break;
            }
            default: {
                FileManagerDialog fileManager = (FileManagerDialog) c;
                // A null dialog makes the click a no-op.
                if (fileManager != null) {
                    FileItem fileItem = (FileItem) d;
                    // The parent must be readable before navigation. An unreadable parent becomes
                    // a SecurityException, so it shares one handler with any SecurityException
                    // from navigateTo.
                    if (fileItem.name.equals("..")) {
                        try {
                            FileNavigator fileNavigator = fileManager.navigator;
                            String path = fileNavigator.currentDir.path;
                            // With no current path, nothing happens.
                            if (path != null) {
                                File file = new File(path);
                                if (!file.getParentFile().canRead()) {
                                    throw new SecurityException("Permission denied");
                                }
                                fileNavigator.navigateTo(file.getParent());
                            }
                        } catch (SecurityException e) {
                            fileManager.onPermissionDenied();
                        }
                    } else {
                        String fileName = fileItem.name;
                        int itemType = fileItem.type;
                        // Type 0 opens the named subdirectory; an IOException is logged under the
                        // FileManagerDialog tag and shown to the user, not treated as a permission
                        // problem.
                        if (itemType == 0) {
                            try {
                                fileManager.navigator.enterDirectory(fileName);
                            } catch (SecurityException e) {
                                fileManager.onPermissionDenied();
                            } catch (IOException e) {
                                Log.e("FileManagerDialog", Log.getStackTraceString(e));
                                fileManager.showError(e);
                            }
                        } else if (itemType == 1 && fileManager.navigator.options.mode == 0) {
                            fileManager.prepareResult();
                            Intent intent = new Intent();
                            try {
                                String dirPath = fileManager.navigator.currentDir.path;
                                Uri uri;
                                // A null current path still finishes with a result, but the Intent
                                // carries null data.
                                if (dirPath == null) {
                                    uri = null;
                                } else {
                                    File file = new File(dirPath, fileName);
                                    if (!file.canRead()) {
                                        throw new SecurityException("Permission denied");
                                    }
                                    uri = Uri.fromFile(file);
                                }
                                intent.setData(uri);
                            } catch (SecurityException e) {
                                fileManager.onPermissionDenied();
                                // Returning here skips setResult and finish, so the dialog stays
                                // open after an unreadable file.
                                return;
                            }
                            // -1 is Activity.RESULT_OK.
                            fileManager.setResult(-1, intent);
                            fileManager.finish();
                        }
                    }
                }
                break;
            }
        }
    }
}
