/*
 * Robolectric tests drive the counter activity with taps on the counter button, the reset button
 * and the back key. They then read the shown text, the button's background drawable, the sounds
 * ShadowSoundLoader recorded, the vibration length and the stored preference. Most tests seed the
 * stored count through startAt before the activity exists.
 */
package com.galnozo.moy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivity1Test {

	/** Starts the app the way a launcher does: the manifest's MAIN/LAUNCHER activity. */
	@SuppressWarnings("unchecked")
	private static ActivityController<MainActivity1> start() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// Resolves whichever activity the manifest marks as launcher, so these tests also depend
		// on that entry point; setup runs create, start and resume.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<MainActivity1> launcher = (Class<MainActivity1>) Class.forName(launch.getComponent().getClassName());
		return Robolectric.buildActivity(launcher, launch).setup();
	}

	private static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences(MainActivity1.APP_PREFERENCES, Context.MODE_PRIVATE);
	}

	private static MainActivity1 startAt(int savedCount) throws Exception {
		// commit writes synchronously, so the seeded count is stored before the activity is built
		// below.
		prefs().edit().putInt(MainActivity1.APP_PREFERENCES_COUNTER, savedCount).commit();
		return start().get();
	}

	private static void tap(MainActivity1 activity) {
		activity.findViewById(R.id.butCrowsCounter).performClick();
	}

	private static String shown(MainActivity1 activity) {
		return ((TextView) activity.findViewById(R.id.textView1)).getText().toString();
	}

	private static int image(MainActivity1 activity) {
		// Resource id the button's background drawable was created from, for comparing with
		// R.drawable values.
		return shadowOf(activity.findViewById(R.id.butCrowsCounter).getBackground()).getCreatedFromResId();
	}

	private static List<Integer> played(MainActivity1 activity) {
		// ShadowSoundLoader hands out ids 1, 2, … in load order, so id 1 is the first sound
		// loaded.
		return ((ShadowSoundLoader) Shadow.extract(activity.mSoundPool)).played;
	}

	private static long vibrated(MainActivity1 activity) {
		// Length of the last vibration in milliseconds; 0 when nothing vibrated.
		return shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds();
	}

	private static void pressBack(MainActivity1 activity) {
		// Sends a down and then an up event, as a real back press does.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	private static AlertDialog answer(String title, int button) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The title check makes sure the newest dialog is the expected one before a button is
		// clicked.
		assertEquals(title, shadowOf(dialog).getTitle().toString());
		dialog.getButton(button).performClick();
		// Runs tasks the click posted to the main thread, so their effects are done before the
		// caller asserts.
		shadowOf(Looper.getMainLooper()).idle();
		return dialog;
	}

	@Test
	public void startsFromLauncherWithCounterScreen() throws Exception {
		MainActivity1 activity = start().get();

		for (int id : new int[] {R.id.img, R.id.imageView1, R.id.imageView2, R.id.imageView3, R.id.imageView4,
				R.id.imageView5, R.id.imageView6, R.id.imageView7, R.id.imageView8, R.id.imageView10,
				R.id.butCrowsCounter, R.id.textView1, R.id.imageView99}) {
			assertNotNull(activity.findViewById(id));
		}
		ImageView img = (ImageView) activity.findViewById(R.id.img);
		// The frame animation must already run after setup; a toast here means a sound asset
		// failed to load.
		assertTrue(((AnimationDrawable) img.getBackground()).isRunning());
		assertNull("a sound asset is missing", ShadowToast.getLatestToast());
	}

	@Test
	public void tapCountsDownShakesAndPlaysFirstSound() throws Exception {
		MainActivity1 activity = start().get();
		// Kept so the test can show that the tap replaces the button's animation.
		Animation dropIn = activity.findViewById(R.id.butCrowsCounter).getAnimation();

		tap(activity);

		assertEquals("199999", shown(activity));
		assertNotSame(dropIn, activity.findViewById(R.id.butCrowsCounter).getAnimation());
		assertEquals(Arrays.asList(1), played(activity));
		assertEquals(R.drawable.ja0, image(activity));
		assertEquals(0, vibrated(activity));
	}

	@Test
	public void milestoneSwitchesImageVibratesAndPlaysSecondSound() throws Exception {
		MainActivity1 activity = startAt(199976);

		tap(activity);

		assertEquals("199975", shown(activity));
		assertEquals(R.drawable.ja2, image(activity));
		// At 199975 the image moves to ja2, the phone vibrates for 200 ms, and sound id 2 plays
		// after sound 1.
		assertEquals(200, vibrated(activity));
		assertEquals(Arrays.asList(1, 2), played(activity));
	}

	@Test
	public void countStopsAtZero() throws Exception {
		MainActivity1 activity = startAt(1);
		// A seeded count of 1 already shows ja26 at start.
		assertEquals(R.drawable.ja26, image(activity));

		tap(activity);
		assertEquals("0", shown(activity));
		assertEquals(R.drawable.ja27, image(activity));
		assertEquals(200, vibrated(activity));

		// A tap at 0 must not push the count below zero.
		tap(activity);
		assertEquals("0", shown(activity));
		assertEquals(0, activity.count);
	}

	@Test
	public void tapAt200010DoesNothing() throws Exception {
		// 200010 is above the 200000 a fresh start shows; a tap there changes nothing and plays no
		// sound.
		MainActivity1 activity = startAt(200010);

		tap(activity);

		assertEquals("200010", shown(activity));
		assertTrue(played(activity).isEmpty());
		assertEquals(200010, activity.count);
	}

	@Test
	public void resetAsksAndRestartsOnlyOnYes() throws Exception {
		MainActivity1 activity = startAt(150001);
		// One tap brings the count to 150000, shown with ja12; answering No must keep both.
		tap(activity);
		Button reset = (Button) activity.findViewById(R.id.imageView99);

		reset.performClick();
		assertFalse(answer("Reset?", DialogInterface.BUTTON_NEGATIVE).isShowing());
		assertEquals("150000", shown(activity));
		assertEquals(R.drawable.ja12, image(activity));

		reset.performClick();
		answer("Reset?", DialogInterface.BUTTON_POSITIVE);
		assertEquals("200000", shown(activity));
		assertEquals(R.drawable.ja0, image(activity));
		// After Yes the screen shows 200000 while 200001 is stored, and the next tap shows 199999.
		assertEquals(200001, prefs().getInt(MainActivity1.APP_PREFERENCES_COUNTER, 0));
		tap(activity);
		assertEquals("199999", shown(activity));
	}

	@Test
	public void pauseSavesCountAndNewStartContinues() throws Exception {
		ActivityController<MainActivity1> first = start();
		tap(first.get());
		tap(first.get());
		// Tearing down the first instance must leave the two-tap result 199998 stored for the next
		// start.
		first.pause().stop().destroy();
		assertEquals(199998, prefs().getInt(MainActivity1.APP_PREFERENCES_COUNTER, 0));

		MainActivity1 again = start().get();
		assertEquals("199998", shown(again));
		assertEquals(R.drawable.ja0, image(again));
		tap(again);
		assertEquals("199997", shown(again));
	}

	@Test
	public void backAsksBeforeExitingToAgainScreenWithAd() throws Exception {
		ActivityController<MainActivity1> controller = start();
		MainActivity1 activity = controller.get();
		tap(activity);

		pressBack(activity);
		assertFalse(answer("Exit?", DialogInterface.BUTTON_NEGATIVE).isShowing());
		// No closes the dialog and keeps the activity running.
		assertFalse(activity.isFinishing());

		pressBack(activity);
		answer("Exit?", DialogInterface.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
		// Yes finishes the activity and starts Again; the stub SDK logs under the StartAppAd tag,
		// so its last two entries are an ad shown, then a new one loaded.
		assertEquals(Again.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		List<ShadowLog.LogItem> ads = ShadowLog.getLogsForTag("StartAppAd");
		assertEquals("showAd", ads.get(ads.size() - 2).msg);
		assertEquals("loadAd", ads.get(ads.size() - 1).msg);

		controller.pause().stop().destroy();
		// Even after exiting through the dialog, the single tap's 199999 is saved on teardown.
		assertEquals(199999, prefs().getInt(MainActivity1.APP_PREFERENCES_COUNTER, 0));
	}
}
