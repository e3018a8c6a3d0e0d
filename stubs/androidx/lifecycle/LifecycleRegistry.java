// Stand-in for androidx.lifecycle.LifecycleRegistry: moves its state to where each event leads.
package androidx.lifecycle;

public class LifecycleRegistry {
    private Lifecycle.State state = Lifecycle.State.INITIALIZED;

    /**
     * Only records the state; androidx also notifies the observers.
     */
    public void handleLifecycleEvent(Lifecycle.Event event) {
        state = event.getTargetState();
    }

    public Lifecycle.State getCurrentState() {
        return state;
    }
}
