/*
 * Shows the level-selection screen for eight quiz levels, with one card per level. Each card shows
 * progress, score and a locked, unlocked or gold look. onCreate binds every view and then calls
 * mInitPreferences. That method loads the saved per-level scores, prepares LogoManager and calls
 * mInitLevelButton once for each level. mInitLevelButton and IsUnlocked both read the
 * comma-separated level entries from LogoManager.getAllLevels(), and IsUnlocked decides whether a
 * level can be opened. onClick uses the same unlock test to either launch the quiz for a level or
 * shake the card and explain the requirement.
 */
package com.Landato.CarLogosQuizz;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Acts as its own click listener for the back button and all eight level cards, so onClick tells
 * them apart by view id.
 */
public class GrilleLevel extends Activity implements View.OnClickListener{

	/**
	 * llGlobal is the root layout. It receives the screen background and is the starting point for
	 * unbindDrawables when the activity is destroyed.
	 */
	private LinearLayout llGlobal, llLevel1, llLevel2, llLevel3, llLevel4, llLevel5, llLevel6, llLevel7, llLevel8;
	private Button btnBack ;
	private TextView txtlevel1, txtlevel2, txtlevel3, txtlevel4, txtlevel5, txtlevel6, txtlevel7, txtlevel8;
	private TextView txtprogressBarPercentLevel1, txtprogressBarPercentLevel2, txtprogressBarPercentLevel3, txtprogressBarPercentLevel4, txtprogressBarPercentLevel5, txtprogressBarPercentLevel6, txtprogressBarPercentLevel7, txtprogressBarPercentLevel8;
	private TextView txtTotal, txtScoreLevel1, txtScoreLevel2, txtScoreLevel3, txtScoreLevel4, txtScoreLevel5, txtScoreLevel6, txtScoreLevel7, txtScoreLevel8;
	private ProgressBar pb01, pb02, pb03, pb04, pb05, pb06, pb07, pb08;
	private RelativeLayout rl1, rl2, rl3, rl4, rl5, rl6, rl7, rl8;
	private CarLogosQuizApp app;
	/**
	 * Assigned in mInitPreferences, so it is null until onCreate has reached that call.
	 */
	SharedPreferences myPrefs;	
	/**
	 * Saved scores for levels 1 to 8, cached from preferences in mInitPreferences. They default to
	 * 0 when a key has never been written.
	 */
	private int Score1 = 0, Score2 = 0, Score3 = 0, Score4 = 0, Score5 = 0, Score6 = 0, Score7 = 0, Score8 = 0;
    
	/**
	 * Binds the layout's views by id, wires click listeners, applies the font and background, and
	 * then fills the cards through mInitPreferences. That call must come last because it writes
	 * into the views bound here.
	 */
	@Override 

		public void onCreate(Bundle savedInstanceState) { 
        super.onCreate(savedInstanceState); 
        setContentView(R.layout.choix_level);
   
	    // Every findViewById result below is used without a null check, so the choix_level layout
	    // must define all of these ids or a later call will throw.
	    llGlobal = (LinearLayout)findViewById(R.id.llGlobal);
        btnBack = (Button)findViewById(R.id.btnBack);
	    btnBack.setOnClickListener(this);
	    
	    txtlevel1 = (TextView)findViewById(R.id.txtlevel1);
	    txtlevel2 = (TextView)findViewById(R.id.txtlevel2);
	    txtlevel3 = (TextView)findViewById(R.id.txtlevel3);
	    txtlevel4 = (TextView)findViewById(R.id.txtlevel4);
	    txtlevel5 = (TextView)findViewById(R.id.txtlevel5);
	    txtlevel6 = (TextView)findViewById(R.id.txtlevel6);
	    txtlevel7 = (TextView)findViewById(R.id.txtlevel7);
	    txtlevel8 = (TextView)findViewById(R.id.txtlevel8);
	    
	    txtprogressBarPercentLevel1 = (TextView)findViewById(R.id.txtprogressBarPercentLevel1);
	    txtprogressBarPercentLevel2 = (TextView)findViewById(R.id.txtprogressBarPercentLevel2);
	    txtprogressBarPercentLevel3 = (TextView)findViewById(R.id.txtprogressBarPercentLevel3);
	    txtprogressBarPercentLevel4= (TextView)findViewById(R.id.txtprogressBarPercentLevel4);
	    txtprogressBarPercentLevel5 = (TextView)findViewById(R.id.txtprogressBarPercentLevel5);
	    txtprogressBarPercentLevel6 = (TextView)findViewById(R.id.txtprogressBarPercentLevel6);
	    txtprogressBarPercentLevel7 = (TextView)findViewById(R.id.txtprogressBarPercentLevel7);
	    txtprogressBarPercentLevel8 = (TextView)findViewById(R.id.txtprogressBarPercentLevel8);
	    
	    txtScoreLevel1 = (TextView)findViewById(R.id.txtScoreLevel1);
	    txtScoreLevel2 = (TextView)findViewById(R.id.txtScoreLevel2);
	    txtScoreLevel3 = (TextView)findViewById(R.id.txtScoreLevel3);
	    txtScoreLevel4 = (TextView)findViewById(R.id.txtScoreLevel4);
	    txtScoreLevel5 = (TextView)findViewById(R.id.txtScoreLevel5);
	    txtScoreLevel6 = (TextView)findViewById(R.id.txtScoreLevel6);
	    txtScoreLevel7 = (TextView)findViewById(R.id.txtScoreLevel7);
	    txtScoreLevel8 = (TextView)findViewById(R.id.txtScoreLevel8);
	    	    
	    pb01 = (ProgressBar)findViewById(R.id.progressBarLevel1);
	    pb02 = (ProgressBar)findViewById(R.id.progressBarLevel2);
	    pb03 = (ProgressBar)findViewById(R.id.progressBarLevel3);
	    pb04 = (ProgressBar)findViewById(R.id.progressBarLevel4);
	    pb05 = (ProgressBar)findViewById(R.id.progressBarLevel5);
	    pb06 = (ProgressBar)findViewById(R.id.progressBarLevel6);
	    pb07 = (ProgressBar)findViewById(R.id.progressBarLevel7);
	    pb08 = (ProgressBar)findViewById(R.id.progressBarLevel8);
	    
	    llLevel1 = (LinearLayout)findViewById(R.id.llLevel1);
	    llLevel1.setOnClickListener(this);
		llLevel2 = (LinearLayout)findViewById(R.id.llLevel2);
		llLevel2.setOnClickListener(this);
		llLevel3 = (LinearLayout)findViewById(R.id.llLevel3);
		llLevel3.setOnClickListener(this);
		llLevel4 = (LinearLayout)findViewById(R.id.llLevel4);
		llLevel4.setOnClickListener(this);
		llLevel5 = (LinearLayout)findViewById(R.id.llLevel5);
		llLevel5.setOnClickListener(this);
		llLevel6 = (LinearLayout)findViewById(R.id.llLevel6);
		llLevel6.setOnClickListener(this);
		llLevel7 = (LinearLayout)findViewById(R.id.llLevel7);
		llLevel7.setOnClickListener(this);
		llLevel8 = (LinearLayout)findViewById(R.id.llLevel8);
		llLevel8.setOnClickListener(this);
		
		rl1 = (RelativeLayout)findViewById(R.id.rl1); 
		rl2 = (RelativeLayout)findViewById(R.id.rl2); 
		rl3 = (RelativeLayout)findViewById(R.id.rl3); 
		rl4 = (RelativeLayout)findViewById(R.id.rl4); 
		rl5 = (RelativeLayout)findViewById(R.id.rl5); 
		rl6 = (RelativeLayout)findViewById(R.id.rl6); 
		rl7 = (RelativeLayout)findViewById(R.id.rl7); 
		rl8 = (RelativeLayout)findViewById(R.id.rl8); 
 		
		// Loads the font from the app's assets once and shares the Typeface across all eight level
		// titles. Only the titles use it; percentages and scores keep the layout font.
		Typeface fontJames = Typeface.createFromAsset(getAssets(), "Need for Font.ttf");
		txtlevel1.setTypeface(fontJames);
	    txtlevel2.setTypeface(fontJames);
	    txtlevel3.setTypeface(fontJames);
	    txtlevel4.setTypeface(fontJames);
	    txtlevel5.setTypeface(fontJames);
	    txtlevel6.setTypeface(fontJames);
	    txtlevel7.setTypeface(fontJames);
	    txtlevel8.setTypeface(fontJames);
	  	    
	    txtTotal = (TextView)findViewById(R.id.txtTotal);
    
	    // The cast needs the manifest to declare CarLogosQuizApp as the application class, or it
	    // throws ClassCastException.
	    app = (CarLogosQuizApp)getApplication();
	    app.setMainBackground(llGlobal,R.drawable.background1);
	    
	    mInitPreferences();
	}

	protected void mInitPreferences() {
		
		// MODE_PRIVATE keeps the file readable only by this app. Each getInt below falls back to 0
		// for a missing key.
		myPrefs =this.getSharedPreferences("_CarLogoQuiz_", MODE_PRIVATE);
		Score1 = myPrefs.getInt("_Score1",0);
		Score2 = myPrefs.getInt("_Score2",0);
		Score3 = myPrefs.getInt("_Score3",0);
		Score4 = myPrefs.getInt("_Score4",0);
		Score5 = myPrefs.getInt("_Score5",0);
		Score6 = myPrefs.getInt("_Score6",0);
		Score7 = myPrefs.getInt("_Score7",0);
		Score8 = myPrefs.getInt("_Score8",0);

		// Runs before any mInitLevelButton call, because each of those calls asks LogoManager for
		// completed counts and level entries.
		LogoManager.initLogos(getApplicationContext());
		
	    // Levels are set up one at a time in order. Each call shows or hides only its own card's
	    // views.
	    mInitLevelButton(1);
        mInitLevelButton(2);
        mInitLevelButton(3);
        mInitLevelButton(4);
        mInitLevelButton(5);
        mInitLevelButton(6);
        mInitLevelButton(7);
        mInitLevelButton(8);
        
        // Adds up the eight cached scores. For example, scores of 120, 80 and six zeros display
        // "Total Score: 200".
        txtTotal.setText("Total Score: " + (Score1+Score2+Score3+Score4+Score5+Score6+Score7+Score8));
	}
	
	/**
	 * _level runs from 1 to 8 and indexes getAllLevels() at _level-1, so 0 or a value above the
	 * number of entries throws. Level 1 is always drawn as playable. Levels 2 to 8 go through
	 * IsUnlocked and get either a full card or a narrower locked card.
	 */
	private void mInitLevelButton(int _level)
	  {
	      
		// The number of logos already solved in this level, read from LogoManager for this
		// context.
		int completed = LogoManager.getCompletedLogosCount(this, _level);
	    // The level size is the third comma-separated field minus the second. For example, an
	    // entry whose second and third fields are 20 and 45 gives total 25.
	    int total =  Integer.parseInt(LogoManager.getAllLevels()[_level-1].split(",")[2]) - Integer.parseInt(LogoManager.getAllLevels()[_level-1].split(",")[1]);
	 
	    // Level 1 skips IsUnlocked and never changes its layout params or visibility, so it keeps
	    // whatever the XML layout gives it.
	    if (_level == 1) 
	    {
		    pb01.setMax(total);
		    pb01.setProgress(completed);
		    // completed is converted to float so the ratio is not truncated by integer division.
		    // For example, 7 completed out of 25 gives 0.28, then 28%. Math.round rounds to the
		    // nearest whole percent, so 2 of 3 shows 67%.
		    txtprogressBarPercentLevel1.setText(Math.round(100 * ((float) completed / total)) + "%");
	    	txtlevel1.setTextColor(Color.BLACK);
	    	txtScoreLevel1.setText("Score : " + Score1);
	    	
	    	// A level counts as finished, and gets the gold background, only when completed equals
	    	// total exactly.
	    	if (total==completed){llLevel1.setBackgroundResource(R.drawable.button_level_gold_style);}
   	    	else{llLevel1.setBackgroundResource(R.drawable.button_level_style);}
	    }
	    		
	    // Levels 2 to 8 build a fresh LayoutParams object on each call, so the sizes set here
	    // override the XML for these cards.
	    if (_level > 1)
	    {
		    if (IsUnlocked(_level))
		    {
		    	Resources r = getResources();
		        // These values convert dp to pixels for the current screen density. On a density
		        // of 2.0, 30dp becomes 60px and 110dp becomes 220px; the int casts below drop any
		        // fraction.
		        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, r.getDisplayMetrics());
		        float MarginTopBottompx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, r.getDisplayMetrics());
		        float heightpx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110, r.getDisplayMetrics());
		        
		        // The card fills the parent's width, less 30dp on each side, and has a fixed 110dp
		        // height.
		        LinearLayout.LayoutParams layoutparams  = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, ((int) heightpx));
		        layoutparams.setMargins((int)px, (int)MarginTopBottompx, (int)px, (int)MarginTopBottompx);
		        
		    	// Each case touches only that level's views. Cases 3 to 8 repeat case 2 with their
		    	// own card, title, progress views and score field.
		    	switch(_level) {
				case 2:
					
		    	    // The gold or normal background is picked by the same completed == total test
		    	    // used for level 1.
		    	    if (total==completed){llLevel2.setBackgroundResource(R.drawable.button_level_gold_style);}
	    	    	else{llLevel2.setBackgroundResource(R.drawable.button_level_style);}
			    	
		    	    txtlevel2.setTextColor(Color.BLACK);
		    	    // A white shadow behind black text marks an unlocked title. The locked branch
		    	    // reverses this to a black shadow behind white text.
		    	    txtlevel2.setShadowLayer( 1f, 0f, 3.2f, Color.WHITE);
		    	    // All eight cards share the same margins and height once unlocked, so they
		    	    // line up.
		    	    llLevel2.setLayoutParams(layoutparams);

		    	    // The progress bar, percentage and score row are shown only for unlocked levels.
		    	    pb02.setVisibility(View.VISIBLE);
				    txtprogressBarPercentLevel2.setVisibility(View.VISIBLE);
				    rl2.setVisibility(View.VISIBLE);
		    	    
				    // The max must be set before the progress so a completed count above the old
				    // max is not clamped.
				    pb02.setMax(total);
				    pb02.setProgress(completed);
				    txtprogressBarPercentLevel2.setText(Math.round(100 * ((float) completed / total)) + "%");
			    	txtlevel2.setTextColor(Color.BLACK);
			    	txtScoreLevel2.setText("Score : " + Score2);
		    	    break;
		    	// Same as case 2, for level 3.
		    	case 3:

			    	if (total==completed){llLevel3.setBackgroundResource(R.drawable.button_level_gold_style);}
					else{llLevel3.setBackgroundResource(R.drawable.button_level_style);}
			    	
			    	txtlevel3.setShadowLayer( 1f, 0f, 3.2f, Color.WHITE);
		    	    txtlevel3.setTextColor(Color.BLACK);
		    	    llLevel3.setLayoutParams(layoutparams);
		    	    
		    	    pb03.setVisibility(View.VISIBLE);
				    txtprogressBarPercentLevel3.setVisibility(View.VISIBLE);
				    rl3.setVisibility(View.VISIBLE);
		    	    
				    pb03.setMax(total);
				    pb03.setProgress(completed);
				    txtprogressBarPercentLevel3.setText(Math.round(100 * ((float) completed / total)) + "%");
			    	txtlevel3.setTextColor(Color.BLACK);
			    	txtScoreLevel3.setText("Score : " + Score3);

		    	    break;
		    	// Same as case 2, for level 4.
		    	case 4:
		    		
		    		if (total==completed){llLevel4.setBackgroundResource(R.drawable.button_level_gold_style);}
					else{llLevel4.setBackgroundResource(R.drawable.button_level_style);}
		    		
		    		txtlevel4.setShadowLayer( 1f, 0f, 3.2f, Color.WHITE);
		    	    txtlevel4.setTextColor(Color.BLACK);
		    	    llLevel4.setLayoutParams(layoutparams);

		    	    pb04.setVisibility(View.VISIBLE);
				    txtprogressBarPercentLevel4.setVisibility(View.VISIBLE);
				    rl4.setVisibility(View.VISIBLE);
		    	    
				    pb04.setMax(total);
				    pb04.setProgress(completed);
				    txtprogressBarPercentLevel4.setText(Math.round(100 * ((float) completed / total)) + "%");
			    	txtlevel4.setTextColor(Color.BLACK);
			    	txtScoreLevel4.setText("Score : " + Score4);

		    	    break;
		    	// Same as case 2, for level 5.
		    	case 5:
		    		
		    		if (total==completed){llLevel5.setBackgroundResource(R.drawable.button_level_gold_style);}
					else{llLevel5.setBackgroundResource(R.drawable.button_level_style);}
		    		
		    		txtlevel5.setShadowLayer( 1f, 0f, 3.2f, Color.WHITE);
		    	    txtlevel5.setTextColor(Color.BLACK);
		    	    llLevel5.setLayoutParams(layoutparams);

		    	    pb05.setVisibility(View.VISIBLE);
				    txtprogressBarPercentLevel5.setVisibility(View.VISIBLE);
				    rl5.setVisibility(View.VISIBLE);
		    	    
				    pb05.setMax(total);
				    pb05.setProgress(completed);
				    txtprogressBarPercentLevel5.setText(Math.round(100 * ((float) completed / total)) + "%");
			    	txtlevel5.setTextColor(Color.BLACK);
			    	txtScoreLevel5.setText("Score : " + Score5);

		    	    break;
		    	// Same as case 2, for level 6.
		    	case 6:
		    		
		    		if (total==completed){llLevel6.setBackgroundResource(R.drawable.button_level_gold_style);}
					else{llLevel6.setBackgroundResource(R.drawable.button_level_style);}
		    		
		    		txtlevel6.setShadowLayer( 1f, 0f, 3.2f, Color.WHITE);
		    	    txtlevel6.setTextColor(Color.BLACK);
		    		llLevel6.setLayoutParams(layoutparams);
		    		
		    	    pb06.setVisibility(View.VISIBLE);
				    txtprogressBarPercentLevel6.setVisibility(View.VISIBLE);
				    rl6.setVisibility(View.VISIBLE);
		    	    
				    pb06.setMax(total);
				    pb06.setProgress(completed);
				    txtprogressBarPercentLevel6.setText(Math.round(100 * ((float) completed / total)) + "%");
			    	txtlevel6.setTextColor(Color.BLACK);
			    	txtScoreLevel6.setText("Score : " + Score6);
		    	    
		    	    break;
		    	// Same as case 2, for level 7.
		    	case 7:
		    		
		    		if (total==completed){llLevel7.setBackgroundResource(R.drawable.button_level_gold_style);}
					else{llLevel7.setBackgroundResource(R.drawable.button_level_style);}
		    		
		    		txtlevel7.setShadowLayer( 1f, 0f, 3.2f, Color.WHITE);
		    	    txtlevel7.setTextColor(Color.BLACK);
		    		llLevel7.setLayoutParams(layoutparams);
		    		
		    	    pb07.setVisibility(View.VISIBLE);
				    txtprogressBarPercentLevel7.setVisibility(View.VISIBLE);
				    rl7.setVisibility(View.VISIBLE);
		    	    
				    pb07.setMax(total);
				    pb07.setProgress(completed);
				    txtprogressBarPercentLevel7.setText(Math.round(100 * ((float) completed / total)) + "%");
			    	txtlevel7.setTextColor(Color.BLACK);
			    	txtScoreLevel7.setText("Score : " + Score7);

			    	break;
		    	// Same as case 2, for level 8.
		    	case 8:
		    		
		    		if (total==completed){llLevel8.setBackgroundResource(R.drawable.button_level_gold_style);}
					else{llLevel8.setBackgroundResource(R.drawable.button_level_style);}
		    		
		    		txtlevel8.setShadowLayer( 1f, 0f, 3.2f, Color.WHITE);
		    	    txtlevel8.setTextColor(Color.BLACK);
		    		llLevel8.setLayoutParams(layoutparams);
		    		
		    	    pb08.setVisibility(View.VISIBLE);
				    txtprogressBarPercentLevel8.setVisibility(View.VISIBLE);
				    rl8.setVisibility(View.VISIBLE);
		    	    
				    pb08.setMax(total);
				    pb08.setProgress(completed);
				    txtprogressBarPercentLevel8.setText(Math.round(100 * ((float) completed / total)) + "%");
			    	txtlevel8.setTextColor(Color.BLACK);
			    	txtScoreLevel8.setText("Score : " + Score8);

		    		break;
		    	}
		    }
		    
		    else 
		    {
		    	// A locked card keeps the 110dp height but uses 65dp side margins instead of 30dp,
		    	// so it appears narrower than the unlocked cards.
		    	Resources r = getResources();
		        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 65, r.getDisplayMetrics());
		        float MarginTopBottompx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, r.getDisplayMetrics());
		        float heightpx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110, r.getDisplayMetrics());
		        
		        LinearLayout.LayoutParams layoutparams  = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, ((int)heightpx));
		        layoutparams.setMargins((int)px, (int)MarginTopBottompx, (int)px, (int)MarginTopBottompx);
		        
		    	switch(_level) {
		    	case 2:
		    		
		    		// Locked cards get the locked background whatever their own completed count
		    		// is, because only the previous level's progress decides unlocking.
		    		llLevel2.setBackgroundResource(R.drawable.button_level_locked_style);
			    	txtlevel2.setShadowLayer( 1f, 0f, 3.2f, Color.BLACK);
			    	txtlevel2.setTextColor(Color.WHITE);
		    	    
		    	    // GONE, not INVISIBLE: the hidden progress views take no space, so the locked
		    	    // card's layout depends on them being removed.
		    	    pb02.setVisibility(View.GONE);
				    txtprogressBarPercentLevel2.setVisibility(View.GONE);
				    rl2.setVisibility(View.GONE);
		    	    // The score text is not written for a locked level, and its rl row is hidden
		    	    // along with the progress bar.
		    	    llLevel2.setLayoutParams(layoutparams);
			    	break;
		    	case 3:
		    		
		    		llLevel3.setBackgroundResource(R.drawable.button_level_locked_style);
			    	txtlevel3.setShadowLayer( 1f, 0f, 3.2f, Color.BLACK);
			    	txtlevel3.setTextColor(Color.WHITE);
			    	
		    	    pb03.setVisibility(View.GONE);
				    txtprogressBarPercentLevel3.setVisibility(View.GONE);
				    rl3.setVisibility(View.GONE);
					
			    	llLevel3.setLayoutParams(layoutparams);
		    	    break;
		    	case 4:
		    		
		    		llLevel4.setBackgroundResource(R.drawable.button_level_locked_style);
			    	txtlevel4.setShadowLayer( 1f, 0f, 3.2f, Color.BLACK);
			    	txtlevel4.setTextColor(Color.WHITE);
		    	    
		    	    pb04.setVisibility(View.GONE);
				    txtprogressBarPercentLevel4.setVisibility(View.GONE);
				    rl4.setVisibility(View.GONE);
				    
				    llLevel4.setLayoutParams(layoutparams);
		    	    
		    		break;
		    	case 5:
		    		
		    		llLevel5.setBackgroundResource(R.drawable.button_level_locked_style);
			    	txtlevel5.setShadowLayer( 1f, 0f, 3.2f, Color.BLACK);
			    	txtlevel5.setTextColor(Color.WHITE);
		    	    
		    	    pb05.setVisibility(View.GONE);
				    txtprogressBarPercentLevel5.setVisibility(View.GONE);
				    rl5.setVisibility(View.GONE);
				    
			    	llLevel5.setLayoutParams(layoutparams);
		    	    break;
		    	case 6:
		    		
		    		llLevel6.setBackgroundResource(R.drawable.button_level_locked_style);
			    	txtlevel6.setShadowLayer( 1f, 0f, 3.2f, Color.BLACK);
			    	txtlevel6.setTextColor(Color.WHITE);
		    	    
		    	    pb06.setVisibility(View.GONE);
				    txtprogressBarPercentLevel6.setVisibility(View.GONE);
				    rl6.setVisibility(View.GONE);
				    
			    	llLevel6.setLayoutParams(layoutparams);
		    		break;
		    	case 7:
		    		
		    		llLevel7.setBackgroundResource(R.drawable.button_level_locked_style);
			    	txtlevel7.setShadowLayer( 1f, 0f, 3.2f, Color.BLACK);
			    	txtlevel7.setTextColor(Color.WHITE);
		    	    
		    	    pb07.setVisibility(View.GONE);
				    txtprogressBarPercentLevel7.setVisibility(View.GONE);
				    rl7.setVisibility(View.GONE);
				    
			    	llLevel7.setLayoutParams(layoutparams);
		    	    break;
		    	case 8:
		    		
		    		llLevel8.setBackgroundResource(R.drawable.button_level_locked_style);
			    	txtlevel8.setShadowLayer( 1f, 0f, 3.2f, Color.BLACK);
			    	txtlevel8.setTextColor(Color.WHITE);
		    	    
		    	    pb08.setVisibility(View.GONE);
				    txtprogressBarPercentLevel8.setVisibility(View.GONE);
				    rl8.setVisibility(View.GONE);
				    
			    	llLevel8.setLayoutParams(layoutparams);
		    		break;
		    	}	
		    }
	    }   
	}
		
	/**
	 * The back button always returns to Main. Level 1 always opens the quiz. Levels 2 to 8 open
	 * the quiz only when IsUnlocked passes; otherwise the card shakes and a toast explains the
	 * requirement.
	 */
	@Override
	public void onClick(View v) 
	{
		if (v.getId() == R.id.btnBack)  
		{
			// This activity is finished after Main starts, so going back does not return to this
			// screen.
			Intent monIntent = new Intent(this, Main.class);
  			startActivity(monIntent);
			finish();
		}
		else if (v.getId() == R.id.llLevel1)  
		{
			// The chosen level is stored through the static CarLogosQuizApp.setCurrentLevel before
			// the quiz activity starts. This activity is not finished here, so it stays on the
			// back stack.
			Intent monIntent = new Intent(this, CarLogosQuizActivity.class);
			CarLogosQuizApp.setCurrentLevel(1);
  			startActivity(monIntent); 
		}
		
		else if (v.getId() == R.id.llLevel2)  
		{
			
			
			// The unlock check runs again on each click, using the same rule that drew the card.
			if (IsUnlocked(2))
			{
				Intent monIntent = new Intent(this, CarLogosQuizActivity.class);
				CarLogosQuizApp.setCurrentLevel(2);
  				startActivity(monIntent); 
			}
			else
			{
				llLevel2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
				// Index 1 is level 2's entry, and its fourth field is the count of correct answers
				// needed from level 1. For example, a value of 15 shows "Need 15 correct answers
				// from level 1".
				Toast.makeText(this, "Need " + Integer.parseInt(LogoManager.getAllLevels()[1].split(",")[3]) + " correct answers from level 1", Toast.LENGTH_SHORT).show();
			}
		}
		else if (v.getId() == R.id.llLevel3)  
		{
			
			
			// Same pattern as level 2, using level 3's entry at index 2 and level 2's progress.
			if (IsUnlocked(3))
			{
				Intent monIntent = new Intent(this, CarLogosQuizActivity.class);
				CarLogosQuizApp.setCurrentLevel(3);
  				startActivity(monIntent); 
			}
			else
			{
				llLevel3.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
				Toast.makeText(this, "Need " + Integer.parseInt(LogoManager.getAllLevels()[2].split(",")[3]) + " correct answers from level 2", Toast.LENGTH_SHORT).show();
			}
		}
		else if (v.getId() == R.id.llLevel4)  
		{
			
			
			// Same pattern for level 4, using index 3.
			if (IsUnlocked(4))
			{
				Intent monIntent = new Intent(this, CarLogosQuizActivity.class);
				CarLogosQuizApp.setCurrentLevel(4);
  				startActivity(monIntent); 
			}
			else
			{
				llLevel4.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
				Toast.makeText(this, "Need " + Integer.parseInt(LogoManager.getAllLevels()[3].split(",")[3]) + " correct answers from level 3", Toast.LENGTH_SHORT).show();
			}
		}
		else if (v.getId() == R.id.llLevel5)  
		{
			
			
			// Same pattern for level 5, using index 4.
			if (IsUnlocked(5))
			{
				Intent monIntent = new Intent(this, CarLogosQuizActivity.class);
				CarLogosQuizApp.setCurrentLevel(5);
  				startActivity(monIntent); 
			}
			else
			{
				llLevel5.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
				Toast.makeText(this, "Need " + Integer.parseInt(LogoManager.getAllLevels()[4].split(",")[3]) + " correct answers from level 4", Toast.LENGTH_SHORT).show();
			}
		}
		else if (v.getId() == R.id.llLevel6)  
		{
			
			
			// Same pattern for level 6, using index 5.
			if (IsUnlocked(6))
			{
				Intent monIntent = new Intent(this, CarLogosQuizActivity.class);
				CarLogosQuizApp.setCurrentLevel(6);
  				startActivity(monIntent); 
			}
			else
			{
				llLevel6.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
				Toast.makeText(this, "Need " + Integer.parseInt(LogoManager.getAllLevels()[5].split(",")[3]) + " correct answers from level 5", Toast.LENGTH_SHORT).show();
			}
		}
		else if (v.getId() == R.id.llLevel7)  
		{
			
			
			// Same pattern for level 7, using index 6.
			if (IsUnlocked(7))
			{
				Intent monIntent = new Intent(this, CarLogosQuizActivity.class);
				CarLogosQuizApp.setCurrentLevel(7);
  				startActivity(monIntent); 
			}
			else
			{
				llLevel7.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
				Toast.makeText(this, "Need " + Integer.parseInt(LogoManager.getAllLevels()[6].split(",")[3]) + " correct answers from level 6", Toast.LENGTH_SHORT).show();
			}
		}
		else if (v.getId() == R.id.llLevel8)  
		{
			
			
			// Same pattern for level 8, using index 7.
			if (IsUnlocked(8))
			{
				Intent monIntent = new Intent(this, CarLogosQuizActivity.class);
				CarLogosQuizApp.setCurrentLevel(8);
  				startActivity(monIntent); 
			}
			else
			{
				llLevel8.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
				Toast.makeText(this, "Need " + Integer.parseInt(LogoManager.getAllLevels()[7].split(",")[3]) + " correct answers from level 7", Toast.LENGTH_SHORT).show();
			}
		}
		
	 }	 
	
	/**
	 * A level unlocks when the number of logos solved in the level before it reaches the threshold
	 * in this level's own entry. Calling it with level 1 would ask LogoManager about level 0,
	 * which is why callers only use it for levels 2 to 8.
	 */
	private boolean IsUnlocked(int level)
	{
		boolean _unlocked;
		
		// level - 1 is the previous level's 1-based number here, while on the next line the same
		// expression is this level's 0-based array index.
		int NbreLogoTrouve = LogoManager.getCompletedLogosCount(this, (level - 1) );
		int UnlockLimite = Integer.parseInt(LogoManager.getAllLevels()[level-1].split(",")[3]);
		
		// The threshold is inclusive. With a threshold of 15, solving 14 logos keeps the level
		// locked and solving 15 unlocks it.
		if (NbreLogoTrouve < UnlockLimite) _unlocked = false;
		else _unlocked = true;
		
		return _unlocked;
		
	}

    /**
     * Handles the hardware back key the same way as btnBack: it opens Main and finishes this
     * activity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) 
    {
            if (keyCode == KeyEvent.KEYCODE_BACK) 
            {
        		Intent monIntent = new Intent(this, Main.class);
      			startActivity(monIntent);
    			finish();
            }
            // Returns false for every key, back included, so the event is reported as not
            // consumed. super.onKeyDown is never called.
            return false;
    }
    
    /**
     * Detaches drawables from the whole view tree before the activity is destroyed. Any exception
     * thrown while unbinding is swallowed, so System.gc and super.onDestroy still run.
     */
    @Override
    protected void onDestroy() 
    {
        try
        {
        	// Starts at the same root layout that onCreate gave the background to.
        	unbindDrawables(findViewById(R.id.llGlobal)); 
        }
     
        catch(Exception e){}    
     
                                // System.gc only asks the runtime to collect garbage; it does not
                                // force a collection.
                                System.gc();
                                super.onDestroy();
        
    }
    
    /**
     * Only delegates to super. Card progress and scores are computed in onCreate, so returning
     * from a quiz leaves the cards showing the values from when this activity was created.
     */
    @Override
    public void onResume() 
    {
            super.onResume();
    }

    /**
     * Works depth-first over the view tree. It clears each background's drawable callback so the
     * drawable stops referring to its view, recurses into the children, and then removes them from
     * their parent.
     */
    private void unbindDrawables(View view) 
    {
                if (view.getBackground() != null) 
                {
                        view.getBackground().setCallback(null);
                }
                if (view instanceof ViewGroup) 
                {
                        // Children are visited before removeAllViews runs on their parent.
                        // Removing them first would make getChildCount return 0 and leave their
                        // backgrounds unbound.
                        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) 
                        {
                                unbindDrawables(((ViewGroup) view).getChildAt(i));
                        }
                ((ViewGroup) view).removeAllViews();
                }
    }
}
