package app.listeners;

import se.tornetra.height.MeasureActivity;

/**
 * Pairs a measure activity with a path; both are fixed at construction.
 */
public final class ActivityPathHolder
{
    public final MeasureActivity activity;
    public final String path;

    public ActivityPathHolder(final MeasureActivity activity, final String path)
    {
        this.activity = activity;
        this.path = path;
    }
}
