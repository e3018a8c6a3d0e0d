// Stand-in for datatransport's work initializer: the event store and the scheduler it fills.
package s1;

public class m_2 {
    public final t1.k_2 b;
    public final d_2 c;

    public m_2(t1.k_2 store, d_2 scheduler) {
        this.b = store;
        this.c = scheduler;
    }
}
