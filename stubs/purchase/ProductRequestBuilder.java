// Stand-in for a Play services value listener that builds a product request (named
// purchase.ProductRequestBuilder in the app's code): the resolved value becomes its params.
package purchase;

import api.ValueListener;

public class ProductRequestBuilder implements ValueListener {
    public Object params;

    public void onResolved(Object value) {
        params = value;
    }
}
