/*
 * Credit entry for a person, read by Gson from JSON and passed between Android components as a
 * Parcelable. It can nest further Cast entries under the data key. writeToParcel and the Parcel
 * constructor write and read the same fields in one fixed order, and CREATOR rebuilds nested
 * entries recursively.
 */
package com.alnelix.data.model.credits;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Cast implements Parcelable {
    @Expose
    @SerializedName("data")
    private List<Cast> subCasts = null;

    /**
     * Reads in exactly the order writeToParcel writes. Adding, removing or reordering a field on
     * one side without the other shifts every later read and corrupts the object.
     */
    public Cast(Parcel in) {
        // createTypedArrayList uses CREATOR, which calls back into this constructor, so each
        // nested Cast and its own subCasts are rebuilt the same way.
        subCasts = in.createTypedArrayList(CREATOR);
        castId = in.readInt();
        character = in.readString();
        creditId = in.readString();
        gender = in.readInt();
        id = in.readInt();
        name = in.readString();
        order = in.readInt();
        profilePath = in.readString();
        biography = in.readString();
        birthday = in.readString();
        placeOfBirth = in.readString();
    }

    public static final Creator<Cast> CREATOR = new Creator<Cast>() {
        @Override
        public Cast createFromParcel(Parcel in) {
            return new Cast(in);
        }

        @Override
        public Cast[] newArray(int size) {
            return new Cast[size];
        }
    };

    public int getGender() {
        return gender;
    }

    public String getBiography() {
        return biography;
    }

    public String getBirthday() {
        return birthday;
    }

    @SerializedName("cast_id")
    private int castId;

    @SerializedName("character")
    private String character;

    @SerializedName("credit_id")
    private String creditId;

    @SerializedName("gender")
    private int gender;

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("order")
    private int order;

    @SerializedName("profile_path")
    private String profilePath;

    @SerializedName("biography")
    private String biography;

    @SerializedName("birthday")
    private String birthday;



    @SerializedName("place_of_birth")
    private String placeOfBirth;

    @SerializedName("views")
    private int views;
    @SerializedName("type")
    private String type;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getProfilePath() {
        return profilePath;
    }

    public int getViews() {
        return views;
    }

    public List<Cast> getCasts() {
        return subCasts;
    }

    /**
     * Zero because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeTypedList writes the list length, or a null marker, before the elements.
        // createTypedArrayList reads that back first, so a null subCasts comes back as null.
        parcel.writeTypedList(subCasts);
        parcel.writeInt(castId);
        parcel.writeString(character);
        parcel.writeString(creditId);
        parcel.writeInt(gender);
        parcel.writeInt(id);
        parcel.writeString(name);
        parcel.writeInt(order);
        parcel.writeString(profilePath);
        parcel.writeString(biography);
        parcel.writeString(birthday);
        parcel.writeString(placeOfBirth);
    }

}
