/*
 * Static accessors for integer settings kept in the private shared preferences file "minigolf.db".
 * getInstance must be called before any other method, since it stores the activity that every read
 * and write uses. Each write or removal commits at once, and a removed key reads back as its
 * getter's default.
 */
package com.jallevio.minigolf.prefs;

import android.app.Activity;
import android.content.SharedPreferences;

public final class Preferences
{
	/**
	 * Shared by all static methods and null until getInstance runs.
	 */
	private static Activity activity;
	private static Preferences instance = new Preferences();
		
	private Preferences()
	{
		
	}
	
	public static void setRateStart(int rateStart)
	{
		putInt("at.jallevio.falshlight.RATE_START", rateStart);
	}
	
	/**
	 * getFirstStart returns 0 until this stores 1.
	 */
	public static void markFirstStart()
	{
		putInt("firststart", 1);
	}
	
	public static void setHoleCount(int noh)
	{
		putInt("noh", noh);
	}
	
	public static void setPermittedHits(int nob)
	{
		putInt("nob", nob);
	}
	
	public static void setTheme(int theme)
	{
		putInt("theme", theme);
	}

	public static void setShowDeleteDialog(int sdd)
	{
		putInt("sdd", sdd);
	}
	
	public static int getTheme()
	{
		return(getInt("theme", 0));
	}
	
	public static int getShowDeleteDialog()
	{
		return(getInt("sdd", 0));
	}
	
	public static int getPermittedHits()
	{
		// Defaults when unset: permitted hits 5, hole count 12, everything else 0.
		return(getInt("nob", 5));
	}
	
	public static int getHoleCount()
	{
		return(getInt("noh", 12));
	}

	/**
	 * Once the key is removed, getPermittedHits returns its default again.
	 */
	public static void removePermittedHits()
	{
		removeKey("nob");
	}
	
	/**
	 * Once the key is removed, getHoleCount returns its default again.
	 */
	public static void removeHoleCount()
	{
		removeKey("noh");
	}
	
	/**
	 * Back to the defaults the getters give: the first theme and no delete confirmation.
	 */
	public static void resetDefaults()
	{
		removeKey("theme");
		removeKey("sdd");
	}

	/**
	 * Back to the default hole count and permitted hits.
	 */
	public static void resetHitCounts()
	{
		removeHoleCount();
		removePermittedHits();
	}

	public static int getFirstStart()
	{
		return(getInt("firststart", 0));
	}
	
	/**
	 * getBackupFlag returns 0 until this stores 1.
	 */
	public static void markBackedUp()
	{
		putInt("backup", 1);
	}
	
	public static int getBackupFlag()
	{
		return(getInt("backup", 0));
	}
	
	public static int getRateStart()
	{
		return(getInt("at.jallevio.falshlight.RATE_START", 0));
	}
	
	private static void removeKey(String key)
	{
		SharedPreferences.Editor editor = activity.getSharedPreferences("minigolf.db", Activity.MODE_PRIVATE).edit();
		editor.remove(key);
		// commit writes the change before returning.
		editor.commit();
	}	

	private static void putInt(String key, int value)
	{
		SharedPreferences.Editor editor = activity.getSharedPreferences("minigolf.db", Activity.MODE_PRIVATE).edit();
		editor.putInt(key, value);
		editor.commit();
	}
	
	private static int getInt(String key, int def)
	{
		SharedPreferences preferences = activity.getSharedPreferences("minigolf.db", Activity.MODE_PRIVATE);
		return(preferences.getInt(key, def));
	}
	
	/**
	 * Replaces the stored activity on every call and returns the single shared instance.
	 */
	public static Preferences getInstance(Activity act)
	{
		activity = act;
		return(instance);
	}
}
