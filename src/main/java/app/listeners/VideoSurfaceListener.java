/*
 * Ties video playback to a TextureView's surface. When the surface becomes available, it asks the
 * activity to play the stored path on that view using the activity's handler. When the surface is
 * destroyed, it releases and clears the activity's media player, and size changes and frame
 * updates need no action.
 */
package app.listeners;

import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.TextureView;

import se.tornetra.height.MeasureActivity;

public final class VideoSurfaceListener implements TextureView.SurfaceTextureListener
{
    public final MeasureActivity activity;
    public final TextureView textureView;
    public final String path;

    public VideoSurfaceListener(final MeasureActivity activity, final TextureView textureView, final String path)
    {
        this.activity = activity;
        this.textureView = textureView;
        this.path = path;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height)
    {
        final Handler handler = activity.handler;
        activity.playVideo(textureView, path, handler);
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture)
    {
        final MediaPlayer mediaPlayer = activity.mediaPlayer;
        if (mediaPlayer != null)
        {
            mediaPlayer.release();
            // Nulling the field after release means code that checks it for null will not touch a
            // released player.
            activity.mediaPlayer = null;
        }
        // Returning true tells TextureView to release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height)
    {

    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture)
    {

    }
}
