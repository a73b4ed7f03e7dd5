package com.torvalix.ui.downloadmanager.core.model.data.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Ignore;
import androidx.room.Index;

import java.util.UUID;

/**
 * One piece of a download, keyed by its index within the download; the pieces go with their
 * download when it is deleted. curBytes is the file position the piece has reached, speed its
 * bytes per second while it runs.
 */
@Entity(primaryKeys = {"pieceIndex", "infoId"}, indices = @Index("infoId"),
        foreignKeys = @ForeignKey(entity = DownloadInfo.class, parentColumns = "id",
                childColumns = "infoId", onDelete = ForeignKey.CASCADE))
public class DownloadPiece {

    public int pieceIndex;

    @NonNull
    public UUID infoId;

    public long curBytes;

    public long speed;

    public DownloadPiece() {
    }

    @Ignore
    public DownloadPiece(@NonNull UUID infoId, int pieceIndex) {
        this.infoId = infoId;
        this.pieceIndex = pieceIndex;
    }
}
