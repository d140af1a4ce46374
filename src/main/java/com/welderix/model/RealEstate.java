/*
 * Immutable holder for one real-estate row: all three values are set once by the constructor and
 * are only read back through getters afterwards.
 */
package com.welderix.model;

/**
 * One row of asset_realestate: an address and its status.
 */
public class RealEstate {

    private int id;
    private String address, status;

    public RealEstate(int id, String address, String status) {
        this.id = id;
        this.address = address;
        this.status = status;
    }

    public int getId() {
        return id;
    }

    public String getAddress() {
        return address;
    }

    public String getStatus() {
        return status;
    }
}
