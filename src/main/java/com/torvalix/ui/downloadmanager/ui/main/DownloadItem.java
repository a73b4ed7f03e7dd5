package com.torvalix.ui.downloadmanager.ui.main;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Embedded;
import androidx.room.Relation;

import com.torvalix.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.torvalix.ui.downloadmanager.core.model.data.entity.DownloadPiece;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of the downloads list: the download and its pieces as last read. Two items are the same
 * row when their downloads have the same id; equalsContent tells whether the row must be drawn
 * again. The list reads it from the database as a download with its pieces.
 */
public class DownloadItem implements Parcelable {

    @NonNull
    @Embedded
    public final DownloadInfo info;

    @NonNull
    @Relation(parentColumn = "id", entityColumn = "infoId")
    public final List<DownloadPiece> pieces;

    public DownloadItem(@NonNull DownloadInfo info, @NonNull List<DownloadPiece> pieces) {
        this.info = info;
        this.pieces = pieces;
    }

    public boolean equalsContent(DownloadItem other) {
        if (other == null || info.status != other.info.status || info.totalBytes != other.info.totalBytes
                || pieces.size() != other.pieces.size()) {
            return false;
        }
        for (int i = 0; i < pieces.size(); i++) {
            if (pieces.get(i).curBytes != other.pieces.get(i).curBytes
                    || pieces.get(i).speed != other.pieces.get(i).speed) {
                return false;
            }
        }
        return String.valueOf(info.fileName).equals(other.info.fileName);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DownloadItem && info.id.equals(((DownloadItem) o).info.id);
    }

    @Override
    public int hashCode() {
        return info.id.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only the download travels; the pieces are read again where it arrives.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(info, flags);
    }

    public static final Creator<DownloadItem> CREATOR = new Creator<DownloadItem>() {
        @Override
        public DownloadItem createFromParcel(Parcel in) {
            return new DownloadItem(in.readParcelable(DownloadInfo.class.getClassLoader()), new ArrayList<>());
        }

        @Override
        public DownloadItem[] newArray(int size) {
            return new DownloadItem[size];
        }
    };
}
