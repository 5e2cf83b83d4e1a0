package com.jallevio.minigolf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The app's start in its host: Robolectric creates the launcher activity Minigolf as Android would,
 * runs the steps given in -Dsteps, saves the screen as target/screen.png and prints what it shows.
 * The PNG needs Robolectric's native graphics (-Drobolectric.graphicsMode=NATIVE, x86 only).
 * Steps are separated by ';': "tap ID", "type ID TEXT", "menu ID" (ids as in ViewIds), "button N"
 * (-1 positive, -2 negative, -3 neutral button of the dialog on top), "back". Not a test: run it
 * with mvn -q test -Dtest=Start -Drobolectric.graphicsMode=NATIVE -Dsteps="tap bnProfile".
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    @Test
    public void start() throws Exception {
        Driver app = new Driver().start();
        for (String step : System.getProperty("steps", "").split(";")) {
            String[] words = step.trim().split(" ", 3);
            if (words[0].equals("tap")) {
                app.tap(words[1]);
            } else if (words[0].equals("type")) {
                app.type(words[1], words.length > 2 ? words[2] : "");
            } else if (words[0].equals("menu")) {
                app.menu(words[1]);
            } else if (words[0].equals("button")) {
                app.button(Integer.parseInt(words[1]));
            } else if (words[0].equals("back")) {
                app.back();
            }
            System.out.println("> " + step.trim());
        }
        System.out.println("Screen " + app.activity.getClass().getSimpleName() + " saved as "
                + app.savePng("screen.png"));
        System.out.println("It shows: " + app.texts());
        String toast = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        System.out.println("Last toast: " + toast);
    }
}
