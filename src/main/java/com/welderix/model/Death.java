/*
 * Holds one end-of-life choice as an id, the chosen option and its details, all fixed by the
 * constructor and read through getters.
 */
package com.welderix.model;

/**
 * One row of eol_death: an option and its details.
 */
public class Death {

    private int id;
    private String options, details;

    public Death(int id, String options, String details) {
        this.id = id;
        this.options = options;
        this.details = details;
    }

    public int getId() {
        return id;
    }

    public String getOptions() {
        return options;
    }

    public String getDetails() {
        return details;
    }
}
