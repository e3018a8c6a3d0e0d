// Stand-in for the library class androidx.lifecycle.ProcessLifecycleOwner: only the members this app's code uses.
package androidx.lifecycle;

public class ProcessLifecycleOwner {
    public int mResumedCounter;
    public int mStartedCounter;
    public boolean mPauseSent;
    public boolean mStopSent;
    public androidx.lifecycle.LifecycleRegistry mRegistry;
}
