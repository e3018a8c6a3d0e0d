// Stand-in for Play Billing's QueryProductDetailsParams: the products (p0.f_2) set on the builder.
package j1;

import d.m0_2;

import java.util.List;

public class p_2 {
    public final List<?> products;

    public p_2(m0_2 builder) {
        this.products = (List<?>) builder.b;
    }
}
