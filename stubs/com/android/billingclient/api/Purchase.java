// Stand-in for the library class com.android.billingclient.api.Purchase: only the members this app's code uses.
package com.android.billingclient.api;

public class Purchase {
    public java.util.List<String> a() { return null; }
    public org.json.JSONObject c;
}
