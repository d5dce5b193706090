/*
 * Serializable data types for the region data: Address holds a province with its city list, and
 * CityBean holds one entry of that list. Address exposes only getters, while CityBean also has
 * setters, which the adapters use to build whole-province, hot-city and nationwide entries. Both
 * classes implement Serializable, so an Address carries its CityBean list when serialized.
 */
package com.solranex.freightstation.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A province of the region data with its cities, as GetAreaInfoList returns it.
 */
public class Address implements Serializable {
    private int i_province_identifier;
    private String nvc_province;
    private String nvc_province_code;
    /**
     * May be null. ProvinceAdapter.chips checks for this, while the city-list sections pass the
     * list directly to a grid.
     */
    private List<CityBean> city;

    public int getI_province_identifier() {
        return i_province_identifier;
    }

    public String getNvc_province() {
        return nvc_province;
    }

    public String getNvc_province_code() {
        return nvc_province_code;
    }

    public List<CityBean> getCity() {
        return city;
    }

    /**
     * A city, or a whole province when i_city_identifier is 0 and the city name is empty; the
     * city "全 国" stands for the whole country. nvc_areacode is the city's platform code and
     * nvc_province_code the province's.
     */
    public static class CityBean implements Serializable {
        /**
         * ProvinceAdapter keys its ticks on this value together with the province id. A value of 0
         * renders as the 全省 chip.
         */
        private int i_city_identifier;
        /**
         * May be 0 in the data; ProvinceAdapter.chips fills it in from the enclosing Address.
         */
        private int i_province_identifier;
        private String nvc_city_name;
        private String nvc_province;
        /**
         * SelectCityAdapter copies a hot city's city code into this field.
         */
        private String nvc_areacode;
        private String nvc_province_code;
        private boolean clicked;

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

        public String getNvc_province() {
            return nvc_province;
        }

        public void setNvc_province(String nvc_province) {
            this.nvc_province = nvc_province;
        }

        public String getNvc_areacode() {
            return nvc_areacode;
        }

        public void setNvc_areacode(String nvc_areacode) {
            this.nvc_areacode = nvc_areacode;
        }

        public String getNvc_province_code() {
            return nvc_province_code;
        }

        public void setNvc_province_code(String nvc_province_code) {
            this.nvc_province_code = nvc_province_code;
        }

        public boolean isClicked() {
            return clicked;
        }

        public void setClicked(boolean clicked) {
            this.clicked = clicked;
        }
    }
}
