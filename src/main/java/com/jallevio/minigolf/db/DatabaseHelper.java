/*
 * Manages the app's SQLite database through ORMLite, with table configuration loaded from a raw
 * resource. On first creation it builds seven tables and seeds Rule and Apps rows from
 * string-array resources. On upgrade it drops every table and runs the same creation, so all
 * stored rows are lost and the seed rows are written again. DAOs are fetched lazily and cached in
 * fields, with a checked-exception Dao and a RuntimeExceptionDao for most entities.
 */
package com.jallevio.minigolf.db;

import android.content.Context;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.jallevio.minigolf.ArrayIds;
import com.jallevio.minigolf.db.tables.Apps;
import com.jallevio.minigolf.db.tables.Game;
import com.jallevio.minigolf.db.tables.Hole;
import com.jallevio.minigolf.db.tables.Participant;
import com.jallevio.minigolf.db.tables.Profile;
import com.jallevio.minigolf.db.tables.Rule;
import com.jallevio.minigolf.db.tables.Statistic;
import com.jallevio.minigolf.Raw;

import java.sql.SQLException;

public class DatabaseHelper extends OrmLiteSqliteOpenHelper {

	private static final String DATABASE_NAME = "minigolf_new.db";
	/**
	 * Raising this number makes onUpgrade wipe and rebuild all tables on devices holding an older
	 * version.
	 */
	private static final int DATABASE_VERSION = 56;

	private static final String TAG = DatabaseHelper.class.getSimpleName();

	private Dao ruleDao = null;
	private RuntimeExceptionDao ruleRuntimeDao = null;

	private Dao appsDao = null;
	private RuntimeExceptionDao appsRuntimeDao = null;

	private Dao profileDao = null;
	private RuntimeExceptionDao profileRuntimeDao = null;

	private Dao holeDao = null;
	private RuntimeExceptionDao holeRuntimeDao = null;

	private Dao gameDao = null;
	private RuntimeExceptionDao gameRuntimeDao = null;

	private Dao participantDao = null;
	private RuntimeExceptionDao participantRuntimeDao = null;

	private Dao statisticDao = null;
	private RuntimeExceptionDao statisticRuntimeDao = null;
	
	private final Context context;

	public DatabaseHelper(Context context) {
		// The raw resource id is passed to the ORMLite helper as its table configuration file.
		super(context, DATABASE_NAME, null, DATABASE_VERSION, Raw.ormlite_config);
		this.context = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db, ConnectionSource connectionSource) {
		try {
			TableUtils.createTable(connectionSource, Rule.class);
			TableUtils.createTable(connectionSource, Apps.class);
			TableUtils.createTable(connectionSource, Hole.class);
			TableUtils.createTable(connectionSource, Game.class);
			TableUtils.createTable(connectionSource, Participant.class);
			TableUtils.createTable(connectionSource, Profile.class);
			TableUtils.createTable(connectionSource, Statistic.class);
		} catch (SQLException e) {
			// The override cannot declare SQLException, so any table creation failure surfaces as
			// an unchecked exception.
			throw new RuntimeException(e);
		}

		// Seeding runs after all tables exist and only here, so rule and app rows are written once
		// per fresh database.
		populateRules();
		populateApps();
	}

	@Override
	public void onUpgrade(SQLiteDatabase db,
			ConnectionSource connectionSource, int oldVer, int newVer) {
		try {
			// The true flag ignores errors, so a table missing from the old schema does not stop
			// the drop sequence.
			TableUtils.dropTable(connectionSource, Rule.class, true);
			TableUtils.dropTable(connectionSource, Apps.class, true);
			TableUtils.dropTable(connectionSource, Hole.class, true);
			TableUtils.dropTable(connectionSource, Game.class, true);
			TableUtils.dropTable(connectionSource, Participant.class, true);
			TableUtils.dropTable(connectionSource, Profile.class, true);
			TableUtils.dropTable(connectionSource, Statistic.class, true);
			// Recreating through onCreate also reseeds rules and apps; rows such as profiles and
			// games are not carried over.
			onCreate(db, connectionSource);
		} catch (SQLException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Pairs each title with the description at the same index; three titles and three descriptions
	 * give three Rule rows. The description array must be at least as long as the titles, else an
	 * ArrayIndexOutOfBoundsException is thrown; extra descriptions are ignored.
	 */
	private void populateRules() {
		Resources res = context.getResources();
		String[] titles = res.getStringArray(ArrayIds.rules_titles);
		String[] desc = res.getStringArray(ArrayIds.rules_descriptions);
		RuntimeExceptionDao ruleDao = this.getRuleRuntimeDao();
		int i = 0;
		for (String title : titles) {
			ruleDao.create(new Rule(title, desc[i]));
			i++;
		}
	}

	/**
	 * Uses the same index pairing as populateRules across four arrays; desc, url and img must each
	 * have at least as many entries as titles.
	 */
	private void populateApps() {
		Resources res = context.getResources();
		String[] titles = res.getStringArray(ArrayIds.apps_titles);
		String[] desc = res.getStringArray(ArrayIds.apps_description);
		String[] url = res.getStringArray(ArrayIds.apps_marketurl);
		String[] img = res.getStringArray(ArrayIds.apps_img);
		int i = 0;
		// The Apps runtime DAO is fetched and cached here directly, as no getter exists for it.
		if (this.appsRuntimeDao == null)
		{
			this.appsRuntimeDao = getRuntimeExceptionDao(Apps.class);
		}
		for (String title : titles) {
			appsRuntimeDao.create(new Apps(title, desc[i], url[i], img[i]));
			i++;
		}
	}

	/**
	 * Empties the five data tables but leaves Rule and Apps, so seeded content survives a reset;
	 * the tables themselves stay.
	 */
	public final void clearAllTables() throws SQLException {
		TableUtils.clearTable(this.connectionSource, Hole.class);
		TableUtils.clearTable(this.connectionSource, Profile.class);
		TableUtils.clearTable(this.connectionSource, Participant.class);
		TableUtils.clearTable(this.connectionSource, Game.class);
		TableUtils.clearTable(this.connectionSource, Statistic.class);
	}

	/**
	 * Fetched on the first call and reused afterwards; populateRules goes through this during
	 * onCreate.
	 */
	public final RuntimeExceptionDao getRuleRuntimeDao() {
		if (this.ruleRuntimeDao == null) {
			this.ruleRuntimeDao = getRuntimeExceptionDao(Rule.class);
		}
		return this.ruleRuntimeDao;
	}

	/**
	 * Same lazy caching as the other getters; the Dao form throws SQLException, while the runtime
	 * form wraps it in an unchecked exception.
	 */
	public final Dao getProfileDao() throws SQLException {
		if (this.profileDao == null) {
			this.profileDao = getDao(Profile.class);
		}
		return this.profileDao;
	}
	
	@Override
	public void close() {
		// Clearing the cached rule DAO after closing makes the next getRuleRuntimeDao call fetch
		// it anew.
		super.close();
		this.ruleRuntimeDao = null;
	}
	public final RuntimeExceptionDao getProfileRuntimeDao() {
		if (this.profileRuntimeDao == null) {
			this.profileRuntimeDao = getRuntimeExceptionDao(Profile.class);
		}
		return this.profileRuntimeDao;
	}

	public final Dao getHoleDao() throws SQLException {
		if (this.holeDao == null) {
			this.holeDao = getDao(Hole.class);
		}
		return this.holeDao;
	}

	public final RuntimeExceptionDao getHoleRuntimeDao() {
		if (this.holeRuntimeDao == null) {
			this.holeRuntimeDao = getRuntimeExceptionDao(Hole.class);
		}
		return this.holeRuntimeDao;
	}

	public final Dao getGameDao() throws SQLException {
		if (this.gameDao == null) {
			this.gameDao = getDao(Game.class);
		}
		return this.gameDao;
	}

	public final RuntimeExceptionDao getGameRuntimeDao() {
		if (this.gameRuntimeDao == null) {
			this.gameRuntimeDao = getRuntimeExceptionDao(Game.class);
		}
		return this.gameRuntimeDao;
	}

	public final Dao getParticipantDao() throws SQLException {
		if (this.participantDao == null) {
			this.participantDao = getDao(Participant.class);
		}
		return this.participantDao;
	}

	public final RuntimeExceptionDao getParticipantRuntimeDao() {
		if (this.participantRuntimeDao == null) {
			this.participantRuntimeDao = getRuntimeExceptionDao(Participant.class);
		}
		return this.participantRuntimeDao;
	}

	public final Dao getStatisticDao() throws SQLException {
		if (this.statisticDao == null) {
			this.statisticDao = getDao(Statistic.class);
		}
		return this.statisticDao;
	}

	public final RuntimeExceptionDao getStatisticRuntimeDao() {
		if (this.statisticRuntimeDao == null) {
			this.statisticRuntimeDao = getRuntimeExceptionDao(Statistic.class);
		}
		return this.statisticRuntimeDao;
	}	
}
