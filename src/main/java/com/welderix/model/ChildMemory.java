/*
 * Holds one memory as an id and a description, both fixed by the constructor since there are no
 * setters.
 */
package com.welderix.model;

/**
 * One row of his_child_memory.
 */
public class ChildMemory {

    private int id;
    private String description;

    public ChildMemory(int id, String description) {
        this.id = id;
        this.description = description;
    }

    public int getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }
}
