/*
 * Handles a tap on one crosshair choice: it writes this listener's index as chosenCrosshair into
 * the shared settings and passes them to f2_2.m. It then shows only the image at that index and
 * hides the rest.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.internal.play_billing.f2_2;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import se.tornetra.height.OptionsActivity;

public final class CrosshairChoiceListener implements View.OnClickListener
{
    public final OptionsActivity activity;
    public final JSONObject settings;
    public final int index;
    public final ArrayList<ImageView> images;

    public CrosshairChoiceListener(final OptionsActivity activity, final JSONObject settings, final int index, final ArrayList<ImageView> images)
    {
        this.activity = activity;
        this.settings = settings;
        this.index = index;
        this.images = images;
    }

    @Override
    public void onClick(View v)
    {
        try
        {
            // If put throws, the visibility loop is skipped, so the images keep their previous
            // state.
            settings.put("chosenCrosshair", index);
            f2_2.m(activity, settings);

            // An index beyond the list leaves every image hidden.
            for (int j = 0; j < images.size(); j++)
            {
                if (j == index)
                    images.get(j).setVisibility(View.VISIBLE);
                else
                    images.get(j).setVisibility(View.GONE);
            }
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
    }
}
