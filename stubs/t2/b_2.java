// Stand-in for Play services' OnCompleteListener, named t2.b_2 in the app's code.
package t2;

public interface b_2 {
    void a(h_2 task);
}
