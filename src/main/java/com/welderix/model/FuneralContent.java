/*
 * Holds one funeral note as an id and its content, set once by the constructor and then read only.
 */
package com.welderix.model;

/**
 * One row of funeral_content.
 */
public class FuneralContent {

    private int id;
    private String content;

    public FuneralContent(int id, String content) {
        this.id = id;
        this.content = content;
    }

    public int getId() {
        return id;
    }

    public String getContent() {
        return content;
    }
}
