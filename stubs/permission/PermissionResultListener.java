// Stand-in for androidx.core's ActivityCompat.OnRequestPermissionsResultCallback.
package permission;

public interface PermissionResultListener {
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
