package com.welderix.model;

/**
 * One row of pen_pension: an account and its account number.
 */
public class Pension {

    private int id;
    /**
     * accountNumber is a String, so leading zeros and separators stay as typed. Fields are fixed
     * at construction.
     */
    private String account, accountNumber;

    public Pension(int id, String account, String accountNumber) {
        this.id = id;
        this.account = account;
        this.accountNumber = accountNumber;
    }

    public int getId() {
        return id;
    }

    public String getAccount() {
        return account;
    }

    public String getAccountNumber() {
        return accountNumber;
    }
}
