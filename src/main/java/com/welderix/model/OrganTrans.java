/*
 * Mirrors OrganDon for eol_organtrans: an id, a hospName and details, with matching constants and
 * the CREATE statement for that table.
 */
package com.welderix.model;

public class OrganTrans {

    public static final String TABLE_NAME = "eol_organtrans";
    public static final String COLUMN_ID = "otId";

    public static final String COLUMN_NAME = "hospname";
    public static final String COLUMN_DETAILS = "details";

    private int id;
    private String hospName,details;

    /**
     * Gives "CREATE TABLE eol_organtrans(otId INTEGER PRIMARY KEY AUTOINCREMENT,hospname
     * TEXT,details TEXT)"; running it against an existing table fails because there is no IF NOT
     * EXISTS clause.
     */
    public static final String CREATE_TABLE_ORGAN_TRANS =
            "CREATE TABLE " + TABLE_NAME + "("
                    + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                    +COLUMN_NAME + " TEXT,"
                    +COLUMN_DETAILS + " TEXT" + ")";

    /**
     * Leaves id 0 and both strings null.
     */
    public OrganTrans() {
    }

    public OrganTrans(int id, String hospName, String details) {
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
