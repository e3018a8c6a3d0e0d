// Stand-in for datatransport's client-metrics store interface (implemented by the event store t1.k_2).
package t1;

public interface c_2 {
}
