/*
 * Keeps the player screen's seek bar in step with playback by reading the media player's position
 * every second and rescheduling itself on the activity's handler.
 */
package cleaner.app.helpers;

import com.norlavex.spekercleaner.Player_activity;

/** Sets the seek bar to the player's position in whole seconds, each second while it exists. */
public class SeekBarUpdater implements Runnable {

    private final Player_activity activity;

    public SeekBarUpdater(Player_activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Once the player is released and the field is null, it neither updates nor reposts
        // itself, and that ends the loop.
        if (activity.mediaPlayer != null) {
            // Integer division turns milliseconds into whole seconds: a position of 10,500 ms
            // gives 10.
            activity.seekBar.setProgress(activity.mediaPlayer.getCurrentPosition() / 1000);
            activity.handler.postDelayed(this, 1000);
        }
    }
}
