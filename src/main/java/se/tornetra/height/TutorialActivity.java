/*
 * Pages through the strings of the tutorialPages array resource, keeping the current page index in
 * step. The next and previous buttons get StepClickListeners built with this activity and a
 * direction code, 0 or 1. showStep repaints the text and both buttons' visibility from step, and
 * onCreate calls it once so the first page shows at start.
 */
package se.tornetra.height;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import java.util.concurrent.atomic.AtomicInteger;

import app.listeners.NavigationClickListener;
import app.listeners.StepClickListener;

/**
 * Pages through the tutorial: next and previous step one page; each is hidden where no page is left.
 */
public class TutorialActivity extends Activity {
    /**
     * Public, so it can be changed from outside this class; showStep reads it afresh, so a change
     * shows only once showStep runs again.
     */
    public AtomicInteger step = new AtomicInteger(0);
    private String[] pages;

    /**
     * With three pages, index 0 shows only next, index 1 shows both, and index 2 shows only
     * previous.
     */
    public void showStep() {
        ((TextView) findViewById(R.id.tutorialText)).setText(pages[step.get()]);
        findViewById(R.id.previousButton).setVisibility(step.get() > 0 ? View.VISIBLE : View.GONE);
        findViewById(R.id.nextButton).setVisibility(step.get() < pages.length - 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial);
        // pages must be loaded before showStep, which indexes into it; an empty array would make
        // the first showStep throw.
        pages = getResources().getStringArray(R.array.tutorialPages);
        findViewById(R.id.nextButton).setOnClickListener(new StepClickListener(this, 0));
        findViewById(R.id.previousButton).setOnClickListener(new StepClickListener(this, 1));
        findViewById(R.id.backButton).setOnClickListener(new NavigationClickListener(this, 2));
        showStep();
    }
}
