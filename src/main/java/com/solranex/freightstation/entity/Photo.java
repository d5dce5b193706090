/*
 * Holds one image record with two int identifiers, a title, an image path and an add time, through
 * plain getters and setters. It does not implement Serializable.
 */
package com.solranex.freightstation.entity;

public class Photo {

    /**
     * i_ca_identifier : 1
     * i_ui_identifier : 22
     * nvc_title : null
     * nvc_img_url : pic/images_1908a0a3-7f39-4bb0-ae17-0bebe1b085ed20150525200335.jpg
     * dt_add_time : 2017-02-21T15:53:34.673
     */

    private int i_ca_identifier;
    private int i_ui_identifier;
    /**
     * nvc_title is typed Object and accepts any value, including the null seen in the sample, so
     * callers must check its runtime type before treating it as text.
     */
    private Object nvc_title;
    /**
     * The sample path is relative, and joining it to any base location is left to callers.
     */
    private String nvc_img_url;
    private String dt_add_time;

    public int getI_ca_identifier() {
        return i_ca_identifier;
    }

    public void setI_ca_identifier(int i_ca_identifier) {
        this.i_ca_identifier = i_ca_identifier;
    }

    public int getI_ui_identifier() {
        return i_ui_identifier;
    }

    public void setI_ui_identifier(int i_ui_identifier) {
        this.i_ui_identifier = i_ui_identifier;
    }

    public Object getNvc_title() {
        return nvc_title;
    }

    public void setNvc_title(Object nvc_title) {
        this.nvc_title = nvc_title;
    }

    public String getNvc_img_url() {
        return nvc_img_url;
    }

    public void setNvc_img_url(String nvc_img_url) {
        this.nvc_img_url = nvc_img_url;
    }

    public String getDt_add_time() {
        return dt_add_time;
    }

    public void setDt_add_time(String dt_add_time) {
        this.dt_add_time = dt_add_time;
    }
}
