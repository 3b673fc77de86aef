/*
 * Runs a tap-down counter screen. A button lowers a count that starts at 200000, and each tap
 * shakes it, plays a sound and swaps its background image as the count passes fixed thresholds.
 * Each threshold also vibrates and plays a second sound, and the count stops at zero. onCreate
 * builds the looping frame animation, the slide-in and drifting view animations, the sound pool
 * and both click listeners, and the count field is shared by the tap handler, the reset dialog and
 * the lifecycle methods. onPause writes the count to private preferences and onResume reads it
 * back and picks the stage image a tap would have set; pressing back asks before moving to the
 * Again activity and showing an ad.
 */
package com.galnozo.moy;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.startapp.android.publish.SDKAdPreferences;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.io.IOException;

public class MainActivity1 extends Activity {
	/**
	 * Preference file name, opened in MODE_PRIVATE in onCreate; the counter key below is written
	 * by onPause and the reset dialog and read by onResume.
	 */
	public static final String APP_PREFERENCES = "mysettings656";
	public static final String APP_PREFERENCES_COUNTER = "counter";

	SharedPreferences mSettings;
	/**
	 * Current count, lowered by one per accepted tap and held at 0; the 200000 initial value lasts
	 * only until onResume finds a stored value.
	 */
	int count = 200000;
	/**
	 * Ad object built at field initialisation with this activity; onResume and onPause forward the
	 * lifecycle to it, and the back dialog shows and reloads ads through it.
	 */
	private StartAppAd startAppAd = new StartAppAd(this);
	Button butCrowsCounter;
	Button butResetCounter;
	Animation animationEnlarge;
	Animation animationShrink;
	AnimationDrawable frameAnimation;
	AnimationDrawable secondFrameAnimation;
	ImageView myImageView;
	Context mContext;
	SoundPool mSoundPool;
	int countLoadedSound;
	/**
	 * Sound ids returned by loadSound; of these only cowSound and cowSound2 are assigned, and -1
	 * marks a file that failed to open.
	 */
	int cowSound;
	int dogSound;
	int duckSound;
	int sheepSound;
	int cowSound2;
	int catSound;
	AssetManager assets;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Ad SDK set up before super.onCreate, with ad preferences of age 10 and female gender
		// chained onto the SDKAdPreferences builder.
		StartAppSDK.init(
			MainActivity1.this,
			"YOUR_DEVELOPER_ID", "YOUR_APP_ID", new SDKAdPreferences()
				.setAge(10)
				.setGender(SDKAdPreferences.Gender.FEMALE));

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main1);

		// Five-frame loop: c for 1000 ms, c2 for 200 ms, then c twice (2000 ms in all) and c2
		// again, so one cycle lasts 3400 ms and the c2 flashes come at uneven gaps.
		frameAnimation = new AnimationDrawable();
		frameAnimation.addFrame(getResources().getDrawable(R.drawable.c), 1000);
		frameAnimation.addFrame(getResources().getDrawable(R.drawable.c2), 200);
		frameAnimation.addFrame(getResources().getDrawable(R.drawable.c), 1000);
		frameAnimation.addFrame(getResources().getDrawable(R.drawable.c), 1000);
		frameAnimation.addFrame(getResources().getDrawable(R.drawable.c2), 200);
		// false makes the cycle repeat instead of stopping on the last frame.
		frameAnimation.setOneShot(false);

		ImageView imageAnim = (ImageView) findViewById(R.id.img);
		// The drawable runs as the view's background, so the translate animation later started on
		// the same view (imgView has the same id) moves it while the frames keep cycling.
		imageAnim.setBackgroundDrawable(frameAnimation);

		frameAnimation.start();

		this.mContext = this;
		// Up to 3 sounds can play at once on the music stream; the last argument is the
		// sample-rate quality, with 0 as the default.
		mSoundPool = new SoundPool(3, AudioManager.STREAM_MUSIC, 0);
		assets = getAssets();

		// These loads must come after assets is set, because loadSound opens files through that
		// field.
		cowSound = loadSound("1.wav");
		cowSound2 = loadSound("2.wav");

		// Only opened here; the count is read in onResume, which runs after onCreate, so a stored
		// value replaces the 200000 default before the first tap.
		mSettings = getSharedPreferences(APP_PREFERENCES, Context.MODE_PRIVATE);

		myImageView = (ImageView) findViewById(R.id.imageView10);
		animationEnlarge = AnimationUtils.loadAnimation(this, R.anim.enlarge);
		myImageView.startAnimation(animationEnlarge);


		Button crowsButton = (Button) findViewById(R.id.butCrowsCounter );

		// TranslateAnimation deltas are pixels: the button starts 1400 px above its place and
		// drops in over 1300 ms, and setFillAfter keeps it at the end position.
		TranslateAnimation buttonAnim = new TranslateAnimation(0, 0, -1400, 0);
		buttonAnim.setDuration(1300);
		buttonAnim.setFillAfter(true);
		crowsButton.startAnimation(buttonAnim);

		ImageView imgView = (ImageView) findViewById(R.id.img);

		TranslateAnimation imgAnim = new TranslateAnimation(0, 0, -1400, 0);
		imgAnim.setDuration(1300);
		imgAnim.setFillAfter(true);
		imgView.startAnimation(imgAnim);

		EditText counterText = (EditText) findViewById(R.id.textView1 );

		// The counter field slides in from 1400 px to the right over 1000 ms.
		TranslateAnimation counterTextAnim = new TranslateAnimation(1400, 0, 0, 0);
		counterTextAnim.setDuration(1000);
		counterTextAnim.setFillAfter(true);
		counterText.startAnimation(counterTextAnim);

		ImageView imageView1 = (ImageView) findViewById(R.id.imageView1);

		// Views 1 to 6 drift left to right from a negative offset to 1400 px and restart forever;
		// their different start points and durations (48000 to 68000 ms) keep them out of step,
		// e.g. this one covers 2000 px in 58000 ms, about 34 px per second.
		TranslateAnimation imageMoveAnim1 = new TranslateAnimation(-600, 1400, 0,0);
		imageMoveAnim1.setDuration(58000);
		imageMoveAnim1.setFillAfter(true);
		imageMoveAnim1.setRepeatCount(Animation.INFINITE);

		imageView1.startAnimation(imageMoveAnim1);

		ImageView imageView2 = (ImageView) findViewById(R.id.imageView2);

		TranslateAnimation imageMoveAnim2 = new TranslateAnimation(-800, 1400, 0,0);
		imageMoveAnim2.setDuration(48000);
		imageMoveAnim2.setFillAfter(true);
		imageMoveAnim2.setRepeatCount(Animation.INFINITE);

		imageView2.startAnimation(imageMoveAnim2);

		ImageView imageView3 = (ImageView) findViewById(R.id.imageView3);

		TranslateAnimation imageMoveAnim3 = new TranslateAnimation(-1700, 1400, 0,0);
		imageMoveAnim3.setDuration(68000);
		imageMoveAnim3.setFillAfter(true);
		imageMoveAnim3.setRepeatCount(Animation.INFINITE);

		imageView3.startAnimation(imageMoveAnim3);
		
		ImageView imageView4 = (ImageView) findViewById(R.id.imageView4);

		TranslateAnimation imageMoveAnim4 = new TranslateAnimation(-1500, 1400, 0,0);
		imageMoveAnim4.setDuration(58000);
		imageMoveAnim4.setFillAfter(true);
		imageMoveAnim4.setRepeatCount(Animation.INFINITE);
		// Views 4 to 6 wait 35000 ms before their first pass, so they enter well after views 1 to
		// 3.
		imageMoveAnim4.setStartOffset(35000);

		imageView4.startAnimation(imageMoveAnim4);

		ImageView imageView5 = (ImageView) findViewById(R.id.imageView5);

		TranslateAnimation imageMoveAnim5 = new TranslateAnimation(-1700, 1400, 0,0);
		imageMoveAnim5.setDuration(48000);
		imageMoveAnim5.setFillAfter(true);
		imageMoveAnim5.setRepeatCount(Animation.INFINITE);
		imageMoveAnim5.setStartOffset(35000);

		imageView5.startAnimation(imageMoveAnim5);

		ImageView imageView6 = (ImageView) findViewById(R.id.imageView6);

		TranslateAnimation imageMoveAnim6 = new TranslateAnimation(-800, 1400, 0,0);
		imageMoveAnim6.setDuration(48000);
		imageMoveAnim6.setFillAfter(true);
		imageMoveAnim6.setRepeatCount(Animation.INFINITE);
		imageMoveAnim6.setStartOffset(35000);

		imageView6.startAnimation(imageMoveAnim6);

		ImageView imageView7 = (ImageView) findViewById(R.id.imageView7);

		// Views 7 and 8 have no repeat count, so each crosses once, from 600 and 200 px, and with
		// fill-after stays at the 1400 px offset.
		TranslateAnimation imageMoveAnim7 = new TranslateAnimation(600, 1400, 0,0);
		imageMoveAnim7.setDuration(38000);
		imageMoveAnim7.setFillAfter(true);

		imageView7.startAnimation(imageMoveAnim7);

		ImageView imageView8 = (ImageView) findViewById(R.id.imageView8);

		TranslateAnimation imageMoveAnim8 = new TranslateAnimation(200, 1400, 0,0);
		imageMoveAnim8.setDuration(38000);
		imageMoveAnim8.setFillAfter(true);

		imageView8.startAnimation(imageMoveAnim8);

		// The reset control is looked up by the id imageView99 and cast to Button.
		butResetCounter = (Button) findViewById(R.id.imageView99);

		// The dialog listener reads butCrowsCounter only when Yes is tapped, by which time the
		// assignment further down in onCreate has run.
		butResetCounter.setOnClickListener(new View.OnClickListener() {

			@SuppressLint("NewApi")
			@SuppressWarnings("deprecation")
			public void onClick(View v) {

				AlertDialog.Builder alertDialog = new AlertDialog.Builder(MainActivity1.this);
				alertDialog.setTitle("Reset?");
				alertDialog.setMessage("Reset counter to 200000?");

				alertDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {

						SharedPreferences.Editor editor = mSettings.edit();
						// Stores 200001 and sets the field to it, then the pre-decrement when
						// displaying drops the field to 200000, so the screen shows 200000 while
						// preferences hold 200001 until onPause writes the field.
						editor.putInt(APP_PREFERENCES_COUNTER, 200001);
						editor.apply();
						count = 200001;

						TextView counterText = (TextView) findViewById(R.id.textView1);
						counterText.setText("" + --count);

						// ja0 is the image for the top range (199975, 200000], where 200000 falls.
						butCrowsCounter.setBackgroundResource(R.drawable.ja0);

					}
				});
				alertDialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {

						// No closes the dialog and leaves the count as it was.
						dialog.cancel();

					}
				});

				alertDialog.show();

			}


		});


		butCrowsCounter = (Button) findViewById(R.id.butCrowsCounter);
		// Loaded once and reused for every tap; each startAnimation call restarts it.
		final Animation animationShake = AnimationUtils.loadAnimation(this, R.anim.shake);



		butCrowsCounter.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {


				// Taps lower the count only while it is below 200010; after the pre-decrement the
				// label shows the new value, and the first sound plays on every accepted tap,
				// including a tap at 0.
				if (count < 200010) {
					butCrowsCounter.startAnimation(animationShake);
					TextView counterText = (TextView) findViewById(R.id.textView1);
					counterText.setText("" + --count);
					playSound(cowSound);
				}

				// The checks below are independent ifs run in order on the new count: each range
				// block (lower, upper] sets one stage image, and each equality block at a lower
				// bound vibrates for 200 ms and plays the second sound. Example: 199976 becomes
				// 199975, which runs the 199975 block and then the (199900, 199975] block, so the
				// image changes to ja2 on the same tap that vibrates.
				if (count <= 200000 && count > 199975) {
					butCrowsCounter.startAnimation(animationShake);
					butCrowsCounter.setBackgroundResource(R.drawable.ja0);
				}

				if (count == 199975) {
					butCrowsCounter.startAnimation(animationShake);
					Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
					vibe.vibrate(200);
					playSound(cowSound2);

				}

				if (count <= 199975 && count > 199900) {
					butCrowsCounter.startAnimation(animationShake);
					butCrowsCounter.setBackgroundResource(R.drawable.ja2);
				}

				if (count == 199900) {
					butCrowsCounter.startAnimation(animationShake);
					Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
					vibe.vibrate(200);
					playSound(cowSound2);

				}

				if (count <= 199900 && count > 199800) {
					butCrowsCounter.startAnimation(animationShake);
					butCrowsCounter.setBackgroundResource(R.drawable.ja3);
				}

				if (count == 199800) {
					butCrowsCounter.startAnimation(animationShake);
					Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
					vibe.vibrate(200);
					playSound(cowSound2);

				}

				if (count <= 199800 && count > 199200) {
					butCrowsCounter.startAnimation(animationShake);
					butCrowsCounter.setBackgroundResource(R.drawable.ja4);
				}

				if (count == 199200) {
					butCrowsCounter.startAnimation(animationShake);
					Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
					vibe.vibrate(200);
					playSound(cowSound2);

				}

				if (count <= 199200 && count > 198200) {
					butCrowsCounter.startAnimation(animationShake);
					butCrowsCounter.setBackgroundResource(R.drawable.ja5);
				}

				if (count == 198200) {
					butCrowsCounter.startAnimation(animationShake);
					Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
					vibe.vibrate(200);
					playSound(cowSound2);

				}

				if (count <= 198200 && count > 195200) {
					butCrowsCounter.startAnimation(animationShake);
					butCrowsCounter.setBackgroundResource(R.drawable.ja6);
				}

				if (count == 195200) {
					butCrowsCounter.startAnimation(animationShake);
					Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
					vibe.vibrate(200);
					playSound(cowSound2);

				}

				if (count <= 195200 && count > 190200) {
					butCrowsCounter.startAnimation(animationShake);
					butCrowsCounter.setBackgroundResource(R.drawable.ja7);
				}

				if (count == 190200) {
					butCrowsCounter.startAnimation(animationShake);
					Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
					vibe.vibrate(200);
					playSound(cowSound2);

				}

				// Stages are uneven in width: this one spans 18200 taps (190200 down to 172001),
				// while the next spans only 2000.
				if (count <= 190200 && count > 172000) {
					butCrowsCounter.startAnimation(animationShake);
					butCrowsCounter.setBackgroundResource(R.drawable.ja8);
				}

				if (count == 172000) {
					butCrowsCounter.startAnimation(animationShake);
					Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
					vibe.vibrate(200);
					playSound(cowSound2);

				}

				if (count <= 172000 && count > 170000) {
					butCrowsCounter.startAnimation(animationShake);
					butCrowsCounter.setBackgroundResource(R.drawable.ja9);
				}

				if (count == 170000) {
					butCrowsCounter.startAnimation(animationShake);
					Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
					vibe.vibrate(200);
					playSound(cowSound2);

				}

				if (count <= 170000 && count > 160000) {
					butCrowsCounter.startAnimation(animationShake);
					butCrowsCounter.setBackgroundResource(R.drawable.ja10);
				}

				if (count == 160000) {
					butCrowsCounter.startAnimation(animationShake);
					Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
					vibe.vibrate(200);
					playSound(cowSound2);

				}

				if (count <= 160000 && count > 150000) {
					butCrowsCounter.startAnimation(animationShake);
					butCrowsCounter.setBackgroundResource(R.drawable.ja11);
				}

				if (count == 150000) {
					butCrowsCounter.startAnimation(animationShake);
					Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
					vibe.vibrate(200);
					playSound(cowSound2);

				}

				if (count <= 150000 && count > 130000) {
					butCrowsCounter.startAnimation(animationShake);
					butCrowsCounter.setBackgroundResource(R.drawable.ja12);
				}

				if (count == 130000) {
					butCrowsCounter.startAnimation(animationShake);
					Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
					vibe.vibrate(200);
					playSound(cowSound2);

				}
				if (count <= 130000 && count > 120000) {
					butCrowsCounter.startAnimation(animationShake);
					butCrowsCounter.setBackgroundResource(R.drawable.ja13);
				}

				if (count == 120000) {
					butCrowsCounter.startAnimation(animationShake);
					Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
					vibe.vibrate(200);
					playSound(cowSound2);

				}

				if (count <= 120000 && count > 110000) {
					butCrowsCounter.startAnimation(animationShake);
					butCrowsCounter.setBackgroundResource(R.drawable.ja14);
				}

				if (count == 110000) {
					butCrowsCounter.startAnimation(animationShake);
					Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
					vibe.vibrate(200);
					playSound(cowSound2);

				}

				if (count <= 110000 && count > 100000) {
					butCrowsCounter.startAnimation(animationShake);
					butCrowsCounter.setBackgroundResource(R.drawable.ja15);
				}

				if (count == 100000) {
					butCrowsCounter.startAnimation(animationShake);
					Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
					vibe.vibrate(200);
					playSound(cowSound2);

				}

				if (count <= 100000 && count > 90000) {
					butCrowsCounter.startAnimation(animationShake);
					butCrowsCounter.setBackgroundResource(R.drawable.ja16);
				}

				if (count == 90000) {
					butCrowsCounter.startAnimation(animationShake);
					Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
					vibe.vibrate(200);
					playSound(cowSound2);

				}

				if (count <= 90000 && count > 80000) {
					butCrowsCounter.startAnimation(animationShake);
					butCrowsCounter.setBackgroundResource(R.drawable.ja17);
				}

				if (count == 80000) {
					butCrowsCounter.startAnimation(animationShake);
					Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
					vibe.vibrate(200);
					playSound(cowSound2);

				}

				if (count <= 80000 && count > 70000) {
					butCrowsCounter.startAnimation(animationShake);
					butCrowsCounter.setBackgroundResource(R.drawable.ja18);
				}

				if (count == 70000) {
					butCrowsCounter.startAnimation(animationShake);
					Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
					vibe.vibrate(200);
					playSound(cowSound2);

				}

				if (count <= 70000 && count > 60000) {
					butCrowsCounter.startAnimation(animationShake);
					butCrowsCounter.setBackgroundResource(R.drawable.ja19);
				}

				if (count == 60000) {
					butCrowsCounter.startAnimation(animationShake);
					Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
					vibe.vibrate(200);
					playSound(cowSound2);

				}

				if (count <= 60000 && count > 50000) {
					butCrowsCounter.startAnimation(animationShake);
					butCrowsCounter.setBackgroundResource(R.drawable.ja20);
				}

				if (count == 50000) {
					butCrowsCounter.startAnimation(animationShake);
					Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
					vibe.vibrate(200);
					playSound(cowSound2);

				}

				if (count <= 50000 && count > 40000) {
					butCrowsCounter.startAnimation(animationShake);
					butCrowsCounter.setBackgroundResource(R.drawable.ja21);
				}

				if (count == 40000) {
					butCrowsCounter.startAnimation(animationShake);
					Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
					vibe.vibrate(200);
					playSound(cowSound2);

				}
				if (count <= 40000 && count > 30000) {
					butCrowsCounter.startAnimation(animationShake);
					butCrowsCounter.setBackgroundResource(R.drawable.ja22);
				}

				if (count == 30000) {
					butCrowsCounter.startAnimation(animationShake);
					Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
					vibe.vibrate(200);
					playSound(cowSound2);

				}

				if (count <= 30000 && count > 20000) {
					butCrowsCounter.startAnimation(animationShake);
					butCrowsCounter.setBackgroundResource(R.drawable.ja23);
				}

				if (count == 20000) {
					butCrowsCounter.startAnimation(animationShake);
					Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
					vibe.vibrate(200);
					playSound(cowSound2);

				}

				if (count <= 20000 && count > 10000) {
					butCrowsCounter.startAnimation(animationShake);
					butCrowsCounter.setBackgroundResource(R.drawable.ja24);
				}

				if (count == 10000) {
					butCrowsCounter.startAnimation(animationShake);
					Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
					vibe.vibrate(200);
					playSound(cowSound2);

				}
				if (count <= 10000 && count > 4000) {
					butCrowsCounter.startAnimation(animationShake);
					butCrowsCounter.setBackgroundResource(R.drawable.ja25);
				}

				if (count == 4000) {
					butCrowsCounter.startAnimation(animationShake);
					Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
					vibe.vibrate(200);
					playSound(cowSound2);

				}

				if (count <= 4000 && count > 0) {
					butCrowsCounter.startAnimation(animationShake);
					butCrowsCounter.setBackgroundResource(R.drawable.ja26);
				}

				// Reached when a tap takes the count from 1 to 0: the last threshold vibrates,
				// plays the second sound and sets ja27, which no range block uses.
				if (count == 0) {
					butCrowsCounter.startAnimation(animationShake);
					Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
					vibe.vibrate(200);
					playSound(cowSound2);
					butCrowsCounter.setBackgroundResource(R.drawable.ja27);
				}


				// Keep the counter from going below zero
				if (count <= -1 && count > -2) {
					// A tap at 0 first drops the count to -1 and shows -1, so this block restores
					// 0 and redraws it; the shake and the first sound have already run for that
					// tap.
					butCrowsCounter.startAnimation(animationShake);
					TextView counterText = (TextView) findViewById(R.id.textView1);
					butCrowsCounter.setBackgroundResource(R.drawable.ja27);
					counterText.setText("" + ++count);


				}
			}



		});




	}

	/**
	 * Plays at full volume on both channels, priority 1, no loop (0) and normal rate 1f; the > 0
	 * check skips the -1 that loadSound returns for a file it could not open.
	 */
	protected void playSound(int sound) {
		if (sound > 0)
			mSoundPool.play(sound, 1, 1, 1, 0, 1f);
	}

	/**
	 * Opens the named file from the app's assets and hands its descriptor to the sound pool; if
	 * opening fails it logs the error, shows a toast with the file name and returns -1.
	 */
	private int loadSound(String fileName) {
		AssetFileDescriptor afd;
		try {
			afd = assets.openFd(fileName);
		} catch (IOException e) {
			e.printStackTrace();
			Toast.makeText(this," "+fileName, Toast.LENGTH_SHORT).show();
			return -1;
		}
		// The loading priority is 1. The id is returned before loading finishes; the pool keeps
		// its own copy of the descriptor, so this one is closed.
		int soundId = mSoundPool.load(afd, 1);
		try {
			afd.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return soundId;
	}

	/**
	 * Back does not finish the activity directly; it opens a confirmation dialog first.
	 */
	@Override
	public void onBackPressed() {


		AlertDialog.Builder alertDialog = new AlertDialog.Builder(MainActivity1.this);
		alertDialog.setTitle("Exit?");
		alertDialog.setMessage("Do you really want to exit?");

		alertDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// Yes starts Again and finishes this activity, which leads to onPause saving the
				// count, then shows an ad and loads the next one.
				Intent intent = new Intent(MainActivity1.this, Again.class);
				startActivity(intent);
				finish();
				startAppAd.showAd();
				startAppAd.loadAd();
			}
		});

		alertDialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {

				dialog.cancel();
			}
		});
		alertDialog.show();

	}

	@Override
	public void onResume() {

		super.onResume();
		startAppAd.onResume();

		// When the key is absent, count keeps its 200000 initial value and the button keeps its
		// layout background.
		if (mSettings.contains(APP_PREFERENCES_COUNTER)) {

			// The 0 default is never used here, because contains was checked first.
			count = mSettings.getInt(APP_PREFERENCES_COUNTER, 0);

			// Show the restored count and its stage's image, using the same (lower, upper] ranges
			// as a tap; 0 alone shows ja27.
			TextView counterText = (TextView) findViewById(R.id.textView1);
			counterText.setText("" + count);
			// stageLower[i] is the exclusive lower bound paired with stageImage[i]; both arrays
			// have 27 entries and run from the top stage down.
			int[] stageLower = {199975, 199900, 199800, 199200, 198200, 195200, 190200, 172000, 170000,
					160000, 150000, 130000, 120000, 110000, 100000, 90000, 80000, 70000, 60000, 50000,
					40000, 30000, 20000, 10000, 4000, 0, -1};
			int[] stageImage = {R.drawable.ja0, R.drawable.ja2, R.drawable.ja3, R.drawable.ja4,
					R.drawable.ja5, R.drawable.ja6, R.drawable.ja7, R.drawable.ja8, R.drawable.ja9,
					R.drawable.ja10, R.drawable.ja11, R.drawable.ja12, R.drawable.ja13, R.drawable.ja14,
					R.drawable.ja15, R.drawable.ja16, R.drawable.ja17, R.drawable.ja18, R.drawable.ja19,
					R.drawable.ja20, R.drawable.ja21, R.drawable.ja22, R.drawable.ja23, R.drawable.ja24,
					R.drawable.ja25, R.drawable.ja26, R.drawable.ja27};
			// The count <= 200000 test ends the loop at once for larger stored values, so no image
			// is set for them. Example: 199950 fails the 199975 bound, passes 199900 at i=1 and
			// gets ja2, just as a tap would.
			for (int i = 0; count <= 200000 && i < stageLower.length; i++) {
				if (count > stageLower[i]) {
					butCrowsCounter.setBackgroundResource(stageImage[i]);
					break;
				}
			}
		}

	}

	@SuppressLint("NewApi")
	@Override
	public void onPause() {
		super.onPause();
		startAppAd.onPause();
		// apply writes to disk asynchronously; saving on every pause lets onResume restore the
		// count after the activity is recreated.
		SharedPreferences.Editor editor = mSettings.edit();
		editor.putInt(APP_PREFERENCES_COUNTER, count);
		editor.apply();

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Each activity instance creates its own pool in onCreate.
		mSoundPool.release();
	}
}
