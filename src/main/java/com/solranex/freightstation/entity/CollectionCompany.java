package com.solranex.freightstation.entity;

/**
 * A company that collected one of my goods or lines, as CollectionSupplCompany and
 * CollectionCapacityCompany return it.
 */
public class CollectionCompany {
    private String CompanyName;
    private String CompanyLogo;

    public String getCompanyName() {
        return CompanyName;
    }

    public String getCompanyLogo() {
        return CompanyLogo;
    }
}
