/*
 * Abstract data-access class for downloads and their pieces, whose concrete methods chain the
 * abstract writes into fixed sequences. saveDownload writes the download row and then its pieces,
 * and saveDownloadWithList adds a second piece list supplied by the caller. resetAndSaveDownload
 * changes the name before the full save, and updateDownload replaces a download's stored pieces
 * with its current ones.
 */
package app.bookmark;

import com.torvalix.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.torvalix.ui.downloadmanager.core.model.data.entity.DownloadPiece;

import java.util.ArrayList;
import java.util.UUID;

import records.DownloadStateRecord;

public abstract class DownloadDao {

    public abstract void insertDownload(DownloadInfo download);

    public abstract void insertEntry(DownloadStateRecord bytes);

    public abstract void insertPieces(ArrayList pieces);

    public abstract void updatePieces(ArrayList pieces);

    public abstract void deleteDownload(DownloadInfo download);

    public abstract void updateDownloadInfo(DownloadInfo download);

    public abstract void updateDownloadName(String name);

    public abstract void deletePieces(UUID dlId);

    public abstract int updatePiece(DownloadPiece piece);

    /**
     * After the download row is inserted, its own pieces are written with insertPieces, not
     * updatePieces.
     */
    public void saveDownload(DownloadInfo download) {
        insertDownload(download);
        insertPieces(download.getPieces());
    }

    /**
     * The extra list is inserted after download.getPieces(), and only when it is non-empty; with
     * an empty list only saveDownload's two writes run, and a null list throws on isEmpty.
     */
    public void saveDownloadWithList(DownloadInfo download, ArrayList pieces) {
        saveDownload(download);
        if (!pieces.isEmpty()) {
            insertPieces(pieces);
        }
    }

    /**
     * updateDownloadName receives only the file name string, not the download, and it runs before
     * any insert.
     */
    public void resetAndSaveDownload(DownloadInfo download, ArrayList pieces) {
        updateDownloadName(download.fileName);
        saveDownloadWithList(download, pieces);
    }

    /**
     * No transaction is started here, so if a later step throws, the earlier writes stay unless a
     * caller or an implementation wraps the sequence.
     */
    public void updateDownload(DownloadInfo download) {
        updateDownloadInfo(download);
        // deletePieces runs first, so it cannot remove what insertPieces writes next. Swapping
        // these two calls would change what remains stored.
        deletePieces(download.id);
        insertPieces(download.getPieces());
    }

    public abstract ArrayList getAllDownloads();

    public abstract DownloadInfo getDownloadById(UUID id);

    public abstract dq.a_2 observeDownload(UUID id);

    public abstract DownloadPiece getPiece(int index, UUID dlId);

    public abstract ArrayList getPiecesByDownload(UUID dlId);

    public abstract ArrayList getPieceList(UUID dlId);

    public abstract dq.a_2 observeDownloads();

    public abstract aq.d_2 observeDownloadInfos();

}
