/*
 * Saves edits to one stored measurement. It reads the name, comment and diameter inputs from the
 * detail screen and writes them into the entry at the stored position of the "measurements" array.
 * It then hands the whole object to f2_2.m and copies the values into the screen's display labels.
 * The edit layout is hidden whether or not the save succeeded.
 */
package app.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.internal.play_billing.f2_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import se.tornetra.height.DetailActivity;
import se.tornetra.height.R;

public final class SaveMeasurementListener implements View.OnClickListener {


    public final FrameLayout layout;
    public final int position;
    public final DetailActivity activity;

    public SaveMeasurementListener(final DetailActivity activity, final int position, final FrameLayout layout) {
        super();
        this.activity = activity;
        this.position = position;
        this.layout = layout;
    }

    @Override
    public final void onClick(final View v) {
        final int position = this.position;
        final DetailActivity detailActivity = this.activity;
        try {
            final JSONObject settings = f2_2.h(detailActivity);
            final JSONArray jsonArray = settings.getJSONArray("measurements");
            // A position outside the array throws JSONException, so nothing is saved or shown, yet
            // the layout still hides.
            if (jsonArray.get(position) != null) {
                final EditText nameInput = (EditText) detailActivity.findViewById(R.id.nameInput);
                final EditText commentInput = (EditText)detailActivity.findViewById(R.id.commentInput);
                final EditText diameterInput = (EditText)detailActivity.findViewById(R.id.diameterInput);
                final String name = nameInput.getText().toString();
                final String comment = commentInput.getText().toString();
                final String diameter = diameterInput.getText().toString();
                // getJSONObject returns the entry held inside settings, so the puts below change
                // settings itself before it is passed on.
                final JSONObject jsonObject = jsonArray.getJSONObject(position);
                jsonObject.put("name", name);
                jsonObject.put("comment", comment);
                // The diameter is kept as the entered text, an empty string included.
                jsonObject.put("diameter", diameter);
                f2_2.m(detailActivity, settings);
                ((TextView)detailActivity.findViewById(R.id.name)).setText(name);
                ((TextView)detailActivity.findViewById(R.id.comment)).setText(comment);
                final TextView textView = (TextView)detailActivity.findViewById(R.id.diameter);
                String text = "";
                // An empty diameter leaves the label blank; "42" shows as "42 cm".
                if (!diameter.isEmpty()) {
                    text = diameter.concat(" cm");
                }
                textView.setText(text);
            }
        }
        catch (JSONException ex) {
            ex.printStackTrace();
        }
        this.layout.setVisibility(View.GONE);
    }
}
