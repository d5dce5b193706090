package com.solranex.freightstation.entity;

/**
 * A city of one province as GetCitys returns it, with its province's id.
 */
public class AdrCity {
    private int i_c_identifier;
    private int i_p_identifier;
    private String nvc_city_name;

    public int getI_c_identifier() {
        return i_c_identifier;
    }

    public int getI_p_identifier() {
        return i_p_identifier;
    }

    public String getNvc_city_name() {
        return nvc_city_name;
    }
}
