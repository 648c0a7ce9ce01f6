package com.Landato.CarLogosQuizz;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

@RunWith(RobolectricTestRunner.class)
public class CarLogosQuizActivityTest {

	@Before
	public void newGame() {
		NewGame.start();
	}

	@Test
	public void levelOneShowsItsLogos() {
		CarLogosQuizActivity grid = Robolectric.buildActivity(CarLogosQuizActivity.class).setup().get();

		assertEquals(24, ((GridView) grid.findViewById(R.id.logosGridView)).getAdapter().getCount());
		assertEquals("Level 1", ((TextView) grid.findViewById(R.id.levelNumber)).getText().toString());
		assertEquals("0/24", ((TextView) grid.findViewById(R.id.LogoTrouve)).getText().toString());
	}

	@Test
	public void aNewLogoManagerLeavesTheLevelsLogosInTheGrid() {
		LogoManager.getLogosByLevel(RuntimeEnvironment.getApplication(), 1);
		new LogoManager();

		CarLogosQuizActivity grid = Robolectric.buildActivity(CarLogosQuizActivity.class).setup().get();

		Logo first = (Logo) ((GridView) grid.findViewById(R.id.logosGridView)).getItemAtPosition(0);
		assertEquals(R.drawable.bmw, first.getDrawable());
	}

	@Test
	public void tappingALogoStartsSingleLogoWithItsExtras() {
		CarLogosQuizActivity grid = NewGame.tapLogo(2, 4);

		ShadowActivity.IntentForResult started = shadowOf(grid).getNextStartedActivityForResult();
		Intent intent = started.intent;
		assertEquals(SingleLogo.class.getName(), intent.getComponent().getClassName());
		assertEquals(4, started.requestCode);
		assertEquals(4, intent.getIntExtra("Position", -1));
		assertEquals(28, intent.getIntExtra("LogoPosition", -1));
		assertArrayEquals(new String[] { "bentley" }, intent.getStringArrayExtra("LogoSolutions"));
		assertEquals(R.drawable.bentley, intent.getIntExtra("LogoImage", 0));
		assertFalse(intent.getBooleanExtra("LogoTrouve", true));
	}

	@Test
	public void resultOfASolvedLogoMarksItFound() {
		CarLogosQuizActivity grid = NewGame.tapLogo(1, 2);
		ShadowActivity.IntentForResult started = shadowOf(grid).peekNextStartedActivityForResult();
		SingleLogo guess = NewGame.openSingleLogo(grid);
		((EditText) guess.findViewById(R.id.editTextLogo)).setText("citroen");
		guess.findViewById(R.id.btnCheck).performClick();
		guess.findViewById(R.id.btnBack).performClick();

		shadowOf(grid).receiveResult(started.intent, shadowOf(guess).getResultCode(), shadowOf(guess).getResultIntent());

		GridView gridView = (GridView) grid.findViewById(R.id.logosGridView);
		assertTrue(((Logo) gridView.getItemAtPosition(2)).isComplete());
		assertFalse(((Logo) gridView.getItemAtPosition(0)).isComplete());
		assertEquals("1/24", ((TextView) grid.findViewById(R.id.LogoTrouve)).getText().toString());
	}

	@Test
	public void ninthTapShowsTheInterstitialInsteadOfTheLogo() {
		NewGame.prefs().edit().putInt("_counterInter", 8).commit();

		CarLogosQuizActivity grid = NewGame.tapLogo(1, 0);

		assertNull(shadowOf(grid).getNextStartedActivity());
		assertEquals(2, NewGame.prefs().getInt("_counterInter", -1));

		GridView gridView = (GridView) grid.findViewById(R.id.logosGridView);
		gridView.performItemClick(gridView.getAdapter().getView(1, null, gridView), 1, 1);
		assertEquals(SingleLogo.class.getName(), shadowOf(grid).getNextStartedActivity().getComponent().getClassName());
	}
}
