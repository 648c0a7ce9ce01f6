package com.Landato.CarLogosQuizz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import com.Landato.CarLogosQuizz.util.IabHelper;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

@RunWith(RobolectricTestRunner.class)
public class OptionsTest {

	private static final String SKU_ANSWERS = "sku_get_answers_clqa";

	@Before
	public void newGame() {
		NewGame.start();
	}

	@After
	public void unpaid() {
		IabHelper.setOwnedForTest(SKU_ANSWERS, false);
	}

	private static Options open() {
		return Robolectric.buildActivity(Options.class).setup().get();
	}

	private static String text(Options options, int id) {
		return ((Button) options.findViewById(id)).getText().toString();
	}

	private static void popupButton(Options options, int button, int id) {
		options.findViewById(button).performClick();
		ShadowDialog.getLatestDialog().findViewById(id).performClick();
	}

	/** Gives a wrong, then the right answer to level 1's first logo; tells whether it buzzed and chimed. */
	private static boolean[] buzzAndChime() {
		final List<MediaPlayer> players = new ArrayList<MediaPlayer>();
		ShadowMediaPlayer.setCreateListener(new ShadowMediaPlayer.CreateListener() {
			public void onCreate(MediaPlayer player, ShadowMediaPlayer shadow) {
				players.add(player);
			}
		});
		SingleLogo guess = NewGame.openSingleLogo(NewGame.tapLogo(1, 0));
		EditText edit = (EditText) guess.findViewById(R.id.editTextLogo);
		edit.setText("audi");
		guess.findViewById(R.id.btnCheck).performClick();
		Vibrator vibrator = (Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
		boolean buzzed = shadowOf(vibrator).isVibrating();
		edit.setText("bmw");
		guess.findViewById(R.id.btnCheck).performClick();
		ShadowMediaPlayer.setCreateListener(null);
		return new boolean[] { buzzed, !players.isEmpty() };
	}

	@Test
	public void soundAndVibrationButtonsFlipTheStoredSettings() {
		Options options = open();
		assertEquals("Sound - ON", text(options, R.id.btnSound));
		assertEquals(" Vibration - ON ", text(options, R.id.btnVibrate));

		options.findViewById(R.id.btnSound).performClick();
		options.findViewById(R.id.btnVibrate).performClick();

		assertEquals("Sound - OFF", text(options, R.id.btnSound));
		assertEquals(" Vibration - OFF ", text(options, R.id.btnVibrate));
		assertFalse(NewGame.prefs().getBoolean("_EnableSound", true));
		assertFalse(NewGame.prefs().getBoolean("_EnableVibration", true));
		boolean[] off = buzzAndChime();
		assertFalse(off[0]);
		assertFalse(off[1]);

		NewGame.start();
		options.findViewById(R.id.btnSound).performClick();
		options.findViewById(R.id.btnVibrate).performClick();
		assertEquals("Sound - ON", text(options, R.id.btnSound));
		assertTrue(NewGame.prefs().getBoolean("_EnableVibration", false));
		boolean[] on = buzzAndChime();
		assertTrue(on[0]);
		assertTrue(on[1]);
	}

	@Test
	public void resetClearsProgressButKeepsTheAnswers() {
		NewGame.found(0, 30);
		NewGame.prefs().edit().putInt("_Score1", 29).putBoolean("_EnableAnswers", true).commit();
		Options options = open();

		popupButton(options, R.id.btnReset, R.id.positiveButton);

		assertEquals("Game has been reset", ShadowToast.getTextOfLatestToast());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertFalse(NewGame.prefs().contains("_Score1"));
		assertTrue(NewGame.prefs().getBoolean("_EnableAnswers", false));
		GrilleLevel levels = Robolectric.buildActivity(GrilleLevel.class).setup().get();
		assertEquals("0%", ((TextView) levels.findViewById(R.id.txtprogressBarPercentLevel1)).getText().toString());
		assertEquals(View.GONE, levels.findViewById(R.id.progressBarLevel2).getVisibility());
	}

	@Test
	public void resetCancelledKeepsEverything() {
		NewGame.found(0, 30);
		NewGame.prefs().edit().putInt("_Score1", 29).commit();
		String found = NewGame.prefs().getString("ALLCARLOGOS", "");
		Options options = open();

		popupButton(options, R.id.btnReset, R.id.negativeButton);

		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertEquals(29, NewGame.prefs().getInt("_Score1", 0));
		assertEquals(found, NewGame.prefs().getString("ALLCARLOGOS", ""));
	}

	@Test
	public void rateOpensTheStorePage() {
		Options options = open();

		options.findViewById(R.id.btnRate).performClick();

		Intent started = shadowOf(options).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals("market://details?id=com.Landato.CarLogosQuizz", started.getDataString());
		assertEquals("Thank you for your support !", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void backStartsMain() {
		Options options = open();

		options.findViewById(R.id.btnBack).performClick();

		assertEquals(Main.class.getName(), shadowOf(options).getNextStartedActivity().getComponent().getClassName());
		assertTrue(options.isFinishing());
	}

	@Test
	public void unpaidAnswersStayOff() {
		Options options = open();
		assertTrue(NewGame.prefs().getBoolean("_CheckedPurchase", false));
		assertFalse(NewGame.prefs().getBoolean("_EnableAnswers", true));

		popupButton(options, R.id.btnAnswers, R.id.positiveButton);

		assertTrue(ShadowLog.getLogsForTag("Err").get(0).msg.startsWith("Error purchasing"));
		assertFalse(NewGame.prefs().getBoolean("_EnableAnswers", true));
		SingleLogo guess = NewGame.openSingleLogo(NewGame.tapLogo(1, 0));
		assertEquals(View.GONE, guess.findViewById(R.id.btnShowAnswer).getVisibility());
	}

	@Test
	public void paidPurchaseEnablesTheAnswers() {
		Options options = open();
		assertFalse(NewGame.prefs().getBoolean("_EnableAnswers", true));
		IabHelper.setOwnedForTest(SKU_ANSWERS, true);

		popupButton(options, R.id.btnAnswers, R.id.positiveButton);

		assertTrue(NewGame.prefs().getBoolean("_EnableAnswers", false));
		assertEquals("The answers are now available. Thanks for your purchase !", ShadowToast.getTextOfLatestToast());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void purchasedAnswersAreShown() {
		IabHelper.setOwnedForTest(SKU_ANSWERS, true);
		Options options = open();
		assertTrue(NewGame.prefs().getBoolean("_EnableAnswers", false));

		SingleLogo guess = NewGame.openSingleLogo(NewGame.tapLogo(1, 4));
		View showAnswer = guess.findViewById(R.id.btnShowAnswer);
		assertEquals(View.VISIBLE, showAnswer.getVisibility());
		showAnswer.performClick();
		assertEquals("alfa romeo", ((EditText) guess.findViewById(R.id.editTextLogo)).getText().toString());
		assertEquals("0", NewGame.prefs().getString("ALLCARLOGOS", "").split(",")[4]);

		popupButton(options, R.id.btnAnswers, R.id.positiveButton);
		assertEquals("You've already purchased this feature. The answers should be visible.", ShadowToast.getTextOfLatestToast());
	}
}
