package com.solranex.freightstation.entity;

/**
 * A county of one city as GetAreas returns it, with its city's id.
 */
public class AdrAreas {
    private int i_co_identifier;
    private int i_c_identifier;
    private String nvc_county_name;

    public int getI_co_identifier() {
        return i_co_identifier;
    }

    public int getI_c_identifier() {
        return i_c_identifier;
    }

    public String getNvc_county_name() {
        return nvc_county_name;
    }
}
