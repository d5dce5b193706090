/*
 * Read-only holder for the logged-in account, except the company logo, which has a setter so the
 * held object can take a new logo without a fresh server answer. The region is kept both as ids
 * (ProId, CityId) and as names; the county has only its name.
 */
package com.solranex.freightstation.entity;

import java.io.Serializable;

/**
 * The logged-in user as the server returns it; kept in prefs "five" under "user".
 */
public class Users implements Serializable {
    private int UserId;
    private String UserName;
    /**
     * A boolean, so its getter takes the isX form, which gives isIsEnter.
     */
    private boolean IsEnter;
    private String CompanyLogo;
    private String CompanyName;
    private String DetailAddress;
    private String BusinessArea;
    private int ProId;
    private int CityId;
    private String ProName;
    private String CityName;
    private String CountyName;

    public int getUserId() {
        return UserId;
    }

    public String getUserName() {
        return UserName;
    }

    public boolean isIsEnter() {
        return IsEnter;
    }

    public String getCompanyLogo() {
        return CompanyLogo;
    }

    public void setCompanyLogo(String companyLogo) {
        CompanyLogo = companyLogo;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public String getDetailAddress() {
        return DetailAddress;
    }

    public String getBusinessArea() {
        return BusinessArea;
    }

    public int getProId() {
        return ProId;
    }

    public int getCityId() {
        return CityId;
    }

    public String getProName() {
        return ProName;
    }

    public String getCityName() {
        return CityName;
    }

    public String getCountyName() {
        return CountyName;
    }
}
