/*
 * Shows the logo grid for the level held in CarLogosQuizApp, opens a tapped logo in SingleLogo,
 * and marks it complete or not when that screen returns. Each tap goes through handleCounter,
 * which counts taps in shared preferences so that the count survives restarts. The count triggers
 * an interstitial load as it nears FREQUENCY_INTER and shows the ad once it reaches it. A tap that
 * shows the ad sets adDisplayed, so that tap does not open a logo. Back, either the button or the
 * key, returns to GrilleLevel and finishes this activity.
 */
package com.Landato.CarLogosQuizz;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class CarLogosQuizActivity extends Activity implements
		View.OnClickListener {
	private GridView grd;
	private Activity CurrentActivity;
	private CarLogosQuizApp app;
	private LinearLayout llBack;
	private LinearLayout llBackScore;
	private TextView txtBackScore;
	private TextView levelNumber;
	private TextView LogoTrouve;
	private ImageButton btnBack;
	private RelativeLayout rlGlobal;

	private SharedPreferences myPrefs;
	private int counterInter;
	/**
	 * Number of taps at which an interstitial is shown; loading starts at FREQUENCY_INTER - 2
	 * taps.
	 */
	private int FREQUENCY_INTER = 9;
	/**
	 * True once an interstitial load has been started in this cycle, so handleCounter does not
	 * start a second one; it is cleared when the ad is shown.
	 */
	private boolean hasBeencalled = false;
	InterstitialAd mInterstitialAd;

	/**
	 * Set when a tap has just shown the interstitial, so the item click handler skips opening the
	 * logo; it is cleared by that handler or when the ad closes.
	 */
	private boolean adDisplayed = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.grille_level);
		CurrentActivity = this;

		Typeface fontJames = Typeface.createFromAsset(getAssets(),
				"Need for Font.ttf");

		levelNumber = (TextView) findViewById(R.id.levelNumber);
		levelNumber.setTypeface(fontJames);
		LogoTrouve = (TextView) findViewById(R.id.LogoTrouve);
		LogoTrouve.setTypeface(fontJames);

		Typeface font = Typeface.createFromAsset(getAssets(),
				"HelveticaNeueMed.ttf");
		txtBackScore = (TextView) findViewById(R.id.txtBackScore);
		txtBackScore.setTypeface(font);
		llBackScore = (LinearLayout) findViewById(R.id.llBackScore);

		rlGlobal = (RelativeLayout) findViewById(R.id.rlGlobal);
		app = (CarLogosQuizApp) getApplication();
		app.setMainBackground(rlGlobal, R.drawable.background1);

		// With fill-after, the score strip stays at 40% opacity once the animation ends, instead
		// of returning to full opacity.
		AlphaAnimation anim = new AlphaAnimation(1f, 0.4f);
		anim.setFillAfter(true);
		llBackScore.startAnimation(anim);

		llBack = (LinearLayout) findViewById(R.id.llBack);
		llBack.setOnClickListener(this);
		btnBack = (ImageButton) findViewById(R.id.btnBack);
		btnBack.setOnClickListener(this);

		grd = (GridView) findViewById(R.id.logosGridView);
		grd.setAdapter(new ImageAdapter(this));

		// The grid position is used as the request code, and onActivityResult reads the result
		// code back as the position to update.
		grd.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, final View v,
					int position, long id) {

				// The tap is counted before the adDisplayed check, so the counter may show the ad
				// on this very tap.
				handleCounter();
				if (adDisplayed) {
					// the click that showed the interstitial does not open the logo
					adDisplayed = false;

				} else {
					Logo CurrentLogo = (Logo) parent.getItemAtPosition(position);
					Intent IntentSingleLogo = new Intent(CurrentActivity,
							SingleLogo.class);
					IntentSingleLogo.putExtra("Position", position);
					IntentSingleLogo.putExtra("LogoPosition",
							CurrentLogo.getLogoPosition());
					IntentSingleLogo
							.putExtra("LogoSolutions", CurrentLogo.getNames());
					IntentSingleLogo.putExtra("LogoImage",
							CurrentLogo.getDrawable());
					IntentSingleLogo.putExtra("LogoTrouve",
							CurrentLogo.isComplete());
					CurrentActivity.startActivityForResult(IntentSingleLogo,
							position);
				}
			}
		});

		LogoManager.showLevelProgress(CarLogosQuizActivity.this, R.id.LogoTrouve, R.id.levelNumber, R.id.txtBackScore);

		int level = CarLogosQuizApp.getCurrentLevel();
		// Each level entry is a comma-separated string, and the logo count is field 2 minus field
		// 1. For example, an entry whose fields 1 and 2 are 10 and 25 gives 15 logos.
		int completed = LogoManager.getCompletedLogosCount(CarLogosQuizActivity.this, level);
		int logoCount = Integer.parseInt(LogoManager.getAllLevels()[level - 1].split(",")[2])
				- Integer.parseInt(LogoManager.getAllLevels()[level - 1].split(",")[1]);

		// When every logo of the level is found, the score text is replaced with the single
		// character "h" drawn in a different font.
		if (logoCount == completed) {
			Typeface font2 = Typeface.createFromAsset(getAssets(),
					"SEEIS___.TTF");
			txtBackScore.setText("h");
			txtBackScore.setTypeface(font2);
		}

		// Ad Banner
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		myPrefs = this.getSharedPreferences("_CarLogoQuiz_",
				Context.MODE_PRIVATE);

		// The tap count is restored from preferences, so an interstitial can be preloaded at once
		// if earlier sessions came near the threshold.
		counterInter = myPrefs.getInt("_counterInter", 0);
		requestInterstitialOrNot();
		adDisplayed = false;
	}

	/**
	 * Creates and loads an interstitial only once the count reaches FREQUENCY_INTER - 2, which is
	 * 7 with the default of 9.
	 */
	private void requestInterstitialOrNot() {
		if (counterInter >= FREQUENCY_INTER - 2) {
			mInterstitialAd = new InterstitialAd(CarLogosQuizActivity.this);
			mInterstitialAd
					.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
			requestNewInterstitial();
			hasBeencalled = true;
		}

	}

	private void requestNewInterstitial() {
		AdRequest adRequest = new AdRequest.Builder().build();

		mInterstitialAd.loadAd(adRequest);
		// The listener is attached after loadAd is called. Closing the ad clears adDisplayed, so
		// the next tap opens a logo.
		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
			}

			@Override
			public void onAdClosed() {
				adDisplayed = false;
			}
		});
	}

	/**
	 * The incremented count is committed before the threshold check. Worked example with
	 * FREQUENCY_INTER 9: a count of 6 becomes 7, passes the >= 6 test and loads an ad. Taps then
	 * take it to 8 and 9, and at 9 a loaded ad is shown and the count resets to 2.
	 */
	private void handleCounter() {
		counterInter = counterInter + 1;
		SharedPreferences.Editor sh = myPrefs.edit();
		sh.putInt("_counterInter", counterInter);
		sh.commit();

		if (counterInter >= FREQUENCY_INTER) {
			if (mInterstitialAd.isLoaded()) {
				// Resetting to 2 rather than 0 means the next ad load starts after 5 more taps (2
				// to 7), not 7.
				counterInter = 2;
				SharedPreferences.Editor editor = myPrefs.edit();
				editor.putInt("_counterInter", counterInter);
				editor.commit();
				hasBeencalled = false;
				mInterstitialAd.show();
				adDisplayed = true;
			} else {
				// ad not loaded yet: step the counter back so the next click retries
				counterInter--;
			}

		} else if (counterInter >= FREQUENCY_INTER - 3 && !hasBeencalled) {
			requestInterstitialOrNot();
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == btnBack.getId() || v.getId() == llBack.getId()) {
			back(v);
		}
	}

	public void back(View v) {
		Intent grid = new Intent(this.getApplicationContext(), GrilleLevel.class);
		startActivity(grid);
		this.finish();
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {

		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent grid = new Intent(this.getApplicationContext(),
					GrilleLevel.class);
			startActivity(grid);
			this.finish();
		}
		return false;
	}

	/**
	 * RESULT_OK (-1) fails the >= 0 check and changes nothing. Otherwise resultCode is treated as
	 * the grid position. A code of 0 without a true "isCorrect" extra is resolved below; any other
	 * code marks that position complete.
	 */
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode >= 0) {
			GridView gridView = (GridView) findViewById(R.id.logosGridView);
			if (resultCode == 0
					&& (data == null || !data
							.getBooleanExtra("isCorrect", false))) {

				// With no returned data, the position comes from the "complete_position"
				// preference, and -1 there means nothing to mark.
				if (data == null) {
					SharedPreferences prefs = this.getSharedPreferences(
							"_CarLogoQuiz_", Context.MODE_PRIVATE);
					int logoPosition = prefs.getInt("complete_position", -1);
					if (logoPosition != -1) {
						completeLogo(logoPosition, gridView, true);
					}

				} else {
					completeLogo(resultCode, gridView,
							data.getBooleanExtra("isCorrect", false));
				}
			} else {
				completeLogo(resultCode, gridView, true);
			}
		}
	}

	/**
	 * After setting the flag on the adapter's Logo, the grid views are invalidated so that getView
	 * redraws the completed background. The level progress text is then refreshed.
	 */
	private void completeLogo(int logoPosition, GridView gridView, boolean complete) {
		Logo logo = (Logo) gridView.getItemAtPosition(logoPosition);
		if (logo != null) {
			logo.setComplete(complete);
		}
		gridView.invalidateViews();
		LogoManager.showLevelProgress(CarLogosQuizActivity.this, R.id.LogoTrouve, R.id.levelNumber, R.id.txtBackScore);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The loop reaches up to the adapter count, but getChildAt covers only laid-out children;
		// the surrounding catch absorbs any failure in the loop.
		int len = grd.getCount();
		try {
			for (int i = 0; i < len; i++) {
				ImageView v = (ImageView) grd.getChildAt(i);
				v.getDrawable().setCallback(null);
			}

		} catch (Exception e) {

		}
		System.gc();
	}

	protected void onPause() {
		// clear image references
		GridView gridView = (GridView) findViewById(R.id.logosGridView);
		// getChildAt returns null past the visible children, which is why each view and drawable
		// is null-checked before its callback is detached.
		int len = gridView.getCount();
		for (int i = 0; i < len; i++) {
			ImageView v = (ImageView) gridView.getChildAt(i);
			if (v != null && v.getDrawable() != null) {
				v.getDrawable().setCallback(null);
			}
		}
		super.onPause();
	}

	/**
	 * Walks the view tree depth-first, detaching background callbacks and then removing every
	 * child of each group.
	 */
	private void unbindDrawables(View view) {
		if (view.getBackground() != null) {
			view.getBackground().setCallback(null);
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				unbindDrawables(((ViewGroup) view).getChildAt(i));
			}
			((ViewGroup) view).removeAllViews();
		}
	}

}
