/*
 * Feeds the level grid with one ImageView per logo of the current level, as read from LogoManager
 * on every call. Views are reused when the grid passes one back; new ones are sized and padded in
 * density-independent units. Completed logos get a highlight background chosen by their level.
 */
package com.Landato.CarLogosQuizz;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class ImageAdapter extends BaseAdapter {
	private LayoutInflater mInflater;
	private Context mContext;

	public ImageAdapter(Context context) {
		this.mContext = context;
	}

	public int getCount() {
		int level=CarLogosQuizApp.getCurrentLevel();
		Logo logos[] = LogoManager.getLogosByLevel(mContext, level);
		// No logos are cached, so the count follows any change in the current level.
		return logos.length;
	}

	public Logo getItem(int position) {
		int level=CarLogosQuizApp.getCurrentLevel();
		Logo logos[] = LogoManager.getLogosByLevel(mContext, level);
		Logo currentLogo;
		if (logos.length == position) {
			// a position one past the end falls back to the last logo
			currentLogo = logos[position - 1];
		} else {
			currentLogo = logos[position];
		}
		return currentLogo;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {

		ImageView imageView;
		if (convertView != null) {
			imageView = (ImageView) convertView;
		} else {
			imageView = new ImageView(this.mContext);
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			// Density converts dp to pixels, and adding 0.5 before truncation rounds the result.
			// At density 2.0, 70 dp gives 140 px wide, 80 dp gives 160 px high, and the padding is
			// 20 px with 40 px at the bottom.
			final float scale = this.mContext.getResources()
					.getDisplayMetrics().density;
			int width = (int) (70 * scale + 0.5f);
			int height = (int) (80 * scale + 0.5f);
			imageView.setLayoutParams(new AbsListView.LayoutParams(width,
					height));

			int padding = (int) (10 * scale + 0.5f);
			int paddingBottom = (int) (20 * scale + 0.5f);
			imageView.setPadding(padding, padding,
					padding, paddingBottom);
		}

		int level=CarLogosQuizApp.getCurrentLevel();
		
		// Positions beyond LogoManager's current-level array get the view back with no image set.
		if (position < LogoManager.getLogosCurrentLevel().length) {
			Logo aLogo = LogoManager.getLogosByLevel(mContext,level)[position];
			if (!aLogo.isComplete()) {
				// Clearing matters because a recycled view may still carry the completed
				// background of another logo.
				imageView.setBackgroundDrawable(null);
			} else {
				
				
				// Levels 1 to 8 all use bg_complete_1; any other level leaves the existing
				// background untouched.
				switch (aLogo.getLevel()) {
				case 1:
					imageView
							.setBackgroundResource(R.drawable.bg_complete_1);
					break;
				case 2:
					imageView
							.setBackgroundResource(R.drawable.bg_complete_1);
					break;
				case 3:
					imageView
							.setBackgroundResource(R.drawable.bg_complete_1);
					break;
				case 4:
					imageView
							.setBackgroundResource(R.drawable.bg_complete_1);
					break;
				case 5:
					imageView
							.setBackgroundResource(R.drawable.bg_complete_1);
					break;
				case 6:
					imageView
							.setBackgroundResource(R.drawable.bg_complete_1);
					break;
				case 7:
					imageView
							.setBackgroundResource(R.drawable.bg_complete_1);
					break;
				case 8:
					imageView
							.setBackgroundResource(R.drawable.bg_complete_1);
					break;
				default:
					break;
				}
			}
			imageView.setImageResource(aLogo.getDrawable());
			imageView.bringToFront();
		}

		return imageView;
	}
}
