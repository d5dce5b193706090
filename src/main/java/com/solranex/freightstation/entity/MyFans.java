package com.solranex.freightstation.entity;

/**
 * One company that follows the logged-in user, as MyFans returns it.
 */
public class MyFans {
    private int UserId;
    private String CompanyName;
    private String CompanyLogo;

    public int getUserId() {
        return UserId;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public String getCompanyLogo() {
        return CompanyLogo;
    }
}
