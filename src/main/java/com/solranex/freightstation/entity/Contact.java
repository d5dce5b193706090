package com.solranex.freightstation.entity;

import java.io.Serializable;

/**
 * One contact person of a company. Serializable, because the contact list hands it to the edit
 * screen as an intent extra. Field names are the server's keys.
 */
public class Contact implements Serializable {
    private int Id;
    private int UserId;
    private String ContactPerson;
    private String ContactDepartment;
    private String ContactPost;
    private String ContactPhone;
    private String ContactMobile;
    private String ContactFax;
    private String ContactEmail;

    public int getId() {
        return Id;
    }

    public String getContactPerson() {
        return ContactPerson;
    }

    public String getContactDepartment() {
        return ContactDepartment;
    }

    public String getContactPost() {
        return ContactPost;
    }

    public String getContactPhone() {
        return ContactPhone;
    }

    public String getContactMobile() {
        return ContactMobile;
    }

    public String getContactFax() {
        return ContactFax;
    }

    public String getContactEmail() {
        return ContactEmail;
    }
}
