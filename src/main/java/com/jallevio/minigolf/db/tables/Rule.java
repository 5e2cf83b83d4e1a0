/*
 * Maps a title and description pair to the rules table with a database-assigned id.
 */
package com.jallevio.minigolf.db.tables;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Database Object for Rules
 */
@DatabaseTable(tableName = "rules")
public class Rule {

	@DatabaseField(generatedId = true)
	int _id;

	/**
	 * Both columns are declared not null, so creating a Rule with a null title or description
	 * fails at insert.
	 */
	@DatabaseField(canBeNull = false, columnName = "title")
	String mTitle;

	@DatabaseField(canBeNull = false, columnName = "description")
	String mDescription;

	/**
	 * ORMLite uses this to build objects read from the table.
	 */
	public Rule() {

	};

	public Rule(String title, String description) {
		mTitle = title;
		mDescription = description;
	}

	public String getDescription() {
		return mDescription;
	}

	public String getTitle() {
		return mTitle;
	}

	public void setDescription(String description) {
		mDescription = description;
	}

	public void setTitle(String title) {
		mTitle = title;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("id=").append(_id);
		builder.append(", title=").append(mTitle);
		builder.append(", description=").append(mDescription);
		return builder.toString();
	}
}
