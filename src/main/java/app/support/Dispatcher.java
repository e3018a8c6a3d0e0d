package app.support;

public class Dispatcher {
    public Dispatcher(int p0) {
    }
}
