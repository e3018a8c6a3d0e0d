// Stand-in for Play services' GoogleApiManager: the connection of each API by its key.
package com.google.android.gms.common.api.internal;

import java.util.HashMap;
import java.util.Map;

public class ClientMap {
    public final Map<ApiKey, ConnectionEntry> connections = new HashMap<>();
}
