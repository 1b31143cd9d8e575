package com.norlavex.spekercleaner;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

/** The jobs of the app, run as a user runs them. Each test starts as a new process of the app. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    static final int SOUND_MS = 95400, MUSIC_MS = 3000;

    @Before
    public void newProcess() {
        AppUpdateComponentHolder.component = null;
        AppRate.singleton = null;
        FirebaseDatabase.instance = null;
        // The host's player plays a sound once its length is registered
        for (int[] sound : new int[][] {{R.raw.sound_raw, SOUND_MS}, {R.raw.music_raw, MUSIC_MS}}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
                    + "com.norlavex.spekercleaner/" + sound[0]), new ShadowMediaPlayer.MediaInfo(sound[1], 0));
        }
    }

    static void seed(int key, String value) {
        FirebaseDatabase.getInstance().getReference().child(RuntimeEnvironment.getApplication().getString(key)).setValue(value);
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /** The activity opened the given one; with closed, it also closed its task. */
    static void wentTo(Activity from, Class<? extends Activity> type, boolean closed) {
        assertEquals(type.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
        assertEquals(closed, from.isFinishing());
    }

    /** Launches the app from its launcher entry. */
    static Activity launch() throws ClassNotFoundException {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.norlavex.spekercleaner");
        Class<?> type = Class.forName(launch.getComponent().getClassName());
        return Robolectric.buildActivity(type.asSubclass(Activity.class), launch).setup().get();
    }

    @Test
    public void launchShowsHomeWithItsStartButton() throws Exception {
        Activity home = launch();
        LinearLayout start = home.findViewById(R.id.btton_ser);
        String word = ((TextView) start.getChildAt(0)).getText().toString();
        System.out.println(home.getClass().getSimpleName() + " shows: [" + word + "]");
        assertEquals(Home_activity.class, home.getClass());
        assertEquals("Start", word);
    }

    @Test
    public void updateCheckOpensTheStoreOnlyForAHigherVersion() throws Exception {
        AppUpdateManager.offeredVersionCode = 1; // the installed one
        Activity home = launch();
        idle(0);
        assertNull(shadowOf(home).getNextStartedActivity());
        Object component = AppUpdateComponentHolder.component;

        AppUpdateManager.offeredVersionCode = 2;
        home = launch();
        idle(0);
        assertSame(component, AppUpdateComponentHolder.component);
        ShadowActivity.IntentForResult update = shadowOf(home).getNextStartedActivityForResult();
        assertEquals("market://details?id=com.norlavex.spekercleaner", update.intent.getDataString());
        assertEquals(Home_activity.exitCode, update.requestCode);
    }

    @Test
    public void eachLaunchIsCountedAndTheInstallDateIsKept() throws Exception {
        SharedPreferences prefs = launch().getSharedPreferences("android_rate_pref_file", 0);
        assertEquals(1, prefs.getInt("android_rate_launch_times", 0));
        assertTrue(prefs.getLong("android_rate_install_date", 0L) > 0L);
        prefs.edit().putLong("android_rate_install_date", 1234L).apply();
        launch();
        assertEquals(2, prefs.getInt("android_rate_launch_times", 0));
        assertEquals(1234L, prefs.getLong("android_rate_install_date", 0L));
    }

    @Test
    public void backAsksBeforeExitingAndOnlyYesExits() throws Exception {
        Activity home = launch();
        home.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are You Sure You Want To Exit", shadowOf(dialog).getMessage().toString());
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle(0);
        assertFalse(dialog.isShowing() || home.isFinishing());

        home.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        assertTrue(home.isFinishing());
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing()); // no second dialog
    }

    @Test
    public void startButtonOpensThePlayer() throws Exception {
        Activity home = launch();
        home.findViewById(R.id.btton_ser).performClick();
        wentTo(home, Player_activity.class, false);
    }

    @Test
    public void seekBarFollowsTheSoundAndOnlyAUserDragSeeksIt() {
        ActivityController<Player_activity> controller = Robolectric.buildActivity(Player_activity.class).setup();
        Player_activity player = controller.get();
        SeekBar seekBar = player.seekBar;
        assertEquals(SOUND_MS / 1000, seekBar.getMax());
        idle(10_500);
        assertEquals(10, seekBar.getProgress());
        assertEquals(10, player.progressBar.getProgress());
        assertEquals("Cleaning...", player.statusText.getText().toString());

        seekBar.setProgress(30);
        idle(0);
        assertEquals(10, player.mediaPlayer.getCurrentPosition() / 1000);
        float x = seekBar.getWidth() / 2f, y = seekBar.getHeight() / 2f;
        seekBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        seekBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        idle(0);
        assertTrue(seekBar.getProgress() > 30);
        assertEquals(seekBar.getProgress(), player.mediaPlayer.getCurrentPosition() / 1000);

        controller.pause().stop();
        assertNull(player.mediaPlayer);
        controller.restart().resume();
        assertTrue(player.mediaPlayer.isPlaying());
        assertEquals(0, player.mediaPlayer.getCurrentPosition());
    }

    @Test
    public void whenTheSoundCompletesTheClosingScreenOpensAlone() {
        Player_activity player = open(Player_activity.class);
        idle(SOUND_MS + 1000);
        assertNull(player.mediaPlayer);
        wentTo(player, final_activity.class, true);
    }

    @Test
    public void stopAndBackGoHomeOrShowTheLoadedCloseVideoAd() {
        for (boolean adLoaded : new boolean[] {false, true}) {
            if (adLoaded) {
                seed(R.string.CLOSE_CLEANING_VIDEO_ADS, "close-unit");
            }
            Player_activity stopped = open(Player_activity.class), backed = open(Player_activity.class);
            idle(0);
            stopped.findViewById(R.id.stop).performClick();
            backed.onBackPressed();
            if (adLoaded) {
                assertNull(shadowOf(stopped).getNextStartedActivity());
                idle(0); // the stand-in's ad is dismissed at once
            }
            wentTo(stopped, Home_activity.class, true);
            wentTo(backed, Home_activity.class, true);
        }
    }

    @Test
    public void playerBannerIsNoneTheFallbackOrTheGivenUnit() {
        assertNull(bannerUnit());
        seed(R.string.PLAYER_BANNER, "OFF");
        seed(R.string.F_Banner, "fallback-unit");
        assertEquals("fallback-unit", bannerUnit());
        seed(R.string.PLAYER_BANNER, "banner-unit");
        assertEquals("banner-unit", bannerUnit());
    }

    /** The unit id of a new player's one banner, or null without one, once both loads have run. */
    static String bannerUnit() {
        LinearLayout box = open(Player_activity.class).findViewById(R.id.player_banner);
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
        assertTestButtonShows(screen, true);
        screen.playStopLayout.performClick(); // nothing has played yet
        assertNull(screen.mediaPlayer);

        screen.testBox.performClick();
        assertTestButtonShows(screen, false);
        idle(1000);
        screen.playStopLayout.performClick();
        assertFalse(screen.mediaPlayer.isPlaying());
        assertTestButtonShows(screen, true);
        screen.testBox.performClick();
        idle(500);
        assertTrue(screen.mediaPlayer.getCurrentPosition() >= 1500); // resumed
        idle(MUSIC_MS);
        assertTestButtonShows(screen, true);
    }

    /** Clicks the view, or presses Back for 0, on a new closing screen while the test sound plays. */
    static final_activity press(int viewId, boolean adLoaded) {
        final_activity screen = open(final_activity.class);
        idle(0);
        screen.testBox.performClick();
        if (viewId == 0) {
            screen.onBackPressed();
        } else {
            screen.findViewById(viewId).performClick();
        }
        if (adLoaded) { // the ad shows, the sound is released, and the ad's dismissal goes Home
            assertNull(screen.mediaPlayer);
            assertNull(shadowOf(screen).getNextStartedActivity());
            idle(0);
            wentTo(screen, Home_activity.class, true);
        }
        return screen;
    }

    @Test
    public void doneAndBackGoHomeOrShowTheLoadedDoneVideoAd() {
        wentTo(press(R.id.done, false), Home_activity.class, true);
        wentTo(press(0, false), Home_activity.class, true);
        seed(R.string.DONE_VIDEO_ADS, "done-unit");
        press(R.id.done, true);
        press(0, true);
    }

    @Test
    public void rePlayOpensThePlayerAloneOrShowsTheLoadedDoneVideoAd() {
        wentTo(press(R.id.re_play, false), Player_activity.class, true);
        seed(R.string.DONE_VIDEO_ADS, "done-unit");
        press(R.id.re_play, true);
    }
}
