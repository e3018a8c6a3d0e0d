/*
 * Routes a click on the measuring screen by the mode fixed at construction. Modes 0–5 toggle one
 * of three tutorials, and 6 and 7 zoom the AR view in or out in 0.5 steps within 1.0–3.0. Mode 8
 * hides the results and sets stage 15, and any other mode hides the diameter buttons and sets
 * stage 12.
 */
package app.listeners;

import android.view.View;

import se.tornetra.height.MeasureActivity;
import se.tornetra.height.R;

public final class MeasureButtonListener implements View.OnClickListener
{
    public final MeasureActivity activity;
    public final int mode;

    public MeasureButtonListener(final MeasureActivity activity, final int mode)
    {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        switch (mode)
        {
            // Each tutorial has two modes, and MeasureTutorialListener assigns 1 and 2 when
            // advancing and 3, 4 and 5 when going back.
            case 0: case 3:
            {
                activity.toggleTutorial("mark_height_tree_3");
                break;
            }
            case 1: case 4:
            {
                activity.toggleTutorial("aim_at_base_3");
                break;
            }
            case 2: case 5:
            {
                activity.toggleTutorial("aim_at_top_3");
                break;
            }
            case 6:
            {
                // Zoom in stops at 3.0: from 2.5 it becomes 3.0, and since 3.5 > 3.0 the zoom-in
                // button hides. Halves are exact in float, so the limit is hit exactly, and
                // zoom-out is shown whenever a step succeeds.
                if (activity.zoomScale < 3.0f)
                {
                    activity.zoomScale += 0.5f;
                    activity.findViewById(R.id.ux_fragment).setScaleX(activity.zoomScale);
                    activity.findViewById(R.id.ux_fragment).setScaleY(activity.zoomScale);
                    activity.findViewById(R.id.zoomOutButton).setVisibility(View.VISIBLE);
                    if (activity.zoomScale + 0.5f > 3.0f)
                        activity.findViewById(R.id.zoomInButton).setVisibility(View.INVISIBLE);
                }

                break;
            }
            case 7:
            {
                // Mirror of zoom in with a floor of 1.0: from 1.5 it becomes 1.0, and 0.5 < 1.0
                // hides the zoom-out button.
                if (activity.zoomScale > 1.0f)
                {
                    activity.zoomScale -= 0.5f;
                    activity.findViewById(R.id.ux_fragment).setScaleX(activity.zoomScale);
                    activity.findViewById(R.id.ux_fragment).setScaleY(activity.zoomScale);
                    activity.findViewById(R.id.zoomInButton).setVisibility(View.VISIBLE);
                    if (activity.zoomScale - 0.5f < 1.0f)
                        activity.findViewById(R.id.zoomOutButton).setVisibility(View.INVISIBLE);
                }

                break;
            }
            case 8:
            {
                activity.findViewById(R.id.results).setVisibility(View.GONE);
                activity.findViewById(R.id.button2).setVisibility(View.VISIBLE);
                // Stage 15 waits for MeasureTutorialListener, whose forward click saves an image
                // and shows the results again.
                activity.pendingMeasurement.set(15);
                break;
            }
            default:
            {
                activity.diameterButtonLayout.setVisibility(View.INVISIBLE);
                activity.findViewById(R.id.stemDiameter1).setVisibility(View.VISIBLE);
                activity.pendingMeasurement.set(12);
                break;
            }
        }
    }
}
