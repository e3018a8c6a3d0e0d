// Stand-in for androidx.lifecycle.ProcessLifecycleOwner: counts of resumed and started activities,
// whether pause and stop went out, and the process's lifecycle.
package androidx.lifecycle;

public class ProcessLifecycleOwner {
    public int mResumedCounter;
    public int mStartedCounter;
    /**
     * Both flags start false here; androidx starts them true.
     */
    public boolean mPauseSent;
    public boolean mStopSent;
    public final LifecycleRegistry mRegistry = new LifecycleRegistry();
}
