/*
 * Observable holder for a download's editable parameters: URL, file name, description, checksum
 * and two flags that both start false.
 */
package app.download;

public final class DownloadDetailsParams extends androidx.databinding.BaseObservable {

    public String url;
    public String fileName;
    public String description;
    public boolean unmeteredConnectionsOnly = false;
    public boolean retry = false;
    public String checksum;

    @Override
    public String toString() {
        // The printed label differs from the class name, and dirPath is constant text that always
        // prints null.
        return "DownloadDetailsMutableParams{" +
                "url='" + url + '\'' +
                ", fileName='" + fileName + '\'' +
                ", description='" + description + '\'' +
                ", dirPath=" + null +
                ", unmeteredConnectionsOnly=" + unmeteredConnectionsOnly +
                ", retry=" + retry +
                ", checksum='" + checksum + '\'' +
                '}';
    }
}
