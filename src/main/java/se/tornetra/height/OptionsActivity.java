package se.tornetra.height;

public class OptionsActivity extends android.app.Activity {
}
