/*
 * One row of eol_organdon holding an id, a hospName and details, with the table name, column
 * constants and CREATE statement kept together.
 */
package com.welderix.model;

public class OrganDon {

    public static final String TABLE_NAME = "eol_organdon";
    public static final String COLUMN_ID = "odId";

    /**
     * These are spelled the same as OrganTrans's columns; each class's TABLE_NAME keeps them apart
     * in queries.
     */
    public static final String COLUMN_NAME = "hospname";
    public static final String COLUMN_DETAILS = "details";

    private int id;
    private String hospName,details;

    public static final String CREATE_TABLE_ORGAN_DON =
            "CREATE TABLE " + TABLE_NAME + "("
                    +COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," 
                    + COLUMN_NAME + " TEXT,"
                    +COLUMN_DETAILS + " TEXT" + ")";

    public OrganDon() {
    }

    /**
     * Sets the three fields in the order id, hospName, details, which matches the column order in
     * the CREATE statement.
     */
    public OrganDon(int id, String hospName, String details) {
        this.id = id;
        this.hospName = hospName;
        this.details = details;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getHospName() {
        return hospName;
    }

    public void setHospName(String hospName) {
        this.hospName = hospName;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }
}
