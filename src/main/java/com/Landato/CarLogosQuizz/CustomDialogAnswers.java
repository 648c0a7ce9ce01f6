package com.Landato.CarLogosQuizz;

import android.content.Context;

/**
 * The answers popup: CustomDialog with the answers message in its layout.
 */
public class CustomDialogAnswers {

	public static class Builder extends CustomDialog.Builder {
		public Builder(Context context) {
			super(context, R.layout.custom_dialog_answers);
		}
	}
}
