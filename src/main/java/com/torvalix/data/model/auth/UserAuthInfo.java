package com.torvalix.data.model.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.model.Profile;
import tf.DeviceInfo;

import java.util.List;

/**
 * The signed-in account as the API returns it: identity, subscription state, profiles and devices.
 * It goes into a parcel as its JSON, so the objects it holds need not be Parcelable.
 */
public final class UserAuthInfo implements Parcelable {

    @SerializedName("user_id")
    @Expose
    private Integer userId;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("display_name")
    @Expose
    private String displayName;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("avatar")
    @Expose
    private String avatar;

    @SerializedName("role")
    @Expose
    private String role;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("plan_name")
    @Expose
    private String planName;

    @SerializedName("expiry_date")
    @Expose
    private String expiryDate;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("premium")
    @Expose
    private int premium;

    @SerializedName("verified")
    @Expose
    private int verified;

    @SerializedName("status")
    @Expose
    private int status;

    @SerializedName("profiles")
    @Expose
    private List<Profile> profiles;

    @SerializedName("devices")
    @Expose
    private List<DeviceInfo> devices;

    @SerializedName("id")
    @Expose
    private Integer id;

    public Integer getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmail() {
        return email;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getRole() {
        return role;
    }

    public String getType() {
        return type;
    }

    public String getPlanName() {
        return planName;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getMessage() {
        return message;
    }

    public int getPremium() {
        return premium;
    }

    public int getVerified() {
        return verified;
    }

    public int getStatus() {
        return status;
    }

    public List<Profile> getProfiles() {
        return profiles;
    }

    public List<DeviceInfo> getDevices() {
        return devices;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<UserAuthInfo> CREATOR = new Creator<UserAuthInfo>() {
        @Override
        public UserAuthInfo createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), UserAuthInfo.class);
        }

        @Override
        public UserAuthInfo[] newArray(int size) {
            return new UserAuthInfo[size];
        }
    };
}
