// Stand-in for Play Billing's Purchase: c is the purchase's JSON (productIds, purchaseToken,
// purchaseState, acknowledged).
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class Purchase {
    public final JSONObject c;

    public Purchase(JSONObject json) {
        this.c = json;
    }

    /** The ids of the products bought. */
    public List<String> a() {
        List<String> products = new ArrayList<>();
        // Reads only productIds, while Play Billing falls back to a single productId when that
        // array is absent.
        JSONArray ids = c.optJSONArray("productIds");
        for (int i = 0; ids != null && i < ids.length(); i++) {
            products.add(ids.optString(i));
        }
        return products;
    }
}
