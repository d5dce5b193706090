/*
 * Holds one freight-yard record with its owner id, company and address text, a logo reference, and
 * counts of supply and capacity postings. Each field is private and is read or replaced through a
 * plain getter and setter pair that does no checking. The two map coordinates and the first
 * contact phone are typed Object, so a reader must test for null and check the runtime type before
 * casting.
 */
package com.solranex.freightstation.entity;

//货场
public class Station {

    /**
     * UserId : 431
     * CompanyName :
     * BusinessArea : 国铁
     * BaiDuMapX : null
     * BaiDuMapY : null
     * FirstContactPhone : null
     * DetailAddress : 二次函
     * SupplyCount : 0
     * CapacityCount : 0
     * CompanyLogo : xxcvxcv
     */

    private int UserId;
    private String CompanyName;
    private String BusinessArea;
    /**
     * Object typing lets any value, including null, be stored here unchanged. Callers must check
     * before treating it as a number or a String.
     */
    private Object BaiDuMapX;
    private Object BaiDuMapY;
    private Object FirstContactPhone;
    private String DetailAddress;
    /**
     * Both counts are primitive ints and default to 0 when never set, so 0 cannot be told apart
     * from a missing count.
     */
    private int SupplyCount;
    private int CapacityCount;
    private String CompanyLogo;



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

    public String getBusinessArea() {
        return BusinessArea;
    }

    public void setBusinessArea(String BusinessArea) {
        this.BusinessArea = BusinessArea;
    }

    public Object getBaiDuMapX() {
        return BaiDuMapX;
    }

    public void setBaiDuMapX(Object BaiDuMapX) {
        this.BaiDuMapX = BaiDuMapX;
    }

    public Object getBaiDuMapY() {
        return BaiDuMapY;
    }

    public void setBaiDuMapY(Object BaiDuMapY) {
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

    public int getSupplyCount() {
        return SupplyCount;
    }

    public void setSupplyCount(int SupplyCount) {
        this.SupplyCount = SupplyCount;
    }

    public int getCapacityCount() {
        return CapacityCount;
    }

    public void setCapacityCount(int CapacityCount) {
        this.CapacityCount = CapacityCount;
    }

    public String getCompanyLogo() {
        return CompanyLogo;
    }

    public void setCompanyLogo(String CompanyLogo) {
        this.CompanyLogo = CompanyLogo;
    }

}
