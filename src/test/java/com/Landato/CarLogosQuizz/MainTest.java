package com.Landato.CarLogosQuizz;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.app.Activity;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

	@Before
	public void newGame() {
		NewGame.start();
	}

	private static String next(Activity activity) {
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void menuStartsTheLevelsAndTheOptions() {
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		assertEquals(CarLogosQuizApp.class, main.getApplication().getClass());

		main.findViewById(R.id.btnPlay).performClick();
		assertEquals(GrilleLevel.class.getName(), next(main));
		main.findViewById(R.id.btnOptions).performClick();
		assertEquals(Options.class.getName(), next(main));
	}

	@Test
	public void levelScreenBackReturnsToMain() {
		GrilleLevel levels = Robolectric.buildActivity(GrilleLevel.class).setup().get();

		levels.findViewById(R.id.btnBack).performClick();

		assertEquals(Main.class.getName(), next(levels));
	}
}
