/*
 * Stand-in for the ad service's banner view: the ad library is not served here and no ad
 * service is reached. It is an empty View that the layout inflates; loadAd shows nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Empty; the real AdView fetches and displays ads.
	 */
	public void loadAd(AdRequest adRequest) {
	}
}
