// Stand-in for androidx.activity's synchronous result of a contract: the value it gives at once.
package contract;

public class ResultHolder {
    public final Object data;

    public ResultHolder(Object data) {
        this.data = data;
    }
}
