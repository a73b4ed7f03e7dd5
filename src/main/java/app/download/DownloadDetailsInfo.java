/*
 * Observable holder for a download's checksum hashes and their states, whose toString formats
 * every field into one line; both byte counts stay at -1, and both checksum states start as
 * UNKNOWN.
 */
package app.download;

public final class DownloadDetailsInfo extends androidx.databinding.BaseObservable {

    /**
     * The stage is tracked separately for the MD5 and SHA-256 hashes.
     */
    public enum ChecksumState {
        UNKNOWN, CALCULATION, CALCULATED
    }

    /**
     * Final with an initializer, so this value and storageFreeSpace are -1 in every instance.
     */
    public final long downloadedBytes = -1L;
    public final long storageFreeSpace = -1L;
    public String md5Hash;
    public String sha256Hash;

    public ChecksumState md5State = ChecksumState.UNKNOWN;
    public ChecksumState sha256State = ChecksumState.UNKNOWN;

    @Override
    public String toString() {
        // The downloadInfo and dirName entries are constant text, so they print null whatever the
        // object holds.
        return "DownloadDetailsInfo{" +
                "downloadInfo=" + null +
                ", downloadedBytes=" + downloadedBytes +
                ", dirName='null'" +
                ", md5Hash='" + md5Hash + '\'' +
                ", sha256Hash='" + sha256Hash + '\'' +
                ", storageFreeSpace=" + storageFreeSpace +
                ", md5State=" + md5State +
                ", sha256State=" + sha256State +
                '}';
    }
}
