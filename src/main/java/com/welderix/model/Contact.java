/*
 * Carries one contact between the database and the lists; its name, mobile number, email and type
 * can change through setters, but the id cannot.
 */
package com.welderix.model;

/**
 * One row of con_list: name, mobile number, email and the contact's type.
 */
public class Contact {

    /**
     * The four-argument constructor does not set the type, so it stays 0 until setType;
     * ContactsListAdapter shows any type other than 1 with the friend-and-family icon.
     */
    private int id, type;
    private String name, mobile, email;

    /**
     * Leaves the id and type at 0 and every string null.
     */
    public Contact() {

    }

    public Contact(int id, String name, String mobile, String email) {
        this.id = id;
        this.name = name;
        this.mobile = mobile;
        this.email = email;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
