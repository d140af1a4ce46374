// Stand-in for Play Billing's PurchasesUpdatedListener: the stand-in BillingClient never calls it;
// only a test's own call hands the app a purchase.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {

    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
