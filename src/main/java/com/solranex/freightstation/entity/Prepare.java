/*
 * Holds a company summary for one user, with a name, an address, two map values and several
 * loosely typed fields, each behind a plain getter and setter that stores the value unchanged. It
 * implements Serializable, but the four Object fields serialize only if the objects placed in them
 * are serializable too.
 */
package com.solranex.freightstation.entity;

import java.io.Serializable;

public class Prepare implements Serializable{
    /**
     * UserId : 11
     * CompanyName : 12
     * BusinessArea : null
     * BaiDuMapX : 44.00680
     * BaiDuMapY : 88.29100
     * FirstContactPhone : null
     * DetailAddress : qqqq
     * SupplyCount : null
     * CapacityCount : null
     */

    private int UserId;
    private String CompanyName;
    /**
     * BusinessArea, FirstContactPhone, SupplyCount and CapacityCount are Object, so check for null
     * and for the runtime type before casting; a cast to Integer throws ClassCastException when
     * another type was stored.
     */
    private Object BusinessArea;
    /**
     * BaiDuMapX and BaiDuMapY are Strings, so numeric use needs parsing; Double.parseDouble on the
     * sample X value gives 44.0068.
     */
    private String BaiDuMapX;
    private String BaiDuMapY;
    private Object FirstContactPhone;
    private String DetailAddress;
    private Object SupplyCount;
    private Object CapacityCount;

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int UserId) {
        this.UserId = UserId;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String CompanyName) {
        this.CompanyName = CompanyName;
    }

    public Object getBusinessArea() {
        return BusinessArea;
    }

    public void setBusinessArea(Object BusinessArea) {
        this.BusinessArea = BusinessArea;
    }

    public String getBaiDuMapX() {
        return BaiDuMapX;
    }

    public void setBaiDuMapX(String BaiDuMapX) {
        this.BaiDuMapX = BaiDuMapX;
    }

    public String getBaiDuMapY() {
        return BaiDuMapY;
    }

    public void setBaiDuMapY(String BaiDuMapY) {
        this.BaiDuMapY = BaiDuMapY;
    }

    public Object getFirstContactPhone() {
        return FirstContactPhone;
    }

    public void setFirstContactPhone(Object FirstContactPhone) {
        this.FirstContactPhone = FirstContactPhone;
    }

    public String getDetailAddress() {
        return DetailAddress;
    }

    public void setDetailAddress(String DetailAddress) {
        this.DetailAddress = DetailAddress;
    }

    public Object getSupplyCount() {
        return SupplyCount;
    }

    public void setSupplyCount(Object SupplyCount) {
        this.SupplyCount = SupplyCount;
    }

    public Object getCapacityCount() {
        return CapacityCount;
    }

    public void setCapacityCount(Object CapacityCount) {
        this.CapacityCount = CapacityCount;
    }
}
