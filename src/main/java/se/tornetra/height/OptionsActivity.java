/*
 * Builds the options screen from three toggle buttons (unit, save picture, fast diameter), a row
 * of full-size crosshair previews and a row of crosshair thumbnails. onCreate wires every control
 * to listeners that all share the one settings object, and each crosshair thumbnail listener is
 * also handed the list of previews. onResume first calls f2_2.reload with settings and then
 * repaints each button label from settings. It also shows only the preview whose index equals
 * chosenCrosshair, so the screen is redrawn from settings each time it returns to the foreground.
 */
package se.tornetra.height;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.internal.play_billing.f2_2;

import java.util.ArrayList;

import org.json.JSONObject;

import app.listeners.CrosshairChoiceListener;
import app.listeners.CrosshairDrawables;
import app.listeners.NavigationClickListener;
import app.listeners.OptionToggleListener;

/**
 * The options: unit, save picture, fast diameter and the crosshair, each showing its stored value.
 * The crosshair row shows only the chosen preview; the thumbnails below it choose one.
 */
public class OptionsActivity extends Activity {
    /** The settings that the listeners change and store; read again each time the screen is shown. */
    private final JSONObject settings = new JSONObject();
    /**
     * Previews are added in the order of CrosshairDrawables.crosshairResIds, so list index i is
     * crosshair i; onResume relies on this when it compares i with chosenCrosshair.
     */
    private final ArrayList<ImageView> images = new ArrayList<>();
    private CustomButtonView unit;
    private CustomButtonView saveImage;
    private CustomButtonView fastDiameter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_options);

        unit = findViewById(R.id.unitButton);
        // The three toggle listeners differ only in the button and the final number, 0, 1 or 2,
        // and all write into the same settings object.
        unit.setOnClickListener(new OptionToggleListener(this, settings, unit, 0));
        saveImage = findViewById(R.id.saveImageButton);
        saveImage.setOnClickListener(new OptionToggleListener(this, settings, saveImage, 1));
        fastDiameter = findViewById(R.id.fastDiameterButton);
        fastDiameter.setOnClickListener(new OptionToggleListener(this, settings, fastDiameter, 2));

        LinearLayout previews = findViewById(R.id.crosshairPreviews);
        LinearLayout choices = findViewById(R.id.crosshairChoices);
        // One preview and one thumbnail are made per crosshair resource. Previews fill the whole
        // row because only one is visible at a time. Thumbnails get width 0 and weight 1, so the
        // row is split evenly: with four crosshairs each takes a quarter.
        for (int i = 0; i < CrosshairDrawables.crosshairResIds.length; i++) {
            ImageView preview = new ImageView(this);
            preview.setImageResource(CrosshairDrawables.crosshairResIds[i]);
            previews.addView(preview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            images.add(preview);
            ImageView choice = new ImageView(this);
            choice.setImageResource(CrosshairDrawables.crosshairResIds[i]);
            // i is the loop value at this pass, so each thumbnail's listener gets its own
            // crosshair index together with the shared previews list.
            choice.setOnClickListener(new CrosshairChoiceListener(this, settings, i, images));
            choices.addView(choice, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }

        findViewById(R.id.tutorialButton).setOnClickListener(v -> startActivity(new Intent(this, TutorialActivity.class)));
        findViewById(R.id.verifyButton).setOnClickListener(v -> startActivity(new Intent(this, VerifyActivity.class)));
        findViewById(R.id.backButton).setOnClickListener(new NavigationClickListener(this, 2));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The labels below are read only after this call, so they show settings as they stand
        // after it, not as they stood when onCreate ran.
        f2_2.reload(this, settings);
        // Any unit value other than exactly "Foot", including a missing key, shows the metre
        // label.
        unit.setText("Foot".equals(settings.optString("unit")) ? R.string.feetLabel : R.string.meterLabel);
        saveImage.setText(settings.optBoolean("saveImage") ? R.string.yes : R.string.no);
        fastDiameter.setText(settings.optBoolean("fastDiameter") ? R.string.yes : R.string.no);
        // optInt gives 0 when the key is missing, so the first crosshair is shown by default; an
        // index outside the list hides every preview.
        int chosen = settings.optInt("chosenCrosshair");
        for (int i = 0; i < images.size(); i++) {
            images.get(i).setVisibility(i == chosen ? View.VISIBLE : View.GONE);
        }
    }
}
