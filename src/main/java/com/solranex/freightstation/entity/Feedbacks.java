/*
 * Carries one entry of the GetFeedBack list with getters only; the submit and reply times stay as
 * the server's strings and are not parsed here.
 */
package com.solranex.freightstation.entity;

/**
 * A feedback message the user sent, with the reply when there is one.
 */
public class Feedbacks {
    /**
     * The flag is separate from the reply fields and is not checked against them here.
     */
    private boolean is_reply;
    private String nvc_feedback_description;
    private String nvc_submit_time;
    private String nvc_reply_description;
    private String nvc_reply_time;

    public boolean isIs_reply() {
        return is_reply;
    }

    public String getNvc_feedback_description() {
        return nvc_feedback_description;
    }

    public String getNvc_submit_time() {
        return nvc_submit_time;
    }

    public String getNvc_reply_description() {
        return nvc_reply_description;
    }

    public String getNvc_reply_time() {
        return nvc_reply_time;
    }
}
