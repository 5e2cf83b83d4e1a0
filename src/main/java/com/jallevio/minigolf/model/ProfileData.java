/*
 * Per-player state for play and profile screens: identity, edit and selection flags, a photo, the
 * score grid adapter, and a list of per-hole hit counts held as Integer objects. decrementHole,
 * incrementHole and incrementHoleIfEqual change one hole's count in place, getTotalHits sums them,
 * and getPhotoFile finds the player's picture by name. The hole methods index straight into the
 * list, so it must already hold an entry for each hole, through setHoles or by adding to the list
 * getHoles returns.
 */
package com.jallevio.minigolf.model;

import android.graphics.Bitmap;
import android.os.Environment;

import com.jallevio.minigolf.adapters.ScoreGridAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class ProfileData {
	private int id;
	private String name;
	private String oldName;
	private boolean isEditMode;
	private boolean isChecked;
	private Bitmap photo;
	private ScoreGridAdapter gridAdapter;
    private List holes;
    private int currentHole = 0;
    private long playingGameId;
	
	public ProfileData(int id, String name) {
		this.id = id;
		this.name = name;
		// Starts empty, so any hole method called before entries exist throws
		// IndexOutOfBoundsException.
		this.holes = new ArrayList();
		this.currentHole = 0;
	}
	
	public final int getId() {
		return this.id;
	}

	/**
	 * Subtracts one but never goes below zero: a count of 1 becomes 0, and 0 stays 0.
	 */
	public final void decrementHole(int index) {
		int hitCountValue = ((Integer)(this.holes.get(index))).intValue();
		if (hitCountValue > 0) {
			// The decremented int is autoboxed back into the list, replacing the old Integer.
			this.holes.set(index, --hitCountValue);
		}
	}
	
    /**
     * Adds one only while the count is below maxHits, which caps it. With maxHits 6, a count
     * of 5 becomes 6, and 6 stays 6.
     */
    public final void incrementHole(int index, int maxHits) {
    	int hitCountValue = ((Integer)(this.holes.get(index))).intValue();
		if (((Integer)(this.holes.get(index))).intValue() < maxHits ) {
			this.holes.set(index, ++hitCountValue);
		}
	}

	public final void setPlayingGameId(long playingGameId) {
		this.playingGameId = playingGameId;
	}
    
	public final void setPhoto(Bitmap photo) {
		this.photo = photo;
	}


	public final void setGridAdapter(ScoreGridAdapter gridAdapter) {
		this.gridAdapter = gridAdapter;
	}


	public final void setName(String name) {
		this.name = name;
	}


	/**
	 * Stores the given list itself, so later changes made through either reference are shared.
	 */
	public final void setHoles(List holes) {
		this.holes = holes;
	}

	
	public final void setEditMode(boolean isEditMode) {
		this.isEditMode = isEditMode;
	}


	public final String getName() {
		return this.name;
	}


	public final void setCurrentHole(int currentHole) {
		this.currentHole = currentHole;
	}
	/**
	 * Increments only when the count exactly equals value, with no upper cap: with value 0, a
	 * count of 0 becomes 1 while a count of 2 stays 2.
	 */
	public final void incrementHoleIfEqual(int index, int value) {
		int hitCountValue = ((Integer)(this.holes.get(index))).intValue();
		if (((Integer)(this.holes.get(index))).intValue() == value) {
			this.holes.set(index, ++hitCountValue);
		}
	}
	
	public final void setOldName(String oldName) {
		this.oldName = oldName;
	}


	public final void setChecked(boolean isChecked) {
		this.isChecked = isChecked;
	}
	
	public final boolean isEditMode() {
		return this.isEditMode;
	}
	
	public final Bitmap getPhoto() {
		return this.photo;
	}
	
	public final List getHoles() {
		return this.holes;
	}
	
	public final String getOldName() {
		return this.oldName;
	}
	
	public final boolean isChecked() {
		return this.isChecked;
	}
	
	public final int getCurrentHole() {
		return this.currentHole;
	}

	/**
	 * Sums every hole's count, so [3, 2, 4] gives 9; an empty list gives 0, and a null entry
	 * throws NullPointerException on unboxing.
	 */
	public final int getTotalHits() {
		int holesLength = holes.size();
		int sum = 0;
		for (int i = 0; i < holesLength; i++) {
			sum += ((Integer) holes.get(i)).intValue();
		}
		return sum;
	}
	
	public final long getPlayingGameId() {
		return this.playingGameId;
	}

	/**
	 * Looks for <external storage>/com.jallevio.minigolf/<name>.jpg and returns null if it is
	 * missing. Renaming the profile changes which file is found.
	 */
	public final File getPhotoFile() {
		File pFile = new File(Environment.getExternalStorageDirectory() + File.separator + "com.jallevio.minigolf" + File.separator + this.name + ".jpg");
		if (!pFile.exists()) {
			return null;
		}
		else
			return pFile;
	}
	
	public final ScoreGridAdapter getGridAdapter() {
		return this.gridAdapter;
	}

	@Override
	public final String toString() {
		return "ProfileData [id=" + id + ", name=" + name + ", oldName=" + oldName + ", isEditMode=" + isEditMode + ", isChecked=" + isChecked + ", photo=" + photo + ", gridAdapter="
				+ gridAdapter + ", holes=" + holes + ", currentHole=" + currentHole + ", isPlayingGameId=" + playingGameId + "]";
	}	
	
}
