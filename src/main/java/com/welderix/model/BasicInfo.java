/*
 * Carries the person's details between the database and the screens, with an id plus six strings.
 * The id is fixed at construction, while each string can be changed through its setter.
 */
package com.welderix.model;

/**
 * The one row of basicinfo, with its fields in table order: name, gender, mobile, date of birth,
 * blood type and address.
 */
public class BasicInfo {

    /**
     * The id has no setter, so it stays as the constructor gave it.
     */
    private int id;
    private String fname, gender, mobile, dob, blood, address;

    /**
     * Leaves the id at 0 and every string null until the setters fill them.
     */
    public BasicInfo() {

    }

    /**
     * The arguments follow the field order, so swapping two strings here stores each under the
     * wrong getter.
     */
    public BasicInfo(int id, String fname, String gender, String mobile, String dob, String blood,
                     String address) {
        this.id = id;
        this.fname = fname;
        this.gender = gender;
        this.mobile = mobile;
        this.dob = dob;
        this.blood = blood;
        this.address = address;
    }

    public int getId() {
        return id;
    }

    public String getFname() {
        return fname;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getBlood() {
        return blood;
    }

    public void setBlood(String blood) {
        this.blood = blood;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
