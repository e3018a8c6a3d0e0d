/*
 * Deletes one saved measurement on a click. It reads a JSONObject from f2_2.h, removes the entry
 * at the stored position from its "measurements" array and hands the same object to f2_2.m. If the
 * activity's filePath is not empty, it also passes that path to DetailActivity.removeFile.
 * TableActivity is opened afterwards whether or not the removal happened, since a JSONException is
 * only printed.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.internal.play_billing.f2_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import se.tornetra.height.DetailActivity;
import se.tornetra.height.TableActivity;

public final class DeleteMeasurementListener implements View.OnClickListener {


    /**
     * Index into the "measurements" array, fixed when the listener is built.
     */
    public final int position;
    public final DetailActivity activity;

    public DeleteMeasurementListener(final DetailActivity activity, final int position) {
        super();
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onClick(final View v) {
        final int position = this.position;
        final DetailActivity detailActivity = this.activity;
        try {
            final JSONObject settings = f2_2.h(detailActivity);
            final JSONArray jsonArray = settings.getJSONArray("measurements");
            // An index outside the array makes get throw JSONException, which skips the removal,
            // the file step and the toast; the table still opens.
            if (jsonArray.get(position) != null) {
                jsonArray.remove(position);
                System.out.println("OWN_DEBUG: Removed " + position);
                // The array was changed in place inside settings, so passing settings carries the
                // removal with it.
                f2_2.m(detailActivity, settings);
                if (!detailActivity.filePath.equals("")) {
                    DetailActivity.removeFile(detailActivity.filePath);
                }
                Toast.makeText(detailActivity, "Measurement deleted", Toast.LENGTH_SHORT).show();
            }
        }
        catch (JSONException ex) {
            ex.printStackTrace();
        }
        detailActivity.startActivity(new Intent(detailActivity, TableActivity.class));
    }
}
