package se.tornetra.height;

public class VerifyActivity {
    public static int state;
}
