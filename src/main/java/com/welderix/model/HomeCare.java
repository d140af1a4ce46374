package com.welderix.model;

/**
 * One row of nur_homecare: a name and an address.
 */
public class HomeCare {

    private int id;
    /**
     * Fixed at construction; there are no setters.
     */
    private String name, address;

    public HomeCare(int id, String name, String address) {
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
