package se.tornetra.height;

public class TutorialActivity {
    public java.util.concurrent.atomic.AtomicInteger step;
    public void showStep() { }
}
