/*
 * Holds one borrowing record as an id plus two text fields, and carries the SQL table name, column
 * names and table definition used to store it, so the column constants and the CREATE statement
 * must stay in step.
 */
package com.welderix.model;

/**
 * One row of the asset_borrowing table; the column constants name its columns and
 * CREATE_TABLE_BORROWING builds it.
 */
public class Borrowing {

    public static final String TABLE_NAME = "asset_borrowing";

    public static final String COLUMN_ID = "bId";
    public static final String COLUMN_BANK_NAME = "bankname";
    public static final String COLUMN_LOAD_ACC_NUMBER = "loanaccno";


    private int id;
    private String bankName;
    private String loadAccNumber;

    /**
     * Concatenation yields "CREATE TABLE asset_borrowing(bId INTEGER PRIMARY KEY
     * AUTOINCREMENT,bankname TEXT,loanaccno TEXT)", so renaming a COLUMN_ constant also changes
     * this schema.
     */
    public static final String CREATE_TABLE_BORROWING =
            "CREATE TABLE " + TABLE_NAME + "("
                    + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + COLUMN_BANK_NAME + " TEXT,"
                    + COLUMN_LOAD_ACC_NUMBER + " TEXT" + ")";

    /**
     * Leaves id at 0 and both strings null until the setters fill them.
     */
    public Borrowing(){

    }

    public Borrowing(int id, String bankName, String loadAccNumber){
        this.id = id;
        this.bankName = bankName;
        this.loadAccNumber = loadAccNumber;
    }
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getLoadAccNumber() {
        return loadAccNumber;
    }

    public void setLoadAccNumber(String loadAccNumber) {
        this.loadAccNumber = loadAccNumber;
    }
}
