/*
 * Holds one search entry whose fields mirror the keys in the sample comments: ids and sort order
 * as ints, text and add time as strings, and two boolean flags. Getters and setters copy values in
 * and out unchanged, and nothing here filters by the flags or sorts by i_sort.
 */
package com.solranex.freightstation.entity;

import java.io.Serializable;

public class HotData implements Serializable{
//    "i_hs_identifier": 28983,
    private int i_hs_identifier;
//    "nvc_search_content"
    private String nvc_search_content;
//    "dt_add_time": "2017-06-23T15:06:31.95",
    private String dt_add_time;
//    "i_sort": 1021,
    private int i_sort;
//    "is_show": true,
    private boolean is_show;
//    "is_delete": false
    private boolean is_delete;
//    "nvc_resource_platform": "微信园地",
    private String nvc_resource_platform;
// "i_node_type": 1,
    private int i_node_type;
//    "nvc_source_num": "0|1",
    private String nvc_source_num;


    public int getI_hs_identifier() {
        return i_hs_identifier;
    }

    public void setI_hs_identifier(int i_hs_identifier) {
        this.i_hs_identifier = i_hs_identifier;
    }

    public String getNvc_search_content() {
        return nvc_search_content;
    }

    public void setNvc_search_content(String nvc_search_content) {
        this.nvc_search_content = nvc_search_content;
    }

    /**
     * dt_add_time stays a raw string; the sample value carries fractional seconds, so a parser
     * needs a pattern that allows them.
     */
    public String getDt_add_time() {
        return dt_add_time;
    }

    public void setDt_add_time(String dt_add_time) {
        this.dt_add_time = dt_add_time;
    }

    public int getI_sort() {
        return i_sort;
    }

    public void setI_sort(int i_sort) {
        this.i_sort = i_sort;
    }

    /**
     * From isIs_show and setIs_show the bean property name comes out as is_show, and likewise
     * is_delete; both flags default to false.
     */
    public boolean isIs_show() {
        return is_show;
    }

    public void setIs_show(boolean is_show) {
        this.is_show = is_show;
    }

    public boolean isIs_delete() {
        return is_delete;
    }

    public void setIs_delete(boolean is_delete) {
        this.is_delete = is_delete;
    }

    public String getNvc_resource_platform() {
        return nvc_resource_platform;
    }

    public void setNvc_resource_platform(String nvc_resource_platform) {
        this.nvc_resource_platform = nvc_resource_platform;
    }

    public int getI_node_type() {
        return i_node_type;
    }

    public void setI_node_type(int i_node_type) {
        this.i_node_type = i_node_type;
    }

    /**
     * nvc_source_num is one string; the sample joins values with a vertical bar, and any splitting
     * is left to callers.
     */
    public String getNvc_source_num() {
        return nvc_source_num;
    }

    public void setNvc_source_num(String nvc_source_num) {
        this.nvc_source_num = nvc_source_num;
    }
}
