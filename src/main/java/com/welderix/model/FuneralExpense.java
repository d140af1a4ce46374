/*
 * Holds one funeral expense contact as an id, a person and a number, all fixed by the constructor.
 * The number is a String, so any spaces, dashes or a leading plus are kept.
 */
package com.welderix.model;

/**
 * One row of funeral_expense: a contact person and a number.
 */
public class FuneralExpense {

    private int id;
    private String contactPerson, contactNumber;

    public FuneralExpense(int id, String contactPerson, String contactNumber) {
        this.id = id;
        this.contactPerson = contactPerson;
        this.contactNumber = contactNumber;
    }

    public int getId() {
        return id;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public String getContactNumber() {
        return contactNumber;
    }
}
