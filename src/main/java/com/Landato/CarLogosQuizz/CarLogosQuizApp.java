/*
 * Application-wide cache for screen background drawables, held in static fields and keyed by
 * resource id, where an id of 0 means nothing is loaded. Each set method loads the drawable on
 * first use. Later calls reuse the cached drawable only when the id matches, and a different id
 * leaves the layout unchanged. The LinearLayout variants share one target, bgimg, while the
 * RelativeLayout variant uses bgimgrelative; both main variants share CurrentMainBackground. The
 * current level number is also kept here as static state.
 */
package com.Landato.CarLogosQuizz;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class CarLogosQuizApp extends Application {
	private LinearLayout bgimg;
	private RelativeLayout bgimgrelative;
	private static Drawable CurrentBackground;
	private static BitmapDrawable CurrentBitMapBackgroundWhite;
	private static Bitmap background;
	private static int CurrentIDBackgroundWhite = 0;
	private static Drawable CurrentBlackBackground;
	private static BitmapDrawable CurrentBitMapBackgroundBlack;
	private static Bitmap backgroundBlack;
	private static Drawable CurrentMainBackground;
	private static int CurrentIDBackgroundBlack = 0;
	private static int CurrentIDMainBackground = 0;


	/**
	 * One-based level number; readers index level arrays with level - 1.
	 */
	private static int CurrentLevel=1;

	public static int getCurrentLevel() {
		return CurrentLevel;
	}

	public static void setCurrentLevel(int currentLevel) {
		CurrentLevel = currentLevel;
	}



	/**
	 * Requires bgimg to be set first, which setBackground does before calling this.
	 */
	public void loadBackground(int IDBackground) {
		CurrentBackground = getResources().getDrawable(IDBackground);
		CurrentIDBackgroundWhite = IDBackground;
		bgimg.setBackgroundDrawable(CurrentBackground);
	}

	public void loadBlackBackground(int IDBackground) {
		CurrentBlackBackground = getResources().getDrawable(IDBackground);
		CurrentIDBackgroundBlack = IDBackground;
		bgimg.setBackgroundDrawable(CurrentBlackBackground);
	}

	public void loadMainBackground(int IDBackground) {
		CurrentMainBackground = getResources().getDrawable(IDBackground);
		CurrentIDMainBackground = IDBackground;
		bgimg.setBackgroundDrawable(CurrentMainBackground);
	}

	/**
	 * Does nothing when no LinearLayout has been registered yet.
	 */
	public void unloadBackground() {
		// release the background so the bitmap isn't kept in memory
		if (bgimg != null) {
			bgimg.setBackgroundDrawable(null);
			CurrentBackground = null;
			CurrentIDBackgroundWhite = 0;
			if (CurrentBitMapBackgroundWhite != null) {
				background.recycle();
			}
		}
	}

	public void unloadBlackBackground() {
		// release the background so the bitmap isn't kept in memory
		if (bgimg != null) {
			bgimg.setBackgroundDrawable(null);
			CurrentBlackBackground = null;
			CurrentIDBackgroundBlack = 0;
			if (CurrentBitMapBackgroundBlack != null) {
				backgroundBlack.recycle();
			}
		}
	}

	/**
	 * Clears only the LinearLayout held in bgimg; bgimgrelative keeps its background.
	 */
	public void unloadMainBackground() {
		// release the background so the bitmap isn't kept in memory
		if (bgimg != null) {
			bgimg.setBackgroundDrawable(null);
			CurrentMainBackground = null;
			CurrentIDMainBackground = 0;
		}
	}

	/**
	 * Example: the first call with background1 loads and caches it. A later call with background1
	 * re-applies the cached drawable, while a call with another id returns without changing the
	 * layout.
	 */
	public void setMainBackground(LinearLayout layout, int IDBackground) {
		if (CurrentIDMainBackground == 0) {
			CurrentIDMainBackground = IDBackground;
			bgimg = layout;
			loadMainBackground(IDBackground);
		} else {
			if (CurrentIDMainBackground == IDBackground) {
				bgimg = layout;
				bgimg.setBackgroundDrawable(CurrentMainBackground);
			}
		}

	}
	
	/**
	 * Shares CurrentIDMainBackground with the LinearLayout variant, so whichever variant runs
	 * first decides the main background for both.
	 */
	public void setMainBackground(RelativeLayout layout, int IDBackground) {
		if (CurrentIDMainBackground == 0) {
			CurrentIDMainBackground = IDBackground;
			bgimgrelative = layout;
			loadMainRelativeBackground(IDBackground);
		} else {
			if (CurrentIDMainBackground == IDBackground) {
				bgimgrelative = layout;
				bgimgrelative.setBackgroundDrawable(CurrentMainBackground);
			}
		}

	}
	
	public void loadMainRelativeBackground(int IDBackground) {
		CurrentMainBackground = getResources().getDrawable(IDBackground);
		CurrentIDMainBackground = IDBackground;
		bgimgrelative.setBackgroundDrawable(CurrentMainBackground);
	}

	public void setBackground(LinearLayout layout, int IDBackground) {
		if (CurrentIDBackgroundWhite == 0) {
			CurrentIDBackgroundWhite = IDBackground;
			bgimg = layout;
			loadBackground(IDBackground);
		} else {
			if (CurrentIDBackgroundWhite == IDBackground) {
				bgimg = layout;
				bgimg.setBackgroundDrawable(CurrentBackground);
			}
		}

	}

	public void setBlackBackground(LinearLayout layout, int IDBackground) {
		if (CurrentIDBackgroundBlack == 0) {
			CurrentIDBackgroundBlack = IDBackground;
			bgimg = layout;
			loadBlackBackground(IDBackground);
		} else {
			if (CurrentIDBackgroundBlack == IDBackground) {
				bgimg = layout;
				bgimg.setBackgroundDrawable(CurrentBlackBackground);
			}
		}

	}

	
	
}
