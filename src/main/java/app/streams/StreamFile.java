/*
 * Gson model of one playable file inside a stream source, mapping file, type, lang and quality;
 * only file and quality have getters.
 */
package app.streams;

import com.google.gson.annotations.SerializedName;

public final class StreamFile {
    
    @SerializedName("file")
    private String file;
    
    @SerializedName("type")
    private String type;
    
    @SerializedName("lang")
    private String lang;
    
    @SerializedName("quality")
    private String quality;
    
    public String getFile() {
        return file;
    }
    
    public String getQuality() {
        return quality;
    }
}
