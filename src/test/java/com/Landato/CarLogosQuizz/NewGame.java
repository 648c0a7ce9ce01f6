package com.Landato.CarLogosQuizz;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.GridView;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test helpers. LogoManager and CarLogosQuizApp keep static state that outlives a test, so each
 * test starts from a new game, as Options' reset leaves it.
 */
final class NewGame {

	static void start() {
		LogoManager.setLogos(null);
		LogoManager.setLogosCurrentLevel(null);
		CarLogosQuizApp.setCurrentLevel(1);
		prefs().edit().clear().commit();
	}

	static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("_CarLogoQuiz_", Context.MODE_PRIVATE);
	}

	/** Stores the found flags of logos from (inclusive) to to (exclusive). */
	static void found(int from, int to) {
		StringBuilder flags = new StringBuilder();
		for (int i = 0; i < LogoManager.getCST_TOTAL_LOGO_SIZE(); i++) {
			flags.append(i >= from && i < to ? "1," : "0,");
		}
		prefs().edit().putString("ALLCARLOGOS", flags.substring(0, flags.length() - 1)).commit();
	}

	/** Taps a logo of the level's grid, as a player does, and returns the grid that it started from. */
	static CarLogosQuizActivity tapLogo(int level, int position) {
		CarLogosQuizApp.setCurrentLevel(level);
		CarLogosQuizActivity grid = Robolectric.buildActivity(CarLogosQuizActivity.class).setup().get();
		GridView gridView = (GridView) grid.findViewById(R.id.logosGridView);
		gridView.performItemClick(gridView.getAdapter().getView(position, null, gridView), position, position);
		return grid;
	}

	/** The SingleLogo screen that the grid's last tap started. */
	static SingleLogo openSingleLogo(CarLogosQuizActivity grid) {
		Intent intent = shadowOf(grid).peekNextStartedActivityForResult().intent;
		return Robolectric.buildActivity(SingleLogo.class, intent).setup().get();
	}
}
