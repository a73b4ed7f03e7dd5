/*
 * Gson model for a device record: id, name, model, serial number, creation time and message. It
 * also has a nested devices list of the same type, for responses that carry several devices. Every
 * field is @Expose-annotated, so it is read both by a default Gson and by one that requires
 * @Expose.
 */
package tf;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class DeviceInfo {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("model")
    @Expose
    private String model;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    /**
     * Holds DeviceInfo itself and stays null when the response has no devices key.
     */
    @SerializedName("devices")
    @Expose
    private List<DeviceInfo> devices = null;
    @SerializedName("serial_number")
    @Expose
    private String serialNumber;
    @SerializedName("message")
    @Expose
    private String message;

    /**
     * createdAt() and getCreatedAt() return the same field.
     */
    public final String createdAt() {
        return this.createdAt;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    /** The device's id, as the delete request sends it. */
    public final Integer devices() {
        return this.id;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getModel() {
        return this.model;
    }

    public final String getName() {
        return this.name;
    }

    public final String getSerialNumber() {
        return this.serialNumber;
    }

    public final void setModel(String model) {
        this.model = model;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }
}
