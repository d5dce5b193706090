/*
 * Holds a province's id and name, read through getters only.
 */
package com.solranex.freightstation.entity;

/**
 * A province as GetProvinces returns it.
 */
public class AdrProvince {
    private int i_p_identifier;
    private String nvc_province;

    public int getI_p_identifier() {
        return i_p_identifier;
    }

    public String getNvc_province() {
        return nvc_province;
    }
}
