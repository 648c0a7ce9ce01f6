package com.Landato.CarLogosQuizz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

@RunWith(RobolectricTestRunner.class)
public class SingleLogoTest {

	@Before
	public void newGame() {
		NewGame.start();
	}

	private static SingleLogo open(int level, int position) {
		return NewGame.openSingleLogo(NewGame.tapLogo(level, position));
	}

	private static void answer(SingleLogo guess, String text) {
		((EditText) guess.findViewById(R.id.editTextLogo)).setText(text);
		guess.findViewById(R.id.btnCheck).performClick();
	}

	private static String flag(int logo) {
		return NewGame.prefs().getString("ALLCARLOGOS", "").split(",")[logo];
	}

	@Test
	public void alternativeAnswerInOtherCaseWithSpacesIsRight() {
		SingleLogo guess = open(1, 4);

		answer(guess, "  AlfaRomeo ");

		assertEquals("Correct answer", ShadowToast.getTextOfLatestToast());
		assertEquals("1", flag(4));
		assertEquals(4, NewGame.prefs().getInt("complete_position", -1));
		assertEquals(1, NewGame.prefs().getInt("_Score1", -1));
		guess.findViewById(R.id.btnBack).performClick();
		assertEquals(4, shadowOf(guess).getResultCode());
		assertTrue(shadowOf(guess).getResultIntent().getBooleanExtra("isCorrect", false));
	}

	@Test
	public void wrongOrEmptyAnswerStoresNothing() {
		SingleLogo guess = open(2, 3);

		answer(guess, "audi");
		assertEquals("Wrong answer", ShadowToast.getTextOfLatestToast());
		answer(guess, "");
		assertEquals(2, ShadowToast.shownToastCount());
		assertEquals("Wrong answer", ShadowToast.getTextOfLatestToast());

		assertEquals("0", flag(27));
		assertFalse(NewGame.prefs().contains("_Score2"));
		assertFalse(NewGame.prefs().contains("complete_position"));
		guess.findViewById(R.id.btnBack).performClick();
		assertEquals(-1, shadowOf(guess).getResultCode());
	}

	@Test
	public void lastLogoOfALevelAddsItsBonus() {
		NewGame.found(49, 72);
		SingleLogo guess = open(3, 0);

		answer(guess, "lancia");

		assertEquals("Level Complete: + 10 points", ShadowToast.getTextOfLatestToast());
		assertEquals(24 * 3 + 10, NewGame.prefs().getInt("_Score3", -1));
		assertEquals(" Score Level: 82", ((TextView) guess.findViewById(R.id.txtScoreCurrentLevel)).getText().toString());
	}

	@Test
	public void foundLogoOpensReadOnlyWithItsScores() {
		NewGame.found(21, 22);
		NewGame.prefs().edit().putInt("_Score1", 1).putInt("_Score2", 6).commit();
		SingleLogo guess = open(1, 21);

		assertEquals("volkswagen", ((EditText) guess.findViewById(R.id.editTextLogo)).getText().toString());
		assertEquals(View.GONE, guess.findViewById(R.id.btnCheck).getVisibility());
		TextView level = (TextView) guess.findViewById(R.id.txtScoreCurrentLevel);
		TextView total = (TextView) guess.findViewById(R.id.txtTotalScore);
		assertEquals(View.VISIBLE, level.getVisibility());
		assertEquals(" Score Level: 1", level.getText().toString());
		assertEquals(" Total Score: 7", total.getText().toString());
	}
}
