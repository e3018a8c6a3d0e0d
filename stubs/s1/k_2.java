// Stand-in for datatransport's uploader: it works on the event store.
package s1;

public class k_2 {
    public final t1.k_2 i;

    public k_2(t1.k_2 store) {
        this.i = store;
    }
}
