/*
 * Stand-in for the ad service's full-screen ad: no ad service is reached. loadAd makes an ad
 * ready; show uses the ready ad up and tells the listener that the ad closed.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	private AdListener adListener;
	private boolean loaded = false;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(AdRequest adRequest) {
		loaded = true;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		if (!loaded) {
			return;
		}
		loaded = false;
		if (adListener != null) {
			// Called at once; the real ad calls it after dismissal.
			adListener.onAdClosed();
		}
	}
}
