package com.Landato.CarLogosQuizz;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * Count and items are fetched from LogoManager on every call for the current level. Changing the
 * level therefore changes the content without a new adapter.
 */
public class ImageAdapter extends BaseAdapter {
	private LayoutInflater mInflater;
	private Context mContext;

	public ImageAdapter(Context paramContext) {
		this.mContext = paramContext;
	}

	public int getCount() {
		int level=CarLogosQuizApp.getCurrentLevel();
		Logo currentIdClicked[] = LogoManager.getLogosByLevel(mContext, level);
		return currentIdClicked.length;
	}

	public Logo getItem(int CurrentLogoPosition) {
		int level2=CarLogosQuizApp.getCurrentLevel();
		Logo currentIdClicked[] = LogoManager.getLogosByLevel(mContext, level2);
		Logo currentLogo;
		if (currentIdClicked.length == CurrentLogoPosition) {
			// a position one past the end falls back to the last logo
			currentLogo = currentIdClicked[CurrentLogoPosition - 1];
		} else {
			currentLogo = currentIdClicked[CurrentLogoPosition];
		}
		return currentLogo;
	}

	public long getItemId(int paramInt) {
		return paramInt;
	}

	public View getView(int paramInt, View paramView, ViewGroup paramViewGroup) {

		ImageView localImageView;
		// A recycled view keeps the size and padding set when it was created.
		if (paramView != null) {
			localImageView = (ImageView) paramView;
		} else {
			localImageView = new ImageView(this.mContext);
			localImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			// dp to px with rounding: at density 2.0, 70 dp gives 140 px and 80 dp gives 160 px.
			final float scale = this.mContext.getResources()
					.getDisplayMetrics().density;
			int pixels = (int) (70 * scale + 0.5f);
			int pixels2 = (int) (80 * scale + 0.5f);
			localImageView.setLayoutParams(new AbsListView.LayoutParams(pixels,
					pixels2));

			int pixelsPadding = (int) (10 * scale + 0.5f);
			int pixelsPadding2 = (int) (10 * scale + 0.5f);
			int pixelsPaddingBottom = (int) (20 * scale + 0.5f);
			int pixelsPadding3 = (int) (10 * scale + 0.5f);
			localImageView.setPadding(pixelsPadding, pixelsPadding2,
					pixelsPadding3, pixelsPaddingBottom);
		}

		int level=CarLogosQuizApp.getCurrentLevel();
		
		// Positions not below getLogosCurrentLevel().length get no image or background set, so a
		// recycled view keeps its previous content.
		if (paramInt < LogoManager.getLogosCurrentLevel().length) {
			Logo aLogo = LogoManager.getLogosByLevel(mContext,level)[paramInt];
			if (!aLogo.isComplete()) {
				// Cleared explicitly because a recycled view may still carry another logo's
				// completion background.
				localImageView.setBackgroundDrawable(null);
			} else {
				
				
				// Only levels 1 to 8 get the completion background; any other level leaves the
				// background as it was.
				switch (aLogo.getLevel()) {
				case 1:
					localImageView
							.setBackgroundResource(R.drawable.bg_complete_1);
					break;
				case 2:
					localImageView
							.setBackgroundResource(R.drawable.bg_complete_1);
					break;
				case 3:
					localImageView
							.setBackgroundResource(R.drawable.bg_complete_1);
					break;
				case 4:
					localImageView
							.setBackgroundResource(R.drawable.bg_complete_1);
					break;
				case 5:
					localImageView
							.setBackgroundResource(R.drawable.bg_complete_1);
					break;
				case 6:
					localImageView
							.setBackgroundResource(R.drawable.bg_complete_1);
					break;
				case 7:
					localImageView
							.setBackgroundResource(R.drawable.bg_complete_1);
					break;
				case 8:
					localImageView
							.setBackgroundResource(R.drawable.bg_complete_1);
					break;
				default:
					break;
				}
			}
			localImageView.setImageResource(aLogo.getDrawable());
			localImageView.bringToFront();
		}

		return localImageView;
	}
}
