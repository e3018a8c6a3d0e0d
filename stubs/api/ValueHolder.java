// Stand-in for the library class api.ValueHolder: only the members this app's code uses.
package api;

public class ValueHolder {
    public Object value;
}
