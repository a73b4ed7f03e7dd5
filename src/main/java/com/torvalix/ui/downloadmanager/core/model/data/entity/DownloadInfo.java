package com.torvalix.ui.downloadmanager.core.model.data.entity;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.UUID;

/**
 * One download of the download manager, a row of the DownloadInfo table: its id, the folder it
 * is written into and the file's name there.
 */
@Entity
public class DownloadInfo {

    @PrimaryKey
    @NonNull
    public UUID id = UUID.randomUUID();

    public Uri dirPath;

    public String fileName;
}
