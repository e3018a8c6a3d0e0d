// Stand-in for the library class function.ResultConsumer: only the members this app's code uses.
package function;

public class ResultConsumer {
    public void accept(billing.BillingResult p0) { }
}
