/*
 * Holds one city entry and implements Parcelable, so Android can flatten it into a Parcel and
 * rebuild it. The Parcel constructor and writeToParcel must handle the seven fields in exactly the
 * same order and with the same int or String calls. CREATOR is how the platform builds instances
 * back from a Parcel, through that constructor. Outside the parcel path, the getters and setters
 * just read and replace single fields.
 */
package com.solranex.freightstation.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class SearchCity implements Parcelable {

    /**
     * i_type : 1
     * i_identifier : 110000
     * nvc_name : 北京市
     * nvc_pinyin : beijingshi
     * i_province_identifier : 110000
     * nvc_province : 北京市
     * nvc_city_code : 0
     */

    private int i_type;
    private int i_identifier;
    private String nvc_name;
    private String nvc_pinyin;
    private int i_province_identifier;
    private String nvc_province;
    private String nvc_city_code;

    public int getI_type() {
        return i_type;
    }

    public void setI_type(int i_type) {
        this.i_type = i_type;
    }

    public int getI_identifier() {
        return i_identifier;
    }

    public void setI_identifier(int i_identifier) {
        this.i_identifier = i_identifier;
    }

    public String getNvc_name() {
        return nvc_name;
    }

    public void setNvc_name(String nvc_name) {
        this.nvc_name = nvc_name;
    }

    public String getNvc_pinyin() {
        return nvc_pinyin;
    }

    public void setNvc_pinyin(String nvc_pinyin) {
        this.nvc_pinyin = nvc_pinyin;
    }

    public int getI_province_identifier() {
        return i_province_identifier;
    }

    public void setI_province_identifier(int i_province_identifier) {
        this.i_province_identifier = i_province_identifier;
    }

    public String getNvc_province() {
        return nvc_province;
    }

    public void setNvc_province(String nvc_province) {
        this.nvc_province = nvc_province;
    }

    public String getNvc_city_code() {
        return nvc_city_code;
    }

    public void setNvc_city_code(String nvc_city_code) {
        this.nvc_city_code = nvc_city_code;
    }


    /**
     * Reads in the same sequence that writeToParcel writes: int, int, String, String, int, String,
     * String. A new field needs its read and its write at matching positions, or every value after
     * it is read from the wrong slot.
     */
    protected SearchCity(Parcel in) {
        i_type = in.readInt();
        i_identifier = in.readInt();
        nvc_name = in.readString();
        nvc_pinyin = in.readString();
        i_province_identifier = in.readInt();
        nvc_province = in.readString();
        nvc_city_code = in.readString();
    }

    /**
     * The flags argument is not used. writeString accepts null, so an unset name or code comes
     * back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(i_type);
        dest.writeInt(i_identifier);
        dest.writeString(nvc_name);
        dest.writeString(nvc_pinyin);
        dest.writeInt(i_province_identifier);
        dest.writeString(nvc_province);
        dest.writeString(nvc_city_code);
    }

    @Override
    public int describeContents() {
        // Zero means no field is a file descriptor needing special handling.
        return 0;
    }

    /**
     * The platform finds this public static field by the name CREATOR when it unmarshals
     * instances. newArray gives it correctly typed arrays for Parcelable arrays.
     */
    public static final Creator<SearchCity> CREATOR = new Creator<SearchCity>() {
        @Override
        public SearchCity createFromParcel(Parcel in) {
            return new SearchCity(in);
        }

        @Override
        public SearchCity[] newArray(int size) {
            return new SearchCity[size];
        }
    };
}
