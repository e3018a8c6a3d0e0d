package app.listeners;

import android.location.Location;
import android.location.LocationListener;

import se.tornetra.height.MeasureActivity;

/**
 * The measuring screen's location listener: each location update is kept on the activity. The path is
 * fixed at construction and not read.
 */
public final class ActivityPathHolder implements LocationListener
{
    public final MeasureActivity activity;
    public final String path;

    public ActivityPathHolder(final MeasureActivity activity, final String path)
    {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void onLocationChanged(Location location)
    {
        activity.lastLocation = location;
    }
}
