/*
 * Draws a scorecard image for a list of players from fixed drawable tiles. The tile sizes set the
 * size of the card. Its height is a header, a title row, one row per player and a footer, and its
 * width is three label cells, one cell per hole and three sum cells. Drawing runs left to right
 * across the title row, then fills each player row with the name, one hit count per hole and the
 * total, and last places the header and footer centred. The hole count is taken from the first
 * player, so the list must not be empty.
 */
package com.jallevio.minigolf.scorecard;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.jallevio.minigolf.DrawableIds;
import com.jallevio.minigolf.Strings;
import com.jallevio.minigolf.model.ProfileData;

import java.util.ArrayList;

public final class ScorecardRenderer {
    /**
     * Used to decode the tiles; the activity supplies the label strings.
     */
    Resources resources;
    private final Activity activity;

    public ScorecardRenderer(final Activity activity) {
        this.resources = activity.getResources();
        this.activity = activity;
    }

    /**
     * profiles holds ProfileData; every player needs at least as many hole entries as the first,
     * and extra entries are not drawn. Returns a new RGB_565 bitmap.
     */
    public final Bitmap createScorecard(ArrayList profiles) {
        int columnWidth        = 0;
        int rows               = profiles.size();
        int columns            = ((ProfileData) profiles.get(0)).getHoles().size();
        int regionWidth        = 0;
        int scorecardHeight    = 0;
        final Paint paint      = new Paint();
        final Rect textin      = new Rect();

        paint.setColor(Color.BLACK);
        paint.setAntiAlias(true);

        // The tiles are decoded on every call; their widths and heights fix every position below.
        final Bitmap header = BitmapFactory.decodeResource(resources, DrawableIds.scorecard_header);
        final Bitmap footer = BitmapFactory.decodeResource(resources, DrawableIds.scorecard_footer);
        final Bitmap fillin = BitmapFactory.decodeResource(resources, DrawableIds.scorecard_name);
        final Bitmap regionin = BitmapFactory.decodeResource(resources, DrawableIds.scorecard_info);
        final Bitmap holeCell = BitmapFactory.decodeResource(resources, DrawableIds.scorecard_number_red);
        final Bitmap hitCell = BitmapFactory.decodeResource(resources, DrawableIds.scorecard_number_blue);

        // Berechnen der Größe der Scorecard mithilfe der Ressourcen:
        scorecardHeight += header.getHeight();
        // Height example: a 120 px header, 40 px title and player rows and a 90 px footer give,
        // for three players, 120 + 40 + 3 × 40 + 90 = 370.
        scorecardHeight += regionin.getHeight();                // Höhe der Liste / Tabelle Titel
        scorecardHeight += fillin.getHeight() * rows;           // Zeilen nach Mitbestreiter
        scorecardHeight += footer.getHeight();

        // The width is the three title and three sum cells plus one number cell per hole, e.g.
        // 6 × 72 + 3 × 72 = 648. It is widened to the header width if that is larger, so the
        // centred header and footer fit.
        columnWidth += regionin.getWidth() * 6;
        columnWidth += holeCell.getWidth() * columns;

        if (columnWidth < header.getWidth()) {                  // Damit Tabelle unter Header passt
            columnWidth = header.getWidth();
        }

        // RGB_565 has no alpha channel, so the white fill below gives the card its background
        // wherever no tile is drawn.
        Bitmap scorecard = Bitmap.createBitmap(columnWidth, scorecardHeight, Bitmap.Config.RGB_565);
        Canvas canvas    = new Canvas(scorecard);

        // Scorebord erzeugen also weißer Hintergrund:
        paint.setColor(Color.WHITE);
        canvas.drawRect(0, 0, columnWidth, scorecardHeight, paint);

        // Begin mit dem Zeichnen:
        paint.setColor(Color.BLACK);
        // 1 links Punkteliste
        for (int i = 0; i < 3; i += 1) {
            // The three label cells start at x 0 below the header; afterwards regionWidth is three
            // cell widths, where the hole numbers begin.
            canvas.drawBitmap(regionin, regionWidth, header.getHeight(), paint);
            regionWidth += regionin.getWidth();
        }
        // textin holds the title's bounds, measured before the text size is raised to 20; they
        // centre the title vertically and are reused to place the hole numbers.
        paint.getTextBounds(activity.getString(Strings.scb_title), 0,
                activity.getString(Strings.scb_title).length(), textin);
        paint.setTextSize(20);
        canvas.drawText(activity.getString(Strings.scb_title), 10,
                header.getHeight() + regionin.getHeight() / 2 + textin.height() / 2, paint);

        // 2 Mittel Löcherzahlen
        for (int i = 0; i < columns; i++) {
            canvas.drawBitmap(holeCell, regionWidth, header.getHeight(), paint);

            // i counts from 0, so this branch places labels 1 to 10 and the other branch labels 11
            // and up.
            if (i < 10) {   // Kalkuliert Zahlenort auf dem Bild egal wie groß die Zahl ist
            	canvas.drawText(
            		    String.valueOf(i + 1), 
            		    (float) (regionWidth + textin.width() * 1.5 - (holeCell.getWidth() / 2 - textin.width() / 2)),
            		    header.getHeight() + textin.height() + (holeCell.getHeight() / 2 - textin.height() / 2), paint);
            } else {
            	canvas.drawText(
            		    String.valueOf(i + 1),
            		    textin.width() + regionWidth + textin.width() / 3 - (holeCell.getWidth() / 2 - textin.width() / 2),
            		    header.getHeight() + textin.height() + (holeCell.getHeight() / 2 - textin.height() / 2), paint);
            }
            // After the loop regionWidth is at the start of the sum region.
            regionWidth += holeCell.getWidth();
        }

        // 3 Der Bereich Summe
        for (int i = 0; i < 3; i++) {
            // Three sum cells follow the last hole cell in the title row.
            canvas.drawBitmap(regionin, regionWidth, header.getHeight(), paint);
            regionWidth += regionin.getWidth();
        }

        paint.getTextBounds(activity.getString(Strings.scb_sum), 0,
                activity.getString(Strings.scb_sum).length(), textin);
        paint.setTextSize(20);
        // regionWidth now ends after the sum region, so subtracting two cell widths starts the
        // label at the second sum cell.
        canvas.drawText(activity.getString(Strings.scb_sum),
                regionWidth - regionin.getWidth() * 2,
                header.getHeight() + regionin.getHeight() / 2 + textin.height() / 2, paint);

        // Die Gesammt Zeilen füllen ohne Zahlen
        paint.setTextSize(18);

        // The first player row starts right under the title row; row y sits at listStart plus y
        // times the row tile height.
        int listStart = (header.getHeight() + regionin.getHeight());

        // Mitspielerliste
        for (int y = 0; y < rows; y++) {
            regionWidth = 0;// damit die linke spalte versetzt werden kann

            for (int x = 0; x < 3; x++) {
                canvas.drawBitmap(fillin, regionWidth, listStart + y * fillin.getHeight(), paint);
                regionWidth += regionin.getWidth();
            }
        }
        // Same value as listStart.
        final int textTop = (header.getHeight() + regionin.getHeight());

        // Summenspalte Score im rechten Bereich der Gesamt Zeilen füllen ohne Zahlen
        for (int i = 0; i < rows; i++) {
            int sumX = 0;   
            for (int ii = 0; ii < 3; ii++) {
            	// x skips the three label cells and all hole cells, so the three sum tiles line up
            	// under the sum region of the title row.
            	canvas.drawBitmap(fillin, (sumX + regionin.getWidth() * 3) + holeCell.getWidth() * columns,
            	                   textTop + i * fillin.getHeight(), paint);

                sumX += regionin.getWidth();
            }
        }

        // Zahlen Bereich links
        regionWidth = regionin.getWidth() * 3;      // mit den bereichen dann anfangen zu zeichnen

        // Zeichnen Linker Bereich Mitspieler/Zahlen
        for (int i = 0; i < rows; i++) {
            // textin now holds the name's bounds at size 18, used to centre the name in its row.
            paint.getTextBounds(((ProfileData) profiles.get(i)).getName(), 0,
                    ((ProfileData) profiles.get(i)).getName().length(), textin);

            canvas.drawBitmap(fillin, 0, listStart + i * fillin.getHeight(), paint);

            // Die Mitspielernamen
            canvas.drawText(
            		((ProfileData) profiles.get(i)).getName(),
                    10,
                    textin.height() + listStart + i * fillin.getHeight() + (fillin.getHeight() / 2 - textin.height() / 2),
                    paint);

            // Hit cells start after the three label cells.
            int hitX = regionWidth;

            // Die Schläge jedes Mitspielers pro Hole einsetzen
            for (int ii = 0; ii < columns; ii++) {
                canvas.drawBitmap(hitCell, hitX, listStart + i * fillin.getHeight(), paint);

                // Each hit count is measured before drawing; the text starts 2.5 text widths into
                // the cell, e.g. 25 px for a 10 px wide digit.
                paint.getTextBounds(
                		String.valueOf(((ProfileData) profiles.get(i)).getHoles().get(ii)), 
                		0, 
                		String.valueOf(((ProfileData) profiles.get(i)).getHoles().get(ii)).length(), 
                		textin);

                // Scores an Positionen malen
                canvas.drawText(
                		String.valueOf(((ProfileData) profiles.get(i)).getHoles().get(ii)), 
                		(float) (hitX + textin.width() * 2.5),
                		listStart + i * fillin.getHeight() + (textin.height() + (hitCell.getHeight() / 2 - textin.height() / 2)),
                		paint);

                hitX += hitCell.getWidth();
            }

            // Die Summe aller Holes für den Mitspieler Zeichnen
            String sum = String.valueOf(((ProfileData) profiles.get(i)).getTotalHits());
            // The total comes from getTotalHits, not from adding the drawn cells.
            paint.getTextBounds(sum, 0, sum.length(), textin);

            // hitX has reached the sum region, and 1.5 label widths in is the middle of its three
            // cells; e.g. 72 px cells put the total 108 px after hitX.
            canvas.drawText(
            		sum, 
            		regionin.getWidth() * 3 / 2 + hitX, 
            		textin.height() + listStart + i * fillin.getHeight() + (fillin.getHeight() / 2 - textin.height() / 2),
            		paint);
        }

        // Zeichnen des Titel- und Fußbereichs
        int headerStart = 0;
        // columnWidth is at least the header width, so the centred header starts at x 0 or more;
        // the footer goes directly below the last player row.
        canvas.drawBitmap(header, columnWidth / 2 - header.getWidth() / 2, headerStart, paint);
        canvas.drawBitmap(footer, columnWidth / 2 - footer.getWidth() / 2, listStart + rows * fillin.getHeight(), paint);

        return scorecard;
    }
}
