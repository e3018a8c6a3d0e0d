// Stand-in for an androidx.core / Play Billing holder class that the app's code names d.m0_2: it is
// both the holder of a keyboard's committed content (InputContentInfoCompat) and the builder of a
// product-details query (QueryProductDetailsParams.Builder). b holds the content or the product list.
package d;

import androidx.emoji2.text.v_2;

import app.input.InputContentInfoWrapper;

import java.util.ArrayList;

public class m0_2 {
    public Object b;

    public m0_2(int kind, InputContentInfoWrapper content) {
        this.b = content;
    }

    public m0_2(v_2 unused) {
    }

    /** Sets the product list; an empty list leaves it unset. */
    public void M(ArrayList products) {
        if (products != null && !products.isEmpty()) {
            this.b = new ArrayList(products);
        }
    }
}
