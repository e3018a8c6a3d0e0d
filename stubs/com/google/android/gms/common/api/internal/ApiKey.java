// Stand-in for Play services' ApiKey: names one API in the manager's connection map.
package com.google.android.gms.common.api.internal;

public class ApiKey {
    public final String api;

    public ApiKey(String api) {
        this.api = api;
    }
}
