/*
 * Holds one card as an id, a bank name and a card number, all set once by the constructor. The
 * number is a String, so spaces and leading zeros are kept.
 */
package com.welderix.model;

/**
 * One row of asset_creditcards: a bank and a card number.
 */
public class CreditCards {

    private int id;
    private String bankName, creditCardNumber;

    public CreditCards(int id, String bankName, String creditCardNumber) {
        this.id = id;
        this.bankName = bankName;
        this.creditCardNumber = creditCardNumber;
    }

    public int getId() {
        return id;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCreditCardNumber() {
        return creditCardNumber;
    }
}
