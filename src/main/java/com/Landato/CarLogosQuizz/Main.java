package com.Landato.CarLogosQuizz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * Launcher and main menu: Play opens the level screen, Options the options screen.
 */
public class Main extends Activity implements View.OnClickListener {

	private LinearLayout llGlobal;
	private Button btnPlay;
	private Button btnOptions;
	private CarLogosQuizApp app;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		llGlobal = (LinearLayout) findViewById(R.id.llGlobal);
		btnPlay = (Button) findViewById(R.id.btnPlay);
		btnPlay.setOnClickListener(this);
		btnOptions = (Button) findViewById(R.id.btnOptions);
		btnOptions.setOnClickListener(this);

		app = (CarLogosQuizApp) getApplication();
		app.setMainBackground(llGlobal, R.drawable.background1);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btnPlay) {
			startActivity(new Intent(this, GrilleLevel.class));
		} else if (v.getId() == R.id.btnOptions) {
			startActivity(new Intent(this, Options.class));
		}
	}
}
