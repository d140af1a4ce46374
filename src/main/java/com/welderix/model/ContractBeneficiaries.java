/*
 * Carries one row of ins_contract: an id, a name and an icNumber string, with the column constants
 * and the CREATE statement that define the table.
 */
package com.welderix.model;

public class ContractBeneficiaries {
    public static final String TABLE_NAME = "ins_contract";

    public static final String COLUMN_ID = "contId";

    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_IC_NUMBER = "icnumber";

    private int id;
    /**
     * The field Name differs in case from the parameter name, so the constructor and setName can
     * assign it without this.
     */
    private String Name,icNumber;

    /**
     * Every non-id column is TEXT, so icNumber is stored as a string and keeps any leading zeros.
     */
    public static final String CREATE_TABLE_CONTRACT =
            "CREATE TABLE " + TABLE_NAME + "("
                    +COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," 
                    + COLUMN_NAME + " TEXT,"
                    +COLUMN_IC_NUMBER + " TEXT" + ")";

    public ContractBeneficiaries() {
    }

    public ContractBeneficiaries(int id, String name, String icNumber) {
        this.id = id;
        Name = name;
        this.icNumber = icNumber;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getIcNumber() {
        return icNumber;
    }

    public void setIcNumber(String icNumber) {
        this.icNumber = icNumber;
    }
}
