/*
 * Returns the closing screen's test controls to their idle state when the test sound finishes: the
 * test button shows again and the play/stop control is hidden.
 */
package cleaner.app.helpers;

import android.media.MediaPlayer;
import android.view.View;

import com.norlavex.spekercleaner.final_activity;

public class TestSoundCompletionListener implements MediaPlayer.OnCompletionListener {

    private final final_activity activity;

    public TestSoundCompletionListener(final_activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        activity.testBox.setVisibility(View.VISIBLE);
        activity.playStopLayout.setVisibility(View.GONE);
    }
}
