// Stand-in for the library class install.InstallRequest: only the members this app's code uses.
package install;

public class InstallRequest {
    public com.google.ar.core.InstallHelper helper;
    public android.app.Activity activity;
    public billing.InstallParams params;
}
