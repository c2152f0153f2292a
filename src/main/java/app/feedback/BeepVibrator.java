/*
 * Gives short feedback: a beep from a raw sound resource and a 100 ms vibration, each gated by its
 * own flag. Both flags start false, so play does nothing until a setter turns one on. The player
 * and vibrator are obtained in initialize, and the methods that use them are synchronized. A
 * player error releases the player and builds a new one.
 */
package app.feedback;

import com.ui.uid.authenticator.R;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.VibratorManager;

import com.king.logx.LogX;

import java.io.Closeable;

/**
 * Plays a beep sound and vibrates to prompt the user.
 */
public final class BeepVibrator implements MediaPlayer.OnErrorListener, Closeable {

    private final Context context;
    private MediaPlayer player;

    private boolean vibrateEnabled;

    private boolean beepEnabled;

    private Vibrator vibrator;

    public BeepVibrator(Context context) {
        this.context = context;
        this.player = null;
        initialize();
    }

    // On error, release the player and create a new one.
    @Override
    public synchronized boolean onError(MediaPlayer player, int what, int extra) {
        // close nulls the failed player so initialize builds a fresh one, while the vibrator is
        // kept. Returning true tells MediaPlayer the error was handled, so no completion callback
        // follows.
        close();
        initialize();
        return true;
    }

    private MediaPlayer createPlayer(Context context) {
        MediaPlayer player = new MediaPlayer();
        try {
            // The raw resource sits inside the APK, so its offset and length are passed along with
            // the descriptor. try-with-resources closes the descriptor once setDataSource has
            // taken it.
            try (AssetFileDescriptor file = context.getResources().openRawResourceFd(R.raw.camera_scan_beep)) {
                player.setDataSource(file.getFileDescriptor(),
                        file.getStartOffset(),
                        file.getLength());
            }
            player.setOnErrorListener(this);
            player.setLooping(false);
            // prepare is synchronous, so the player is ready before play first calls start.
            player.prepare();
            return player;
        } catch (Exception ioe) {
            LogX.w(ioe);
            player.release();
            return null;
        }
    }

    private synchronized void initialize() {
        if (player == null) {
            player = createPlayer(context);
        }
        if (vibrator == null) {
            // From API 31 the default vibrator comes from VibratorManager; older versions use
            // VIBRATOR_SERVICE directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                VibratorManager vibratorManager = (VibratorManager) context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE);
                vibrator = vibratorManager.getDefaultVibrator();
            } else {
                vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            }

        }
    }

    public synchronized void play() {
        if (beepEnabled) {
            if (player != null) {
                player.start();
            }
        }
        if (vibrateEnabled) {
            // hasVibrator returns false on devices without vibration hardware, and then nothing
            // vibrates.
            if (vibrator != null && vibrator.hasVibrator()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
                } else {
                    vibrator.vibrate(100L);  // pre API 26 use deprecated method
                }
            }
        }
    }

    @Override
    public synchronized void close() {
        // Only the player is released; the vibrator field is kept, so a later initialize, as in
        // onError, reuses it.
        try {
            if (player != null) {
                player.release();
                player = null;
            }
        } catch (Exception e) {
            LogX.w(e);
        }
    }

    public void setVibrateEnabled(boolean vibrateEnabled) {
        this.vibrateEnabled = vibrateEnabled;
    }

    public void setBeepEnabled(boolean beepEnabled) {
        this.beepEnabled = beepEnabled;
    }
}
