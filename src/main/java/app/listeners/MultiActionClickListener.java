/*
 * Handles clicks for several screens, chosen by an action code fixed at construction, with the
 * payload cast to the type that action expects. Action 0 submits a guest email, clears guestMode,
 * and then either starts a CognitoRegisterTask thread or finishes guest setup. Action 1 routes
 * from the main screen by the guestMode flag. Action 2 passes a PurchaseCallback to the billing
 * client. Action 3 asks for location and camera permissions. Any other code collapses or expands
 * one date section of the measurement table. A wrong pairing of action, activity and payload fails
 * with ClassCastException at the cast.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.lifecycle.v_2;

import app.email.CallbackTask;

import cognito.CognitoClient;
import cognito.CognitoRegisterTask;

import com.google.android.gms.internal.play_billing.f2_2;

import androidx.core.app.ActivityCompat;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import registration.RegistrationContext;

import se.tornetra.height.GuestActivity;
import se.tornetra.height.MainActivity;
import se.tornetra.height.MeasureActivity;
import se.tornetra.height.R;
import se.tornetra.height.TableActivity;

import util.ViewUtils;

public final class MultiActionClickListener implements View.OnClickListener {


    /**
     * Its type depends on the action: an EditText for 0, a JSONObject holding guestMode for 1, an
     * Activity for 2, a FrameLayout for 3 and a TableRow otherwise.
     */
    public final Object payload;
    public final Activity activity;

    public final int action;

    public MultiActionClickListener(final int action ,final Activity activity, final Object payload) {
        super();
        this.action = action;
        this.activity = activity;
        this.payload = payload;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.action) {
            case 0: {
                GuestActivity guestActivity = (GuestActivity)this.activity;
                EditText editText = (EditText)this.payload;
                // Empty input, or an earlier submission on the same activity, ends the click, so
                // repeated taps send and register only once; this method never resets submitted.
                if (editText.getText().toString().equals("") || guestActivity.submitted) {
                    break;
                }
                guestActivity.submitted = true;
                guestActivity.email = editText.getText().toString();
                String email = editText.getText().toString();
                // The CallbackTask runs on its own thread, so the steps below do not wait for it.
                new Thread(new CallbackTask(guestActivity, 23, email)).start();
                JSONObject jsonObject = f2_2.h(guestActivity);
                try {
                    jsonObject.put("guestMode", false);
                    f2_2.m(guestActivity, jsonObject);
                }
                catch (JSONException ex) {
                    ex.printStackTrace();
                    System.out.println("FAILED GUEST MODE");
                }
                final String enteredEmail = editText.getText().toString();
                jsonObject = f2_2.h(guestActivity);
                boolean domainMatches = false;
                try {
                    final JSONArray domains = jsonObject.getJSONArray("domains");
                    // Appends the default domains as soon as a listed domain is not part of the test address
                    for (int index = 0; index < domains.length(); ++index) {
                        // Entries must be strings, or the cast throws ClassCastException, which
                        // this catch does not take. If a listed domain is, say, "@other.example",
                        // it is not contained in the fixed address, so both defaults are appended
                        // once. An empty array or one whose entries all occur in that address gets
                        // nothing added. This method does not pass the object to f2_2.m
                        // afterwards.
                        if (!"test@customer.example".contains((String)domains.get(index))) {
                            domains.put("@campus.example");
                            domains.put("@customer.example");
                            break;
                        }
                    }
                    for (int i = 0; i < domains.length(); ++i) {
                        if (enteredEmail.contains((String)domains.get(i))) {
                            domainMatches = true;
                            break;
                        }
                    }
                }
                catch (JSONException ex2) {
                    ex2.printStackTrace();
                }
                // A JSONException, such as a missing "domains" key, leaves domainMatches false and
                // sends the user down the guest path.
                if (domainMatches) {
                    email = editText.getText().toString();
                    System.out.println("OWN_DEBUG: Registering cognito: " + email);
                    final CognitoClient cognitoClient = new CognitoClient(guestActivity);
                    final v_2 attributes = new v_2(3);
                    attributes.b.put("email", email);
                    final RegistrationContext registrationContext = new RegistrationContext(guestActivity, cognitoClient, email, 15);
                    new Thread(new CognitoRegisterTask(cognitoClient, email, attributes, registrationContext)).start();
                }
                else {
                    // Addresses matching no domain finish guest setup right away and return to
                    // MainActivity without registering.
                    guestActivity.completeGuestSetup();
                    guestActivity.startActivity(new Intent(guestActivity, MainActivity.class));
                }
                break;
            }
            case 1: {
                final MainActivity mainActivity = (MainActivity)this.activity;
                final JSONObject jsonObject2 = (JSONObject)this.payload;
                try {
                    // If guestMode is missing or cannot be read as a boolean, getBoolean throws
                    // and neither screen opens.
                    if (jsonObject2.getBoolean("guestMode")) {
                        mainActivity.startActivity(new Intent(mainActivity, GuestActivity.class));
                    }
                    else {
                        mainActivity.startActivity(new Intent(mainActivity, TableActivity.class));
                    }
                }
                catch (JSONException ex3) {
                    ex3.printStackTrace();
                }
                break;
            }
            case 2: {
                final MainActivity mainActivity = (MainActivity)this.activity;
                final Activity activity = (Activity)this.payload;
                // The PurchaseCallback gets the main activity as owner, whose billingClient its c
                // later uses, and the payload activity as the view it casts back to Activity for
                // the product query.
                mainActivity.billingClient.d(new PurchaseCallback(mainActivity, activity));
                break;
            }
            case 3: {
                final MeasureActivity measureActivity = (MeasureActivity)this.activity;
                final View layout = (FrameLayout)this.payload;
                // The layout is hidden as soon as the requestPermissions call returns.
                ActivityCompat.requestPermissions(measureActivity, new String[] { "android.permission.ACCESS_FINE_LOCATION", "android.permission.CAMERA" }, 1);
                layout.setVisibility(View.GONE);
                break;
            }
            default: {
                final TableActivity tableActivity = (TableActivity)this.activity;
                final TableRow tableRow = (TableRow)this.payload;

                // Collapses or expands the rows between the tapped date row and the next one
                final int childCount = tableActivity.measurementTable.getChildCount();
                TextView textView = null;
                boolean inSection = false;
                // Ends holding the state set by the last shown or hidden detail row in the section; a
                // section with no such rows keeps 1.
                int expanded = 1;
                int i = 0;

                // Rows before the tapped date row are passed over. Once it is found, every
                // following row belongs to its section, until the next row tagged "DateRow" stops
                // the loop.
                while (i < childCount) {
                    View childAt = tableActivity.measurementTable.getChildAt(i);
                    if (childAt instanceof TableRow) {
                        TableRow tableRow2 = (TableRow) childAt;
                        if ("DateRow".equals(tableRow2.getTag())) {
                            if (tableRow2.equals(tableRow)) {
                                textView = (TextView) ViewUtils.findViewByClass(tableRow2, TextView.class, "Arrow");
                                inSection = true;
                            } else if (inSection) {
                                break;
                            }
                        } else if (inSection) {
                            LinearLayout linearLayout = (LinearLayout) ViewUtils.findViewByClass(tableRow2, LinearLayout.class, "");
                            if (tableRow2.getVisibility() == View.GONE) {
                                // Rows filtered out by the current search stay hidden on expand
                                // and leave the state as it is.
                                if (!tableActivity.isNotMatchingSearch(linearLayout)) {
                                    tableRow2.setVisibility(View.VISIBLE);
                                    if (linearLayout != null) {
                                        linearLayout.setVisibility(View.VISIBLE);
                                    }
                                    expanded = 1;
                                }
                            } else {
                                // A visible detail row is collapsed, and its inner layout is
                                // tagged "date_toggled".
                                tableRow2.setVisibility(View.GONE);
                                if (linearLayout != null) {
                                    linearLayout.setVisibility(View.GONE);
                                    linearLayout.setTag("date_toggled");
                                }
                                expanded = 0;
                            }
                        }
                    }
                    i++;
                }
                // The last row changed sets the icon. For example, a section with a hidden
                // matching row followed by a visible one shows the first (1), then hides the
                // second (0), so the icon is ic_arrow_up. If the tapped row is never found,
                // textView is still null when passed.
                tableActivity.setArrowIcon(textView, expanded != 0 ? R.drawable.ic_arrow_down : R.drawable.ic_arrow_up, R.color.darkGray);
                break;
            }
        }
    }
}
