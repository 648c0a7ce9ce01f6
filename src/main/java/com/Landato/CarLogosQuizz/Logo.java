/*
 * Holds one quiz logo: its image resource, accepted answer names, completion flag, level and
 * position, which CarLogosQuizActivity passes to SingleLogo as extras.
 */
package com.Landato.CarLogosQuizz;

public class Logo {
	
	public Logo(int logoPosition,int drawable,String[] names,boolean complete,int level) {
		this.LogoPosition=logoPosition;
		this.drawable=drawable;
		this.names=names;
		this.complete=complete;
		this.level=level;
	}

	
	/**
	 * Sent as the "LogoPosition" extra; distinct from the grid position sent as "Position".
	 */
	public int LogoPosition;
	public boolean complete=false;
	public int drawable;
	/**
	 * Sent to SingleLogo as "LogoSolutions".
	 */
	public String[] names;
	/**
	 * ImageAdapter picks the completed background from this value.
	 */
	public int level=1;
	
	public int getLogoPosition() {
		return LogoPosition;
	}

	public void setLogoPosition(int logoPosition) {
		this.LogoPosition = logoPosition;
	}

	public boolean isComplete() {
		return complete;
	}

	public void setComplete(boolean complete) {
		this.complete = complete;
	}

	
	public int getDrawable() {
		return drawable;
	}

	public void setDrawable(int drawable) {
		this.drawable = drawable;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public String[] getNames() {
		return names;
	}

	public void setNames(String[] names) {
		this.names = names;
	}
}
