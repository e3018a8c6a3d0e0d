package se.tornetra.height;

public class GuestActivity extends android.app.Activity {
    public boolean submitted;
    public String email;
    public void completeGuestSetup() { }
    public static void onCodeVerified(se.tornetra.height.GuestActivity p0) { }
}
