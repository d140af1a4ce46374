// Stand-in for Play Billing's BillingClientStateListener: told how BillingClient's setup ended.
package com.android.billingclient.api;

public interface BillingClientStateListener {

    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
