// Stand-in for Play Billing's Purchase: built from the purchase JSON and its signature, so a test
// can hand the app a purchase by its own call. The JSON's "purchaseState" holds a PurchaseState
// value; "purchaseToken" and "acknowledged" are read as they are.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {

    public interface PurchaseState {
        int PURCHASED = 1;
        int PENDING = 2;
    }

    private final String originalJson;
    private final String signature;
    private final JSONObject json;

    public Purchase(String originalJson, String signature) throws JSONException {
        this.originalJson = originalJson;
        this.signature = signature;
        this.json = new JSONObject(originalJson);
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getSignature() {
        return signature;
    }

    public int getPurchaseState() {
        return json.optInt("purchaseState");
    }

    public String getPurchaseToken() {
        return json.optString("purchaseToken");
    }

    public boolean isAcknowledged() {
        // Missing "acknowledged" gives false here; Play Billing's Purchase gives true.
        return json.optBoolean("acknowledged");
    }
}
