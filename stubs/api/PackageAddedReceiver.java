// Stand-in for the library class api.PackageAddedReceiver: only the members this app's code uses.
package api;

public class PackageAddedReceiver extends android.content.BroadcastReceiver {
    public PackageAddedReceiver(app.email.ResultCallback p0) {
    }
    public android.content.Context context;
    public void onReceive(android.content.Context context, android.content.Intent intent) { }
}
