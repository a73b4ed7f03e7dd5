package com.torvalix.ui.downloadmanager.core.model.data.entity;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.ArrayList;
import java.util.UUID;

import wm.DownloadStatus;

/**
 * One download of the download manager, a row of the DownloadInfo table: its id, the folder it
 * is written into and the file's name there, where it comes from, the media it belongs to, its
 * state and size. The file is fetched in numPieces byte ranges of equal size (the last takes the
 * rest); a download whose size is unknown or whose server takes no ranges has one piece.
 */
@Entity
public class DownloadInfo implements Parcelable {

    @PrimaryKey
    @NonNull
    public UUID id = UUID.randomUUID();

    public Uri dirPath;

    public String fileName;

    public String url;

    public String userAgent;

    public String mediaId;

    public String mediaName;

    /** "0" a movie, "1" or "2" an episode. */
    public String mediaType;

    public String coverUrl;

    public int status = DownloadStatus.STATUS_PENDING;

    /** -1 while the size is unknown. */
    public long totalBytes = -1;

    public int numPieces = 1;

    public boolean partialSupport = true;

    public boolean retry;

    public boolean unmeteredConnectionsOnly;

    public String errorMessage;

    public long dateAdded;

    public DownloadInfo() {
    }

    /**
     * The first byte of the piece.
     */
    public long pieceStartPos(@NonNull DownloadPiece piece) {
        return totalBytes <= 0 ? 0 : piece.pieceIndex * (totalBytes / numPieces);
    }

    /**
     * The last byte of the piece, or -1 to the end of a file of unknown size.
     */
    public long pieceEndPos(@NonNull DownloadPiece piece) {
        if (totalBytes <= 0) {
            return -1;
        }
        return piece.pieceIndex == numPieces - 1 ? totalBytes - 1
                : pieceStartPos(piece) + totalBytes / numPieces - 1;
    }

    /**
     * New pieces for this download, each at its start.
     */
    public ArrayList<DownloadPiece> getPieces() {
        ArrayList<DownloadPiece> pieces = new ArrayList<>();
        for (int i = 0; i < numPieces; i++) {
            DownloadPiece piece = new DownloadPiece(id, i);
            piece.curBytes = pieceStartPos(piece);
            pieces.add(piece);
        }
        return pieces;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id.toString());
        dest.writeParcelable(dirPath, flags);
        dest.writeString(fileName);
        dest.writeString(url);
        dest.writeString(userAgent);
        dest.writeString(mediaId);
        dest.writeString(mediaName);
        dest.writeString(mediaType);
        dest.writeString(coverUrl);
        dest.writeInt(status);
        dest.writeLong(totalBytes);
        dest.writeInt(numPieces);
        dest.writeInt(partialSupport ? 1 : 0);
        dest.writeInt(retry ? 1 : 0);
        dest.writeInt(unmeteredConnectionsOnly ? 1 : 0);
        dest.writeString(errorMessage);
        dest.writeLong(dateAdded);
    }

    @Ignore
    protected DownloadInfo(Parcel in) {
        id = UUID.fromString(in.readString());
        dirPath = in.readParcelable(Uri.class.getClassLoader());
        fileName = in.readString();
        url = in.readString();
        userAgent = in.readString();
        mediaId = in.readString();
        mediaName = in.readString();
        mediaType = in.readString();
        coverUrl = in.readString();
        status = in.readInt();
        totalBytes = in.readLong();
        numPieces = in.readInt();
        partialSupport = in.readInt() != 0;
        retry = in.readInt() != 0;
        unmeteredConnectionsOnly = in.readInt() != 0;
        errorMessage = in.readString();
        dateAdded = in.readLong();
    }

    public static final Creator<DownloadInfo> CREATOR = new Creator<DownloadInfo>() {
        @Override
        public DownloadInfo createFromParcel(Parcel in) {
            return new DownloadInfo(in);
        }

        @Override
        public DownloadInfo[] newArray(int size) {
            return new DownloadInfo[size];
        }
    };
}
