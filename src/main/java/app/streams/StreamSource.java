package app.streams;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import network.StreamHeaders;

/**
 * Gson fills the fields by reflection, so getFiles returns null when the JSON has no "files" key.
 */
public final class StreamSource {
    
    @SerializedName("provider")
    private String provider;
    
    @SerializedName("headers")
    private StreamHeaders headers;
    
    @SerializedName("files")
    private List<StreamFile> files;
    
    public List<StreamFile> getFiles() {
        return files;
    }
}
