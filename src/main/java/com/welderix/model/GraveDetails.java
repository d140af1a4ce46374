/*
 * Holds one grave arrangement as an id, the company and its details, all set once by the
 * constructor with getters only.
 */
package com.welderix.model;

/**
 * One row of grave_details: a company and its details.
 */
public class GraveDetails {

    private int id;
    private String company, details;

    public GraveDetails(int id, String company, String details) {
        this.id = id;
        this.company = company;
        this.details = details;
    }

    public int getId() {
        return id;
    }

    public String getCompany() {
        return company;
    }

    public String getDetails() {
        return details;
    }
}
