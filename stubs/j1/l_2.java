// Stand-in for Play Billing's ProductDetails of a one-time product.
package j1;

public class l_2 {
    public final String productId;
    private final j_2 offer;

    public l_2(String productId, String formattedPrice) {
        this.productId = productId;
        this.offer = new j_2(formattedPrice);
    }

    /** The one-time purchase offer, with its price. */
    public j_2 a() {
        return offer;
    }
}
