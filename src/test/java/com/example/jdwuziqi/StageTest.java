/*
 * Drives stage mode end to end through Robolectric. Most tests open Playview in mode 2, seed
 * SharedPreferences or place stones directly, then tap and press through Screens. They check
 * dialogs, the Result activity and the stored records. Two preference files are shared state:
 * "Playview" holds the chosen item and stage, and "record" holds best stars under a key of the
 * item followed by the shown level, which is the stage minus one. The last two tests check
 * LayoutGenerator and StarRating on their own; the helpers below place stones, open Result and
 * compare the board with a generated layout.
 */
package com.example.jdwuziqi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landalix.viewbutton.StageChoose;
import com.landalix.viewbutton.StageNext;
import com.landalix.viewbutton.StageReset;
import com.landalix.viewbutton.StageSecondChoose;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Stage mode: header, stage layouts, stage selection with stars, result stars, next and replay. */
@RunWith(RobolectricTestRunner.class)
public class StageTest {

    @Test
    public void stageModeOpensWithHeaderAndStoredStage() {
        // Stage 7 of item 3 is shown as level 6, so the head text checked below reads 第6关: the
        // displayed level is the stored stage minus one.
        stored(3, 7);
        Playview pv = Screens.playview(2);
        Dialog header = ShadowDialog.getLatestDialog();
        assertEquals("开始！", Screens.find(header.findViewById(android.R.id.content), TextView.class).getText().toString());
        // The start header is still up after 1400 ms and gone by 1500 ms, which pins its closing
        // between these two idles.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400));
        assertTrue(header.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertFalse(header.isShowing());
        assertLayout(pv.getChessboard(), 3, 7);
        assertEquals("第6关\n(" + pv.getString(R.string.s4) + ")", pv.getHead().getText().toString());
    }

    @Test
    public void stageListShowsStarsAndChoosesLevel() {
        // Key "35" is item 3, level 5, so level 5's star view (id 105) should show two stars and
        // level 4's (id 104) none.
        records().edit().putInt("35", 2).commit();
        Playview pv = Screens.playview(2);
        Screens.press(Screens.find(Screens.menu(pv).getWindow().getDecorView(), StageChoose.class));
        LinearLayout categories = (LinearLayout) StageChoose.dialog.findViewById(R.id.layout);
        // Five category rows; child index 2 is item 3, as the getItem check below confirms.
        assertEquals(5, categories.getChildCount());

        // Closing the level list without choosing brings the category list back.
        Screens.press(categories.getChildAt(2));
        assertFalse(StageChoose.dialog.isShowing());
        // Backing out of the level list reopens the category dialog; this is checked before a real
        // choice is made.
        StageSecondChoose.dialog.onBackPressed();
        Screens.idle();
        assertTrue(StageChoose.dialog.isShowing());

        Screens.press(categories.getChildAt(2));
        Dialog levels = StageSecondChoose.dialog;
        // Pressing a category sets the item before any level is picked.
        assertEquals(3, pv.getSettings().getItem());
        assertFalse(StageChoose.dialog.isShowing());
        // Level buttons use their level number as id, 1 to 24, and star views use 100 plus that
        // number; no 25th level is listed.
        assertEquals("24", ((TextView) levels.findViewById(24)).getText().toString());
        assertNull(levels.findViewById(25));
        assertEquals(R.drawable.star2, shadowOf(levels.findViewById(105).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.star0, shadowOf(levels.findViewById(104).getBackground()).getCreatedFromResId());

        // Level 5 maps to stage 6, so both the layout and the head text follow stage 6.
        Screens.press(levels.findViewById(5));
        assertFalse(levels.isShowing());
        assertFalse(StageChoose.dialog.isShowing());
        assertEquals(6, pv.getSettings().getStage());
        assertLayout(pv.getChessboard(), 3, 6);
        assertEquals("第5关\n(" + pv.getString(R.string.s4) + ")", pv.getHead().getText().toString());
    }

    @Test
    public void winShowsStarsAndNextGoesOnUntilStage25() {
        // Stage 24 is level 23, so its record key is "123"; stage 25 after it is the last one.
        stored(1, 24);
        Playview pv = Screens.playview(2);
        // Five human stones in all is within item 1's par of 12, which earns three stars.
        Result result = win(pv, 0);
        assertEquals("你赢了", title(result));
        int[] stars = {R.id.star1, R.id.star2, R.id.star3};
        // Each star fades in 500 ms after the one before it: offsets 0, 500 and 1000.
        for (int i = 0; i < 3; i++) {
            ImageView star = (ImageView) result.findViewById(stars[i]);
            assertEquals(R.drawable.starb, shadowOf(star.getDrawable()).getCreatedFromResId());
            Animation fade = shadowOf(star).getAnimations().get(0);
            assertTrue(fade instanceof AlphaAnimation);
            assertEquals(500 * i, fade.getStartOffset());
        }
        assertEquals(3, records().getInt("123", 0));

        StageNext next = (StageNext) result.findViewById(R.id.next);
        assertEquals(View.VISIBLE, next.getVisibility());
        // Next closes Result, moves on to stage 25, resets the board to state 0 and lays out item
        // 1 stage 25.
        Screens.press(next);
        assertTrue(result.isFinishing());
        assertEquals(25, pv.getSettings().getStage());
        assertEquals(0, pv.getChessboard().state);
        assertLayout(pv.getChessboard(), 1, 25);

        // Stage 25 has no stage after it, so the next button is hidden.
        assertEquals(View.GONE, win(pv, 0).findViewById(R.id.next).getVisibility());
    }

    @Test
    public void lossAndDrawShowStageResultsAndReplayRestarts() throws InterruptedException {
        Playview pv = Screens.playview(2);
        Chessboard board = pv.getChessboard();
        // Four computer stones on the top row let the computer's reply complete five, since the
        // human taps far away on the bottom row.
        for (int x = 1; x <= 4; x++)
            put(board, board.aipoints, x, 1);
        Screens.tap(board, 8, 15);
        // The computer moves on its own thread; awaitComputer waits for state to leave 2 before
        // Result is opened.
        Screens.awaitComputer(board);
        Result lost = open(pv);
        assertEquals("你输了", title(lost));
        // A lost stage has no next view at all, not merely a hidden one.
        assertNull(lost.findViewById(R.id.next));

        // Replay keeps stage 2, clears the step count and restores the stage's starting layout.
        Screens.press(Screens.find(lost.findViewById(android.R.id.content), StageReset.class));
        assertTrue(lost.isFinishing());
        assertEquals(2, pv.getSettings().getStage());
        assertEquals(0, board.state);
        assertEquals(0, board.steps());
        assertLayout(board, 1, 2);

        // A full board: stripes two wide, so no line holds five; the human fills the last cell.
        int[][] full = new int[15][15];
        // Example: row 0 reads 1 1 2 2 1 1 …, row 1 reads 2 2 1 1 …, and columns alternate, so no
        // line holds more than two alike in a row.
        for (int r = 0; r < 15; r++)
            for (int c = 0; c < 15; c++)
                full[r][c] = (c + 2 * r) % 4 < 2 ? 1 : 2;
        // Row 14, column 13 is a human cell, since (13 + 28) % 4 = 1; it is emptied so the tap at
        // (14, 15) fills the board.
        full[14][13] = 0;
        board.setAGame(full);
        Screens.tap(board, 14, 15);
        // Filling the last cell without five ends in a draw, with no computer move left.
        assertEquals("和棋", title(open(pv)));
    }

    @Test
    public void recordKeptWhenReplayEarnsFewerStars() {
        Playview pv = Screens.playview(2);
        Result first = win(pv, 0);
        // The first win at stage 2 stores three stars under "11", which is item 1, level 1.
        assertEquals(3, records().getInt("11", 0));
        Screens.press(Screens.find(first.findViewById(android.R.id.content), StageReset.class));

        // 13 steps: above item 1's par of 12, so two stars.
        Result second = win(pv, 8);
        // Two stars: the second star shows and the third never animates.
        assertEquals(R.drawable.starb, shadowOf(((ImageView) second.findViewById(R.id.star2)).getDrawable()).getCreatedFromResId());
        assertTrue(shadowOf((View) second.findViewById(R.id.star3)).getAnimations().isEmpty());
        // The lower score does not replace the stored three.
        assertEquals(3, records().getInt("11", 0));
    }

    @Test
    public void layoutGeneratorRules() {
        LayoutGenerator generator = new LayoutGenerator();
        Set<String> seen = new HashSet<>();
        for (int item = 1; item <= 5; item++) {
            for (int stage = 2; stage <= 25; stage++) {
                // Each layout must come out the same on a second call and differ from every other
                // item and stage pair.
                int[][] layout = generator.generate(item, stage);
                assertTrue(Arrays.deepEquals(layout, generator.generate(item, stage)));
                assertTrue(seen.add(Arrays.deepToString(layout)));
                int[] counts = new int[3];
                for (int r = 0; r < 15; r++) {
                    for (int c = 0; c < 15; c++) {
                        counts[layout[r][c]]++;
                        // Walks forward from each cell in four directions; an empty start cell
                        // counts 0, and a run of five of one colour fails.
                        for (int[] d : new int[][] {{0, 1}, {1, 0}, {1, 1}, {1, -1}}) {
                            int n = 0;
                            for (int i = r, j = c; layout[r][c] != 0 && i < 15 && j >= 0 && j < 15
                                    && layout[i][j] == layout[r][c]; i += d[0], j += d[1])
                                n++;
                            assertTrue(n < 5);
                        }
                    }
                }
                // Each layout gives the human at least one stone and gives both sides the same
                // number of stones.
                assertTrue(counts[1] > 0);
                assertEquals(counts[1], counts[2]);
            }
        }
        // Item 0 stage 0 is an empty board, and item 0 stage 1 holds only a computer stone at the
        // centre.
        assertTrue(Arrays.deepEquals(new int[15][15], generator.generate(0, 0)));
        int[][] computerFirst = new int[15][15];
        computerFirst[7][7] = 2;
        assertTrue(Arrays.deepEquals(computerFirst, generator.generate(0, 1)));
    }

    @Test
    public void ratingBounds() {
        StarRating rating = new StarRating();
        // Item 1's par is 12 steps: 12 gives three stars, 13 to 24 give two, and 25 gives one;
        // item 5's par is 20.
        assertEquals(3, rating.getStars(12, 1));
        assertEquals(2, rating.getStars(13, 1));
        assertEquals(2, rating.getStars(24, 1));
        assertEquals(1, rating.getStars(25, 1));
        assertEquals(3, rating.getStars(20, 5));
        assertEquals(2, rating.getStars(21, 5));
        for (int item = 1; item <= 5; item++) {
            // For every item, stars stay between 1 and 3 and never rise as the step count grows.
            for (int steps = 1, last = 3; steps <= 225; steps++) {
                int stars = rating.getStars(steps, item);
                assertTrue(stars >= 1 && stars <= last);
                last = stars;
            }
        }
    }

    /** The category and level a player chose earlier, in Playview's own preferences. */
    private static void stored(int item, int stage) {
        // Writes the keys Playview reads at start, committed before the activity is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("Playview", 0).edit()
                .putInt("item", item).putInt("stage", stage).commit();
    }

    private static SharedPreferences records() {
        // Best stars per level, keyed by item followed by the shown level.
        return RuntimeEnvironment.getApplication().getSharedPreferences("record", 0);
    }

    /** Human stones on the top row (free in every layout), extra ones on the bottom row, then the fifth tapped. */
    private static Result win(Playview pv, int extra) {
        Chessboard board = pv.getChessboard();
        for (int x = 1; x <= 4; x++)
            put(board, board.humanpoints, x, 1);
        for (int i = 0; i < extra; i++)
            put(board, board.humanpoints, i < 4 ? i + 1 : i + 2, 15);
        Screens.tap(board, 5, 1);
        return open(pv);
    }

    private static void put(Chessboard board, ArrayList points, int x, int y) {
        // Places a stone without a touch or a turn, moving the point out of freepoints and into
        // the given side's list.
        GridPoint p = new GridPoint(x, y);
        board.freepoints.remove(p);
        points.add(p);
    }

    private static Result open(Playview pv) {
        // Result is built from the intent Playview last started, because the test has no real
        // activity stack.
        return Robolectric.buildActivity(Result.class, shadowOf(pv).getNextStartedActivity()).setup().get();
    }

    private static String title(Result result) {
        // The first TextView under the content view holds the result title.
        return Screens.find(result.findViewById(android.R.id.content), TextView.class).getText().toString();
    }

    private static void assertLayout(Chessboard board, int item, int stage) {
        int[][] layout = new LayoutGenerator().generate(item, stage);
        int stones = 0;
        for (int r = 0; r < 15; r++) {
            for (int c = 0; c < 15; c++) {
                // Layout rows become y and columns become x, both shifted to 1-based grid points.
                GridPoint p = new GridPoint(c + 1, r + 1);
                stones += layout[r][c] == 0 ? 0 : 1;
                assertEquals(layout[r][c] == 1, board.humanpoints.contains(p));
                assertEquals(layout[r][c] == 2, board.aipoints.contains(p));
            }
        }
        // The total check catches stones on the board that the layout does not have.
        assertEquals(stones, board.humanpoints.size() + board.aipoints.size());
    }
}
