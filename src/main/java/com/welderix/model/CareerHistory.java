package com.welderix.model;

/**
 * One row of his_career: a company and how long the person worked there.
 */
public class CareerHistory {

    /**
     * Fields are set only in the constructor; there are no setters. duration is kept as text.
     */
    private int id;
    private String name, duration;

    public CareerHistory(int id, String name, String duration) {
        this.id = id;
        this.name = name;
        this.duration = duration;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDuration() {
        return duration;
    }
}
