// Stand-in for a Play services result that carries one value.
package com.google.android.gms.common.api.internal;

public class ValueHolder {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
