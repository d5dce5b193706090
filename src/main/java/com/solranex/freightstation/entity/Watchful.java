/*
 * Holds one collection entry: the user and collection ids, the collection time, a source number,
 * and display strings for the company, its logo, and the collected company and user. Every field
 * is private and is exposed through a getter and setter pair with no validation, so the object
 * carries values exactly as they were set.
 */
package com.solranex.freightstation.entity;

public class Watchful {


    /**
     * i_ui_identifier : 88088
     * i_collection_identifier : 1
     * dt_collection_time : 2018-03-15 16:41:36
     */

    private int i_ui_identifier;
    private int i_collection_identifier;
    /**
     * The time is kept as a String, so comparing or sorting entries by time requires parsing it
     * first.
     */
    private String dt_collection_time;
    private String nvc_source_num;
    /**
     * nvc_company and nvc_company_collect are separate fields even though both are described as a
     * company name. Check which one a screen reads before changing either.
     */
    private String nvc_company;//公司名称
    private String nvc_business_logo;//logo
    private String nvc_company_collect;//公司名称
    private String nvc_user_name_collect;//用户名称

    public int getI_ui_identifier() {
        return i_ui_identifier;
    }

    public void setI_ui_identifier(int i_ui_identifier) {
        this.i_ui_identifier = i_ui_identifier;
    }

    public int getI_collection_identifier() {
        return i_collection_identifier;
    }

    public void setI_collection_identifier(int i_collection_identifier) {
        this.i_collection_identifier = i_collection_identifier;
    }

    public String getDt_collection_time() {
        return dt_collection_time;
    }

    public void setDt_collection_time(String dt_collection_time) {
        this.dt_collection_time = dt_collection_time;
    }

    public String getNvc_source_num() {
        return nvc_source_num;
    }

    public void setNvc_source_num(String nvc_source_num) {
        this.nvc_source_num = nvc_source_num;
    }

    public String getNvc_company() {
        return nvc_company;
    }

    public void setNvc_company(String nvc_company) {
        this.nvc_company = nvc_company;
    }

    public String getNvc_business_logo() {
        return nvc_business_logo;
    }

    public void setNvc_business_logo(String nvc_business_logo) {
        this.nvc_business_logo = nvc_business_logo;
    }

    public String getNvc_company_collect() {
        return nvc_company_collect;
    }

    public void setNvc_company_collect(String nvc_company_collect) {
        this.nvc_company_collect = nvc_company_collect;
    }

    public String getNvc_user_name_collect() {
        return nvc_user_name_collect;
    }

    public void setNvc_user_name_collect(String nvc_user_name_collect) {
        this.nvc_user_name_collect = nvc_user_name_collect;
    }
}
