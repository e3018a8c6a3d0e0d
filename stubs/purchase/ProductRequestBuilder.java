// Stand-in for the library class purchase.ProductRequestBuilder: only the members this app's code uses.
package purchase;

public class ProductRequestBuilder implements api.ValueListener {
    public void onResolved(Object value) {
        params = value;
    }
    public Object params;
}
