/*
 * Holds one security account record, a bank name and an account number, together with the
 * definition of the asset_security table it maps to.
 */
package com.welderix.model;

public class Security {

    public static final String TABLE_NAME = "asset_security";

    public static final String COLUMN_ID = "securityId";
    /**
     * Unlike the other tables here, these column names are camelCase: securityBank, accountNumber
     * and the id column securityId.
     */
    public static final String COLUMN_BANK_NAME = "securityBank";
    public static final String COLUMN_SEC_ACC_NUMBER = "accountNumber";


    private int id;
    private String bankName;
    private String securityAccNumber;

    /**
     * Produces "CREATE TABLE asset_security(securityId INTEGER PRIMARY KEY
     * AUTOINCREMENT,securityBank TEXT,accountNumber TEXT)".
     */
    public static final String CREATE_TABLE_SECURITY =
            "CREATE TABLE " + TABLE_NAME + "("
                    + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + COLUMN_BANK_NAME + " TEXT,"
                    + COLUMN_SEC_ACC_NUMBER + " TEXT" + ")";

    public Security(){

    }

    /**
     * bankName maps to COLUMN_BANK_NAME and securityAccNumber maps to COLUMN_SEC_ACC_NUMBER.
     */
    public Security(int id, String bankName, String securityAccNumber){
        this.id = id;
        this.bankName = bankName;
        this.securityAccNumber = securityAccNumber;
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

    public String getSecurityAccNumber() {
        return securityAccNumber;
    }

    public void setSecurityAccNumber(String securityAccNumber) {
        this.securityAccNumber = securityAccNumber;
    }
}
