// Stand-in for datatransport's synchronization guard's critical section: c() runs it.
package u1;

public interface b_2 {
    Object c();
}
