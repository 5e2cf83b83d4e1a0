/*
 * ORMLite maps each Profile to a row of the profile table, with a database-generated id and a
 * required name.
 */
package com.jallevio.minigolf.db.tables;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Database Object for Profiles
 */
@DatabaseTable(tableName = "profile")
public class Profile {

	/**
	 * The database assigns this on insert, so it stays 0 until the profile is created.
	 */
	@DatabaseField(generatedId = true)
	int _id;

	@DatabaseField(canBeNull = false)
	String name;

	/**
	 * ORMLite needs this constructor to build profiles from rows.
	 */
	public Profile() {
	}

	public Profile(String name) {
		this.name = name;
	}

	public int getId() {
		return _id;
	}

}
