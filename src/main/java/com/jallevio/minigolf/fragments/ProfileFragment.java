/*
 * Shows the list of player profiles and lets the user rename or delete them or attach a 100x100
 * JPEG photo from the camera or the gallery. onCreateView builds the frame with a loading view,
 * onResume starts a ProfileLoadTask, and showProfileList replaces the loading view with a ListView
 * whose adapter calls back into onPhotoClicked, onNameChanged and onDeleteClicked. Each database
 * step opens and closes its own DatabaseHelper. Photos live on external storage as
 * com.jallevio.minigolf/<name>.jpg, so a rename or delete must touch the file as well as the row.
 * A photo request stores the profile name in pendingPhotoName before the camera or picker starts,
 * and onResult saves the image under that name.
 */
package com.jallevio.minigolf.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.j256.ormlite.dao.GenericRawResults;
import com.jallevio.minigolf.DrawableIds;
import com.jallevio.minigolf.Layout;
import com.jallevio.minigolf.Strings;
import com.jallevio.minigolf.ViewIds;
import com.jallevio.minigolf.adapters.ProfileAdapter;
import com.jallevio.minigolf.callbacks.ProfileCallbacks;
import com.jallevio.minigolf.db.DatabaseHelper;
import com.jallevio.minigolf.db.tables.Profile;
import com.jallevio.minigolf.model.ProfileData;
import com.jallevio.minigolf.popup.ActionItem;
import com.jallevio.minigolf.popup.ActionMenu;
import com.jallevio.minigolf.prefs.Preferences;
import com.jallevio.minigolf.ui.CollapsibleContainer;
import com.jallevio.minigolf.utils.UiUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ProfileFragment extends Fragment implements ProfileCallbacks {

	private static final String TAG = ProfileFragment.class.getSimpleName();

	LinearLayout profileContainer;

	/**
	 * Handed to the adapter in showProfileList and scanned by onNameChanged for duplicate names,
	 * so it must be set before either of them runs.
	 */
	List profiles;

	/**
	 * Click handler for the add button inside addProfileLayout; onCreateView wires it up.
	 */
	View.OnClickListener addButtonListener = new ProfileAddListener(this);

	/**
	 * Footer row holding the new-name field and the add button; onCreateView adds it hidden
	 * (GONE).
	 */
	RelativeLayout addProfileLayout;

	ProfileAdapter adapter;

	Preferences preferences;

	ActionMenu popupMenu;

	/**
	 * Profile that the current photo or delete action is for. deleteProfile, deleteProfilePhoto,
	 * takePhoto and pickPhoto all read it, so onPhotoClicked or onDeleteClicked must set it first.
	 */
	ProfileData selectedProfile;

	/**
	 * Rebuilt on every onPhotoClicked; the ids 1 (delete), 2 (camera) and 3 (gallery) tell the
	 * chosen entries apart.
	 */
	private ActionItem deleteMenuItem;
	private ActionItem photoMenuItem;
	private ActionItem galleryMenuItem;

	/**
	 * Name under which onResult saves the next photo. It is static, so every instance of this
	 * class shares it, and it is set just before the camera or picker starts.
	 */
	static String pendingPhotoName;

	private final InputFilter usernameFilter = new ProfileNameFilter(this);

	/**
	 * Caps a new profile name at 20 characters.
	 */
	private final InputFilter lengthFilter = new InputFilter.LengthFilter(20);

	/**
	 * Scales the bitmap to 100x100 and writes it as <external
	 * storage>/com.jallevio.minigolf/<pendingPhotoName2>.jpg. A null bitmap only shows a toast.
	 * Returns true only when the JPEG was written and the stream closed without an IOException.
	 */
	private boolean saveBitmap(Bitmap bitmap, String pendingPhotoName2) {
		File file;
		boolean isSaved = false;
		if (bitmap == null) {
			Toast.makeText(getActivity(),
					getString(Strings.store_photo_error), Toast.LENGTH_SHORT)
					.show();
		} else {
			// Same folder that loadProfiles reads photos from, so a saved photo is found by the
			// profile's name.
			file = new File(Environment.getExternalStorageDirectory()
					+ File.separator + "com.jallevio.minigolf" + File.separator);

			if (!file.exists()) {
				file.mkdirs();
			}

			try {

				FileOutputStream out = new FileOutputStream(file.toString()
						+ File.separator + pendingPhotoName2 + ".jpg");

				BufferedOutputStream bos = new BufferedOutputStream(out);
				// Scales to exactly 100x100 without keeping the aspect ratio, so a 400x300 photo
				// is stretched into a square.
				Bitmap resized = Bitmap.createScaledBitmap(bitmap, 100, 100,
						true);

				Matrix matrix = new Matrix();

				Bitmap mutableBitmap = null;
				// Uses an identity Matrix, so this copy keeps the scaled pixels as they are.
				mutableBitmap = Bitmap.createBitmap(resized, 0, 0,
						resized.getWidth(), resized.getHeight(), matrix, true);

				// Quality 100 is the highest JPEG quality.
				mutableBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
				

					bos.flush();
					bos.close();
					
					isSaved = true;
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();

			}
		}
		return isSaved;
	}

	/**
	 * Builds one ProfileData per profile and attaches a photo looked up by profile name. Opens
	 * and closes its own DatabaseHelper.
	 */
	public final List loadProfiles() {
		DatabaseHelper helper = new DatabaseHelper(getActivity());
		// The LEFT JOIN groups a profile's participant entries into one row with one of their game
		// ids, and gives a null game_id for a profile that has none.
		GenericRawResults<String[]> profilesWithGames = helper
				.getProfileRuntimeDao()
				.queryRaw(
						"select _id, name, game_id from profile pr LEFT JOIN participant pa on pr._id = pa.profile_id group by pr._id");
		List result = new ArrayList<ProfileData>();
		Iterator<String[]> iterator = profilesWithGames.iterator();
		
		
		
		
		
		
		while (iterator.hasNext()) {
			
			
			String[] next = iterator.next();
			// Column 0 is _id and column 1 is the name, in the order of the select list.
			ProfileData profile = new ProfileData(Integer.valueOf(next[0]),
					next[1]);
			// A game_id of 0 marks a profile that is in no game; a profile with no participant row
			// gets null from the LEFT JOIN and thus 0.
			if (next[2] != null) {
				profile.setPlayingGameId(Long.valueOf(next[2]));
			} else {
				profile.setPlayingGameId(0);
			}
			result.add(profile);
		}
		// Closed once every row has been read; the photo pass below needs no database.
		helper.close();
		
		
		
		String root = Environment.getExternalStorageDirectory().toString();
		Iterator profile = result.iterator();

		while (profile.hasNext()) {
			ProfileData profileData = (ProfileData) profile.next();
			// Photos are keyed by the current name, so a rename must also rename the file, as
			// onNameChanged does.
			File file = new File(root + File.separator + "com.jallevio.minigolf"
					+ File.separator + profileData.getName() + ".jpg");
			if (file.exists()) {
				Bitmap bitmap = BitmapFactory
						.decodeFile(root + File.separator + "com.jallevio.minigolf"
								+ File.separator + profileData.getName() + ".jpg");
				// decodeFile returns null for an unreadable file, and such a profile is simply
				// left without a photo.
				if (bitmap != null) {
					profileData.setPhoto(bitmap);

				}

			}
		}

		return result;
	}

	/**
	 * Clears the container (for example the loading view from onCreateView) and puts a
	 * single-choice ListView over profiles in its place. The fragment registers itself as the
	 * adapter listener, so the row callbacks come back to this class. It must run on the UI thread
	 * because it changes views.
	 */
	static void showProfileList(ProfileFragment fragment) {
		fragment.profileContainer.removeAllViews();
		ListView listView = (ListView) fragment.getActivity()
				.getLayoutInflater().inflate(Layout.list, null);
		fragment.adapter = new ProfileAdapter(fragment.getActivity(),
				Layout.list, fragment.profiles);
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		fragment.adapter.setListener(fragment);
		listView.setAdapter(fragment.adapter);
		UiUtil.setupListView(listView);
		fragment.profileContainer.addView(listView);
	}

	/**
	 * Builds a fresh popup menu for the tapped row with camera and gallery entries, and a delete
	 * entry only when the profile has a photo file. ProfileItemListener handles the choice, which
	 * then works on selectedProfile.
	 */
	@Override
	public final void onPhotoClicked(final int position, View view) {
		selectedProfile = (ProfileData) adapter.getItem(position);
		photoMenuItem = new ActionItem(2, getResources().getString(
				Strings.make_Photo), getResources().getDrawable(
				DrawableIds.menu_foto));
		galleryMenuItem = new ActionItem(3, getResources().getString(
				Strings.get_gallery_photo), getResources().getDrawable(
				DrawableIds.menu_gallery));
		deleteMenuItem = new ActionItem(1, getResources().getString(
				Strings.delete_Photo), getResources().getDrawable(
				DrawableIds.menu_delete));
		popupMenu = new ActionMenu(getActivity());
		popupMenu.addItem(photoMenuItem);
		popupMenu.addItem(galleryMenuItem);

		popupMenu.setOnItemClickListener(new ProfileItemListener(this));

		// instanceof is false for null, so the delete entry appears only when getPhotoFile returns
		// a file.
		if (selectedProfile.getPhotoFile() instanceof File) {
			popupMenu.addItem(deleteMenuItem);
		}

		popupMenu.show(view);
	}

	/**
	 * Checks the edited name, then renames the photo file, updates the row by id and refreshes the
	 * list entry. The checks run in order: blank after trimming, at least 3 characters counted
	 * without trimming, then unique among the other profiles with case-sensitive equals, so "Bob"
	 * and "bob" can both exist. For example, " ab" is 3 characters long and passes with its space,
	 * while "ab" gets the minimum-length dialog.
	 */
	@Override
	public final void onNameChanged(final int position, String title) {
		final ProfileData profile = (ProfileData) adapter.getItem(position);
		boolean nameIsUnique = true;
		Toast toast = null;
		// check length of username
		if (title.trim().length() == 0) {
			final AlertDialog dialog = UiUtil.createConfirmDialog(getActivity(),
					getString(Strings.profiles_empty_username),
					getString(Strings.bn_ok));
			dialog.show();

		} else if (title.length() >= 3) {
			// check uniqueness of username
			for (Iterator it = profiles.iterator(); it.hasNext();) {
				final ProfileData p = ((ProfileData) it.next());
				// Compared by reference, so keeping the current name still counts as unique.
				if (p == profile) {
					continue; // Skip own profile
				} else if (p.getName().equals(title)) {
					nameIsUnique = false;
					break;
				}
			}
			if (!nameIsUnique) {
				final AlertDialog dialog = UiUtil.createConfirmDialog(
						getActivity(),
						getString(Strings.profiles_username_exists),
						getString(Strings.bn_ok));
				dialog.show();

				return;
			}

			// The old name must be kept before setName, because the file rename and both toasts
			// use it.
			profile.setOldName(profile.getName());
			profile.setName(title);
			final File externalStorageDirectory = Environment
					.getExternalStorageDirectory();
			boolean photo = false;
			if (new File(externalStorageDirectory + File.separator
					+ "com.jallevio.minigolf" + File.separator
					+ profile.getOldName() + ".jpg").exists()) {

				String newpath = externalStorageDirectory + File.separator
						+ "com.jallevio.minigolf";
				// photo becomes true only when renameTo succeeds; otherwise the toast without the
				// photo text is shown.
				if (new File(newpath, profile.getOldName() + ".jpg")
						.renameTo(new File(newpath, profile.getName() + ".jpg"))) {
					photo = true;
				}
			}
			// update database

			DatabaseHelper helper = new DatabaseHelper(getActivity());
			// Parameters bind in order: the new name fills the first ? and the id, as a string,
			// fills the second.
			helper.getProfileRuntimeDao().updateRaw(
					"Update profile SET name = ? Where _id=? ",
					profile.getName(),
					String.valueOf(profile.getId()));
			helper.close();

			// apply to list

			int oldPosition = adapter.getPosition(profile);

			// Removing the profile and inserting it again at its old index keeps the row in the
			// same place.
			adapter.remove(profile);
			adapter.insert(profile, oldPosition);

			if (photo) {
				toast = Toast.makeText(
						getActivity(),
						String.format(getString(Strings.profiles_user_edit_photo),
								profile.getOldName(), profile.getName()),
						Toast.LENGTH_SHORT);
			} else {
				toast = Toast.makeText(
						getActivity(),
						String.format(getString(Strings.profiles_user_edit),
								profile.getOldName(), profile.getName()),
						Toast.LENGTH_SHORT);
			}
		} else {
			final AlertDialog dialog = UiUtil.createConfirmDialog(getActivity(),
					getString(Strings.profiles_min_username_chars),
					getString(Strings.bn_ok));
			dialog.show();

			return;
		}

		// toast is still null on the blank-name path, which shows only its dialog and then falls
		// through to here.
		if (toast != null) {
			toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
			toast.show();
		}
	}

	/**
	 * Only inserts the database row; neither profiles nor the adapter change here.
	 */
	public final void addProfile(String name) {
		DatabaseHelper helper = new DatabaseHelper(getActivity());
		helper.getProfileRuntimeDao().create(new Profile(name));
		helper.close();
	}

	/**
	 * true only when selectedProfile has a photo file and File.delete removed it.
	 */
	final boolean deleteProfilePhoto() {
		final File file = selectedProfile.getPhotoFile();

		if (file instanceof File) {
			return file.delete();
		}

		return false;
	}

	/**
	 * Deletes the selected profile's photo and database row, then removes the profile from the
	 * adapter and picks the toast. The photo is deleted first, before the row count is known. When
	 * the last profile goes, the list is replaced by the empty-list text.
	 */
	final void deleteProfile() {

		final boolean photo = deleteProfilePhoto();

		int profileId = selectedProfile.getId();

		DatabaseHelper helper = new DatabaseHelper(getActivity());
		int result = helper.getProfileRuntimeDao().deleteById(profileId);
		helper.close();

		Toast toast = null;

		if (result != 0) { // removed from database successfully
			adapter.remove(selectedProfile);

			if (photo) {
				toast = Toast.makeText(
						getActivity(),
						String.format(
								getString(Strings.profiles_user_delete_photo),
								selectedProfile.getName()), Toast.LENGTH_SHORT);
			} else {
				toast = Toast
						.makeText(
								getActivity(),
								String.format(
										getString(Strings.profiles_user_delete),
										selectedProfile.getName()),
								Toast.LENGTH_SHORT);
			}

			if (adapter.isEmpty()) {
				profileContainer.removeAllViews();
				profileContainer.addView(UiUtil.createErrorText(getActivity(),
						getString(Strings.profiles_empty_list)));
			}
		} else {
			toast = Toast.makeText(getActivity(), String.format(
					getString(Strings.profiles_user_delete_error),
					selectedProfile.getName()), Toast.LENGTH_SHORT);
		}

		if (toast != null) {
			toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
			toast.show();
		}
	}

	/**
	 * A profile that still has participant rows can't be deleted and gets only an info dialog.
	 * Otherwise a stored show-delete-dialog value of 1 asks first and passes the dialog's checkbox
	 * to ProfileDeleteConfirmListener; any other value deletes at once.
	 */
	@Override
	public final void onDeleteClicked(int position) {
		selectedProfile = (ProfileData) adapter.getItem(position);

		if (hasParticipants(selectedProfile.getName())) {
			final AlertDialog alertDialog = new AlertDialog.Builder(
					getActivity())
					.setIcon(android.R.drawable.ic_dialog_info)
					.setMessage(
							String.format(
									getString(Strings.profiles_cant_deleted_user),
									selectedProfile.getName()))
					.setCancelable(false)
					.setPositiveButton(getString(Strings.bn_ok),
							new ProfileNegativeListener(this)).create();
			alertDialog.show();
		} else {
			RelativeLayout dlgView = (RelativeLayout) getActivity()
					.getLayoutInflater()
					.inflate(Layout.dialog_checkbox, null);
			CheckBox checkBox = (CheckBox) dlgView
					.findViewById(ViewIds.isDeleteDialog);

			if (Preferences.getShowDeleteDialog() == 1) {
				((TextView) dlgView.findViewById(ViewIds.dialogMessage))
						.setText(String.format(
								getString(Strings.profiles_delete_user),
								selectedProfile.getName()));

				final AlertDialog alertDialog = new AlertDialog.Builder(
						getActivity())
						.setIcon(android.R.drawable.ic_dialog_info)
						.setTitle(getString(Strings.alert_title))
						.setCancelable(true)
						.setPositiveButton(getString(Strings.bn_delete),
								new ProfileDeleteConfirmListener(this, checkBox))
						.setNegativeButton(getString(Strings.bn_cancel),
								new ProfileCancelListener(this)).setView(dlgView)
						.create();
				alertDialog.show();

			} else {
				deleteProfile();
			}
		}
	}

	/**
	 * Counts participant rows joined to a profile with this name; for example, a profile in two
	 * games gives cnt 2 and returns true. Matching is by name, not by id. If the count can't be
	 * read or parsed, result stays 0 and the answer is false.
	 */
	private boolean hasParticipants(final String name) {

		DatabaseHelper helper = new DatabaseHelper(getActivity());
		GenericRawResults<String[]> query = helper
				.getProfileRuntimeDao()
				.queryRaw(
						"select count(name) as cnt from profile, participant where profile.name = ? and profile._id = participant.profile_id",
						name);

		Integer result = 0;
		try {
			// An aggregate query without group by always returns exactly one row, so row 0, column
			// 0 holds the count.
			result = Integer.valueOf(query.getResults().get(0)[0]);
		} catch (NumberFormatException e) {
			e.printStackTrace();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		helper.close();

		return result > 0;
	}

	/**
	 * Returns <external storage>/<package name>/image.tmp, one temp file shared by every photo
	 * request; mkdir creates only the last folder level.
	 */
	final File tempImageFile() {

		File file = new File(Environment.getExternalStorageDirectory(),
				getActivity().getPackageName());

		if (!file.exists()) {
			file.mkdir();
		}
		return new File(file, "image.tmp");
	}

	// result is handled in onResult with request code 1
	static void takePhoto(ProfileFragment fragment) {
		Toast toast = Toast.makeText(fragment.getActivity(), String.format(
				fragment.getString(Strings.cam_user),
				fragment.selectedProfile.getName()), Toast.LENGTH_LONG);
		toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
		toast.show();
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// With EXTRA_OUTPUT the camera writes the full image to this file instead of returning a
		// thumbnail in the Intent.
		intent.putExtra(MediaStore.EXTRA_OUTPUT,
				Uri.fromFile(fragment.tempImageFile()));
		// onResult saves under this name, so it must be set before the camera starts.
		pendingPhotoName = fragment.selectedProfile.getName();
		// Started from the activity, so the result goes to the activity's onActivityResult and not
		// to this fragment's.
		fragment.getActivity().startActivityForResult(intent, 1);
	}

	// result is handled in onResult with request code 2
	static void pickPhoto(ProfileFragment fragment) {
		Intent intent = new Intent(Intent.ACTION_PICK,
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		intent.putExtra(MediaStore.EXTRA_OUTPUT,
				Uri.fromFile(fragment.tempImageFile()));
		pendingPhotoName = fragment.selectedProfile.getName();
		fragment.getActivity().startActivityForResult(intent, 2);
	}

	/**
	 * Saves the image from a camera request (1) or a gallery request (2) as the photo for
	 * pendingPhotoName. Other request codes and results other than RESULT_OK change nothing.
	 */
	@Override
	public final void onResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case 1:
			if (resultCode == Activity.RESULT_OK) {

				// Reads back the file the camera wrote through EXTRA_OUTPUT in takePhoto.
				final File file = tempImageFile();
				try {
					Bitmap bitmap = MediaStore.Images.Media.getBitmap(
							getActivity().getContentResolver(),
							Uri.fromFile(file));

					saveBitmap(bitmap, pendingPhotoName);

				} catch (FileNotFoundException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			break;
		case 2:
			if (resultCode == Activity.RESULT_OK) {

				final Uri selectedImageUri = data.getData();

				// The DATA column holds the picked image's file path, which decodeFile then reads.
				String[] projection = { MediaStore.Images.Media.DATA };
				Cursor cursor = getActivity().getContentResolver().query(
						selectedImageUri, projection, null, null, null);
				cursor.moveToFirst();

				int columnIndex = cursor
						.getColumnIndex(projection[0]);
				String selectedImagePath = cursor.getString(columnIndex);

				cursor.close();

				final Bitmap bitmap = BitmapFactory
						.decodeFile(selectedImagePath);
				saveBitmap(bitmap, pendingPhotoName);

			}

			break;

		}

	}

	/**
	 * Builds the titled frame: profileContainer sits in the body and holds a loading view until
	 * showProfileList replaces it, and the add-profile row sits in the footer, hidden at first.
	 */
	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		preferences = Preferences.getInstance(getActivity());

		CollapsibleContainer root = new CollapsibleContainer(getActivity());
		root.setTitle(getString(Strings.title_players));

		profileContainer = new LinearLayout(getActivity());
		profileContainer.setOrientation(LinearLayout.VERTICAL);

		root.addToBody(profileContainer);

		addProfileLayout = (RelativeLayout) getActivity().getLayoutInflater()
				.inflate(Layout.profile_add, null);
		addProfileLayout.findViewById(ViewIds.bnAddProfile).setOnClickListener(
				addButtonListener);
		EditText editText = (EditText) addProfileLayout
				.findViewById(ViewIds.profileAdd);
		// usernameFilter runs first, then the 20-character cap.
		InputFilter[] fArray = { usernameFilter, lengthFilter };
		editText.setFilters(fArray);

		root.addToFooter(addProfileLayout);
		addProfileLayout.setVisibility(View.GONE);

		profileContainer.addView(getActivity().getLayoutInflater().inflate(
				Layout.progress_loading, null));

		return root;
	}

	/**
	 * Starts a new ProfileLoadTask on every resume, including the return from the camera or
	 * gallery.
	 */
	@Override
	public final void onResume() {
		super.onResume();
		new ProfileLoadTask(this).execute(new Boolean[] { true });
	}

}
