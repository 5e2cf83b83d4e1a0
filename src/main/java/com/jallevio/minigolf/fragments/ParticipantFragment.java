/*
 * Lets the user choose which stored profiles take part in a new game and writes that game to the
 * database. onCreateView builds a collapsible container whose body first shows a loading view and
 * whose footer holds a hidden start-game panel; each onResume starts a ParticipantLoadTask.
 * showProfiles swaps the loading view for a list backed by a ParticipantAdapter that reports check
 * changes back to this fragment, which collects them in selectedParticipants. loadProfiles reads
 * the profiles, and their photos from external storage, and createGame inserts one game row plus
 * participant and hole rows for each chosen profile.
 */
package com.jallevio.minigolf.fragments;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.j256.ormlite.dao.GenericRawResults;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.jallevio.minigolf.Layout;
import com.jallevio.minigolf.ViewIds;
import com.jallevio.minigolf.Strings;
import com.jallevio.minigolf.adapters.ParticipantAdapter;
import com.jallevio.minigolf.callbacks.ParticipantListener;
import com.jallevio.minigolf.db.DatabaseHelper;
import com.jallevio.minigolf.db.tables.Game;
import com.jallevio.minigolf.db.tables.Hole;
import com.jallevio.minigolf.db.tables.Participant;
import com.jallevio.minigolf.model.GameData;
import com.jallevio.minigolf.model.ProfileData;
import com.jallevio.minigolf.ui.CollapsibleContainer;
import com.jallevio.minigolf.utils.UiUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

@SuppressWarnings("unused")
public final class ParticipantFragment extends Fragment implements
		ParticipantListener {
	private static final String TAG = ParticipantFragment.class.getSimpleName();

	/**
	 * Start dates are stored as text in this pattern, with a 24-hour clock.
	 */
	private final static SimpleDateFormat DATE_FORMAT = new SimpleDateFormat(
			"yyyy-MM-dd HH:mm:ss");

	private final View.OnClickListener startClickListener = new ParticipantStartListener(
			this);

	LinearLayout participantList;

	/**
	 * Footer panel holding the start-game button; it stays hidden until showProfiles finds at
	 * least one profile.
	 */
	LinearLayout participantManager;

	/**
	 * Created fresh by showProfiles, so the check callbacks depend on it having run first; the
	 * linked set keeps selections in the order they were made and ignores repeats.
	 */
	LinkedHashSet selectedParticipants;

	// Replaces the loading view with the list of loaded profiles.
	static void showProfiles(ParticipantFragment fragment, List profiles) {
		// Removes whatever the body currently holds, at first the progress view added in
		// onCreateView.
		fragment.participantList.removeAllViews();
		fragment.selectedParticipants = new LinkedHashSet();
		ListView listView = (ListView) fragment.getActivity()
				.getLayoutInflater().inflate(Layout.list, null);
		listView.setItemsCanFocus(false);
		ParticipantAdapter adapter = new ParticipantAdapter(
				fragment.getActivity(), profiles);
		// The fragment is the adapter's ParticipantListener, so checkbox changes in rows arrive at
		// onParticipantChecked and onParticipantUnchecked.
		adapter.setListener(fragment);
		listView.setAdapter(adapter);
		listView.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		UiUtil.adjustListHeight(listView);
		fragment.participantList.addView(listView);
		// With no profiles, the empty list stays in place and an error text is added below it,
		// while the start panel remains hidden.
		if (profiles.size() > 0) {
			fragment.participantManager.setVisibility(View.VISIBLE);
		} else {
			fragment.participantList.addView(UiUtil.createErrorText(
					fragment.getActivity(),
					fragment.getString(Strings.profiles_empty_list)));
		}
	}

	/**
	 * Inserts the game row with state 0 and the current time as start date, then returns a
	 * GameData that mirrors the stored values.
	 */
	public final GameData createGame(ArrayList participants, int holeCount,
			int maxHits) {
		GameData gameData = new GameData();
		DatabaseHelper databaseHelper = new DatabaseHelper(getActivity());
		RuntimeExceptionDao gameDao = databaseHelper.getGameRuntimeDao();
		Game game = new Game();
		String date = DATE_FORMAT.format(Calendar.getInstance().getTime());
		game.setStartDate(date);
		game.setState(0);
		game.setHole_count(holeCount);
		game.setMax_hits(maxHits);
		// Creating the row through ORMLite fills in the generated id on the game object, and the
		// participant and hole rows below use that id.
		gameDao.create(game);

		gameData.setId(game.getId());
		gameData.setStartDate(date);
		gameData.setState(0);
		gameData.setHoleCount(holeCount);
		gameData.setMaxHits(maxHits);

		RuntimeExceptionDao holeDao = databaseHelper.getHoleRuntimeDao();
		RuntimeExceptionDao participantDao = databaseHelper
				.getParticipantRuntimeDao();

		// For example, two participants on a 9-hole game produce 2 participant rows and 18 hole
		// rows.
		for (int i = 0; i < participants.size(); i++) {
			Participant participant = new Participant(
					((ProfileData) participants.get(i)).getId(), game.getId());
			participantDao.create(participant);

			Hole h;
			// Holes are numbered from 1 to holeCount, not from 0.
			for (int j = 0; j < holeCount; j++) {
				h = new Hole(game.getId(), ((ProfileData) participants.get(i))
						.getId(), (j + 1), 0);
				holeDao.create(h);
			}
		}

		databaseHelper.close();

		return gameData;
	}

	public final List loadProfiles() {
		DatabaseHelper helper = new DatabaseHelper(getActivity());
		RuntimeExceptionDao dao = helper.getProfileRuntimeDao();
		// The LEFT JOIN keeps profiles that never joined a game, and grouping by profile id gives
		// one row per profile.
		GenericRawResults results = dao
				.queryRaw("select _id, name, game_id from profile pr LEFT JOIN participant pa on pr._id = pa.profile_id group by pr._id");
		List profileList = new ArrayList();

		String[] row;
		Iterator iterator = results.iterator();
		while (iterator.hasNext()) {
			row = (String[]) iterator.next();
			ProfileData profile = new ProfileData(Integer.valueOf(row[0]), row[1]);
			// A null game_id means no participant row matched, which is stored as game id 0.
			if (row[2] != null) {
				profile.setPlayingGameId(Long.valueOf(row[2]));
			} else
				profile.setPlayingGameId(0L);

			profileList.add(profile);
		}

		helper.close();

		// Photos are looked up as <external storage>/com.jallevio.minigolf/<profile name>.jpg; the
		// database helper is already closed because this part only reads files.
		String path = Environment.getExternalStorageDirectory().toString();
		for (Object item : profileList) {
			ProfileData loaded = (ProfileData) item;

			if (new File(path + File.separator + "com.jallevio.minigolf"
					+ File.separator + loaded.getName() + ".jpg").exists()) {
				Bitmap bitmap = BitmapFactory.decodeFile(path + File.separator
						+ "com.jallevio.minigolf" + File.separator
						+ loaded.getName() + ".jpg");
				// decodeFile returns null for a file it can't decode, and such a profile keeps no
				// photo.
				if (bitmap != null) {
					loaded.setPhoto(bitmap);

				}
			}
		}

		return profileList;
	}

	@Override
	public final void onParticipantChecked(ProfileData profileData) {
		if (profileData != null) {
			// A profile is added only if its own checked flag agrees with the callback.
			if (profileData.isChecked()) {
				this.selectedParticipants.add(profileData);
			}
		}
	}

	@Override
	public final void onParticipantUnchecked(ProfileData profileData) {
		if (profileData != null) {
			// A profile is removed only once its checked flag is cleared.
			if (!profileData.isChecked()) {
				this.selectedParticipants.remove(profileData);
			}
		}
	}

	@Override
	public final View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		CollapsibleContainer view = new CollapsibleContainer(getActivity());
		this.participantManager = (LinearLayout) inflater.inflate(
				Layout.participant_manager, null);

		view.setTitle(this.getString(Strings.title_participants));
		this.participantList = new LinearLayout(this.getActivity());
		this.participantList.setOrientation(LinearLayout.VERTICAL);
		// This loading view is a placeholder until showProfiles clears the body.
		RelativeLayout progress = (RelativeLayout) inflater.inflate(
				Layout.progress_loading, null);
		this.participantList.addView(progress);
		view.addToBody(participantList);
		view.addToFooter(this.participantManager);

		this.participantManager.findViewById(ViewIds.bnStartGame)
				.setOnClickListener(this.startClickListener);
		// Hidden with GONE so it takes up no space until profiles are shown.
		this.participantManager.setVisibility(View.GONE);
		return view;
	}

	@Override
	public final void onResume() {
		super.onResume();
		// A new load task starts on every resume, not only on the first display.
		new ParticipantLoadTask(this).execute();
	}
}
