// Stand-in for Play Billing's shared empty list.
package com.google.android.gms.internal.play_billing;

import com.android.billingclient.api.Purchase;

import java.util.AbstractList;

public class Empty extends AbstractList<Purchase> {
    public static final Empty INSTANCE = new Empty();

    @Override
    public Purchase get(int index) {
        throw new IndexOutOfBoundsException("Index: " + index);
    }

    @Override
    public int size() {
        return 0;
    }
}
