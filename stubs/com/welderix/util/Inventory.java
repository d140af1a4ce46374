// Stand-in for the old in-app billing helper's Inventory: billing is unavailable here, so it holds
// no purchases.
package com.welderix.util;

public class Inventory {

    public Purchase getPurchase(String sku) {
        return null;
    }
}
