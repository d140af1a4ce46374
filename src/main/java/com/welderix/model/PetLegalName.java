package com.welderix.model;

/**
 * One row of funeral_petlegal: the kind of pet and its name.
 */
public class PetLegalName {

    private int id;
    private String type, petName;

    /**
     * Values are stored as given; nothing here checks for null or empty strings.
     */
    public PetLegalName(int id, String type, String petName) {
        this.id = id;
        this.type = type;
        this.petName = petName;
    }

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getPetName() {
        return petName;
    }
}
