package com.welderix.model;

/**
 * One row of asset_deposit: a bank and an account number.
 */
public class Deposit {

    private int id;
    /**
     * accNumber stays a String, which keeps leading zeros. Fields are fixed at construction.
     */
    private String bankName, accNumber;

    public Deposit(int id, String bankName, String accNumber) {
        this.id = id;
        this.bankName = bankName;
        this.accNumber = accNumber;
    }

    public int getId() {
        return id;
    }

    public String getBankName() {
        return bankName;
    }

    public String getAccNumber() {
        return accNumber;
    }
}
