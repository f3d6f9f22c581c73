/*
 * Plays one audio file while a dialog shows its progress, and ties the player's life to that
 * dialog. The constructor prepares the player synchronously and, if that fails, releases it, shows
 * a toast and stops there, so dialog stays null. Otherwise it opens the dialog, starts playback
 * and begins a self-repeating timer on the main thread that rewrites the message. Every way the
 * dialog closes runs the dismiss listener, which stops the timer and then frees the player.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.continuum.passwordmanager.R;

import java.io.File;
import java.io.IOException;

/**
 * Plays a recorded clip as soon as it is constructed, in a small dialog that shows the elapsed
 * and the total time. Stop, back or the end of the clip closes the dialog and frees the player.
 */
public class AudioPlayer {

    public final MediaPlayer player = new MediaPlayer();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public AlertDialog dialog;

    public AudioPlayer(Activity activity, File file) {
        try {
            player.setDataSource(file.getAbsolutePath());
            // Blocking prepare, so getDuration is valid for the first timeText call below.
            player.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            player.release();
            Toast.makeText(activity, R.string.cannot_play_recording, Toast.LENGTH_SHORT).show();
            return;
        }
        // A null click listener still closes the dialog, so stop reaches release through the
        // dismiss listener.
        dialog = new AlertDialog.Builder(activity)
                .setTitle(file.getName())
                .setMessage(timeText())
                .setPositiveButton(R.string.stop_playing, null)
                .setOnDismissListener(d -> release())
                .show();
        // Set after dialog is assigned, so the lambda never sees null.
        player.setOnCompletionListener(mp -> dialog.dismiss());
        player.start();
        // showTime reposts itself every 500 ms; only release stops the loop.
        handler.post(this::showTime);
    }

    public String timeText() {
        return Utils.formatMillis(player.getCurrentPosition()) + " / " + Utils.formatMillis(player.getDuration());
    }

    private void showTime() {
        dialog.setMessage(timeText());
        handler.postDelayed(this::showTime, 500);
    }

    private void release() {
        // Removes the pending timer first, so showTime never queries a released player.
        handler.removeCallbacksAndMessages(null);
        player.release();
    }
}
