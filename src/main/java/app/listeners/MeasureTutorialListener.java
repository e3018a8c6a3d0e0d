/*
 * Runs the measuring screen's stage machine: the activity's shared pendingMeasurement counter
 * names the current stage, and each click runs that stage's forward or back action and then sets
 * the next stage. Going forward, stage 0 places a marker near the tree, 1 records the base
 * reading, and 2 records the top reading to compute heightMeters and show results as stage 3.
 * Stages 4 and 5 take two headings for crown width, 7 takes crown height, and 12 and 13 take two
 * stem edge points before handing over to stage 1. Back actions mostly remove the node the forward
 * step added and restore the previous stage's views. Later stages read distances, pitches and
 * headings that earlier stages stored on the activity, so the stages must run in the order the
 * counter sets.
 */
package app.listeners;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.google.android.gms.internal.play_billing.f2_2;
import com.google.ar.sceneform.math.Vector3;
import com.google.ar.sceneform.ux.TransformableNode;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.core.content.ContextCompat;
import se.tornetra.height.MainActivity;
import se.tornetra.height.MeasureActivity;
import se.tornetra.height.R;

public final class MeasureTutorialListener implements View.OnClickListener
{
    public final MeasureActivity activity;
    /**
     * Fixed at construction, so one instance only ever advances or only ever goes back.
     */
    public final int step;
    /**
     * Shared with the activity's placeNode and removeNode, and each stage uses fixed slots. A null
     * slot after placeNode is treated as a failed placement.
     */
    public final TransformableNode[] nodes;
    /**
     * Started after a successful step in stages 0, 1 and 2.
     */
    public final MediaPlayer player;
    public final FrameLayout layout;
    /**
     * Read for saveImage, unlimitedBought and validDomain, and written with seenTutorial; a
     * missing key throws JSONException, which is caught per step.
     */
    public final JSONObject settings;

    public MeasureTutorialListener(final MeasureActivity activity, final TransformableNode[] nodes, final MediaPlayer player,
                                   final FrameLayout layout, final JSONObject settings, final int step)
    {
        this.step = step;
        this.activity = activity;
        this.nodes = nodes;
        this.player = player;
        this.layout = layout;
        this.settings = settings;
    };

    @Override
    public void onClick(View v)
    {
        // Every branch ends by setting the next stage. A branch that breaks early leaves the stage
        // as it was, so the same click can simply be repeated.
        final AtomicInteger pendingMeasurement = activity.pendingMeasurement;
        // Whenever a transition finds this overlay visible, it hides it and, in most stages, opens
        // the tutorial for the new stage instead.
        final View tutorialBackground = activity.findViewById(R.id.tutorialBackground);

        // Mode 0 advances the measurement, any other mode steps back
        switch (step)
        {
            case 0:
            {
                System.out.println("OWN_DEBUG: Step is " + pendingMeasurement.get());

                switch (pendingMeasurement.get())
                {
                    case 0:
                    {
                        // With GPS off the click does nothing and the stage stays at 0.
                        if (!activity.gpsEnabled)
                            break;

                        activity.placedAnchor.detach();
                        activity.anchorNode.setParent(null);
                        // The marker goes into nodes[0]; if placement fails the slot stays null
                        // and the stage stays at 0.
                        activity.placeNode(0, nodes, activity.markerRenderable);
                        if (nodes[0] == null)
                            break;

                        // The marker must be nearer than 2.5 by getSlantDistance, and the anchor
                        // must be set, active and enabled. Otherwise the marker is removed so the
                        // next click places a new one. The negated comparison also rejects a NaN
                        // distance.
                        if (!(activity.getSlantDistance(nodes[0]) < 2.5) || activity.placedAnchor == null || activity.anchorNode == null || !activity.anchorNode.isActive() || !activity.anchorNode.isEnabled())
                        {
                            MeasureActivity.removeNode(0, nodes);
                            break;
                        }

                        player.start();

                        activity.markTreeText.setVisibility(View.GONE);
                        activity.markRootText.setVisibility(View.VISIBLE);

                        if (tutorialBackground.getVisibility() == View.VISIBLE)
                        {
                            tutorialBackground.setVisibility(View.GONE);
                            activity.showTutorial("aim_at_base_3");
                        }

                        // From here the video button toggles the base tutorial via
                        // MeasureButtonListener mode 1.
                        activity.videoButton.setOnClickListener(new MeasureButtonListener(activity, 1));
                        activity.diameterButtonLayout.setVisibility(View.INVISIBLE);

                        activity.getCameraHeight();

                        activity.updateZoomButtons(true);

                        // The location is copied only when fine or coarse permission is granted.
                        // With permission but no fix yet a toast appears, and without permission
                        // nothing is shown. In every case the stage still moves to 1, leaving the
                        // previous coordinates in place.
                        if (ContextCompat.checkSelfPermission(activity,
                                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                                activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
                        {
                            if (activity.lastLocation != null)
                            {
                                activity.latitude = activity.lastLocation.getLatitude();
                                activity.longitude = activity.lastLocation.getLongitude();
                                activity.altitude = activity.lastLocation.getAltitude();
                                activity.accuracy = activity.lastLocation.getAccuracy();
                            }
                            else
                            {
                                System.out.println("OWN_DEBUG: Failed to fetch location...");
                                Toast.makeText(activity, "Failed to fetch location...", Toast.LENGTH_SHORT).show();
                            }
                        }

                        pendingMeasurement.set(1);
                        break;
                    }
                    case 1:
                    {
                        if (tutorialBackground.getVisibility() == View.VISIBLE)
                        {
                            tutorialBackground.setVisibility(View.GONE);
                            activity.showTutorial("aim_at_top_3");
                        }

                        activity.videoButton.setOnClickListener(new MeasureButtonListener(activity, 2));
                        activity.markRootText.setVisibility(View.GONE);
                        activity.markTopText.setVisibility(View.VISIBLE);

                        // Interim height from the sensor pose: the angle is asin of the Z axis's y
                        // component, so it lies between -90 and 90 degrees. The slant distance
                        // times its tangent gives the vertical offset.
                        final Double slantDistance = activity.getSlantDistance(nodes[0]);
                        final double angleDegrees = Math.toDegrees(Math.asin(activity.arFragment.getArSceneView().getArFrame()
                                .getAndroidSensorPose().getZAxis()[1]));
                        final double elevation = slantDistance * Math.tan(Math.toRadians(angleDegrees));
                        // For a non-negative distance this keeps the absolute value of the offset:
                        // 10 at 30 degrees gives about 5.77, and 10 at -30 degrees gives 5.77 as
                        // well.
                        activity.heightMeters = angleDegrees > 0.0 ? elevation : 0.0 - elevation;
                        final float cameraY = activity.arFragment.getArSceneView().getScene().getCamera().getWorldPosition().y;

                        // baseDistance and pitch are kept for stage 2 and for the crown height in
                        // stage 7.
                        activity.baseDistance = activity.getHorizontalDistance(nodes[0]);
                        activity.pitch = activity.getPitchRadians();

                        player.start();
                        pendingMeasurement.set(2);
                        break;
                    }
                    case 2:
                    {
                        if (tutorialBackground.getVisibility() == View.VISIBLE)
                        {
                            tutorialBackground.setVisibility(View.GONE);
                            activity.findViewById(R.id.crosshair).setVisibility(View.GONE);
                        }

                        activity.markTopText.setVisibility(View.GONE);

                        // The top reading mirrors stage 1, and topHeading is also kept as the
                        // reference for crown width in stage 5.
                        activity.topDistance = activity.getHorizontalDistance(nodes[0]);
                        activity.topPitch = activity.getPitchRadians();
                        activity.topHeading = activity.getHeadingRadians();
                        activity.getCameraHeight();

                        // Each offset is horizontal distance times the tangent of the pitch away
                        // from pi/2. A pitch above pi/2 forces the base term non-positive, and a
                        // top pitch below pi/2 forces the top term non-positive. Example: distance
                        // 10 at pitch pi/2 - 0.1 gives 10·tan 0.1 ≈ 1.00, and top distance 10 at
                        // top pitch pi/2 + 0.5 gives 10·tan 0.5 ≈ 5.46, so height ≈ 6.47.
                        double baseOffset = activity.baseDistance * Math.tan(Math.PI / 2.0 - activity.pitch);
                        double topOffset = activity.topDistance * Math.tan(activity.topPitch - Math.PI / 2.0);

                        activity.heightMeters = (activity.pitch > Math.PI / 2.0 ? -Math.abs(baseOffset) : baseOffset)
                                + (activity.topPitch < Math.PI / 2.0 ? -Math.abs(topOffset) : topOffset);
                        // Example: a height of 6 with cameraHeight 1.5 gives 6/3 = 2 > 1.5, so the
                        // flag is set.
                        activity.exceedsCameraHeight = activity.heightMeters / 3.0 > activity.cameraHeight;

                        activity.updateResultViews();
                        layout.setVisibility(View.GONE);
                        activity.videoButton.setVisibility(View.GONE);

                        try
                        {
                            // Without unlimitedBought or validDomain, the remaining count shown is
                            // 4 minus the stored measurementsCount; a count of 1 shows 3.
                            if (!settings.getBoolean("unlimitedBought") && !settings.getBoolean("validDomain"))
                            {
                                activity.measurementsLeftText.setVisibility(View.VISIBLE);
                                activity.measurementsLeftText.setText(activity.getString(R.string.measurementsLeft,
                                        4 - f2_2.h(activity).getInt("measurementsCount")));
                            }
                        }
                        catch (JSONException e)
                        {
                            e.printStackTrace();
                        }

                        player.start();
                        pendingMeasurement.set(3);

                        // Each settings step has its own try, so a failure writing seenTutorial
                        // still lets the saveImage check run.
                        try
                        {
                            settings.put("seenTutorial", true);
                            f2_2.m(activity, settings);
                        }
                        catch (JSONException e)
                        {
                            e.printStackTrace();
                        }

                        try
                        {
                            if (settings.getBoolean("saveImage"))
                                activity.saveImage();
                        }
                        catch (JSONException e)
                        {
                            e.printStackTrace();
                        }

                        break;
                    }
                    // Crown width needs two headings: stage 4 records the left edge and stage 5
                    // the right.
                    case 4:
                    {
                        activity.crownLeftHeading = activity.getHeadingRadians();
                        pendingMeasurement.set(5);
                        break;
                    }
                    case 5:
                    {
                        activity.crownRightHeading = activity.getHeadingRadians();
                        activity.crownDistance = activity.getHorizontalDistance(nodes[0]);

                        // Each heading difference is reduced modulo 2π. Java's % keeps the sign of
                        // the left operand, so a negative remainder is lifted by 2π; for example,
                        // -0.3 becomes about 5.98.
                        double angle1 = (activity.crownLeftHeading - activity.topHeading) % (Math.PI * 2), angle2 = (activity.topHeading - activity.crownRightHeading) % (Math.PI * 2);
                        if (angle1 < 0)
                            angle1 += Math.PI * 2;
                        if (angle2 < 0)
                            angle2 += Math.PI * 2;

                        // Width is the sum of both sides' tangent offsets at crownDistance, each
                        // taken as absolute. Example: topHeading 0.5, left 0.8 and right 0.2 give
                        // two angles of 0.3. Since tan 0.3 ≈ 0.309, at distance 8 the width is
                        // about 2 × 0.309 × 8 ≈ 4.95.
                        activity.crownWidthMeters = Math.abs(Math.tan(angle2) * activity.crownDistance) + Math.abs(Math.tan(angle1) * activity.crownDistance);

                        // Returns to results stage 3 instead of moving further.
                        pendingMeasurement.set(3);

                        activity.findViewById(R.id.button2).setVisibility(View.GONE);
                        activity.findViewById(R.id.mark_crownWidth).setVisibility(View.GONE);
                        activity.updateResultViews();

                        break;
                    }
                    case 7:
                    {
                        activity.crownDistance = activity.getHorizontalDistance(nodes[0]);
                        activity.crownPitch = activity.getPitchRadians();
                        activity.getCameraHeight();

                        // Same offsets as stage 2, but both are taken at crownDistance, using the
                        // base pitch from stage 1 and the pitch to the crown.
                        double horizontal1 = activity.crownDistance * Math.tan(Math.PI / 2.0 - activity.pitch);
                        double horizontal2 = activity.crownDistance * Math.tan(activity.crownPitch - Math.PI / 2.0);
                        double horizontal3 = activity.pitch > Math.PI / 2.0 ? -Math.abs(horizontal1) : horizontal1;
                        double horizontal4 = activity.crownPitch < Math.PI / 2.0 ? -Math.abs(horizontal2) : horizontal2;

                        // Crown height is the tree height minus those offsets. Example: height
                        // 6.47 at crownDistance 10, where pitch pi/2 - 0.1 gives 1.00 and crown
                        // pitch pi/2 + 0.2 gives 10·tan 0.2 ≈ 2.03, so 6.47 - 3.03 ≈ 3.44.
                        activity.crownHeightMeters = activity.heightMeters - (horizontal3 + horizontal4);

                        // Node 5 is placed with a null renderable; going back from stage 8 removes
                        // it.
                        activity.placeNode(5, nodes, null);
                        pendingMeasurement.set(3);

                        activity.findViewById(R.id.button2).setVisibility(View.GONE);
                        activity.findViewById(R.id.mark_crownHeight).setVisibility(View.GONE);
                        activity.updateResultViews();

                        break;
                    }
                    // MeasureButtonListener mode 8 hides the results and sets this stage, and the
                    // forward click saves an image before showing them again.
                    case 15:
                    {
                        activity.saveImage();
                        activity.findViewById(R.id.results).setVisibility(View.VISIBLE);
                        pendingMeasurement.set(3);
                        break;
                    }
                    case 11:
                        activity.startActivity(new Intent(activity, MeasureActivity.class));
                        // falls through
                    case 12:
                    {
                        // With measureWithNodes the first edge point is a line node in nodes[6];
                        // otherwise an instant anchor is stored in startAnchor. Either one failing
                        // leaves the stage at 12.
                        if (activity.measureWithNodes)
                        {
                            activity.placeNode(6, nodes, activity.lineRenderable);
                            if (nodes[6] == null)
                                break;

                            activity.getCameraHeight();
                        }
                        else
                        {
                            if ((activity.startAnchor = MeasureActivity.createInstantAnchor(null)) == null)
                                break;
                        }

                        activity.findViewById(R.id.stemDiameter1).setVisibility(View.INVISIBLE);
                        activity.findViewById(R.id.stemDiameter2).setVisibility(View.VISIBLE);
                        pendingMeasurement.set(13);
                        break;
                    }
                    case 13:
                    {
                        if (activity.measureWithNodes)
                        {
                            activity.placeNode(7, nodes, activity.lineRenderable);
                            if (nodes[7] == null)
                                break;

                            activity.getCameraHeight();

                            // nodes[0] is replaced by a new node at the midpoint of the two edge
                            // points, so stages 1 and 2 measure distances to the stem's center.
                            nodes[0] = new TransformableNode(activity.arFragment.getTransformationSystem());
                            // Example: edges at (0, 1, 0) and (0.3, 1.2, 0.4) give the midpoint
                            // (0.15, 1.1, 0.2).
                            final Vector3 center = Vector3.add(nodes[6].getWorldPosition(), nodes[7].getWorldPosition()).scaled(.5f);
                            nodes[0].setWorldPosition(center);
                            nodes[0].setParent(activity.arFragment.getArSceneView().getScene());
                            // Only x and z are compared, so any height difference is ignored; the
                            // same edges give sqrt(0.09 + 0.16) = 0.5.
                            activity.diameterScale = Vector3.subtract(new Vector3(nodes[6].getWorldPosition().x, 0, nodes[6].getWorldPosition().z), new Vector3(nodes[7].getWorldPosition().x, 0, nodes[7].getWorldPosition().z)).length();
                        }
                        else
                        {
                            if ((activity.endAnchor = MeasureActivity.createInstantAnchor(null)) == null)
                                break;
                        }

                        activity.findViewById(R.id.stemDiameter2).setVisibility(View.INVISIBLE);
                        activity.updateZoomButtons(true);
                        // Goes straight to stage 1, skipping stage 0's marker placement.
                        pendingMeasurement.set(1);
                        break;
                    }
                    // Stages with no forward action, such as results stage 3, ignore the click.
                    default:
                        break;
                }

                break;
            }
            default:
            {
                switch (pendingMeasurement.get())
                {
                    // Backing out of the first diameter point restores the tree-marking controls
                    // and stage 0.
                    case 12:
                    {
                        activity.findViewById(R.id.stemDiameter1).setVisibility(View.INVISIBLE);
                        activity.findViewById(R.id.mark_tree).setVisibility(View.VISIBLE);
                        activity.diameterButtonLayout.setVisibility(View.VISIBLE);
                        pendingMeasurement.set(0);
                        break;
                    }
                    case 13:
                    {
                        activity.findViewById(R.id.stemDiameter1).setVisibility(View.VISIBLE);
                        activity.findViewById(R.id.stemDiameter2).setVisibility(View.INVISIBLE);

                        // The first edge point is removed so stage 12 places it again.
                        MeasureActivity.removeNode(6, nodes);
                        pendingMeasurement.set(12);
                        break;
                    }
                    // Unlike the forward click, going back shows the results without saving an
                    // image.
                    case 15:
                    {
                        activity.findViewById(R.id.results).setVisibility(View.VISIBLE);
                        pendingMeasurement.set(3);
                        break;
                    }
                    case 0:
                    {
                        // Back from the first stage leaves the measuring screen for MainActivity,
                        // and the stage is not reset.
                        activity.startActivity(new Intent(activity, MainActivity.class));
                        break;
                    }
                    case 1:
                    {
                        final View shownView;
                        // Only the node path of stage 13 fills nodes[7]. A set slot means stage 1
                        // was reached through the diameter stages, so back returns to 13;
                        // otherwise the tree marker is removed and stage 0 restarts.
                        if (nodes[7] != null)
                        {
                            MeasureActivity.removeNode(7, nodes);
                            pendingMeasurement.set(13);
                            shownView = activity.findViewById(R.id.stemDiameter2);
                        }
                        else
                        {
                            MeasureActivity.removeNode(0, nodes);
                            pendingMeasurement.set(0);
                            shownView = activity.markTreeText;
                        }

                        shownView.setVisibility(View.VISIBLE);
                        activity.markRootText.setVisibility(View.GONE);

                        if (tutorialBackground.getVisibility() == View.VISIBLE)
                        {
                            tutorialBackground.setVisibility(View.GONE);
                            activity.showTutorial("mark_height_tree_3");
                        }

                        activity.videoButton.setOnClickListener(new MeasureButtonListener(activity, 3));

                        // Zoom returns to its 1.0 floor, so zoom-in is shown and zoom-out hidden,
                        // matching the bounds in MeasureButtonListener.
                        activity.zoomScale = 1.0f;
                        activity.findViewById(R.id.ux_fragment).setScaleX(activity.zoomScale);
                        activity.findViewById(R.id.ux_fragment).setScaleY(activity.zoomScale);
                        activity.findViewById(R.id.zoomInButton).setVisibility(View.VISIBLE);
                        activity.findViewById(R.id.zoomOutButton).setVisibility(View.INVISIBLE);
                        activity.updateZoomButtons(false);
                        break;
                    }
                    case 2:
                    {
                        // Back from aiming at the top drops node 1 and points the video button at
                        // the base tutorial again (mode 4).
                        MeasureActivity.removeNode(1, nodes);

                        activity.markRootText.setVisibility(View.VISIBLE);
                        activity.markTopText.setVisibility(View.GONE);

                        if (tutorialBackground.getVisibility() == View.VISIBLE)
                        {
                            tutorialBackground.setVisibility(View.GONE);
                            activity.showTutorial("aim_at_base_3");
                        }

                        activity.videoButton.setOnClickListener(new MeasureButtonListener(activity, 4));
                        pendingMeasurement.set(1);
                        break;
                    }
                    case 3:
                    {
                        // Leaving the results removes node 2, restores the measuring controls and
                        // crosshair, and returns to stage 2 so the top can be taken again.
                        MeasureActivity.removeNode(2, nodes);

                        activity.resultsLayout.setVisibility(View.GONE);
                        activity.measurementsLeftText.setVisibility(View.GONE);
                        activity.videoButton.setVisibility(View.VISIBLE);

                        activity.markTopText.setVisibility(View.VISIBLE);
                        layout.setVisibility(View.VISIBLE);
                        activity.findViewById(R.id.crosshair).setVisibility(View.VISIBLE);

                        if (tutorialBackground.getVisibility() == View.VISIBLE)
                        {
                            tutorialBackground.setVisibility(View.GONE);
                            activity.showTutorial("aim_at_top_3");
                        }

                        activity.videoButton.setOnClickListener(new MeasureButtonListener(activity, 5));

                        pendingMeasurement.set(2);

                        // recycle frees the pixel memory, and nulling the field keeps later code
                        // from drawing a recycled bitmap.
                        if (activity.photoBitmap != null)
                        {
                            activity.photoBitmap.recycle();
                            activity.photoBitmap = null;
                            Log.i("ARCore", "Cached bitmap discarded");
                        }
                        else
                        {
                            Log.i("ARCore", "No cached bitmap to discard");
                        }

                        break;
                    }
                    // Going back from 4 or 7 hides the crown controls and returns to the
                    // results.
                    case 4:
                    case 7:
                    {
                        activity.findViewById(R.id.button2).setVisibility(View.GONE);
                        // The same stage test picks which crown marker view to hide.
                        activity.findViewById(pendingMeasurement.get() == 4 ? R.id.mark_crownWidth : R.id.mark_crownHeight).setVisibility(View.GONE);
                        activity.updateResultViews();
                        pendingMeasurement.set(3);
                        break;
                    }
                    case 5:
                    {
                        // Removes node 3 and returns to stage 4 to record the left heading again.
                        MeasureActivity.removeNode(3, nodes);
                        pendingMeasurement.set(4);
                        break;
                    }
                    case 6:
                    {
                        activity.findViewById(R.id.results).setVisibility(View.GONE);
                        activity.findViewById(R.id.button2).setVisibility(View.VISIBLE);

                        // Reopens the crown controls over hidden results, removes node 4 and
                        // returns to stage 5.
                        MeasureActivity.removeNode(4, nodes);
                        pendingMeasurement.set(5);
                        break;
                    }
                    case 8:
                    {
                        // Removes node 5, placed by forward stage 7, and reopens the crown-height
                        // controls at stage 7.
                        MeasureActivity.removeNode(5, nodes);

                        activity.findViewById(R.id.button2).setVisibility(View.VISIBLE);
                        activity.findViewById(R.id.mark_crownHeight).setVisibility(View.VISIBLE);
                        activity.findViewById(R.id.results).setVisibility(View.GONE);

                        pendingMeasurement.set(7);
                        break;
                    }
                    // Other stages, such as 11, ignore a back click.
                    default:
                        break;
                }

                break;
            }
        }
    }
}
