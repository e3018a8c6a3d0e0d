// Stand-in for Play Billing's QueryProductDetailsParams.Product.Builder: a is the product id, b the
// product type ("inapp" or "subs").
package p0;

public class f_2 {
    public String a;
    public String b;

    public f_2(int unused) {
    }

    /** Builds the product: a copy of the id and type set so far. */
    public Object a() {
        f_2 product = new f_2(0);
        product.a = a;
        product.b = b;
        return product;
    }
}
