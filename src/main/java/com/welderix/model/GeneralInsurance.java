/*
 * One row of ins_general: an id, a company name and an account string, with the table and column
 * definitions used to create and query it.
 */
package com.welderix.model;

public class GeneralInsurance {
    public static final String TABLE_NAME = "ins_general";

    public static final String COLUMN_ID = "genId";
    public static final String COLUMN_COMP_NAME = "company";
    /**
     * LifeInsurance's table uses the same company and accdetails column names, so the two tables
     * share a shape but keep their rows apart.
     */
    public static final String COLUMN_ACC_DETAILS = "accdetails";

    private int id;
    /**
     * accNumber is stored under COLUMN_ACC_DETAILS, whose value is accdetails, so the field and
     * the column carry different names.
     */
    private String compName,accNumber;

    //create table
    public static final String CREATE_TABLE_GENERAL_INSURANCE =
            "CREATE TABLE " + TABLE_NAME + "("
                    +COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," 
                    + COLUMN_COMP_NAME + " TEXT,"
                    +COLUMN_ACC_DETAILS + " TEXT" + ")";

    public GeneralInsurance() {
    }

    public GeneralInsurance(int id, String compName, String accNumber) {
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
