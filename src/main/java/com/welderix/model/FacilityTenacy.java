package com.welderix.model;

/**
 * One row of nur_facility: a name and an address.
 */
public class FacilityTenacy {

    private int id;
    /**
     * Name and address are fixed at construction; there are no setters.
     */
    private String name, address;

    public FacilityTenacy(int id, String name, String address) {
        this.id = id;
        this.name = name;
        this.address = address;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }
}
