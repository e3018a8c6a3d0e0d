/*
 * onCreate fills each read-only view and the matching edit input from the Intent extras, loads the
 * picture when a path is given, and hands index and the edit panel to the save and delete
 * listeners. show returns its text, so the same value also seeds the edit inputs.
 */
package se.tornetra.height;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;

import app.listeners.DeleteMeasurementListener;
import app.listeners.NavigationClickListener;
import app.listeners.SaveMeasurementListener;
import app.listeners.VisibilityClickListener;

/**
 * Shows one measurement with the values MeasurementClickListener hands on, and lets the user edit
 * its name, comment and diameter or delete it.
 */
public class DetailActivity extends Activity {
    /** The measurement's picture file, "" when it has none. */
    public String filePath;

    public static void removeFile(String path) {
        // The boolean from File.delete is not checked, so a missing file passes silently.
        new File(path).delete();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        Intent intent = getIntent();
        // A missing index reads as 0, and that 0 is what the save and delete listeners receive.
        int index = intent.getIntExtra("index", 0);
        String name = show(R.id.name, intent.getStringExtra("name"));
        String comment = show(R.id.comment, intent.getStringExtra("comment"));
        String diameter = intent.getStringExtra("diameter");
        // Example: "12.5" shows "12.5 cm" and "" shows nothing, while the input below gets the
        // bare number. A null diameter throws here.
        show(R.id.diameter, diameter.isEmpty() ? "" : diameter + " cm");
        show(R.id.date, intent.getStringExtra("date"));
        show(R.id.time, intent.getStringExtra("time"));
        show(R.id.height, intent.getStringExtra("height"));
        show(R.id.crownWidth, intent.getStringExtra("crownWidth"));
        show(R.id.crownHeight, intent.getStringExtra("crownHeight"));
        // A missing coordinate shows as the text "null".
        show(R.id.position, intent.getStringExtra("latitude") + ", " + intent.getStringExtra("longitude"));
        // Only the exact string "true" shows yes.
        show(R.id.shortMeasurement, getString("true".equals(intent.getStringExtra("shortMeasurement")) ? R.string.yes : R.string.no));

        filePath = intent.getStringExtra("picture");
        // An empty path leaves the image view as laid out; a null path throws.
        if (!filePath.isEmpty()) {
            ((ImageView) findViewById(R.id.picture)).setImageBitmap(BitmapFactory.decodeFile(filePath));
        }

        ((TextView) findViewById(R.id.nameInput)).setText(name);
        ((TextView) findViewById(R.id.commentInput)).setText(comment);
        ((TextView) findViewById(R.id.diameterInput)).setText(diameter);
        FrameLayout editPanel = findViewById(R.id.editPanel);
        findViewById(R.id.editButton).setOnClickListener(new VisibilityClickListener(editPanel, 4));
        findViewById(R.id.saveButton).setOnClickListener(new SaveMeasurementListener(this, index, editPanel));
        findViewById(R.id.deleteButton).setOnClickListener(new DeleteMeasurementListener(this, index));
        findViewById(R.id.backButton).setOnClickListener(new NavigationClickListener(this, 0));
    }

    private String show(int viewId, String text) {
        ((TextView) findViewById(viewId)).setText(text);
        return text;
    }
}
