/*
 * The Intent is built once, in the constructor, so every click starts DetailActivity with the
 * values captured then. The extra keys are the names DetailActivity reads back; index is an int,
 * everything else is a string.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import se.tornetra.height.DetailActivity;
import se.tornetra.height.TableActivity;

/**
 * Opens the detail screen for one table row, handing on the values shown there and the row's
 * index in the stored measurements array.
 */
public final class MeasurementClickListener implements View.OnClickListener {
    private final TableActivity activity;
    private final Intent detail;

    public MeasurementClickListener(TableActivity activity, int index, String name, String date, String height, String time,
                                    String comment, String latitude, String longitude, String picture, String shortMeasurement,
                                    String crownWidth, String crownHeight, String diameter) {
        this.activity = activity;
        // DetailActivity calls isEmpty on diameter and picture, so callers must pass "" rather
        // than null for those; latitude and longitude are joined with a comma there.
        detail = new Intent(activity, DetailActivity.class)
                .putExtra("index", index)
                .putExtra("name", name)
                .putExtra("date", date)
                .putExtra("height", height)
                .putExtra("time", time)
                .putExtra("comment", comment)
                .putExtra("latitude", latitude)
                .putExtra("longitude", longitude)
                .putExtra("picture", picture)
                .putExtra("shortMeasurement", shortMeasurement)
                .putExtra("crownWidth", crownWidth)
                .putExtra("crownHeight", crownHeight)
                .putExtra("diameter", diameter);
    }

    @Override
    public void onClick(View v) {
        // Started from the table screen, so going back returns to the table.
        activity.startActivity(detail);
    }
}
