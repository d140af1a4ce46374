/*
 * Holds one life insurance entry for ins_life, with an id, a company name and account details,
 * plus the constants and the CREATE statement for that table.
 */
package com.welderix.model;

public class LifeInsurance {

    public static final String TABLE_NAME = "ins_life";

    /**
     * lifeId is the only column name that differs from the ins_general columns; company and
     * accdetails repeat.
     */
    public static final String COLUMN_ID = "lifeId";
    public static final String COLUMN_COMP_NAME = "company";
    public static final String COLUMN_ACC_DETAILS = "accdetails";

    private int id;
    private String compName,accNumber;


    //create table
    public static final String CREATE_TABLE_LIFE_INSURANCE =
            "CREATE TABLE " + TABLE_NAME + "("
                    +COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," 
                    +COLUMN_COMP_NAME + " TEXT,"
                    +COLUMN_ACC_DETAILS + " TEXT" + ")";

    public LifeInsurance() {
    }

    public LifeInsurance(int id, String compName, String accNumber) {
        this.id = id;
        this.compName = compName;
        this.accNumber = accNumber;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCompName() {
        return compName;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    public String getAccNumber() {
        return accNumber;
    }

    public void setAccNumber(String accNumber) {
        this.accNumber = accNumber;
    }
}
