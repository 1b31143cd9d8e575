/*
 * Robolectric tests that drive the app's screens against in-memory stubs of the ad, update, rating
 * and database libraries. Each test starts like a fresh process: newProcess drops the stubs'
 * shared statics and registers the durations of the raw sounds. Values are seeded before a screen
 * opens, because database listeners read the current value once and report it through the main
 * looper, which idle runs. Navigation is checked through the next intent a screen started and
 * whether that screen is finishing.
 */
package com.norlavex.spekercleaner;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.play.core.appupdate.AppUpdateComponentHolder;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.firebase.database.FirebaseDatabase;

import hotchemi.android.rate.AppRate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    /**
     * Durations in milliseconds of the two raw sounds; the player's seek bar should end at 95400 /
     * 1000 = 95 seconds.
     */
    static final int SOUND_MS = 95400, MUSIC_MS = 3000;

    @Before
    public void newProcess() {
        // These statics outlive a test in the same JVM, so clearing them keeps seeded values and
        // built components from reaching the next test.
        AppUpdateComponentHolder.component = null;
        AppRate.singleton = null;
        FirebaseDatabase.instance = null;
        // Robolectric's media player fails on a data source that has no registered MediaInfo, so
        // each raw resource gets its duration and a preparation delay of 0 ms.
        for (int[] sound : new int[][] {{R.raw.sound_raw, SOUND_MS}, {R.raw.music_raw, MUSIC_MS}}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
                    + "com.norlavex.spekercleaner/" + sound[0]), new ShadowMediaPlayer.MediaInfo(sound[1], 0));
        }
    }

    /**
     * Call this before opening the screen under test: the stub reads a value only when a listener
     * is added and never reports a later change.
     */
    static void seed(String key, String value) {
        FirebaseDatabase.getInstance().getReference().child(key).setValue(value);
    }

    /**
     * Runs the main-looper tasks due within the given time, such as posted database callbacks and
     * delayed runnables; idle(0) runs only what is due now.
     */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call checks a later
     * navigation; closed says whether the source screen must be finishing.
     */
    static void wentTo(Activity from, Class<? extends Activity> type, boolean closed) {
        assertEquals(type.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
        assertEquals(closed, from.isFinishing());
    }

    @Test
    public void launchShowsHomeWithItsStartButton() throws Exception {
        var launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.norlavex.spekercleaner");
        // The launcher's activity is found through the manifest rather than named, so the test
        // also checks which screen the launcher opens.
        Class<?> type = Class.forName(launch.getComponent().getClassName());
        Activity home = Robolectric.buildActivity(type.asSubclass(Activity.class), launch).setup().get();
        LinearLayout start = home.findViewById(R.id.btton_ser);
        String word = ((TextView) start.getChildAt(0)).getText().toString();
        System.out.println(home.getClass().getSimpleName() + " shows: [" + word + "]");
        assertEquals("Start", word);
    }

    @Test
    public void updateCheckOpensTheStoreOnlyForAHigherVersion() {
        AppUpdateManager.offeredVersionCode = 1; // the installed one
        Activity home = open(Home_activity.class);
        idle(0);
        assertNull(shadowOf(home).getNextStartedActivity());
        Object component = AppUpdateComponentHolder.component;

        AppUpdateManager.offeredVersionCode = 2;
        home = open(Home_activity.class);
        idle(0);
        // The second launch must reuse the component built by the first, since nothing reset it
        // between them.
        assertSame(component, AppUpdateComponentHolder.component);
        assertEquals("market://details?id=com.norlavex.spekercleaner",
                shadowOf(home).getNextStartedActivityForResult().intent.getDataString());
    }

    @Test
    public void eachLaunchIsCountedAndTheInstallDateIsKept() {
        var prefs = open(Home_activity.class).getSharedPreferences("android_rate_pref_file", 0);
        assertEquals(1, prefs.getInt("android_rate_launch_times", 0));
        assertTrue(prefs.getLong("android_rate_install_date", 0L) > 0L);
        // An install date written by hand must survive the next launch, while the launch count
        // goes from 1 to 2.
        prefs.edit().putLong("android_rate_install_date", 1234L).apply();
        open(Home_activity.class);
        assertEquals(2, prefs.getInt("android_rate_launch_times", 0));
        assertEquals(1234L, prefs.getLong("android_rate_install_date", 0L));
    }

    @Test
    public void backAsksBeforeExitingAndOnlyYesExits() {
        Activity home = open(Home_activity.class);
        home.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are You Sure You Want To Exit", shadowOf(dialog).getMessage().toString());
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        // No closes the dialog but leaves the home screen running; only Yes, below, finishes it.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle(0);
        assertFalse(dialog.isShowing() || home.isFinishing());

        home.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        assertTrue(home.isFinishing());
    }

    @Test
    public void startButtonOpensThePlayer() {
        Activity home = open(Home_activity.class);
        home.findViewById(R.id.btton_ser).performClick();
        wentTo(home, Player_activity.class, false);
    }

    @Test
    public void seekBarFollowsTheSoundAndOnlyAUserDragSeeksIt() {
        var controller = Robolectric.buildActivity(Player_activity.class).setup();
        Player_activity player = controller.get();
        var seekBar = player.seekBar;
        assertEquals(SOUND_MS / 1000, seekBar.getMax());
        idle(10_500);
        assertEquals(10, player.progressBar.getProgress());
        assertEquals("Cleaning...", player.statusText.getText().toString());

        // A change made in code is not a user's change, so the player must stay at 10 seconds.
        seekBar.setProgress(30);
        assertEquals(10, player.mediaPlayer.getCurrentPosition() / 1000);
        // A tap in the middle of the bar is a user change: the thumb moves to about half of 95,
        // above 30, and the player must seek to that same second.
        float x = seekBar.getWidth() / 2f, y = seekBar.getHeight() / 2f;
        seekBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        seekBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        idle(0);
        assertTrue(seekBar.getProgress() > 30);
        assertEquals(seekBar.getProgress(), player.mediaPlayer.getCurrentPosition() / 1000);

        // Stopping releases the player and nulls the field; coming back must build a new player
        // that plays from 0.
        controller.pause().stop();
        assertNull(player.mediaPlayer);
        controller.restart().resume();
        assertTrue(player.mediaPlayer.isPlaying());
        assertEquals(0, player.mediaPlayer.getCurrentPosition());
    }

    @Test
    public void whenTheSoundCompletesTheClosingScreenOpensAlone() {
        Player_activity player = open(Player_activity.class);
        // One second past the 95,400 ms end, the player is released and the closing screen opens
        // while the player screen finishes.
        idle(SOUND_MS + 1000);
        assertNull(player.mediaPlayer);
        wentTo(player, final_activity.class, true);
    }

    @Test
    public void stopAndBackGoHomeOrShowTheLoadedCloseVideoAd() {
        for (boolean adLoaded : new boolean[] {false, true}) {
            if (adLoaded) {
                seed("CLOSE_CLEANING_VIDEO_ADS", "close-unit");
            }
            Player_activity stopped = open(Player_activity.class), backed = open(Player_activity.class);
            idle(0);
            stopped.findViewById(R.id.stop).performClick();
            backed.onBackPressed();
            if (adLoaded) {
                // With an ad loaded, nothing is started until the stub's posted dismissal runs;
                // idle(0) runs it, and only then does home open.
                assertNull(shadowOf(stopped).getNextStartedActivity());
                idle(0);
            }
            wentTo(stopped, Home_activity.class, true);
            wentTo(backed, Home_activity.class, true);
        }
    }

    @Test
    public void playerBannerIsNoneTheFallbackOrTheGivenUnit() {
        // Values build up in this test's one database: first none, then OFF with a fallback, then
        // a real unit that takes the place of the fallback.
        assertNull(bannerUnit());
        seed("PLAYER_BANNER", "OFF");
        seed("F_Banner", "fallback-unit");
        assertEquals("fallback-unit", bannerUnit());
        seed("PLAYER_BANNER", "banner-unit");
        assertEquals("banner-unit", bannerUnit());
    }

    static String bannerUnit() {
        LinearLayout box = open(Player_activity.class).findViewById(R.id.player_banner);
        // Runs the posted database callbacks and whatever the player schedules within 2 seconds,
        // so every banner that will be added is present.
        idle(2000);
        assertTrue(box.getChildCount() <= 1);
        return box.getChildCount() == 0 ? null : ((AdView) box.getChildAt(0)).getAdUnitId();
    }

    static void assertTestButtonShows(final_activity screen, boolean shows) {
        assertEquals(shows ? View.VISIBLE : View.GONE, screen.testBox.getVisibility());
        assertEquals(shows ? View.GONE : View.VISIBLE, screen.playStopLayout.getVisibility());
    }

    @Test
    public void testSoundPlaysPausesResumesAndEnds() {
        final_activity screen = open(final_activity.class);
        screen.playStopLayout.performClick(); // nothing has played yet
        assertTestButtonShows(screen, true);

        screen.testBox.performClick();
        assertTestButtonShows(screen, false);
        idle(1000);
        screen.playStopLayout.performClick();
        assertFalse(screen.mediaPlayer.isPlaying());
        assertTestButtonShows(screen, true);
        screen.testBox.performClick();
        // After 1 s of play, a pause and a resume, the position 500 ms later is at least 1500, so
        // play went on from 1000 and did not restart.
        idle(500);
        assertTrue(screen.mediaPlayer.getCurrentPosition() >= 1500); // resumed
        // Running past the 3,000 ms end fires completion, which shows the test button again.
        idle(MUSIC_MS);
        assertTestButtonShows(screen, true);
    }

    // Back for viewId 0
    static final_activity press(int viewId, boolean adLoaded) {
        // Opens the closing screen, starts the test sound, then presses the view; with an ad
        // loaded it checks that the sound is released and that home opens only after the dismissal
        // runs.
        final_activity screen = open(final_activity.class);
        idle(0);
        screen.testBox.performClick();
        if (viewId == 0) {
            screen.onBackPressed();
        } else {
            screen.findViewById(viewId).performClick();
        }
        if (adLoaded) {
            assertNull(screen.mediaPlayer);
            assertNull(shadowOf(screen).getNextStartedActivity());
            idle(0);
            wentTo(screen, Home_activity.class, true);
        }
        return screen;
    }

    @Test
    public void doneAndBackGoHomeOrShowTheLoadedDoneVideoAd() {
        // Without an ad, both done and back open home at once and finish the screen.
        wentTo(press(R.id.done, false), Home_activity.class, true);
        wentTo(press(0, false), Home_activity.class, true);
        seed("DONE_VIDEO_ADS", "done-unit");
        press(R.id.done, true);
        press(0, true);
    }

    @Test
    public void rePlayOpensThePlayerAloneOrShowsTheLoadedDoneVideoAd() {
        wentTo(press(R.id.re_play, false), Player_activity.class, true);
        seed("DONE_VIDEO_ADS", "done-unit");
        press(R.id.re_play, true);
    }
}
