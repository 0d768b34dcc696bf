// Stands in for Play Billing's Purchase: the purchase's JSON (c, parsed) and signature.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public final class Purchase {
    public final String a;
    public final String b;
    public final JSONObject c;

    public Purchase(String json, String signature) throws JSONException {
        this.a = json;
        this.b = signature;
        this.c = new JSONObject(json);
    }

    public String getOrderId() {
        String orderId = c.optString("orderId");
        return orderId.isEmpty() ? null : orderId;
    }

    /**
     * Reads only purchaseToken, while the library's Purchase tries a token key first.
     */
    public String getPurchaseToken() {
        return c.optString("purchaseToken");
    }

    public String getProductId() {
        return c.optString("productId");
    }
}
