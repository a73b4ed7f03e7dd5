package com.torvalix.data.model.plans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A subscription plan offered on the plans screen and handed to the payment screens. It goes into
 * a parcel as its JSON, so the objects it holds need not be Parcelable.
 */
public final class Plan implements Parcelable {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("plan_id")
    @Expose
    private String planId;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("price")
    @Expose
    private String price;

    @SerializedName("currency")
    @Expose
    private String currency;

    public Integer getId() {
        return id;
    }

    public String getPlanId() {
        return planId;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getCurrency() {
        return currency;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<Plan> CREATOR = new Creator<Plan>() {
        @Override
        public Plan createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), Plan.class);
        }

        @Override
        public Plan[] newArray(int size) {
            return new Plan[size];
        }
    };
}
