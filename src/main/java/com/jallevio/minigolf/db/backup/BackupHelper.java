package com.jallevio.minigolf.db.backup;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.j256.ormlite.dao.Dao;
import com.jallevio.minigolf.db.DatabaseHelper;
import com.jallevio.minigolf.db.tables.Game;
import com.jallevio.minigolf.db.tables.Hole;
import com.jallevio.minigolf.db.tables.Participant;
import com.jallevio.minigolf.db.tables.Profile;
import com.jallevio.minigolf.db.tables.Statistic;

import java.util.HashMap;
import java.util.Map;

/**
 * Reads a backup SQLite file at the given path and copies its profile, stats, game, holes and
 * participant rows into the app database through the DatabaseHelper DAOs.
 */
public final class BackupHelper extends SQLiteOpenHelper {

	private static final String TAG = BackupHelper.class.getSimpleName();
	private final SQLiteDatabase database;
	private final DatabaseHelper databaseHelper;
	private String buffer = "";
	/** The new ids of the restored profiles and games, by their ids in the backup. */
	private final Map<String, Integer> profileIds = new HashMap<String, Integer>();
	private final Map<String, Integer> gameIds = new HashMap<String, Integer>();

	/**
	 * The backup database is opened here and kept for the instance's life. Version 1 with empty
	 * onCreate and onUpgrade means a path with no file yields an empty database with no tables.
	 */
	public BackupHelper(Context context, String path) {
		super(context, path, null, 1);
		database = getReadableDatabase();
		databaseHelper = new DatabaseHelper(context);
	}

	/**
	 * Each row becomes a new Statistic of the restored game, so a game_id with no restored game
	 * throws and ends this table's copy. Rows already created are kept.
	 */
	private void copyStats() {
		try {
			Cursor cursor = database.rawQuery("SELECT * FROM stats ", null);
			if (cursor != null) {
				Dao dao = databaseHelper.getStatisticDao();
				if (cursor != null) {
					if (cursor.moveToFirst()) {
						do {
							buffer += cursor.getString(cursor.getColumnIndex("game_id"));
							buffer += cursor.getString(cursor.getColumnIndex("participant"));
							buffer += cursor.getString(cursor.getColumnIndex("hit_counts"));
							buffer += "|";
							dao.create(new Statistic(gameIds.get(cursor.getString(cursor.getColumnIndex("game_id"))), cursor.getString(cursor
									.getColumnIndex("participant")), cursor.getString(cursor.getColumnIndex("hit_counts"))));
						} while (cursor.moveToNext());
					}

				}
				cursor.close();
			}
		} catch (Exception e) {
			// an unreadable table is skipped
		}
	}

	/**
	 * Integer columns are read as strings and parsed, so a null max_hits, hole_count or state
	 * stops the copy at that row. The Game constructor takes the end date before the start date.
	 */
	private void copyGames() {
		try {
			Cursor cursor = database.rawQuery("SELECT * FROM game ", null);
			if (cursor != null) {
				Dao dao = databaseHelper.getGameDao();
				if (cursor != null) {
					if (cursor.moveToFirst()) {
						do {
							buffer += cursor.getString(cursor.getColumnIndex("enddate"));
							buffer += cursor.getString(cursor.getColumnIndex("max_hits"));
							buffer += cursor.getString(cursor.getColumnIndex("hole_count"));
							buffer += cursor.getString(cursor.getColumnIndex("startdate"));
							buffer += cursor.getString(cursor.getColumnIndex("state"));
							buffer += "|";
							Game game = new Game(cursor.getString(cursor.getColumnIndex("enddate")), cursor.getString(cursor.getColumnIndex("startdate")),
									Integer.valueOf(cursor.getString(cursor.getColumnIndex("max_hits"))), Integer.valueOf(cursor.getString(cursor
											.getColumnIndex("hole_count"))), Integer.valueOf(cursor.getString(cursor.getColumnIndex("state"))));
							dao.create(game);
							gameIds.put(cursor.getString(cursor.getColumnIndex("_id")), game.getId());
						} while (cursor.moveToNext());
					}
				}
				cursor.close();
			}
		} catch (Exception e) {
			// an unreadable table is skipped
		}

	}

	/**
	 * Arguments follow the Hole constructor order: game, profile, hole, hit count, with the game
	 * and profile ids of the restored rows. A null or an unknown id stops the copy at that row.
	 */
	private void copyHoles() {
		try {
			Cursor cursor = database.rawQuery("SELECT * FROM holes ", null);
			if (cursor != null) {
				Dao dao = databaseHelper.getHoleDao();
				if (cursor != null) {
					if (cursor.moveToFirst()) {
						do {
							buffer += cursor.getString(cursor.getColumnIndex("game_id"));
							buffer += cursor.getString(cursor.getColumnIndex("profile_id"));
							buffer += cursor.getString(cursor.getColumnIndex("hole_id"));
							buffer += cursor.getString(cursor.getColumnIndex("hit_count"));
							buffer += "|";
							dao.create(new Hole(gameIds.get(cursor.getString(cursor.getColumnIndex("game_id"))), profileIds.get(cursor
									.getString(cursor.getColumnIndex("profile_id"))), Integer.valueOf(cursor.getString(cursor.getColumnIndex("hole_id"))),
									Integer.valueOf(cursor.getString(cursor.getColumnIndex("hit_count")))));
						} while (cursor.moveToNext());
					}
				}
				cursor.close();
			}
		} catch (Exception e) {
			// an unreadable table is skipped
		}

	}

	/**
	 * Participant takes the profile id first and the game id second, both of the restored rows.
	 */
	private void copyParticipants(){
		try {
			Cursor cursor = database.rawQuery("SELECT * FROM participant ", null);
			if (cursor != null) {
				Dao dao = databaseHelper.getParticipantDao();
				if (cursor != null) {
					if (cursor.moveToFirst()) {
						do {
							buffer += cursor.getString(cursor.getColumnIndex("profile_id"));
							buffer += cursor.getString(cursor.getColumnIndex("game_id"));
							buffer += "|";
							dao.create(new Participant(profileIds.get(cursor.getString(cursor.getColumnIndex("profile_id"))), gameIds.get(cursor
									.getString(cursor.getColumnIndex("game_id")))));
						} while (cursor.moveToNext());
					}
				}
				cursor.close();
			}
		} catch (Exception e) {
			// an unreadable table is skipped
		}

	}

	/**
	 * Copies profiles, then the other tables, then closes both databases. A table that fails is
	 * skipped without stopping the rest.
	 */
	public final void restore() {
		try {
			Cursor cursor = database.rawQuery("SELECT * FROM profile ", null);
			if (cursor != null) {
				Dao dao = databaseHelper.getProfileDao();
				if (cursor != null) {
					if (cursor.moveToFirst()) {
						do {
							buffer += cursor.getString(cursor.getColumnIndex("name"));
							Profile profile = new Profile(cursor.getString(cursor.getColumnIndex("name")));
							dao.create(profile);
							profileIds.put(cursor.getString(cursor.getColumnIndex("_id")), profile.getId());

						} while (cursor.moveToNext());
					}
				}
				cursor.close();
			}
		} catch (Exception e) {
			// an unreadable table is skipped
		}

		// profiles and games first, whose new ids the stats, holes and participants take
		copyGames();
		copyStats();
		copyHoles();
		copyParticipants();
		// After these closes, queries on this instance throw, so isReadable returns false.
		database.close();
		databaseHelper.close();

	}

	@Override
	public final void onCreate(SQLiteDatabase database) {
	}

	@Override
	public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
	}

	/**
	 * True only if a profile table can be queried. A missing table or a file that is not a
	 * database gives false.
	 */
	public final boolean isReadable() {
		try {
			Cursor cursor = database.rawQuery("SELECT * FROM profile ", null);
			if (cursor != null)
				cursor.close();
		} catch (Exception e) {
			return false;
		}
		return true;
	}

}
