/*
 * Toggles one stored option per click, chosen by the option number fixed at construction: 0 flips
 * the unit between Meter and Foot, 1 flips saveImage, and any other value flips fastDiameter. Each
 * branch changes the shared settings object, passes it to f2_2.m, and sets the button label to
 * match the new value.
 */
package app.listeners;

import android.view.View;

import com.google.android.gms.internal.play_billing.f2_2;

import org.json.JSONException;
import org.json.JSONObject;

import se.tornetra.height.CustomButtonView;
import se.tornetra.height.OptionsActivity;
import se.tornetra.height.R;

public final class OptionToggleListener implements View.OnClickListener
{
    public final OptionsActivity activity;
    public final JSONObject settings;
    /**
     * Fixed per button; selects which setting this listener flips.
     */
    public final int option;
    public final CustomButtonView button;

    public OptionToggleListener(final OptionsActivity activity, final JSONObject settings, final CustomButtonView button, final int option)
    {
        this.option = option;
        this.activity = activity;
        this.settings = settings;
        this.button = button;
    }

    @Override
    public void onClick(View v)
    {
        switch (option)
        {
            case 0:
            {
                // A missing key makes getString or getBoolean throw JSONException, and the catch
                // then leaves settings and label unchanged.
                try
                {
                    // Any unit other than Meter becomes Meter. The label is chosen by reading the
                    // value back, so an unexpected stored unit ends up labeled meters.
                    if (settings.getString("unit").equals("Meter"))
                    {
                        settings.put("unit", "Foot");
                    }
                    else
                    {
                        settings.put("unit", "Meter");
                    }

                    f2_2.m(activity, settings);

                    if (settings.getString("unit").equals("Foot"))
                    {
                        button.setText(R.string.feetLabel);
                    }
                    else
                    {
                        button.setText(R.string.meterLabel);
                    }
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }

                break;
            }
            case 1:
            {
                try
                {
                    // Here the label is set before f2_2.m is called, unlike the unit branch, where
                    // it follows that call.
                    if (settings.getBoolean("saveImage"))
                    {
                        settings.put("saveImage", false);
                        button.setText(R.string.no);
                    }
                    else
                    {
                        settings.put("saveImage", true);
                        button.setText(R.string.yes);
                    }

                    f2_2.m(activity, settings);
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }

                break;
            }
            // Every option number other than 0 and 1 lands here, so no value is rejected.
            default:
            {
                try
                {
                    if (settings.getBoolean("fastDiameter"))
                    {
                        settings.put("fastDiameter", false);
                        button.setText(R.string.no);
                    }
                    else
                    {
                        settings.put("fastDiameter", true);
                        button.setText(R.string.yes);
                    }

                    f2_2.m(activity, settings);
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
            }
        }
    }
}
