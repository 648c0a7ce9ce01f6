/*
 * Stand-in for the app store's billing inventory: the skus the stand-in IabHelper holds.
 */
package com.Landato.CarLogosQuizz.util;

import java.util.HashSet;
import java.util.Set;

public class Inventory {

	private Set<String> mSkus;

	Inventory(Set<String> skus) {
		mSkus = new HashSet<String>(skus);
	}

	public boolean hasPurchase(String sku) {
		return mSkus.contains(sku);
	}
}
