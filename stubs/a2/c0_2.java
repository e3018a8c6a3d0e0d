// Stand-in for the Play services register call of a listener registration, named a2.c0_2 in the
// app's code.
package a2;

public class c0_2 implements Runnable {
    private final k_2 registration;

    public c0_2(k_2 registration, i_2 holder, int methodKey) {
        this.registration = registration;
    }

    @Override
    public void run() {
        registration.a.run();
    }
}
