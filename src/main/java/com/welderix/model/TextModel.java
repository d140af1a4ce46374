/*
 * Single-string counterpart of ItemModel: an id and row_first, with no table or column constants.
 */
package com.welderix.model;

public class TextModel {

    private int id;
    private String row_first;

    /**
     * Leaves id 0 and row_first null.
     */
    public TextModel(){

    }

    public TextModel(int id, String row_first){
        this.id = id;
        this.row_first = row_first;

    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRow_first() {
        return row_first;
    }

    public void setRow_first(String row_first) {
        this.row_first = row_first;
    }
}
