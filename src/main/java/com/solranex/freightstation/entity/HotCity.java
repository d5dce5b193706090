/*
 * Holds one city record whose fields follow the key names in the sample comments, plus a boolean
 * selection flag. Plain getters and setters store and return every value unchanged, and
 * Serializable lets instances pass through standard Java serialization.
 */
package com.solranex.freightstation.entity;

import java.io.Serializable;

public class HotCity implements Serializable{
//    "i_city_identifier": 814,
    private int i_city_identifier;
//    "i_province_identifier": 11,
    private int i_province_identifier;
//    "nvc_city_name": "西安市",
    private String nvc_city_name;
//    "i_cooperation_provinces_sorted": 0,
    private int i_cooperation_provinces_sorted;
//    "i_hot_city": 999,
    private int i_hot_city;
//    "nvc_province": "陕西省",
    private String nvc_province;
//    "nvc_city_code": "XAN"
    private String nvc_city_code;

    /**
     * isChecked is not among the commented keys; it starts false and changes only through
     * setChecked.
     */
    private boolean isChecked;

    /**
     * The accessors isChecked and setChecked form a bean property named checked, not isChecked,
     * which matters to any tool that maps properties by accessor name.
     */
    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    /**
     * Field names keep their underscores, so the accessor names do too, as with
     * getI_city_identifier for i_city_identifier.
     */
    public int getI_city_identifier() {
        return i_city_identifier;
    }

    public void setI_city_identifier(int i_city_identifier) {
        this.i_city_identifier = i_city_identifier;
    }

    public int getI_province_identifier() {
        return i_province_identifier;
    }

    public void setI_province_identifier(int i_province_identifier) {
        this.i_province_identifier = i_province_identifier;
    }

    public String getNvc_city_name() {
        return nvc_city_name;
    }

    public void setNvc_city_name(String nvc_city_name) {
        this.nvc_city_name = nvc_city_name;
    }

    public int getI_cooperation_provinces_sorted() {
        return i_cooperation_provinces_sorted;
    }

    public void setI_cooperation_provinces_sorted(int i_cooperation_provinces_sorted) {
        this.i_cooperation_provinces_sorted = i_cooperation_provinces_sorted;
    }

    public int getI_hot_city() {
        return i_hot_city;
    }

    public void setI_hot_city(int i_hot_city) {
        this.i_hot_city = i_hot_city;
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
}
