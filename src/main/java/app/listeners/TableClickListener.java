/*
 * Dispatches a click on the table screen by the action fixed at construction: 0 returns to
 * MainActivity and 1 toggles the export question between visible and invisible. Action 2 calls
 * exportAndShow(false), and any other value calls exportAndShow(true).
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import se.tornetra.height.MainActivity;
import se.tornetra.height.TableActivity;

public final class TableClickListener implements View.OnClickListener
{
    public final TableActivity activity;
    public final int action;

    public TableClickListener(final TableActivity activity, final int action)
    {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        switch (action)
        {
            case 0:
            {
                activity.startActivity(new Intent(activity, MainActivity.class));
                break;
            }
            case 1:
            {
                // Toggles by current state, so INVISIBLE or GONE both become VISIBLE.
                activity.exportQuestion.setVisibility(activity.exportQuestion.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
                break;
            }
            case 2:
            {
                activity.exportAndShow(false);
                break;
            }
            // Covers every action above 2 and any negative value.
            default:
            {
                activity.exportAndShow(true);
            }
        }
    }
}
