/*
 * Holds an id and two strings and, unlike the table classes beside it, defines no table or column
 * names.
 */
package com.welderix.model;

public class ItemModel {

    private int id;
    private String row_first, row_second;

    /**
     * Leaves id 0 and both strings null.
     */
    public ItemModel(){

    }
    /**
     * Fills id, row_first and row_second in that order.
     */
    public ItemModel(int id, String row_first, String row_second){
        this.id = id;
        this.row_first = row_first;
        this.row_second = row_second;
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

    public String getRow_second() {
        return row_second;
    }

    public void setRow_second(String row_second) {
        this.row_second = row_second;
    }
}
