/*
 * Starts the activity's stored media player when MediaPlayer reports that preparation has
 * finished, so playback begins only after the player is ready.
 */
package app.listeners;

import android.media.MediaPlayer;

import se.tornetra.height.MeasureActivity;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener
{
    public final MeasureActivity activity;

    public VideoPreparedListener(final MeasureActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer)
    {
        activity.mediaPlayer.start();
    }
}
