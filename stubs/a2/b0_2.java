// Stand-in for the Play services no-op runnable, named a2.b0_2 in the app's code.
package a2;

public class b0_2 implements Runnable {
    public static final b0_2 a = new b0_2();

    @Override
    public void run() {
    }
}
