/*
 * Holds one account as an id, a name and a number, all fixed by the constructor, with getters
 * only. The number is a String, so it is kept exactly as entered.
 */
package com.welderix.model;

/**
 * One row of pen_corporate: an account and its account number.
 */
public class CorporatePension {

    private int id;
    private String account, accountNumber;

    public CorporatePension(int id, String account, String accountNumber) {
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
