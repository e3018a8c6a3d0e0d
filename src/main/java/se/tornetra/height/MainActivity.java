/*
 * onCreate reads the settings once to choose between the privacy screen and the menu. On the menu
 * path it wires the buttons and starts a billing connection whose listener is a kind-0
 * ResultCallback holding the price view. premium sets unlimitedBought, and onResume rebinds the
 * measurements button to fresh settings.
 */
package se.tornetra.height;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.internal.play_billing.f2_2;

import org.json.JSONException;
import org.json.JSONObject;

import app.email.ResultCallback;
import app.listeners.MainNavigationListener;
import app.listeners.MultiActionClickListener;

import billing.BillingClient;

import o2.b_2;

/**
 * The launcher: sends a first-time user to the privacy screen, otherwise shows the main menu.
 */
public class MainActivity extends Activity {
    public static int state;
    public BillingClient billingClient;

    /**
     * Records the purchase of unlimited measurements, which lifts the free-measurement limit.
     */
    public static void premium(MainActivity activity) {
        // Read, change and write the whole settings, so the other keys are kept.
        JSONObject settings = f2_2.h(activity);
        try {
            settings.put("unlimitedBought", true);
            f2_2.m(activity, settings);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JSONObject settings = f2_2.h(this);
        // Missing keys read as false; either flag being true keeps the user on this screen.
        if (!settings.optBoolean("acceptedPrivacyPolicy") && !settings.optBoolean("guestMode")) {
            startActivity(new Intent(this, PrivacyActivity.class));
            finish();
            // Returning before setContentView means no button lookups run for a finished activity.
            return;
        }
        setContentView(R.layout.activity_main);
        findViewById(R.id.measureButton).setOnClickListener(new MainNavigationListener(this, 0));
        findViewById(R.id.optionsButton).setOnClickListener(new MainNavigationListener(this, 1));
        findViewById(R.id.buyButton).setOnClickListener(new MultiActionClickListener(2, this, this));
        billingClient = new BillingClient(new b_2(this));
        ResultCallback priceCallback = new ResultCallback(this, findViewById(R.id.price), 0);
        // Set before d receives the listener, since its c callback queries through client.
        priceCallback.client = billingClient;
        billingClient.d(priceCallback);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The settings are read again each time, as another screen may have ended guest mode.
        View measurements = findViewById(R.id.measurementsButton);
        if (measurements != null) {
            measurements.setOnClickListener(new MultiActionClickListener(1, this, f2_2.h(this)));
        }
    }
}
