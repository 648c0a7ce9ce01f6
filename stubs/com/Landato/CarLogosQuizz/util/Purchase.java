/*
 * Stand-in for the app store's purchase record. The stand-in IabHelper never completes a
 * purchase, so none is made.
 */
package com.Landato.CarLogosQuizz.util;

public class Purchase {

	private String mSku;

	public String getSku() {
		return mSku;
	}
}
