// Stand-in for the library class com.google.android.gms.internal.play_billing.Empty: only the members this app's code uses.
package com.google.android.gms.internal.play_billing;

public class Empty extends java.util.AbstractList {
    public static com.google.android.gms.internal.play_billing.Empty INSTANCE = new Empty();
    public Object get(int index) { throw new IndexOutOfBoundsException(); }
    public int size() { return 0; }
}
