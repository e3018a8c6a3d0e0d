// Stand-in for Play Billing's ProductDetails.OneTimePurchaseOfferDetails: a holds the formatted price.
package j1;

public class j_2 {
    public final String a;

    public j_2(String formattedPrice) {
        this.a = formattedPrice;
    }
}
