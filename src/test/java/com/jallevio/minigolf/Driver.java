package com.jallevio.minigolf;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jallevio.minigolf.activities.Minigolf;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Drives the app as a user would: starts Minigolf, taps views by their id name, types, picks menu
 * items and dialog buttons, and follows every activity the app starts. After each action it lets
 * the app's threads and tasks finish.
 */
public final class Driver {

    public Activity activity;
    public ActivityController<? extends Activity> controller;

    public Driver start() {
        return open(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), Minigolf.class));
    }

    /** Creates the activity the intent names, as Android would, and makes it the current one. */
    public Driver open(Intent intent) {
        controller = Robolectric.buildActivity(classOf(intent), intent).setup();
        activity = controller.get();
        return settle();
    }

    public static int id(String name) {
        try {
            return ViewIds.class.getField(name).getInt(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("no view id " + name);
        }
    }

    /**
     * The view with that id name: in the dialog on top if it has one, else on the screen. "name#2"
     * is the second view with that id, e.g. in the second row of a list.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T view(String name) {
        String[] parts = name.split("#");
        List<View> found = new ArrayList<View>();
        Dialog dialog = dialog();
        find(dialog == null ? null : dialog.getWindow().getDecorView(), id(parts[0]), found);
        if (found.isEmpty()) {
            find(activity.getWindow().getDecorView(), id(parts[0]), found);
        }
        int index = parts.length > 1 ? Integer.parseInt(parts[1]) - 1 : 0;
        return index < found.size() ? (T) found.get(index) : null;
    }

    private static void find(View view, int id, List<View> found) {
        if (view == null || !view.isShown() && view.getParent() != null) {
            return;
        }
        if (view.getId() == id) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }

    public Driver tap(String name) {
        View view = view(name);
        if (view == null) {
            throw new IllegalStateException("no view " + name + " on " + texts());
        }
        view.performClick();
        return settle();
    }

    public Driver type(String name, String text) {
        ((TextView) view(name)).setText(text);
        return settle();
    }

    /** Taps the button, and the screen turns while the screen that it opens loads its list. */
    public Driver tapAndTurnWhileTheListLoads(String name) {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        view(name).performClick();
        ((FragmentActivity) activity).getSupportFragmentManager().executePendingTransactions();
        activity = controller.recreate().get();
        return settle();
    }

    public Driver menu(String name) {
        shadowOf(activity).clickMenuItem(id(name));
        return settle();
    }

    /** Presses a button of the dialog on top: AlertDialog.BUTTON_POSITIVE, _NEGATIVE or _NEUTRAL. */
    public Driver button(int which) {
        ((AlertDialog) dialog()).getButton(which).performClick();
        return settle();
    }

    public Driver back() {
        activity.onBackPressed();
        return settle();
    }

    /** The newest dialog still showing, or null. */
    public Dialog dialog() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing()) {
                return dialogs.get(i);
            }
        }
        return null;
    }

    /**
     * Lets the app's background threads and tasks finish and runs what they post; then follows an
     * activity the app started, finishing the one that finished itself.
     */
    public Driver settle() {
        for (int quiet = 0; quiet < 8; ) {
            boolean busy = !shadowOf(Looper.getMainLooper()).isIdle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            sleep();
            quiet = busy || workerRunning() ? 0 : quiet + 1;
        }
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next != null && next.getComponent() != null) {
            open(next);
        }
        return this;
    }

    /** Every text the screen and the dialog on top show, in view order. */
    public List<String> texts() {
        List<String> texts = new ArrayList<String>();
        collect(activity.getWindow().getDecorView(), texts);
        Dialog dialog = dialog();
        if (dialog != null) {
            collect(dialog.getWindow().getDecorView(), texts);
        }
        return texts;
    }

    public File savePng(String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // Views that fragment transitions still fade out are where they end: gone.
        clearTransitions(root);
        root.draw(new Canvas(bitmap));
        File file = new File("target", name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static void clearTransitions(View view) {
        if (view instanceof ViewGroup) {
            ((ViewGroup) view).clearDisappearingChildren();
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                clearTransitions(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static boolean workerRunning() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            String name = thread.getName();
            if (thread.isAlive() && (name.startsWith("Thread-") || name.startsWith("AsyncTask"))
                    && thread.getState() != Thread.State.WAITING) {
                return true;
            }
        }
        return false;
    }

    private static void sleep() {
        try {
            Thread.sleep(25);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
