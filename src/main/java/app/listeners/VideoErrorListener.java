/*
 * On a playback error, logs the what and extra codes and releases the activity's media player.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.util.Log;

import se.tornetra.height.MeasureActivity;

public final class VideoErrorListener implements MediaPlayer.OnErrorListener
{
    public final MeasureActivity activity;

    public VideoErrorListener(final MeasureActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra)
    {
        Log.e("VideoView", "Error occurred while playing video. What: " + what + ", Extra: " + extra);

        activity.mediaPlayer.release();
        // Returning true marks the error handled, so MediaPlayer does not call the completion
        // listener.
        return true;
    }
}
