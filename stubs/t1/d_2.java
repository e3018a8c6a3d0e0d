// Stand-in for datatransport's event-store clean-up interface (implemented by the event store t1.k_2).
package t1;

public interface d_2 {
}
