// Stand-in for the library class contract.ResultHolder: only the members this app's code uses.
package contract;

public class ResultHolder {
    public Object data;
}
