/*
 * One funeral_religion row, an id with a religion and its details text, along with the constants
 * and the CREATE statement that define the table.
 */
package com.welderix.model;

public class Religion {

    public static final String TABLE_NAME = "funeral_religion";

    public static final String COLUMN_ID = "rId";
    public static final String COLUMN_RELIGION = "religion";

    public static final String COLUMN_DETAILS = "details";

    private int id;
    /**
     * religion maps to COLUMN_RELIGION and details to COLUMN_DETAILS; both are TEXT columns with
     * no length given.
     */
    private String religion,details;

    public static final String CREATE_TABLE_FUNERAL_RELIGION =
            "CREATE TABLE " + TABLE_NAME + "("
                    +COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                    +COLUMN_RELIGION + " TEXT,"
                    +COLUMN_DETAILS + " TEXT" + ")";

    public Religion(){

    }

    /**
     * Fills id, religion and details in the same order as the table's columns.
     */
    public Religion(int id, String religion, String details){
        this.id = id;
        this.religion = religion;
        this.details = details;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getReligion() {
        return religion;
    }

    public void setReligion(String religion) {
        this.religion = religion;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }
}
