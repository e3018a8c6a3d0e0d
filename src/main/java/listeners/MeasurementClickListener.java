package listeners;

import android.view.View;

import se.tornetra.height.TableActivity;

/**
 * Opens the detail screen for one table row. Written in the measurement issue.
 */
public final class MeasurementClickListener implements View.OnClickListener {
    public MeasurementClickListener(TableActivity activity, int index, String name, String date, String height, String time,
                                    String comment, String latitude, String longitude, String picture, String shortMeasurement,
                                    String crownWidth, String crownHeight, String diameter) {
    }

    @Override
    public void onClick(View v) {
    }
}
