package permissions;

public class PermissionRequester {
    public static void requestPermissions(se.tornetra.height.TableActivity p0, String[] p1, int p2) { }
}
