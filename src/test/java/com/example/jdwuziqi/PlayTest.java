package com.example.jdwuziqi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.landalix.button.Me_Button;
import com.landalix.button.Ne_Button;
import com.landalix.button.Pl_Button;
import com.landalix.button.Rd_Button;
import com.landalix.button.Re_Button;
import com.landalix.textbutton.Text;
import com.landalix.viewbutton.QuitView;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLegacyCanvas;

/**
 * A game in mode 1 against the computer (ComputerPlayer and libai), from the first tap to Result,
 * and the rules under it: isWinningMove, the tiers of scoreDepth and libai's choices.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayTest {

    private static final int[] NONE = {};

    @Test
    public void tapPlacesTheHumanStoneAndTheComputerAnswers() throws Exception {
        Playview pv = Screens.playview(1);
        Chessboard b = pv.getChessboard();
        Screens.tap(b, 3, 15.6);     // below the last line: nothing
        assertEquals(0, b.humanpoints.size());
        Screens.tap(b, 7.4, 8.6);    // snaps to the nearest intersection
        assertEquals(2, b.state);
        assertEquals(new GridPoint(7, 9), b.humanpoints.get(0));
        assertEquals("00:01", tick(b.timeai));    // the computer's clock runs, not the human's
        assertEquals("00:00", b.timehum.getText().toString());

        Screens.awaitComputer(b);
        assertEquals(1, b.state);
        assertEquals(1, b.aipoints.size());
        assertEquals(223, b.freepoints.size());
        assertFalse(b.freepoints.contains(b.currentPoint_ai));
        assertEquals("00:01", tick(b.timehum));
        Screens.tap(b, 7, 9);        // taken points place nothing
        Screens.tap(b, b.currentPoint_ai.getX(), b.currentPoint_ai.getY());
        assertEquals(1, b.humanpoints.size());
        assertEquals(1, b.state);
        b.timehum.stop();    // stopped and started within its second: one clock thread, not two
        b.timehum.restart();
        Thread.sleep(1500);
        Screens.idle();
        assertEquals("00:02", b.timehum.getText().toString());
    }

    @Test
    public void fiveInARowOrAFullBoardOpensResult() throws Exception {
        Result r = won();    // the human's five, by a tap
        Chessboard b = r.playview.getChessboard();
        assertEquals(1, r.result);
        assertEquals(3, b.state);
        assertEquals("3,8-7,8", line(b));
        Screens.tap(b, 10, 10);      // the game is over: taps place nothing
        assertEquals(5, b.humanpoints.size());

        Playview pv = Screens.playview(1);   // the computer's five, found by libai
        b = pv.getChessboard();
        b.setAGame(grid(NONE, new int[] {3, 3, 4, 3, 5, 3, 6, 3}));
        Screens.tap(b, 10, 10);
        Screens.awaitComputer(b);
        assertEquals(2, result(pv));
        assertEquals("2,3-6,3", line(b));

        pv = Screens.playview(1);   // the last free point, no five: a draw
        b = pv.getChessboard();
        b.setAGame(full(1, 1));
        Screens.tap(b, 1, 1);
        assertEquals(3, result(pv));
    }

    @Test
    public void resultShowsStepsAndTimeAndCloses() {
        Result r = won();
        assertEquals("1", ((Text) r.findViewById(R.id.step_text)).getText().toString());
        assertEquals("0'0\"", ((Text) r.findViewById(R.id.time_text)).getText().toString());
        Screens.press(r.findViewById(R.id.result_close));
        assertTrue(r.isFinishing());
    }

    @Test
    public void shareWritesTheGameScreenAndOpensAChooser() {
        Result r = won();
        ImageView share = r.findViewById(R.id.share);
        File png = new File("sdcard/landalix.png");
        Screens.touch(share, MotionEvent.ACTION_UP, 1, 1);    // no storage: nothing written or shared
        assertNull(shadowOf(r.playview).getNextStartedActivity());
        png.getParentFile().mkdir();
        try {
            Screens.touch(share, MotionEvent.ACTION_DOWN, 1, 1);
            assertEquals(R.drawable.share2, shadowOf(share.getDrawable()).getCreatedFromResId());
            Screens.touch(share, MotionEvent.ACTION_UP, 1, 1);
            assertEquals(R.drawable.share1, shadowOf(share.getDrawable()).getCreatedFromResId());
            assertTrue(png.length() > 0);
            Intent chooser = shadowOf(r.playview).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Uri.fromFile(png), send.getParcelableExtra(Intent.EXTRA_STREAM));
        } finally {
            png.delete();
            png.getParentFile().delete();
        }
    }

    @Test
    public void undoTakesBackBothLastMovesButNoLayoutStone() throws Exception {
        Playview pv = Screens.playview(1);
        Chessboard b = pv.getChessboard();
        b.setAGame(grid(new int[] {1, 1, 1, 3}, new int[] {15, 13, 15, 15}));   // layout stones
        Screens.tap(b, 7, 7);
        Screens.awaitComputer(b);
        View undo = Screens.find(pv.getWindow().getDecorView(), Re_Button.class);
        for (int i = 0; i < 2; i++) {
            Screens.press(undo);
            assertEquals(Arrays.asList(new GridPoint(1, 1), new GridPoint(1, 3)), b.humanpoints);
            assertEquals(Arrays.asList(new GridPoint(15, 13), new GridPoint(15, 15)), b.aipoints);
            assertEquals(221, b.freepoints.size());
        }
    }

    @Test
    public void newGameResetsAtOnceOrAsksWhilePlaying() throws Exception {
        Chessboard b = won().playview.getChessboard();
        View ne = Screens.find(b.playview.getWindow().getDecorView(), Ne_Button.class);
        Screens.press(ne);                    // game over: reset at once
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(0, b.humanpoints.size());
        assertEquals(0, b.state);
        Screens.tap(b, 7, 7);
        Screens.awaitComputer(b);
        Screens.press(ne);
        Dialog ask = ShadowDialog.getLatestDialog();
        Screens.press(ask.findViewById(R.id.no));
        assertFalse(ask.isShowing());
        assertEquals(1, b.humanpoints.size());
        Screens.press(ne);
        ask = ShadowDialog.getLatestDialog();
        Screens.press(ask.findViewById(R.id.yes));
        assertFalse(ask.isShowing());
        assertEquals(0, b.humanpoints.size() + b.aipoints.size());
        assertEquals(225, b.freepoints.size());
        assertEquals(0, b.state);
    }

    @Test
    public void zoomHasThreeSizesAndScrollingPansOnlyWhileZoomed() {
        Playview pv = Screens.playview(1);
        Chessboard b = pv.getChessboard();
        View plus = Screens.find(pv.getWindow().getDecorView(), Pl_Button.class);
        View minus = Screens.find(pv.getWindow().getDecorView(), Rd_Button.class);
        double g = b.gridsize, x = b.moving_startX;
        drag(b, 50);
        assertEquals(x, b.moving_startX, 0);
        for (int i = 0; i < 3; i++)
            Screens.press(plus);
        assertEquals(3, b.multiple);
        assertEquals(2 * g, b.gridsize, 1e-9);
        x = b.moving_startX;
        drag(b, 50);
        assertEquals(x + 50, b.moving_startX, 1e-3);
        drag(b, 5000);
        assertEquals(b.gridsize, b.moving_startX, 0);
        drag(b, -5000);
        assertEquals(b.width - 15 * b.gridsize, b.moving_startX, 0);
        Screens.press(minus);
        assertEquals(1.3 * g, b.gridsize, 1e-9);
        Screens.press(minus);
        Screens.press(minus);
        assertEquals(1, b.multiple);
        assertEquals(g, b.gridsize, 0);
    }

    @Test
    public void backAndQuitAskWhilePlayingAndLeaveAtOnceOtherwise() throws Exception {
        for (int k = 0; k < 2; k++) {          // the Back key, then the menu's Quit item
            Playview pv = Screens.playview(1);
            ask(pv, k == 0 ? null : quitItem(pv));
            assertTrue(pv.isFinishing());

            pv = Screens.playview(1);
            Screens.tap(pv.getChessboard(), 7, 7);
            Screens.awaitComputer(pv.getChessboard());
            View quit = k == 0 ? null : quitItem(pv);
            Dialog no = ask(pv, quit);
            Screens.press(no.findViewById(R.id.quitno));
            assertFalse(no.isShowing() || pv.isFinishing());
            Dialog yes = ask(pv, quit);
            Screens.press(yes.findViewById(R.id.quityes));
            assertFalse(yes.isShowing() || quit != null && Me_Button.getdialog().isShowing());
            assertTrue(pv.isFinishing());
        }
    }

    @Test
    public void isWinningMoveFindsFiveInFourDirectionsWithTheLineEnds() {
        Screens.playview(1);
        assertEquals("3,8-7,8", win(5, 8, 3, 8, 4, 8, 6, 8, 7, 8));
        assertEquals("8,3-8,7", win(8, 5, 8, 3, 8, 4, 8, 6, 8, 7));
        assertEquals("2,2-6,6", win(4, 4, 2, 2, 3, 3, 5, 5, 6, 6));
        assertEquals("12,3-8,7", win(10, 5, 8, 7, 9, 6, 11, 4, 12, 3));
        assertEquals("1,15-5,15", win(1, 15, 2, 15, 3, 15, 4, 15, 5, 15));    // from the edge
        assertEquals("2,8-7,8", win(5, 8, 2, 8, 3, 8, 4, 8, 6, 8, 7, 8));     // six count too
        assertEquals("-", win(5, 8, 3, 8, 4, 8, 6, 8, 8, 8));                 // a gap
        assertEquals("-", win(5, 5, 4, 5, 6, 5, 5, 4, 5, 6, 4, 4, 6, 6));     // fours across lines
        assertEquals("0,8-4,8", win(4, 8, 0, 8, 1, 8, 2, 8, 3, 8));           // index 0, as maxX, counts
        assertEquals("8,0-8,4", win(8, 4, 8, 0, 8, 1, 8, 2, 8, 3));
        assertEquals("0,0-4,4", win(4, 4, 0, 0, 1, 1, 2, 2, 3, 3));
        assertEquals("4,0-0,4", win(2, 2, 4, 0, 3, 1, 1, 3, 0, 4));
        ChessEvaluator.lineStart.unmark();    // no line for the boards of later tests
    }

    @Test
    public void scoreDepthTakesTheHighestTierFirst() {
        Chessboard b = Screens.playview(1).getChessboard();
        // 1: a five to complete, before the open four at (2,8)
        assertEquals("10,2", depth(b, 1, NONE, new int[] {10, 3, 10, 4, 10, 5, 10, 6, 3, 8, 4, 8, 5, 8}));
        // 2: an open four (here the human's), before the open three at (2,12)
        assertEquals("10,4", depth(b, 2, new int[] {10, 5, 10, 6, 10, 7, 3, 12, 4, 12}, NONE));
        // 3: a four and an open three at once, before the open three at (2,12)
        int[] four3 = {8, 3, 8, 4, 8, 5, 9, 6, 10, 6, 3, 12, 4, 12};
        assertEquals("8,6", depth(b, 1, new int[] {8, 2}, four3));
        // 4: an open three, before the closed four at (2,5); 5: that four, before the first free point
        assertEquals("10,4", depth(b, 1, new int[] {2, 1}, new int[] {2, 2, 2, 3, 2, 4, 10, 5, 10, 6}));
        assertEquals("2,5", depth(b, 1, new int[] {2, 1}, new int[] {2, 2, 2, 3, 2, 4}));
        // 6: the first free point, column by column; 7: (1,1) on a full board
        assertEquals("1,2", depth(b, 1, new int[] {1, 1}, NONE));
        int[][] full = full(1, 1);
        full[0][0] = 1;
        b.setAGame(full);
        assertEquals("1,1", at(Chessboard.mCompute.scoreDepth(1)));
        // closed fours on the anti-diagonal, the free end below left: the cell (6,8) second, then first
        ComputerPlayer player = (ComputerPlayer) Chessboard.mCompute;
        depth(b, 1, new int[] {9, 5}, new int[] {5, 9, 7, 7, 8, 6});
        assertTrue(player.canMakeFour(1, 6 + 4, 8 + 4));
        depth(b, 1, new int[] {10, 4}, new int[] {7, 7, 8, 6, 9, 5});
        assertTrue(player.canMakeFour(1, 6 + 4, 8 + 4));
    }

    @Test
    public void computerunWinsBlocksAndHandsOpenFoursOverByLevel() throws Exception {
        Chessboard b = Screens.playview(1).getChessboard();
        int[] four = {3, 12, 4, 12, 5, 12, 6, 12};
        int[] three = {7, 8, 8, 8, 9, 8};
        assertEquals("8,8", choose(b, 1, NONE, NONE));                       // the centre
        assertEquals("f 2,3", choose(b, 1, four, new int[] {3, 3, 4, 3, 5, 3, 6, 3}));  // its win first
        assertEquals("f 7,12", choose(b, 1, four, new int[] {2, 12}));       // a block of five
        assertEquals("6,8", choose(b, 1, NONE, three));                      // own open four: level 2
        assertEquals("f 6,8", choose(b, 2, NONE, three));
        assertEquals("6,8", choose(b, 2, three, NONE));                      // human's: level 3
        assertEquals("f 6,8", choose(b, 3, three, NONE));
        b.setAGame(full(15, 15));   // a free point, always
        assertEquals("15,15", choose(b, 4, null, null));
    }

    private static View quitItem(Playview pv) {
        return Screens.find(Screens.menu(pv).getWindow().getDecorView(), QuitView.class);
    }

    /** The Back key, or a press on the Quit item; returns the latest dialog. */
    private static Dialog ask(Playview pv, View quit) {
        if (quit == null)
            pv.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        else
            Screens.press(quit);
        Screens.idle();
        return ShadowDialog.getLatestDialog();
    }

    /** A human five: four layout stones and a tap; returns the Result it starts. */
    private static Result won() {
        Playview pv = Screens.playview(1);
        pv.getChessboard().setAGame(grid(new int[] {3, 8, 4, 8, 5, 8, 6, 8}, NONE));
        Screens.tap(pv.getChessboard(), 7, 8);
        return Robolectric.buildActivity(Result.class, shadowOf(pv).getNextStartedActivity()).setup().get();
    }

    private static int result(Playview pv) {
        Intent next = shadowOf(pv).getNextStartedActivity();
        assertEquals(Result.class.getName(), next.getComponent().getClassName());
        return next.getBundleExtra("data").getInt("result");
    }

    /** The line the board draws, as its two grid points. */
    private static String line(Chessboard b) {
        Canvas c = new Canvas(Bitmap.createBitmap(b.getWidth(), b.getHeight(), Bitmap.Config.ARGB_8888));
        b.draw(c);
        ShadowLegacyCanvas s = Shadow.extract(c);
        assertEquals(1, s.getLinePaintHistoryCount());
        ShadowCanvas.LinePaintHistoryEvent l = s.getDrawnLine(0);
        return point(b, l.startX, l.startY) + "-" + point(b, l.stopX, l.stopY);
    }

    private static String point(Chessboard b, float x, float y) {
        return (Math.round((x - b.moving_startX) / b.gridsize) + 1) + "," + (Math.round((y - b.moving_startY) / b.gridsize) + 1);
    }

    private static void drag(Chessboard b, float dx) {
        Screens.touch(b, MotionEvent.ACTION_DOWN, 100, 100);
        Screens.touch(b, MotionEvent.ACTION_MOVE, 100 + dx, 100);
        Screens.touch(b, MotionEvent.ACTION_UP, 100 + dx, 100);
        Screens.idle();
    }

    /** Waits for a started clock's first tick. */
    private static String tick(Text clock) throws InterruptedException {
        for (int i = 0; i < 100 && clock.getText().toString().equals("00:00"); i++) {
            Thread.sleep(20);
            Screens.idle();
        }
        return clock.getText().toString();
    }

    /** A layout for setAGame from 1-based pairs x, y. */
    private static int[][] grid(int[] human, int[] computer) {
        int[][] g = new int[15][15];
        for (int i = 0; i < human.length; i += 2)
            g[human[i + 1] - 1][human[i] - 1] = 1;
        for (int i = 0; i < computer.length; i += 2)
            g[computer[i + 1] - 1][computer[i] - 1] = 2;
        return g;
    }

    /** A full board with no run longer than two, but for the free point (x, y). */
    private static int[][] full(int x, int y) {
        int[][] g = new int[15][15];
        for (int j = 0; j < 15; j++)
            for (int i = 0; i < 15; i++)
                g[j][i] = (i + 2 * j) % 4 < 2 ? 1 : 2;
        g[y - 1][x - 1] = 0;
        return g;
    }

    /** isWinningMove for the first point of the pairs, with all of them; the line ends or "-". */
    private static String win(int... xy) {
        ArrayList<GridPoint> points = new ArrayList<>();
        for (int i = 0; i < xy.length; i += 2)
            points.add(new GridPoint(xy[i], xy[i + 1]));
        if (!Chessboard.mCompute.isWinningMove(points, points.get(0)))
            return "-";
        return at(ChessEvaluator.lineStart) + "-" + at(ChessEvaluator.lineEnd);
    }

    private static String depth(Chessboard b, int colour, int[] human, int[] computer) {
        b.setAGame(grid(human, computer));
        return at(Chessboard.mCompute.scoreDepth(colour));
    }

    /**
     * The computer's move at this level, through bestMove (syncBoard and libai's Computerun);
     * "f " before it when libai handed it to findpoint. null keeps the board.
     */
    private static String choose(Chessboard b, int level, int[] human, int[] computer) throws Exception {
        if (human != null)
            b.setAGame(grid(human, computer));
        b.setCompute(level);
        Field found = Chessboard.class.getDeclaredField("nativewinpoint");
        found.setAccessible(true);
        found.set(null, null);
        GridPoint move = Chessboard.mCompute.bestMove();
        String via = "";
        if (move.getX() == 99 && move.getY() == 99) {
            move = (GridPoint) found.get(null);
            via = "f ";
        }
        assertTrue(b.freepoints.contains(move));
        return via + at(move);
    }

    private static String at(GridPoint p) {
        return p.getX() + "," + p.getY();
    }
}
