// Stand-in for datatransport's store function: one step run on a database or a cursor.
package t1;

public interface i_2 {
    Object apply(Object input);
}
