// Stand-in for Play Billing's SkuDetails: a product; the stand-in BillingClient never finds one.
package com.android.billingclient.api;

public class SkuDetails {
}
