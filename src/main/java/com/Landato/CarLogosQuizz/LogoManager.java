/*
 * Builds the quiz's catalog of 192 car logos and serves it either whole or one level at a time.
 * Each logo gets a drawable, its accepted answers, a found flag and a level number. All state is
 * static: the full catalog, a cached slice for the last level asked for, and a table of level
 * ranges whose second and third comma fields give start and end catalog indices. Found progress is
 * kept in shared preferences as one comma-separated string under "ALLCARLOGOS", where the entry
 * "1" means found. initLogos reads that string to set each flag and pads it to the catalog size.
 * getFullLogos and getLogosByLevel load the catalog on first use.
 */
package com.Landato.CarLogosQuizz;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

public class LogoManager {

	/**
	 * Full catalog, null until initLogos runs. It is filled in order, so a logo's slot index is
	 * also the id passed to its Logo and its position in the stored progress string.
	 */
	private static Logo[] logos;
	/**
	 * Slice of the catalog for lastLevel. getLogosByLevel hands back this same array to every
	 * caller until a different level number is requested, so callers share it.
	 */
	private static Logo[] LogosCurrentLevel;
	/**
	 * Catalog length and also the number of fields initLogos pads the stored progress string to.
	 * The eight 24-entry ranges in AllLevels end exactly at 192, and initLogos fills indices 0
	 * through 191.
	 */
	private static int CST_TOTAL_LOGO_SIZE=192;
	/**
	 * Level number the cached slice was built for. -1 means no slice yet; level numbers start at
	 * 1, so -1 never matches a request and forces a rebuild.
	 */
	private static int lastLevel=-1;
	/**
	 * Starts at 0 and is only read and written through its accessors in this class.
	 */
	private static int newLogosCount=0;
	/**
	 * Set by the constructor to the app's level minus one, so it holds a 0-based index into
	 * AllLevels. The lookup methods here take 1-based level numbers instead.
	 */
	private static int CurrentLevel;
	/**
	 * One entry per level, looked up as AllLevels[level - 1]. Only fields 1 and 2 are read in this
	 * class: start index inclusive, end index exclusive.
	 */
	private static String[] AllLevels = new String[8];
	


	static{
		// Each range starts where the previous one ends, so the eight entries cover catalog
		// indices 0 to 191 with no gap or overlap, 24 logos apiece.
		AllLevels[0]="1,0,24,0";
		// Example: level 2 reads this entry, so Start is 24 and End is 48, which covers catalog
		// indices 24 to 47.
		AllLevels[1]="2,24,48,12";
		AllLevels[2]="3,48,72,10";
		AllLevels[3]="4,72,96,8";
		AllLevels[4]="5,96,120,6";
		AllLevels[5]="6,120,144,6";
		AllLevels[6]="7,144,168,3";
		AllLevels[7]="7,168,192,3";
	}

	/**
	 * Returns the cached array itself, so changes a caller makes to its slots are seen by every
	 * later caller until the slice is rebuilt.
	 */
	public static Logo[] getLogosCurrentLevel()
	{
		return LogosCurrentLevel;
	}

	/**
	 * Leaves lastLevel alone. If lastLevel still equals the next level requested, getLogosByLevel
	 * returns the array passed here instead of building a fresh slice.
	 */
	public static void setLogosCurrentLevel(Logo[] LogosCurrentLevel)
	{
		LogoManager.LogosCurrentLevel=LogosCurrentLevel;
	}

	public static int getCST_TOTAL_LOGO_SIZE()
	{
		return CST_TOTAL_LOGO_SIZE;
	}

	public static Logo[] getLogos() {
		return logos;
	}

	/**
	 * Replacing the catalog does not clear the cached slice. getLogosByLevel keeps returning the
	 * old slice for lastLevel until another level is asked for. Passing null makes the next lookup
	 * run initLogos again.
	 */
	public static void setLogos(Logo[] logos) {
		LogoManager.logos = logos;
	}

	public static int getNewLogosCount() {
		return newLogosCount;
	}

	public static void setNewLogosCount(int newLogosCount) {
		LogoManager.newLogosCount = newLogosCount;
	}

	public static int getCurrentLevel() {
		return CurrentLevel;
	}

	/**
	 * Stored as given. The constructor writes a 0-based index here, and nothing in this class
	 * reads the value except the getter.
	 */
	public static void setCurrentLevel(int currentLevel) {
		CurrentLevel = currentLevel;
	}




	/**
	 * A replacement table must keep integer fields 1 and 2 in each entry and have an entry for
	 * every level number later requested. Otherwise the split, parseInt or array lookups throw.
	 */
	public static void setAllLevels(String[] AllLevels) {
		LogoManager.AllLevels = AllLevels;
	}

	public LogoManager(){
		// App level 1 becomes index 0. levelsize is then field 2 minus field 1 of that entry; for
		// "1,0,24,0" that is 24 - 0 = 24.
		CurrentLevel=CarLogosQuizApp.getCurrentLevel()-1;
		int levelsize = Integer.parseInt(AllLevels[CurrentLevel].split(",")[2])-Integer.parseInt(AllLevels[CurrentLevel].split(",")[1]);
		// This replaces the shared cached slice with an array of nulls of the level's size, so
		// lastLevel is reset and the next getLogosByLevel call builds the slice again.
		LogosCurrentLevel=new Logo[levelsize];
		lastLevel=-1;
	}

	/**
	 * Returns the live table rather than a copy, so edits made through it change every later range
	 * lookup.
	 */
	public static String[] getAllLevels() {
		return AllLevels;
	}


	/*
	 * Display level, progress and score
	 */
	public static void showLevelProgress(Activity activity,int progressId,int levelId,int scoreId)
	{
		
		// The app's level is 1-based and is used directly both for the label and for the range
		// lookup, which subtracts one itself.
		int level = CarLogosQuizApp.getCurrentLevel();

		TextView textLevel =  ((TextView) activity
				.findViewById(levelId));
		textLevel.setText("Level "+level);

		
		// Fetching the level's logos before counting matters. On first use this runs initLogos,
		// which pads the stored progress string to 192 fields, so the count on the next line can
		// index up to the level's end. The call also replaces the cached slice and lastLevel with
		// this level's.
		int logoCount = LogoManager.getLogosByLevel(activity,level).length;
		// Example: at level 2 with five "1" entries among stored positions 24 to 47, the progress
		// view reads "5/24" and the score view reads "5". The score is the same number as the
		// completed count.
		int completed = getCompletedLogosCount(activity.getApplicationContext(),level);
		((TextView) activity.findViewById(progressId)).setText(completed+"/"+logoCount);
		
		((TextView) activity.findViewById(scoreId)).setText(String.valueOf(completed));

	
	}
	
	
	
	/*
	 * Display level and progress
	 */
	public static void showLevelProgress(Activity activity,int progressId,int levelId)
	{
		// Same steps as the four-argument version, without the score view.
		int level = CarLogosQuizApp.getCurrentLevel();

		TextView textLevel =  ((TextView) activity
				.findViewById(levelId));
		textLevel.setText("Level "+level);

		
		// Same ordering need as above: loading the catalog first pads the stored list before the
		// per-level count indexes into it.
		int logoCount = LogoManager.getLogosByLevel(activity,level).length;
		int completed = getCompletedLogosCount(activity.getApplicationContext(),level);
		((TextView) activity.findViewById(progressId)).setText(completed+"/"+logoCount);
		
	}
	
	public static int getCompletedLogosCount(Context context){


		// With nothing stored, the default "0,0" yields a count of zero. This overload counts
		// across all levels at once, and only the exact string "1" counts.
		String ConcatenedLogos = context.getSharedPreferences("_CarLogoQuiz_", Context.MODE_PRIVATE).getString("ALLCARLOGOS","0,0");
		String[] strAllLogos = ConcatenedLogos.split(",");
		int cpt=0;
		for (String s:strAllLogos)
		{
			if (s.equals("1"))
			{
				cpt++;

			}   
		}

		return cpt;
	}

	public static int getCompletedLogosCount(Context context,int levelNumber){


		String ConcatenedLogos = context.getSharedPreferences("_CarLogoQuiz_", Context.MODE_PRIVATE).getString("ALLCARLOGOS","0,0");
		String[] strAllLogos = ConcatenedLogos.split(",");
		int cpt=0;

		// Example: levelNumber 3 reads AllLevels[2], "3,48,72,10", so Start is 48 and End is 72,
		// and entries 48 to 71 are checked. levelNumber must be 1 to 8 or the table lookup throws.
		int Start = Integer.parseInt(AllLevels[levelNumber-1].split(",")[1]);
		int End = Integer.parseInt(AllLevels[levelNumber-1].split(",")[2]);
		// Reads stored entries directly by index, so the stored list must hold at least End
		// fields. The default "0,0" has only two, which is why callers load the catalog, and so
		// pad the list, before calling this.
		for (int i=Start;i<End;i++)
		{
			if (strAllLogos[i].equals("1"))
				cpt++;   
		}
		return cpt;
	}




	public static Logo[] getFullLogos(Context context)
	{
		// Loads once. Later calls return the same array without reading preferences again.
		if (logos == null)
			initLogos(context);

		return logos;
	}


	public static Logo[] getLogosByLevel(Context context,int levelNumber){

		// Same lazy load, so asking for a level before the full catalog still works.
		if (logos == null)
			initLogos(context);

		// The slice is rebuilt when the level differs from the cached one or the slice was
		// cleared. The constructor's reset of lastLevel to -1 also forces a rebuild. Example:
		// level 3 copies catalog slots 48 to 71 into a new 24-slot array.
		if (lastLevel != levelNumber || LogosCurrentLevel==null)
		{
			// levelNumber 0 or anything above 8 throws ArrayIndexOutOfBoundsException on AllLevels
			// before any copy happens.
			LogosCurrentLevel=getLogosByLevel(logos,Integer.parseInt(AllLevels[levelNumber-1].split(",")[1]),Integer.parseInt(AllLevels[levelNumber-1].split(",")[2]));
			lastLevel = levelNumber;
		}

		return LogosCurrentLevel;
	}

	/////RENVOIE UN TABLEAU DES LOGOS DU LEVEL)
	public static Logo[] getLogosByLevel(Logo[] AllLogos,int StartIndex, int EndIndex)
	{
		// EndIndex must not be below StartIndex, or the array allocation throws
		// NegativeArraySizeException. Example: 24 and 48 give a 24-slot result holding catalog
		// slots 24 to 47.
		int ecart = EndIndex - StartIndex;
		Logo[] LogosFromLevelX = new Logo[ecart];
		// Copies at most what AllLogos holds past StartIndex. If AllLogos is shorter than
		// EndIndex, the tail slots of the result stay null. StartIndex must not exceed
		// AllLogos.length, or the copy length goes negative and arraycopy throws.
		System.arraycopy(AllLogos, StartIndex, LogosFromLevelX, 0, Math.min(AllLogos.length - StartIndex, ecart));
		return LogosFromLevelX;
	}



	public static void initLogos(Context context)
	{

		// Read shared preference.
		SharedPreferences myPrefs = context.getSharedPreferences("_CarLogoQuiz_", Context.MODE_PRIVATE);
		// If nothing has been saved yet, the default "0,0" gives two entries, both unfound.
		// String.split drops trailing empty fields, so a stored string ending in commas yields
		// fewer entries, and the padding step further down then runs.
		String ConcatenedLogos = myPrefs.getString("ALLCARLOGOS","0,0");
		String[] strAllLogos = ConcatenedLogos.split(",");
		// counter is the slot index, the logo id and the stored-progress position all at once. The
		// order of entries below therefore decides which saved flag belongs to which logo;
		// inserting or reordering entries moves saved progress onto other logos.
		int counter = 0;

		// A fresh array replaces any earlier catalog on every call, so Logo objects from a
		// previous load are no longer referenced from here.
		logos = new Logo[CST_TOTAL_LOGO_SIZE];

		String[] _solutions;
		
// ########## LEVEL 1 ##########


		//BMW
		_solutions = new String[] { "bmw" };
		// Each entry passes its index, its drawable, its answer list, its found flag read from the
		// stored position with the same index, and its level number. Here the level number is 1,
		// and every block's level number matches the AllLevels range containing its indices.
		logos[counter] = new Logo(counter,R.drawable.bmw,_solutions,Trouve(strAllLogos,counter),1);
		counter++;

		//Audi
		_solutions = new String[] { "audi" };
		logos[counter] = new Logo(counter,R.drawable.audi,_solutions,Trouve(strAllLogos,counter),1);
		counter++;

		//Citroen
		_solutions = new String[] { "citroen" };
		logos[counter] = new Logo(counter,R.drawable.citroen, _solutions,Trouve(strAllLogos,counter),1);
		counter++;

		
		//Chevrolet
		_solutions = new String[] { "chevrolet" };
		logos[counter] = new Logo(counter, R.drawable.chevrolet,
		_solutions,Trouve(strAllLogos,counter),1);
		counter++;


		//AlfaRomeo
		_solutions = new String[] { "alfa romeo","alfaromeo" };
		// Two spellings are passed, with and without the space. Other multi-word names below list
		// both forms the same way.
		logos[counter] = new Logo(counter, R.drawable.alfa_romeo,
				_solutions,Trouve(strAllLogos,counter),1);
		counter++;

		//Ferrari
		_solutions = new String[] { "ferrari" };
		logos[counter] = new Logo(counter,R.drawable.ferrari, _solutions,Trouve(strAllLogos,counter),1);
		counter++;

		//Peugeot
		_solutions = new String[] { "peugeot" };
		logos[counter] = new Logo(counter,R.drawable.peugeot, _solutions, Trouve(strAllLogos,counter),1);
		counter++;

		//Volvo
		_solutions = new String[] { "volvo" };
		logos[counter] = new Logo(counter,R.drawable.volvo, _solutions,Trouve(strAllLogos,counter),1);
		counter++;

		//Jaguar
		_solutions = new String[] { "jaguar" };
		logos[counter] = new Logo(counter,R.drawable.jaguar, _solutions, Trouve(strAllLogos,counter),1);
		counter++;

		//Opel
		_solutions = new String[] { "opel" };
		logos[counter] = new Logo(counter,R.drawable.opel, _solutions, Trouve(strAllLogos,counter),1);
		counter++;

		//SEAT
		_solutions = new String[] { "seat" };
		logos[counter] = new Logo(counter,R.drawable.seat, _solutions, Trouve(strAllLogos,counter),1);
		counter++;

		//Renault
		_solutions = new String[] { "renault" };
		logos[counter] = new Logo(counter, R.drawable.renault,
		_solutions,Trouve(strAllLogos,counter),1);
		counter++;

		//Skoda
		_solutions = new String[] { "skoda" };
		logos[counter] = new Logo(counter, R.drawable.skoda,
		_solutions,Trouve(strAllLogos,counter),1);
		counter++;

		//mercedes
		_solutions = new String[] { "mercedes" };
		logos[counter] = new Logo(counter, R.drawable.mercedes,
		_solutions,Trouve(strAllLogos,counter),1);
		counter++;
		
		//mitsubishi
		_solutions = new String[] { "mitsubishi" };
		logos[counter] = new Logo(counter, R.drawable.mitsubishi,
		_solutions,Trouve(strAllLogos,counter),1);
		counter++;
		

		//porsche
		_solutions = new String[] { "porsche" };
		logos[counter] = new Logo(counter, R.drawable.porsche,
		_solutions,Trouve(strAllLogos,counter),1);
		counter++;

		//dodge
		_solutions = new String[] { "dodge" };
		logos[counter] = new Logo(counter, R.drawable.dodge,
		_solutions,Trouve(strAllLogos,counter),1);
		counter++;

		//FIAT
		_solutions = new String[] { "fiat" };
		logos[counter] = new Logo(counter,R.drawable.fiat, _solutions, Trouve(strAllLogos,counter),1);
		counter++;

		//HYUNDAI
		_solutions = new String[] { "hyundai" };
		logos[counter] = new Logo(counter,R.drawable.hyundai, _solutions, Trouve(strAllLogos,counter),1);
		counter++;

		//Ford
		_solutions = new String[] { "ford" };
		logos[counter] = new Logo(counter,R.drawable.ford, _solutions, Trouve(strAllLogos,counter),1);
		counter++;

		//Mini
		_solutions = new String[] { "mini" };
		logos[counter] = new Logo(counter,R.drawable.mini, _solutions, Trouve(strAllLogos,counter),1);
		counter++;

		//Volkswagen
		_solutions = new String[] { "volkswagen","volks wagen" };
		// Here the joined spelling comes first, then the spaced one.
		logos[counter] = new Logo(counter,R.drawable.volkswagen, _solutions, Trouve(strAllLogos,counter),1);
		counter++;

		//Toyota
		_solutions = new String[] { "toyota" };
		logos[counter] = new Logo(counter, R.drawable.toyota,
		_solutions,Trouve(strAllLogos,counter),1);
		counter++;

		//General Motors
		_solutions = new String[] { "general motors", "generalmotors" };
		// Index 23, the last entry of level 1. counter becomes 24, the start of the "2,24,48"
		// range.
		logos[counter] = new Logo(counter,R.drawable.gm, _solutions, Trouve(strAllLogos,counter),1);
		counter++;

// ########## LEVEL 2 ##########

		
		//Cadillac
		_solutions = new String[] { "cadillac"};
		// Index 24, the first level-2 entry.
		logos[counter] = new Logo(counter,R.drawable.cadillac, _solutions, Trouve(strAllLogos,counter),2);
		counter++;

		//Daihatsu
		_solutions = new String[] { "daihatsu" };
		logos[counter] = new Logo(counter,R.drawable.daihatsu, _solutions, Trouve(strAllLogos,counter),2);
		counter++;

		
		//Lamborghini
		_solutions = new String[] { "lamborghini" };
		logos[counter] = new Logo(counter,R.drawable.lamborghini, _solutions, Trouve(strAllLogos,counter),2);
		counter++;
		



		//Acura
		_solutions = new String[] { "acura" };
		logos[counter] = new Logo(counter,R.drawable.acura, _solutions, Trouve(strAllLogos,counter),2);
		counter++;
		
		//Bentley
		_solutions = new String[] { "bentley" };
		logos[counter] = new Logo(counter,R.drawable.bentley, _solutions, Trouve(strAllLogos,counter),2);
		counter++;
		
		//Buick
		_solutions = new String[] { "buick" };
		logos[counter] = new Logo(counter,R.drawable.buick, _solutions, Trouve(strAllLogos,counter),2);
		counter++;
		
		//Chrysler
		_solutions = new String[] { "chrysler" };
		logos[counter] = new Logo(counter, R.drawable.chrysler,
		_solutions,Trouve(strAllLogos,counter),2);
		counter++;

		//Daewoo
		_solutions = new String[] {"daewoo"};
		logos[counter] = new Logo(counter,R.drawable.daewoo, _solutions, Trouve(strAllLogos,counter),2);
		counter++;
		
		//Maclaren
		_solutions = new String[] { "maclaren","mac laren","mc laren","mclaren" };
		// Four spellings are passed in one array for this logo.
		logos[counter] = new Logo(counter,R.drawable.mclaren, _solutions, Trouve(strAllLogos,counter),2);
		counter++;
		
		//Bugatti
		_solutions = new String[] { "bugatti" };
		logos[counter] = new Logo(counter,R.drawable.bugatti, _solutions, Trouve(strAllLogos,counter),2);
		counter++;
		
		//Aston Martin
		_solutions = new String[] { "aston martin","astonmartin" };
		logos[counter] = new Logo(counter,R.drawable.aston_martin, _solutions, Trouve(strAllLogos,counter),2);
		counter++;
		
		//Smart
		_solutions = new String[] { "smart" };
		logos[counter] = new Logo(counter,R.drawable.smart, _solutions, Trouve(strAllLogos,counter),2);
		counter++;

	
		//Honda
		_solutions = new String[] { "honda" };
		logos[counter] = new Logo(counter,R.drawable.honda, _solutions, Trouve(strAllLogos,counter),2);
		counter++;
		
		//Infiniti
		_solutions = new String[] { "infiniti" };
		logos[counter] = new Logo(counter,R.drawable.infiniti, _solutions, Trouve(strAllLogos,counter),2);
		counter++;
		
		//Jeep
		_solutions = new String[] { "jeep" };
		logos[counter] = new Logo(counter ,R.drawable.jeep, _solutions,Trouve(strAllLogos,counter),2);
		counter++;


		//Kia
		_solutions = new String[] { "kia" };
		logos[counter] = new Logo(counter,R.drawable.kia, _solutions, Trouve(strAllLogos,counter),2);
		counter++;
		
		//HUMMER
		_solutions = new String[] { "hummer" };
		logos[counter] = new Logo(counter,R.drawable.hummer, _solutions, Trouve(strAllLogos,counter),2);
		counter++;
		
		//Land Rover
		_solutions = new String[] { "landrover" };
		logos[counter] = new Logo(counter,R.drawable.landrover, _solutions, Trouve(strAllLogos,counter),2);
		counter++;
		
		//Lexus
		_solutions = new String[] { "lexus" };
		logos[counter] = new Logo(counter,R.drawable.lexus, _solutions, Trouve(strAllLogos,counter),2);
		counter++;
		
		//Lincoln
		_solutions = new String[] { "lincoln" };
		logos[counter] = new Logo(counter ,R.drawable.lincoln, _solutions,Trouve(strAllLogos,counter),2);
		counter++;
		
		//Rolls Royce
		_solutions = new String[] { "rolls royce","rollsroyce" };
		logos[counter] = new Logo(counter,R.drawable.rollsroyce, _solutions, Trouve(strAllLogos,counter),2);
		counter++;
		
		//Mazda
		_solutions = new String[] { "mazda" };
		logos[counter] = new Logo(counter,R.drawable.mazda, _solutions, Trouve(strAllLogos,counter),2);
		counter++;
		
		//Maserati
		_solutions = new String[] { "maserati" };
		logos[counter] = new Logo(counter,R.drawable.maserati, _solutions, Trouve(strAllLogos,counter),2);
		counter++;
		
		//Nissan
		_solutions = new String[] { "nissan" };
		logos[counter] = new Logo(counter,R.drawable.nissan, _solutions, Trouve(strAllLogos,counter),2);
		// Index 47 closes level 2. The next entry starts the "3,48,72" range.
		counter++;


// ########## LEVEL 3 ##########

		//Lancia
		_solutions = new String[] { "lancia" };
		// Index 48, the first level-3 entry.
		logos[counter] = new Logo(counter,R.drawable.lancia, _solutions, Trouve(strAllLogos,counter),3);
		counter++;
		
		//Isuzu
		_solutions = new String[] { "isuzu" };
		logos[counter] = new Logo(counter,R.drawable.isuzu, _solutions, Trouve(strAllLogos,counter),3);
		counter++;
		
		//Lada
		_solutions = new String[] { "lada" };
		logos[counter] = new Logo(counter,R.drawable.lada, _solutions, Trouve(strAllLogos,counter),3);
		counter++;
		
		//Lotus Cars
		_solutions = new String[] { "lotus cars" ,"lotus"};
		logos[counter] = new Logo(counter,R.drawable.lotus, _solutions, Trouve(strAllLogos,counter),3);
		counter++;
		
		//Mercury
		_solutions = new String[] { "mercury" };
		logos[counter] = new Logo(counter,R.drawable.mercury, _solutions, Trouve(strAllLogos,counter),3);
		counter++;
		
		//Saturn
		_solutions = new String[] { "saturn" };
		logos[counter] = new Logo(counter,R.drawable.saturn, _solutions, Trouve(strAllLogos,counter),3);
		counter++;
		
		//Pontiac
		_solutions = new String[] { "pontiac" };
		logos[counter] = new Logo(counter ,R.drawable.pontiac, _solutions,Trouve(strAllLogos,counter),3);
		counter++;

		//Rover
		_solutions = new String[] { "rover" };
		logos[counter] = new Logo(counter,R.drawable.rover, _solutions, Trouve(strAllLogos,counter),3);
		counter++;
		
		//Saab
		_solutions = new String[] { "saab" };
		logos[counter] = new Logo(counter,R.drawable.saab, _solutions, Trouve(strAllLogos,counter),3);
		counter++;
		
		//Scion
		_solutions = new String[] { "scion" };
		logos[counter] = new Logo(counter ,R.drawable.scion, _solutions,Trouve(strAllLogos,counter),3);
		counter++;

		//Suzuki
		_solutions = new String[] { "suzuki" };
		logos[counter] = new Logo(counter,R.drawable.suzuki, _solutions, Trouve(strAllLogos,counter),3);
		counter++;
		
		//Ssangyong
		_solutions = new String[] { "ssang yong","ssangyong" };
		logos[counter] = new Logo(counter,R.drawable.ssangyong, _solutions, Trouve(strAllLogos,counter),3);
		counter++;
		
		//Subaru
		_solutions = new String[] { "subaru" };
		logos[counter] = new Logo(counter,R.drawable.subaru, _solutions, Trouve(strAllLogos,counter),3);
		counter++;

		//De Tomaso
		_solutions = new String[] { "de tomaso","detomaso" };
		logos[counter] = new Logo(counter, R.drawable.de_tomaso,
		_solutions,Trouve(strAllLogos,counter),3);
		counter++;

		//triumph
		_solutions = new String[] { "triumph" };
		logos[counter] = new Logo(counter ,R.drawable.triumph, _solutions,Trouve(strAllLogos,counter),3);
		counter++;

		//Dacia
		_solutions = new String[] { "dacia" };
		logos[counter] = new Logo(counter,R.drawable.dacia, _solutions, Trouve(strAllLogos,counter),3);
		counter++;
		
		//Abarth
		_solutions = new String[] { "abarth" };
		logos[counter] = new Logo(counter,R.drawable.abarth, _solutions, Trouve(strAllLogos,counter),3);
		counter++;
		
		//Ac Cars
		_solutions = new String[] { "ac cars","accars" };
		logos[counter] = new Logo(counter, R.drawable.accars,
				_solutions,Trouve(strAllLogos,counter),3);
		counter++;

		//Geely
		_solutions = new String[] { "geely" };
		logos[counter] = new Logo(counter,R.drawable.geely, _solutions, Trouve(strAllLogos,counter),3);
		counter++;
		
		//Holden
		_solutions = new String[] { "holden" };
		logos[counter] = new Logo(counter,R.drawable.holden, _solutions, Trouve(strAllLogos,counter),3);
		counter++;
		
		//Koenigsegg
		_solutions = new String[] { "koenigsegg" };
		logos[counter] = new Logo(counter,R.drawable.koenigsegg, _solutions, Trouve(strAllLogos,counter),3);
		counter++;
		
		//Luxgen
		_solutions = new String[] { "luxgen" };
		logos[counter] = new Logo(counter,R.drawable.luxgen, _solutions, Trouve(strAllLogos,counter),3);
		counter++;
		
		//MG Cars
		_solutions = new String[] { "mg cars","mgcars" };
		logos[counter] = new Logo(counter, R.drawable.mgcars,
				_solutions,Trouve(strAllLogos,counter),3);
		counter++;

		//Zenvo
		_solutions = new String[] { "zenvo" };
		logos[counter] = new Logo(counter,R.drawable.zenvo, _solutions, Trouve(strAllLogos,counter),3);
		// Index 71, the last level-3 entry.
		counter++;
		
// ########## LEVEL 4 ##########


		//Datsun
		_solutions = new String[] { "datsun" };
		// Index 72, the first level-4 entry, in range "4,72,96".
		logos[counter] = new Logo(counter,R.drawable.datsun, _solutions, Trouve(strAllLogos,counter),4);
		counter++;
		

		//Bolwell
		_solutions = new String[] { "bolwell" };
		logos[counter] = new Logo(counter,R.drawable.bolwell, _solutions, Trouve(strAllLogos,counter),4);
		counter++;
		
		//Hartge
		_solutions = new String[] { "hartge" };
		logos[counter] = new Logo(counter,R.drawable.hartge, _solutions, Trouve(strAllLogos,counter),4);
		counter++;
		
		//Radical
		_solutions = new String[] { "radical" };
		logos[counter] = new Logo(counter,R.drawable.radical, _solutions, Trouve(strAllLogos,counter),4);
		counter++;
		
		//Spyker
		_solutions = new String[] { "spyker" };
		logos[counter] = new Logo(counter,R.drawable.spyker, _solutions, Trouve(strAllLogos,counter),4);
		counter++;
		
		//Piaggio
		_solutions = new String[] { "piaggio" };
		logos[counter] = new Logo(counter,R.drawable.piaggio, _solutions, Trouve(strAllLogos,counter),4);
		counter++;
		
		//Wiesmann
		_solutions = new String[] { "wiesmann" };
		logos[counter] = new Logo(counter,R.drawable.wiesmann, _solutions, Trouve(strAllLogos,counter),4);
		counter++;
		
		//American Motors
		_solutions = new String[] { "american motors","americanmotors" };
		logos[counter] = new Logo(counter, R.drawable.american_motors,
		_solutions,Trouve(strAllLogos,counter),4);
		counter++;

		//Laraki
		_solutions = new String[] { "laraki" };
		logos[counter] = new Logo(counter,R.drawable.laraki, _solutions, Trouve(strAllLogos,counter),4);
		counter++;
		
		//Horch
		_solutions = new String[] { "horch" };
		logos[counter] = new Logo(counter,R.drawable.horch, _solutions, Trouve(strAllLogos,counter),4);
		counter++;
		
		//Westfield
		_solutions = new String[] { "westfield" };
		logos[counter] = new Logo(counter,R.drawable.westfield, _solutions, Trouve(strAllLogos,counter),4);
		counter++;
		
		//Oldsmobile
		_solutions = new String[] { "oldsmobile" };
		logos[counter] = new Logo(counter,R.drawable.oldsmobile, _solutions, Trouve(strAllLogos,counter),4);
		counter++;
		
		//Shelby
		_solutions = new String[] { "shelby" };
		logos[counter] = new Logo(counter,R.drawable.shelby, _solutions, Trouve(strAllLogos,counter),4);
		counter++;
		
		//Ariel
		_solutions = new String[] { "ariel" };
		logos[counter] = new Logo(counter,R.drawable.ariel, _solutions, Trouve(strAllLogos,counter),4);
		counter++;
		
		//Ascari
		_solutions = new String[] { "ascari" };
		logos[counter] = new Logo(counter,R.drawable.ascari, _solutions, Trouve(strAllLogos,counter),4);
		counter++;
		
		//Autobianchi
		_solutions = new String[] { "autobianchi" };
		logos[counter] = new Logo(counter,R.drawable.autobianchi, _solutions, Trouve(strAllLogos,counter),4);
		counter++;
		
		//Delorean
		_solutions = new String[] { "delorean","delorean Motor Company" };
		logos[counter] = new Logo(counter, R.drawable.dolorean,
		_solutions,Trouve(strAllLogos,counter),4);
		counter++;

		//Eagle
		_solutions = new String[] { "eagle" };
		logos[counter] = new Logo(counter,R.drawable.eagle, _solutions, Trouve(strAllLogos,counter),4);
		counter++;
		
		//Hudson
		_solutions = new String[] { "hudson" };
		logos[counter] = new Logo(counter,R.drawable.hudson, _solutions, Trouve(strAllLogos,counter),4);
		counter++;
		
		//Morgan
		_solutions = new String[] { "morgan" };
		logos[counter] = new Logo(counter,R.drawable.morgan, _solutions, Trouve(strAllLogos,counter),4);
		counter++;
		
		//Maybach
		_solutions = new String[] { "maybach" };
		logos[counter] = new Logo(counter,R.drawable.maybach, _solutions, Trouve(strAllLogos,counter),4);
		counter++;
		
		//Mosler
		_solutions = new String[] { "mosler" };
		logos[counter] = new Logo(counter,R.drawable.mosler, _solutions, Trouve(strAllLogos,counter),4);
		counter++;
		
		//Proton
		_solutions = new String[] { "proton" };
		logos[counter] = new Logo(counter,R.drawable.proton, _solutions, Trouve(strAllLogos,counter),4);
		counter++;
		
		//Lagonda
		_solutions = new String[] { "lagonda" };
		logos[counter] = new Logo(counter ,R.drawable.lagonda, _solutions,Trouve(strAllLogos,counter),4);
		// Index 95, the last level-4 entry.
		counter++;

		

// ########## LEVEL 5 ##########

		//Tesla
		_solutions = new String[] { "tesla" };
		// Index 96, the first level-5 entry, in range "5,96,120".
		logos[counter] = new Logo(counter,R.drawable.tesla, _solutions, Trouve(strAllLogos,counter),5);
		counter++;
		
		//Vauxhall
		_solutions = new String[] { "vauxhall" };
		logos[counter] = new Logo(counter, R.drawable.vauxhall,
		_solutions,Trouve(strAllLogos,counter),5);
		counter++;

		//Ikco
		_solutions = new String[] { "ikco" };
		logos[counter] = new Logo(counter,R.drawable.ikco, _solutions, Trouve(strAllLogos,counter),5);
		counter++;
		
		//Daimler
		_solutions = new String[] { "daimler" };
		logos[counter] = new Logo(counter,R.drawable.daimler, _solutions, Trouve(strAllLogos,counter),5);
		counter++;
		
		//Saleen
		_solutions = new String[] { "saleen" };
		logos[counter] = new Logo(counter,R.drawable.saleen, _solutions, Trouve(strAllLogos,counter),5);
		counter++;
		
		//Alpina
		_solutions = new String[] { "alpina" };
		logos[counter] = new Logo(counter,R.drawable.alpina, _solutions, Trouve(strAllLogos,counter),5);
		counter++;
		
		//Caterham
		_solutions = new String[] { "caterham" };
		logos[counter] = new Logo(counter,R.drawable.caterham, _solutions, Trouve(strAllLogos,counter),5);
		counter++;
		
		//Hino
		_solutions = new String[] { "hino" };
		logos[counter] = new Logo(counter ,R.drawable.hino, _solutions,Trouve(strAllLogos,counter),5);
		counter++;
		
		//Pagani
		_solutions = new String[] { "pagani" };
		logos[counter] = new Logo(counter,R.drawable.pagani, _solutions, Trouve(strAllLogos,counter),5);
		counter++;
		
		//Talbot
		_solutions = new String[] { "talbot" };
		logos[counter] = new Logo(counter,R.drawable.talbot, _solutions, Trouve(strAllLogos,counter),5);
		counter++;
		//Aixiam
		_solutions = new String[] { "aixiam","aixam" };
		logos[counter] = new Logo(counter, R.drawable.aixiam,
				_solutions,Trouve(strAllLogos,counter),5);
		counter++;

		//Alvis
		_solutions = new String[] { "alvis" };
		logos[counter] = new Logo(counter,R.drawable.alvis, _solutions, Trouve(strAllLogos,counter),5);
		counter++;
		
		//Austin
		_solutions = new String[] { "austin" };
		logos[counter] = new Logo(counter,R.drawable.austin, _solutions, Trouve(strAllLogos,counter),5);
		counter++;
		
		//Byd
		_solutions = new String[] { "byd" };
		logos[counter] = new Logo(counter,R.drawable.byd, _solutions, Trouve(strAllLogos,counter),5);
		counter++;
		
		//Gaz
		_solutions = new String[] { "gaz" };
		logos[counter] = new Logo(counter,R.drawable.gaz, _solutions, Trouve(strAllLogos,counter),5);
		counter++;
		
		//Hafei
		_solutions = new String[] { "hafei" };
		logos[counter] = new Logo(counter,R.drawable.hafei, _solutions, Trouve(strAllLogos,counter),5);
		counter++;
		
		//Steyr
		_solutions = new String[] { "steyr" };
		logos[counter] = new Logo(counter,R.drawable.steyr, _solutions, Trouve(strAllLogos,counter),5);
		counter++;
		
		//Tatra
		_solutions = new String[] { "tatra" };
		logos[counter] = new Logo(counter,R.drawable.tatra, _solutions, Trouve(strAllLogos,counter),5);
		counter++;
		
		//Noble
		_solutions = new String[] { "noble" };
		logos[counter] = new Logo(counter,R.drawable.noble, _solutions, Trouve(strAllLogos,counter),5);
		counter++;
		
		//Force Motors
		_solutions = new String[] { "force","forcemotors","force motors" };
		// Three answers are passed: the short name and two spellings of the full name.
		logos[counter] = new Logo(counter, R.drawable.force,_solutions, Trouve(strAllLogos,counter),5);
		counter++;
		
		//gmc
		_solutions = new String[] { "gmc" };
		logos[counter] = new Logo(counter,R.drawable.gmc, _solutions, Trouve(strAllLogos,counter),5);
		counter++;
		
		//Elfin
		_solutions = new String[] { "elfin" };
		logos[counter] = new Logo(counter ,R.drawable.elfin, _solutions,Trouve(strAllLogos,counter),5);
		counter++;
		
		//Bertone
		_solutions = new String[] { "bertone" };
		logos[counter] = new Logo(counter ,R.drawable.bertone, _solutions,Trouve(strAllLogos,counter),5);
		counter++;
		
		//Englon
		_solutions = new String[] { "englon" };
		logos[counter] = new Logo(counter,R.drawable.englon, _solutions, Trouve(strAllLogos,counter),5);
		counter++;
		


// ########## LEVEL 6 ##########

		//Panoz
		_solutions = new String[] { "panoz" };
		// Index 120, the first level-6 entry, in range "6,120,144".
		logos[counter] = new Logo(counter,R.drawable.panoz, _solutions, Trouve(strAllLogos,counter),6);
		counter++;
		
		//Pegaso
		_solutions = new String[] { "pegaso" };
		logos[counter] = new Logo(counter,R.drawable.pegaso, _solutions, Trouve(strAllLogos,counter),6);
		counter++;
		
		//Devon
		_solutions = new String[] { "devon" };
		logos[counter] = new Logo(counter,R.drawable.devon, _solutions, Trouve(strAllLogos,counter),6);
		counter++;
		
		//Chery
		_solutions = new String[] { "chery" };
		logos[counter] = new Logo(counter,R.drawable.chery, _solutions, Trouve(strAllLogos,counter),6);
		counter++;
		
		//Alta
		_solutions = new String[] { "alta" };
		logos[counter] = new Logo(counter,R.drawable.alta, _solutions, Trouve(strAllLogos,counter),6);
		counter++;
		
		//Rossion
		_solutions = new String[] { "rossion" };
		logos[counter] = new Logo(counter,R.drawable.rossion, _solutions, Trouve(strAllLogos,counter),6);
		counter++;
		
		//Tata
		_solutions = new String[] { "tata" };
		logos[counter] = new Logo(counter ,R.drawable.tata, _solutions,Trouve(strAllLogos,counter),6);
		counter++;
		
		//Invicta
		_solutions = new String[] { "invicta" };
		logos[counter] = new Logo(counter,R.drawable.invicta, _solutions, Trouve(strAllLogos,counter),6);
		counter++;
		
		//Zastava
		_solutions = new String[] { "zastava" };
		logos[counter] = new Logo(counter,R.drawable.zastava, _solutions, Trouve(strAllLogos,counter),6);
		counter++;
		
		//Spada
		_solutions = new String[] { "spada" };
		logos[counter] = new Logo(counter ,R.drawable.spada, _solutions,Trouve(strAllLogos,counter),6);
		counter++;
		
		//Gumpert
		_solutions = new String[] { "gumpert" };
		logos[counter] = new Logo(counter,R.drawable.gumpert, _solutions, Trouve(strAllLogos,counter),6);
		counter++;
		
		//International
		_solutions = new String[] { "international" };
		logos[counter] = new Logo(counter,R.drawable.international, _solutions, Trouve(strAllLogos,counter),6);
		counter++;
		
		//Joss
		_solutions = new String[] { "joss" };
		logos[counter] = new Logo(counter, R.drawable.joss,_solutions, Trouve(strAllLogos,counter),6);
		counter++;
		
		//Siata
		_solutions = new String[] { "siata" };
		logos[counter] = new Logo(counter, R.drawable.siata,_solutions, Trouve(strAllLogos,counter),6);
		counter++;
		
		//Perodua
		_solutions = new String[] { "perodua" };
		logos[counter] = new Logo(counter,R.drawable.perodua, _solutions, Trouve(strAllLogos,counter),6);
		counter++;
		
		//Trabant
		_solutions = new String[] { "trabant" };
		logos[counter] = new Logo(counter,R.drawable.trabant, _solutions, Trouve(strAllLogos,counter),6);
		counter++;
		
		//Bignan
		_solutions = new String[] { "bignan" };
		logos[counter] = new Logo(counter,R.drawable.bignan, _solutions, Trouve(strAllLogos,counter),6);
		counter++;
		
		//Cisitalia
		_solutions = new String[] { "cisitalia" };
		logos[counter] = new Logo(counter ,R.drawable.cisitalia, _solutions,Trouve(strAllLogos,counter),6);
		counter++;
		
		//Edag-car
		_solutions = new String[] { "edag" };
		logos[counter] = new Logo(counter,R.drawable.edag, _solutions, Trouve(strAllLogos,counter),6);
		counter++;
		
		//Maruti
		_solutions = new String[] { "maruti" };
		logos[counter] = new Logo(counter,R.drawable.maruti, _solutions, Trouve(strAllLogos,counter),6);
		counter++;
		
		//Oltcit
		_solutions = new String[] { "oltcit" };
		logos[counter] = new Logo(counter,R.drawable.oltcit, _solutions, Trouve(strAllLogos,counter),6);
		counter++;
		
		//Scania
		_solutions = new String[] { "scania" };
		logos[counter] = new Logo(counter,R.drawable.scania, _solutions, Trouve(strAllLogos,counter),6);
		counter++;
		
		//Studebaker
		_solutions = new String[] { "studebaker" };
		logos[counter] = new Logo(counter,R.drawable.studebaker, _solutions, Trouve(strAllLogos,counter),6);
		counter++;

		//Yugo
		_solutions = new String[] { "yugo" };
		logos[counter] = new Logo(counter,R.drawable.yugo, _solutions, Trouve(strAllLogos,counter),6);
		// Index 143, the last level-6 entry.
		counter++;
		
		  

// ########## LEVEL 7 ##########
		//Armstrong & Siddeley
		_solutions = new String[] { "armstrong","siddeley","armstrong siddeley" };
		// Index 144 starts level 7, range 144 to 168. Each word alone and both together are passed
		// as answers.
		logos[counter] = new Logo(counter, R.drawable.armstrong_siddeley,
				_solutions,Trouve(strAllLogos,counter),7);
		counter++;
		//Ashok leyland
		_solutions = new String[] { "ashok","leyland","ashok leyland" };
		logos[counter] = new Logo(counter, R.drawable.ashok_leyland,
				_solutions,Trouve(strAllLogos,counter),7);
		counter++;
		//Emgrand
		_solutions = new String[] { "emgrand" };
		logos[counter] = new Logo(counter,R.drawable.emgrand, _solutions, Trouve(strAllLogos,counter),7);
		counter++;
		//Gonow
		_solutions = new String[] { "gonow" };
		logos[counter] = new Logo(counter,R.drawable.gonow, _solutions, Trouve(strAllLogos,counter),7);
		counter++;
		//Hispano suiza
		_solutions = new String[] { "hispano","suiza","hispano suiza" };
		logos[counter] = new Logo(counter, R.drawable.hispano_suiza,
				_solutions,Trouve(strAllLogos,counter),7);
		counter++;
		//Licorne
		_solutions = new String[] { "licorne" };
		logos[counter] = new Logo(counter,R.drawable.licorne, _solutions, Trouve(strAllLogos,counter),7);
		counter++;
		//Locomobile
		_solutions = new String[] { "locomobile" };
		logos[counter] = new Logo(counter,R.drawable.locomobile, _solutions, Trouve(strAllLogos,counter),7);
		counter++;
		//Marussia
		_solutions = new String[] { "marussia" };
		logos[counter] = new Logo(counter,R.drawable.marussia, _solutions, Trouve(strAllLogos,counter),7);
		counter++;
		//Mustang
		_solutions = new String[] { "mustang" };
		logos[counter] = new Logo(counter,R.drawable.mustang, _solutions, Trouve(strAllLogos,counter),7);
		counter++;
		//Rimac
		_solutions = new String[] { "rimac" };
		logos[counter] = new Logo(counter,R.drawable.rimac, _solutions, Trouve(strAllLogos,counter),7);
		counter++;
		//Roewe
		_solutions = new String[] { "roewe" };
		logos[counter] = new Logo(counter,R.drawable.roewe, _solutions, Trouve(strAllLogos,counter),7);
		counter++;
		//Vandenplas
		_solutions = new String[] { "vandenplas" };
		logos[counter] = new Logo(counter,R.drawable.vandenplas, _solutions, Trouve(strAllLogos,counter),7);
		counter++;
		//Vignale
		_solutions = new String[] { "vignale" };
		logos[counter] = new Logo(counter,R.drawable.vignale, _solutions, Trouve(strAllLogos,counter),7);
		counter++;
		//Zagato
		_solutions = new String[] { "zagato" };
		logos[counter] = new Logo(counter,R.drawable.zagato, _solutions, Trouve(strAllLogos,counter),7);
		counter++;
		//Cizeta
		_solutions = new String[] { "cizeta" };
		logos[counter] = new Logo(counter,R.drawable.cizeta, _solutions, Trouve(strAllLogos,counter),7);
		counter++;
		//Fisker
		_solutions = new String[] { "fisker" };
		logos[counter] = new Logo(counter,R.drawable.fisker, _solutions, Trouve(strAllLogos,counter),7);
		counter++;
		//Mastretta
		_solutions = new String[] { "mastretta" };
		logos[counter] = new Logo(counter,R.drawable.mastretta, _solutions, Trouve(strAllLogos,counter),7);
		counter++;
		//Venturi
		_solutions = new String[] { "venturi" };
		logos[counter] = new Logo(counter,R.drawable.venturi, _solutions, Trouve(strAllLogos,counter),7);
		counter++;
		//Wolseley
		_solutions = new String[] { "wolseley" };
		logos[counter] = new Logo(counter,R.drawable.wolseley, _solutions, Trouve(strAllLogos,counter),7);
		counter++;
		//Corvette
		_solutions = new String[] { "corvette" };
		logos[counter] = new Logo(counter,R.drawable.corvette, _solutions, Trouve(strAllLogos,counter),7);
		counter++;
		//TVR			
		_solutions = new String[] { "tvr" };
		logos[counter] = new Logo(counter,R.drawable.tvr, _solutions, Trouve(strAllLogos,counter),7);
		counter++;
		//Landwind
		_solutions = new String[] { "landwind" };
		logos[counter] = new Logo(counter,R.drawable.landwind, _solutions, Trouve(strAllLogos,counter),7);
		counter++;
		//Marcos
		_solutions = new String[] { "marcos" };
		logos[counter] = new Logo(counter,R.drawable.marcos, _solutions, Trouve(strAllLogos,counter),7);
		counter++;
		//Jawa
		_solutions = new String[] { "jawa" };
		logos[counter] = new Logo(counter,R.drawable.jawa, _solutions, Trouve(strAllLogos,counter),7);
		counter++;
		
		// ########## LEVEL 8 ##########
		//Brabus
		_solutions = new String[] { "brabus" };
		// Index 168 starts the last range, AllLevels[7], which spans 168 to 192; these entries
		// pass level number 8.
		logos[counter] = new Logo(counter,R.drawable.brabus, _solutions, Trouve(strAllLogos,counter),8);
		counter++;
		
		//Elva
		_solutions = new String[] { "elva" };
		logos[counter] = new Logo(counter,R.drawable.elva, _solutions, Trouve(strAllLogos,counter),8);
		counter++;
		
		//Mahindra
		_solutions = new String[] { "mahindra" };
		logos[counter] = new Logo(counter,R.drawable.mahindra, _solutions, Trouve(strAllLogos,counter),8);
		counter++;
		
		//Ginetta
		_solutions = new String[] { "ginetta" };
		logos[counter] = new Logo(counter,R.drawable.ginetta, _solutions, Trouve(strAllLogos,counter),8);
		counter++;
		
		//Foton
		_solutions = new String[] { "foton" };
		logos[counter] = new Logo(counter,R.drawable.foton, _solutions, Trouve(strAllLogos,counter),8);
		counter++;
		
		//Kamaz
		_solutions = new String[] { "kamaz" };
		logos[counter] = new Logo(counter,R.drawable.kamaz, _solutions, Trouve(strAllLogos,counter),8);
		counter++;
		
		//Avia
		_solutions = new String[] { "avia" };
		logos[counter] = new Logo(counter,R.drawable.avia, _solutions, Trouve(strAllLogos,counter),8);
		counter++;
		
		//Hillman
		_solutions = new String[] { "hillman" };
		logos[counter] = new Logo(counter,R.drawable.hillman, _solutions, Trouve(strAllLogos,counter),8);
		counter++;
		
		//Bitter
		_solutions = new String[] { "bitter" };
		logos[counter] = new Logo(counter,R.drawable.bitter, _solutions, Trouve(strAllLogos,counter),8);
		counter++;
		
		//Kaipan
		_solutions = new String[] { "kaipan" };
		logos[counter] = new Logo(counter,R.drawable.kaipan, _solutions, Trouve(strAllLogos,counter),8);
		counter++;
		
		//Artega
		_solutions = new String[] { "artega" };
		logos[counter] = new Logo(counter,R.drawable.artega, _solutions, Trouve(strAllLogos,counter),8);
		counter++;
		
		//Carver
		_solutions = new String[] { "carver" };
		logos[counter] = new Logo(counter,R.drawable.carver, _solutions, Trouve(strAllLogos,counter),8);
		counter++;
		
		//Autobacs
		_solutions = new String[] { "autobacs" };
		logos[counter] = new Logo(counter,R.drawable.autobacs, _solutions, Trouve(strAllLogos,counter),8);
		counter++;
		
		//Lister
		_solutions = new String[] { "lister" };
		logos[counter] = new Logo(counter,R.drawable.lister, _solutions, Trouve(strAllLogos,counter),8);
		counter++;
		
		//PGO
		_solutions = new String[] { "pgo" };
		logos[counter] = new Logo(counter,R.drawable.pgo, _solutions, Trouve(strAllLogos,counter),8);
		counter++;
		
		//Coda
		_solutions = new String[] { "coda" };
		logos[counter] = new Logo(counter,R.drawable.coda, _solutions, Trouve(strAllLogos,counter),8);
		counter++;
		
		//Bricklin
		_solutions = new String[] { "bricklin" };
		logos[counter] = new Logo(counter,R.drawable.bricklin, _solutions, Trouve(strAllLogos,counter),8);
		counter++;
		
		//Kawasaki
		_solutions = new String[] { "kawasaki" };
		logos[counter] = new Logo(counter,R.drawable.kawasaki, _solutions, Trouve(strAllLogos,counter),8);
		counter++;
		
		//Bufori
		_solutions = new String[] { "bufori" };
		logos[counter] = new Logo(counter,R.drawable.bufori, _solutions, Trouve(strAllLogos,counter),8);
		counter++;
		
		//Brilliance
		_solutions = new String[] { "brilliance" };
		logos[counter] = new Logo(counter,R.drawable.brilliance, _solutions, Trouve(strAllLogos,counter),8);
		counter++;
		
		//Mansory
		_solutions = new String[] { "mansory" };
		logos[counter] = new Logo(counter,R.drawable.mansory, _solutions, Trouve(strAllLogos,counter),8);
		counter++;
		
		//Ldv
		_solutions = new String[] { "ldv" };
		logos[counter] = new Logo(counter,R.drawable.ldv, _solutions, Trouve(strAllLogos,counter),8);
		counter++;
		
		//Callaway
		_solutions = new String[] { "callaway" };
		logos[counter] = new Logo(counter,R.drawable.callaway, _solutions, Trouve(strAllLogos,counter),8);
		counter++;
		
		//Ktm
		_solutions = new String[] { "ktm" };
		// Index 191 fills the last slot, and counter reaches 192, equal to logos.length. Another
		// entry would throw ArrayIndexOutOfBoundsException unless CST_TOTAL_LOGO_SIZE and a level
		// range grow with it.
		logos[counter] = new Logo(counter,R.drawable.ktm, _solutions, Trouve(strAllLogos,counter),8);
		counter++;
		
		
		
		
		

		//////////////////////////////////////////////////////////////////////////////
		///////////////// !!!!! FOR EACH NEW LOGO, incrment totallogosize
		//////////////// !!!!! THEM CHANGE THE LEVEL, ECART ...
        //Rebuild String array to check which logo were discovered
		if (strAllLogos.length != logos.length) {
			// Pad missing entries with "0"
			StringBuilder local_sol = new StringBuilder();
			// This step runs whenever the stored count differs from 192, in either direction. A
			// shorter list gets "0" fields appended; a longer one is cut to its first 192 because
			// the loop stops at logos.length. Example: "1,0" becomes "1,0" followed by 190 "0"
			// fields.
			for (int k = 0; k < logos.length; k++) {
				// Position k is missing when the list holds k entries or fewer.
				if (strAllLogos.length < k + 1) {
					local_sol.append("0");
				} else {
					local_sol.append(strAllLogos[k]);
				}
				// Every field is followed by a comma, including the last, and the substring step
				// below removes that trailing one.
				local_sol.append(",");
			}

			// Resaving new data (if needed)
			ConcatenedLogos = local_sol.toString();
			// Drops the final comma so the next read splits into exactly 192 fields and this block
			// is skipped.
			ConcatenedLogos = ConcatenedLogos.substring(0,
					ConcatenedLogos.length() - 1);

			SharedPreferences.Editor editor = myPrefs.edit();
			editor.putString("ALLCARLOGOS", ConcatenedLogos);
			// commit writes synchronously before returning. A stored list that already has 192
			// fields is never rewritten here, because this block is skipped.
			editor.commit();
		}
	}

	/**
	 * Returns true only when id falls inside the stored list and that entry is exactly "1".
	 * Positions past the end count as not found. Example: for ["1","0"], id 0 gives true, id 1
	 * gives false and id 5 gives false.
	 */
	public static boolean Trouve(String[] AllLogos, int id){

		// The bounds check is needed because, before padding, the stored list can be much shorter
		// than the catalog; the default has two entries against ids up to 191.
		if (id<AllLogos.length){
		if (AllLogos[id].equals("1"))
			return true;
		else
			return false;
		}
		else
			return false;
	}

}
