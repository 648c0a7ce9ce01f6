package com.Landato.CarLogosQuizz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

@RunWith(RobolectricTestRunner.class)
public class GrilleLevelTest {

	@Before
	public void newGame() {
		NewGame.start();
	}

	private GrilleLevel open() {
		return Robolectric.buildActivity(GrilleLevel.class).setup().get();
	}

	private static String text(GrilleLevel screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	private static int backgroundOf(GrilleLevel screen, int id) {
		return shadowOf(screen.findViewById(id).getBackground()).getCreatedFromResId();
	}

	@Test
	public void newGameOpensLevelOneAndLocksTheOthers() {
		GrilleLevel screen = open();

		assertEquals("0%", text(screen, R.id.txtprogressBarPercentLevel1));
		assertEquals("Score : 0", text(screen, R.id.txtScoreLevel1));
		assertEquals(R.drawable.button_level_style, backgroundOf(screen, R.id.llLevel1));
		int[] locked = { R.id.llLevel2, R.id.llLevel3, R.id.llLevel4, R.id.llLevel5, R.id.llLevel6, R.id.llLevel7, R.id.llLevel8 };
		int[] bars = { R.id.progressBarLevel2, R.id.progressBarLevel3, R.id.progressBarLevel4, R.id.progressBarLevel5,
				R.id.progressBarLevel6, R.id.progressBarLevel7, R.id.progressBarLevel8 };
		for (int i = 0; i < locked.length; i++) {
			assertEquals(R.drawable.button_level_locked_style, backgroundOf(screen, locked[i]));
			assertEquals(View.GONE, screen.findViewById(bars[i]).getVisibility());
		}
	}

	@Test
	public void tappingLockedLevelToastsAndStartsNothing() {
		GrilleLevel screen = open();

		screen.findViewById(R.id.llLevel2).performClick();

		assertEquals("Need 12 correct answers from level 1", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(screen).getNextStartedActivity());
	}

	@Test
	public void levelTwoOpensAtTwelveLogosOfLevelOne() {
		NewGame.found(0, 11);
		GrilleLevel screen = open();
		assertEquals(R.drawable.button_level_locked_style, backgroundOf(screen, R.id.llLevel2));
		screen.findViewById(R.id.llLevel2).performClick();
		assertNull(shadowOf(screen).getNextStartedActivity());

		NewGame.found(0, 12);
		screen = open();
		assertEquals(R.drawable.button_level_style, backgroundOf(screen, R.id.llLevel2));
		assertEquals("0%", text(screen, R.id.txtprogressBarPercentLevel2));
		screen.findViewById(R.id.llLevel2).performClick();
		Intent started = shadowOf(screen).getNextStartedActivity();
		assertEquals(CarLogosQuizActivity.class.getName(), started.getComponent().getClassName());
		assertEquals(2, CarLogosQuizApp.getCurrentLevel());
	}

	@Test
	public void tappingLevelOneStartsItsGrid() {
		CarLogosQuizApp.setCurrentLevel(4);
		GrilleLevel screen = open();

		screen.findViewById(R.id.llLevel1).performClick();

		Intent started = shadowOf(screen).getNextStartedActivity();
		assertEquals(CarLogosQuizActivity.class.getName(), started.getComponent().getClassName());
		assertEquals(1, CarLogosQuizApp.getCurrentLevel());
	}

	@Test
	public void totalIsTheSumOfTheStoredLevelScores() {
		NewGame.prefs().edit().putInt("_Score1", 29).putInt("_Score3", 82).putInt("_Score8", 8).commit();

		assertEquals("Total Score: 119", text(open(), R.id.txtTotal));
	}

	@Test
	public void levelWithAllLogosFoundGetsTheGoldCard() {
		NewGame.found(0, 48);
		GrilleLevel screen = open();

		assertEquals(R.drawable.button_level_gold_style, backgroundOf(screen, R.id.llLevel1));
		assertEquals(R.drawable.button_level_gold_style, backgroundOf(screen, R.id.llLevel2));
		assertEquals("100%", text(screen, R.id.txtprogressBarPercentLevel2));
		assertEquals(R.drawable.button_level_style, backgroundOf(screen, R.id.llLevel3));
	}
}
