/*
 * Stand-in for the app store's purchase record: the sku bought. The stand-in IabHelper makes one
 * only for a sku that a test's own call has set.
 */
package com.Landato.CarLogosQuizz.util;

public class Purchase {

	private String mSku;

	Purchase(String sku) {
		mSku = sku;
	}

	public String getSku() {
		return mSku;
	}
}
