/*
 * Shows one car logo from the quiz and lets the player type its name, checking the guess against
 * the accepted answers passed in the launching Intent's extras. The Intent extras supply the
 * image, the solutions, whether the logo is already solved and its two positions. The
 * "_CarLogoQuiz_" SharedPreferences supply the sound, vibration and answer-reveal settings, and
 * they also hold the solved-logo list and the per-level scores. onCreate builds the screen in
 * either a solved or an unsolved state. ckeck handles a guess: on a match it marks the logo
 * solved, recomputes and stores the current level's score, and animates the score display. Leaving
 * through either back method returns a result whose code and isCorrect extra depend on whether a
 * correct answer was given.
 */
package com.Landato.CarLogosQuizz;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

public class SingleLogo extends Activity  implements View.OnClickListener{

	Activity CurrentActivity;

	/**
	 * Set to true only after a correct guess in ckeck. back reads it to fill the isCorrect extra
	 * and to pick the result code.
	 */
	boolean complete = false;
	/**
	 * Opened in onCreate and reopened in ckeck. Both open the same preferences file, so both see
	 * the same stored scores and solved list.
	 */
	SharedPreferences myPrefs; 
	private ProgressDialog progressDialog;
	private LinearLayout llBack;

	private TextView levelNumber;
	private TextView LogoTrouve;
	private Button btnCheck ;
	private Button btnShowAnswer ;
	private ImageButton btnBack;

	private TextView txtPlus;
	private TextView txtScoreCurrentLevel;
	private TextView txtTotalScore;
	private EditText editTextLogo;
	
	/**
	 * These three defaults are overwritten in onCreate by the stored settings, before any click
	 * can read them.
	 */
	private boolean blnEnableSound = true;
	private boolean blnEnableVibration = true;
	private boolean blnEnableAnswers = false;

	/**
	 * Created per correct answer when sound is on. The completion listener releases each player
	 * once it finishes.
	 */
	private MediaPlayer mp;
	private CarLogosQuizApp app;


	private RelativeLayout rlGlobal;
	
	/**
	 * Reads the Intent extras, so the launching screen must supply LogoImage, LogoTrouve and
	 * LogoSolutions. The solved path also reads the current level from the application object,
	 * which is set just before.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.single_logo);

		CurrentActivity = this;

		LinearLayout ll = (LinearLayout) findViewById(R.id.editLogo);
		ll.setVisibility(View.VISIBLE);

		Intent lastIntent = getIntent();
		Bundle bundle = lastIntent.getExtras();
		
		// Get ImageView from layout
		ImageView imgLogo   = (ImageView) findViewById(R.id.imageBrand);   
		int drawableLogoID = bundle.getInt("LogoImage");   
		imgLogo.setImageResource(drawableLogoID); 

		editTextLogo = (EditText) findViewById(R.id.editTextLogo);
		btnCheck = (Button) findViewById(R.id.btnCheck);
		
		// Create a typeface from the font file
		Typeface fontJames = Typeface.createFromAsset(getAssets(), "HelveticaNeueMed.ttf");
		btnCheck.setTypeface(fontJames);
		editTextLogo.setTypeface(fontJames);

		
		LogoManager.showLevelProgress(this,R.id.LogoTrouve,R.id.levelNumber);
		
		Typeface font = Typeface.createFromAsset(getAssets(),
				"Need for Font.ttf");

		levelNumber = (TextView) findViewById(R.id.levelNumber);
		levelNumber.setTypeface(font);

		LogoTrouve = (TextView) findViewById(R.id.LogoTrouve);
		LogoTrouve.setTypeface(font);
		
		llBack = (LinearLayout) findViewById(R.id.llBack);
		llBack.setOnClickListener(this);
		
		btnBack = (ImageButton) findViewById(R.id.btnBack);
		btnBack.setOnClickListener(this);
		
		btnShowAnswer = (Button) findViewById(R.id.btnShowAnswer);
		btnShowAnswer.setOnClickListener(this);
		btnShowAnswer.setTypeface(fontJames);
		
		txtPlus = (TextView) findViewById(R.id.txtPlus);
		txtScoreCurrentLevel = (TextView) findViewById(R.id.txtScoreCurrentLevel);
		txtTotalScore = (TextView) findViewById(R.id.txtTotalScore);
		
		rlGlobal = (RelativeLayout) findViewById(R.id.rlGlobal);
		// The application object is kept in a field because ckeck also asks it for the current
		// level.
		app   		   = (CarLogosQuizApp)SingleLogo.this.getApplication();
		app.setMainBackground(rlGlobal,R.drawable.background1);


		// Sound and vibration default to on, and showing answers defaults to off.
		myPrefs = this.getSharedPreferences("_CarLogoQuiz_", MODE_PRIVATE);
		blnEnableSound = myPrefs.getBoolean("_EnableSound", true);
		blnEnableVibration = myPrefs.getBoolean("_EnableVibration", true);
		blnEnableAnswers = myPrefs.getBoolean("_EnableAnswers", false);

		// GONE rather than INVISIBLE, so the hidden reveal button takes no layout space.
		if(blnEnableAnswers)
			btnShowAnswer.setVisibility(View.VISIBLE);
		else
			btnShowAnswer.setVisibility(View.GONE);
		
		Intent intent = getIntent();
		// Already-solved logo: the first accepted answer is shown on a green field, the check and
		// reveal buttons are hidden and the field can't take focus. The stored scores are then
		// displayed without changing them.
		if(intent.getExtras().getBoolean("LogoTrouve"))
		{		
			editTextLogo.setBackgroundResource(R.drawable.custom_edittext_green);
			String[] LogoResponse =  (String[]) intent.getExtras().get("LogoSolutions");
			editTextLogo.setText(LogoResponse[0]);			
			btnCheck.setVisibility(View.GONE);
			btnShowAnswer.setVisibility(View.GONE);
			editTextLogo.setFocusable(false);

			
			int currentLevel = app.getCurrentLevel();
			int ScoreBylevel = 0 ;
			// Levels 1 to 8 each have their own "_ScoreN" key. Any other level leaves the
			// displayed level score at 0.
			switch(currentLevel)
            {
            	case 1 : { ScoreBylevel = myPrefs.getInt("_Score1",0); } break;
            	case 2 : { ScoreBylevel = myPrefs.getInt("_Score2",0); }  break;
            	case 3 : { ScoreBylevel = myPrefs.getInt("_Score3",0); }  break;
            	case 4 : { ScoreBylevel = myPrefs.getInt("_Score4",0); }  break;
            	case 5 : { ScoreBylevel = myPrefs.getInt("_Score5",0); }  break;
            	case 6 : { ScoreBylevel = myPrefs.getInt("_Score6",0); }  break;
            	case 7 : { ScoreBylevel = myPrefs.getInt("_Score7",0); }  break;
            	case 8 : { ScoreBylevel = myPrefs.getInt("_Score8",0); }  break;
            }
			
			txtScoreCurrentLevel.setText(" Score Level: " + ScoreBylevel);
			
			// A level never scored has no key, so it adds 0 to the total.
			int TotalScore =  myPrefs.getInt("_Score1",0) + 
					   		  myPrefs.getInt("_Score2",0) + 
					   		  myPrefs.getInt("_Score3",0) + 
					   		  myPrefs.getInt("_Score4",0) + 
					   		  myPrefs.getInt("_Score5",0) + 
					   		  myPrefs.getInt("_Score6",0) + 
					   		  myPrefs.getInt("_Score7",0) + 
					   		  myPrefs.getInt("_Score8",0);
			
			txtTotalScore.setText(" Total Score: " + TotalScore);
			
			txtScoreCurrentLevel.setVisibility(View.VISIBLE);
			txtTotalScore.setVisibility(View.VISIBLE);
		}
		else
		{
			// Unsolved logo: the neutral background is used and focus goes to the input field so
			// the player can type at once.
			editTextLogo.setBackgroundResource(R.drawable.custom_edittext);
			editTextLogo.requestFocus();
		}

		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage("Score Submitting...");		
		progressDialog.setCancelable(true);
	}

	@Override
	public void onClick(View v) {
	
		// The back image button and its surrounding layout both lead to the same back path.
		if(v.getId() == R.id.btnBack || v.getId() == R.id.llBack )
	    	back(v);
		else if(v.getId() == R.id.btnShowAnswer )
	    	showAnswer();
	}

	 @Override
     public void onDestroy() {
		 super.onDestroy();
     }
	
	/**
	 * Only fills the field with the first accepted answer. Nothing is marked solved until ckeck
	 * matches it.
	 */
	private void showAnswer()
	{
		Intent intent = getIntent();
		String[] LogoResponse =  (String[]) intent.getExtras().get("LogoSolutions");
		
		editTextLogo.setText(LogoResponse[0]);			
	}
	
	/**
	 * Checks a guess and, when it matches, updates progress, score, sound and display. Otherwise
	 * it gives wrong-answer feedback.
	 */
	public void ckeck(View view) {

		boolean find = false;

		EditText textLogo = (EditText) findViewById(R.id.editTextLogo);
		// The guess is lowercased and trimmed, but each solution is only lowercased. For example "
		// BMW " becomes "bmw" and matches a solution "BMW", while a solution with surrounding
		// spaces could never match.
		String userText = textLogo.getText().toString().toLowerCase().trim();

		Intent intent = getIntent();
		String[] LogoResponse =  (String[]) intent.getExtras().get("LogoSolutions");

		for (String Response : LogoResponse) {
			if (userText.equals(Response.toLowerCase())) {
				find = true;
				break;
			}
		}

		if (find) {

			// Disabling the check button right away keeps a second tap from scoring the same logo
			// again.
			btnCheck.setEnabled(false);
			editTextLogo.setBackgroundResource(R.drawable.custom_edittext_green);
			InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
			TextView editLogo = (TextView) findViewById(R.id.editTextLogo);
			imm.hideSoftInputFromWindow(editLogo.getWindowToken(), 0);

			
			if(blnEnableSound)
			{
				// The exception is swallowed so that a failure to play the chime never stops the
				// rest of the correct-answer handling.
				try {
		            mp = MediaPlayer.create(getBaseContext(), R.raw.chimes);
				
				    if (mp != null) {
				             
		                mp.start();
		                mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener()  {
		                    public void onCompletion(MediaPlayer mp) {
		                        mp.release();                   
		                    }
		
		                });
				    }
		        } catch (Exception e) {
		 
		        }
			}
			
			
			// AllLogos will contain the good logo position in array (0 if not, 1 if true)
			myPrefs = this.getSharedPreferences("_CarLogoQuiz_", MODE_PRIVATE);
			// "ALLCARLOGOS" is a comma-separated list of 0/1 flags indexed by LogoPosition.
			// Example: "0,1,0" with LogoPosition 2 becomes the array [0,1,1].
			Intent parentIntent = getIntent();
			int LogoPosition = parentIntent.getExtras().getInt("LogoPosition");
			String AllLogos = myPrefs.getString("ALLCARLOGOS", "0,0");
			String[] arrAllLogos = AllLogos.split(",") ;
			arrAllLogos[LogoPosition] = "1";

	        // The array is joined back with a comma after each flag. For the example above this
	        // gives "0,1,1,", and the trailing comma is cut off next.
	        StringBuilder strBuilderFinale = new StringBuilder();
	        for(int i = 0; i<arrAllLogos.length ; i++)
	        {
	        	strBuilderFinale.append(arrAllLogos[i]);
	        	strBuilderFinale.append(",");
	        }
		    String AllLogosFinale = strBuilderFinale.toString();
		    
		    // drop the trailing comma
		    AllLogosFinale = AllLogosFinale.substring(0,AllLogosFinale.length()-1);
			
			// Commit happens before the score switch below. If the LogoManager calls there read
			// these preferences, they already see this logo as solved.
			SharedPreferences.Editor e = myPrefs.edit();
			e.putString("ALLCARLOGOS", AllLogosFinale);

			// "Position" is a separate extra from LogoPosition. It is saved as "complete_position"
			// and is also the result code that back returns.
			int position = getIntent().getExtras().getInt("Position");
			e.putInt("complete_position", position);
			e.commit();
			
			String strText = "";
			int currentLevel = app.getCurrentLevel();
			int ScoreBylevel = 0 ;
			SharedPreferences.Editor ed = myPrefs.edit();
			
			// The "+N Point(s)" label shows the level number, which matches the per-logo
			// multiplier applied below.
			if(currentLevel > 1)
				txtPlus.setText(" + " + currentLevel + " Points");
			else
				txtPlus.setText(" + " + currentLevel + " Point");
			
            // Per level, the score is the solved count times the level number. When every logo of
            // the level is solved, a bonus is added: 5 for levels 1–2, 10 for level 3, 15 for
            // level 4 and 20 for levels 5–8.
            boolean blnLevelComplete = false;
    		int iBonus = 0;
			switch(currentLevel)
       		{
       			// Level 1 has no multiplier. For example, 9 of 10 logos solved stores 9, and 10 of
       			// 10 stores 15.
       			case 1 :{
       					ScoreBylevel = LogoManager.getCompletedLogosCount(this,currentLevel); 
       					if(ScoreBylevel == LogoManager.getLogosByLevel(this,currentLevel).length)
       					{
       						ScoreBylevel = ScoreBylevel + 5;
       						iBonus = 5;
       						blnLevelComplete = true;
       					}

       					ed.putInt("_Score1",ScoreBylevel);
       					break;
       			}
                // For example, 7 of 10 solved gives 14, and 10 of 10 gives 10*2+5 = 25.
                case 2 :{ //x2
                	ScoreBylevel = LogoManager.getCompletedLogosCount(this,currentLevel); 
                	if(ScoreBylevel == LogoManager.getLogosByLevel(this,currentLevel).length)
       				{
       					ScoreBylevel = ScoreBylevel * 2 + 5;
       					iBonus = 5;
       					blnLevelComplete = true;
       				}
                	else 
                		ScoreBylevel = ScoreBylevel * 2;
                	
       				ed.putInt("_Score2",ScoreBylevel);
                    break;
                    
                	}
                // For example, 10 of 10 solved gives 10*3+10 = 40.
                case 3 : { //x3
                	ScoreBylevel = LogoManager.getCompletedLogosCount(this,currentLevel); 
                	if(ScoreBylevel == LogoManager.getLogosByLevel(this,currentLevel).length)
       				{
       					ScoreBylevel = ScoreBylevel * 3 + 10;
       					iBonus = 10;
       					blnLevelComplete = true;
       				}
                	else 
                		ScoreBylevel = ScoreBylevel * 3;
                	
       				ed.putInt("_Score3",ScoreBylevel);
           			break;
                    
                	}
                case 4 : { //x4
	                	ScoreBylevel = LogoManager.getCompletedLogosCount(this,currentLevel); 
	                	if(ScoreBylevel == LogoManager.getLogosByLevel(this,currentLevel).length)
	       				{
	       					ScoreBylevel = ScoreBylevel * 4 + 15;
	       					iBonus = 15;
	       					blnLevelComplete = true;
	       				}
	                	else 
	                		ScoreBylevel = ScoreBylevel * 4;
	                	
	       				ed.putInt("_Score4",ScoreBylevel);
	           			break;
                	}
                case 5 : { //x5
	                	ScoreBylevel = LogoManager.getCompletedLogosCount(this,currentLevel); 
	                	if(ScoreBylevel == LogoManager.getLogosByLevel(this,currentLevel).length)
	       				{
	       					ScoreBylevel = ScoreBylevel * 5 + 20;
	       					iBonus = 20;
	       					blnLevelComplete = true;
	       				}
	                	else 
	                		ScoreBylevel = ScoreBylevel * 5;
	                	
	       				ed.putInt("_Score5",ScoreBylevel);
	           			break;
	            	}
                case 6 : {
	                	ScoreBylevel = LogoManager.getCompletedLogosCount(this,currentLevel); 
	                	if(ScoreBylevel == LogoManager.getLogosByLevel(this,currentLevel).length)
	       				{
	                		ScoreBylevel = ScoreBylevel * 6 + 20;
	                		iBonus = 20;
	       					blnLevelComplete = true;
	       					
	       				}
	                	else 
	                		ScoreBylevel = ScoreBylevel * 6;
	                	
	       				ed.putInt("_Score6",ScoreBylevel);
	           			break;
	            	}
                case 7 : { //x7
	                	ScoreBylevel = LogoManager.getCompletedLogosCount(this,currentLevel); 
	                	if(ScoreBylevel == LogoManager.getLogosByLevel(this,currentLevel).length)
	       				{
	       					ScoreBylevel = ScoreBylevel * 7 + 20;
	       					iBonus = 20;
	       					blnLevelComplete = true;
	       				}
	                	else 
	                		ScoreBylevel = ScoreBylevel * 7;           				
	       				
	                	ed.putInt("_Score7",ScoreBylevel);
	           			break;
	            	}
                case 8 : { //x8
	                	ScoreBylevel = LogoManager.getCompletedLogosCount(this,currentLevel); 
	                	if(ScoreBylevel == LogoManager.getLogosByLevel(this,currentLevel).length)
	       				{
	       					ScoreBylevel = ScoreBylevel * 8 + 20;
	       					iBonus = 20;
	       					blnLevelComplete = true;
	       				}
	                	else 
	                		ScoreBylevel = ScoreBylevel * 8;
	                	
	       				ed.putInt("_Score8",ScoreBylevel);
	           			break;
	            	}
       		}
			
			// Save the score
			ed.commit();
			// The bonus toast stays longer, to show the level-complete message.
			if(blnLevelComplete)
			{
								
				strText = "Level Complete: + "+ iBonus +" points";
				Toast.makeText(SingleLogo.this, strText, Toast.LENGTH_LONG).show();
			}
			else
				Toast.makeText(SingleLogo.this, "Correct answer", Toast.LENGTH_SHORT).show();	
			
			txtScoreCurrentLevel.setText(" Score Level: " + ScoreBylevel);		
			// Read after ed.commit(), so the total already includes the score just stored.
			int TotalScore =  myPrefs.getInt("_Score1",0) + 
					   		  myPrefs.getInt("_Score2",0) + 
					   		  myPrefs.getInt("_Score3",0) + 
					   		  myPrefs.getInt("_Score4",0) + 
					   		  myPrefs.getInt("_Score5",0) + 
					   		  myPrefs.getInt("_Score6",0) + 
					   		  myPrefs.getInt("_Score7",0) + 
					   		  myPrefs.getInt("_Score8",0);
			txtTotalScore.setText(" Total Score: " + TotalScore);
			
			
			// txtPlus fades in over 0–800 ms, stays visible until 1800 ms, then fades out by 2600
			// ms.
			Animation fadeIn = new AlphaAnimation(0, 1);
			fadeIn.setInterpolator(new DecelerateInterpolator());
			fadeIn.setDuration(800);

			Animation fadeOut = new AlphaAnimation(1, 0);
			fadeOut.setInterpolator(new AccelerateInterpolator());
			fadeOut.setStartOffset(1800);
			fadeOut.setDuration(800);

			// false means each child keeps its own interpolator instead of sharing the set's
			// interpolator.
			AnimationSet animation = new AnimationSet(false);
			animation.addAnimation(fadeIn);
			animation.addAnimation(fadeOut);
			txtPlus.setAnimation(animation);
			
			
			txtScoreCurrentLevel.setVisibility(View.VISIBLE);
			txtTotalScore.setVisibility(View.VISIBLE);
			
			
			// One fade-in animation, stretched to 3 seconds, is started on both score labels.
			// Clearing first drops any animation still attached from an earlier guess.
			Animation Animfadein = AnimationUtils.loadAnimation(getApplicationContext(),
		            android.R.anim.fade_in);
			Animfadein.reset();
			Animfadein.setDuration(3000);
			txtScoreCurrentLevel.clearAnimation();
			txtScoreCurrentLevel.startAnimation(Animfadein);
			txtTotalScore.clearAnimation();
			txtTotalScore.startAnimation(Animfadein);
			
			complete = true;
			
			// Refreshes the level progress labels that onCreate first filled, so they reflect the
			// newly solved logo.
			LogoManager.showLevelProgress(this,R.id.LogoTrouve,R.id.levelNumber);
			
			
		} else {
			Toast.makeText(this, "Wrong answer", Toast.LENGTH_SHORT).show();
			editTextLogo.setBackgroundResource(R.drawable.custom_edittext_red);
			
			if(blnEnableVibration)
			{

				try {
					Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
					// The pattern waits 0 ms, vibrates 200 ms, pauses 100 ms, then vibrates 200
					// ms. A repeat index of -1 plays it only once.
					long[] pattern = {0, 200, 100, 200};
					v.vibrate(pattern,-1);
				} catch (Exception e) {
				}				        
			}
			
			// On a wrong answer the field turns red and the logo image shakes. Nothing in the
			// preferences is changed.
			Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
			ImageView imgLogo = (ImageView) findViewById(R.id.imageBrand);
			imgLogo.startAnimation(shake); // starts animation
		}
	
		
	}

	/**
	 * Returns true only when the active network exists, is available and is connected.
	 */
	public boolean isOnline() {
		try {
			ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo ni = cm.getActiveNetworkInfo();

			if (ni != null && ni.isAvailable() && ni.isConnected()) {
				return true;
			} else {
				return false;
			}
		} catch (Exception e) {

		}
		return true;
	}
	
	/**
	 * Click-handler form of back. Its body is the same as the no-argument back used for the
	 * hardware back key.
	 */
	public void back(View view) {
		Intent data = new Intent();
		data.putExtra("isCorrect", complete);
		
		// When unsolved, the result code is -1. After a correct guess it is the "Position" extra,
		// so the caller can tell which entry was solved.
		Integer position = -1;
		if (complete) {
			position = (Integer) getIntent().getExtras().get("Position");
		}
		setResult(position,data);
		finish();
	}

	public void back() {
		Intent data = new Intent();
		data.putExtra("isCorrect", complete);
		
		Integer position = -1;
		if (complete) {
			position = (Integer) getIntent().getExtras().get("Position");
		}
		setResult(position,data);
		finish();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Routes the hardware back key through back() so that a result is set before the activity
		// finishes.
		if(keyCode==KeyEvent.KEYCODE_BACK){
            back();
        }
		
		return false;
	}
}
