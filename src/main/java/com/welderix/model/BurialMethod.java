/*
 * Plain record for one burial method row, with an id, method text and details, plus the table
 * name, column names and CREATE statement for grave_burial.
 */
package com.welderix.model;

public class BurialMethod {

    public static final String TABLE_NAME = "grave_burial";

    /**
     * Borrowing's id column has the same name, bId, but each belongs to its own table, so
     * TABLE_NAME tells them apart.
     */
    public static final String COLUMN_ID = "bId";
    public static final String COLUMN_METHOD = "method";
    public static final String COLUMN_DETAILS = "details";

    private int id;
    /**
     * burialMethod maps to COLUMN_METHOD, whose value is "method"; the field and column names
     * differ, so code that pairs them must use the constant.
     */
    private String burialMethod, details;

    public static final String CREATE_TABLE_BURIAL_METHOD =
            "CREATE TABLE " + TABLE_NAME + "("
                    + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + COLUMN_METHOD + " TEXT,"
                    + COLUMN_DETAILS + " TEXT" + ")";

    public BurialMethod(){

    }

    public BurialMethod(int id, String burialMethod, String details){
        this.id = id;
        this.burialMethod = burialMethod;
        this.details = details;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBurialMethod() {
        return burialMethod;
    }

    public void setBurialMethod(String burialMethod) {
        this.burialMethod = burialMethod;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }
}
