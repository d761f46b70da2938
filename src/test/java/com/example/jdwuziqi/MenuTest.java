/*
 * Robolectric tests that open the game screen's menu through the Screens helpers, press its items
 * and check where each setting lands: the activity's preferences, the check marks in the list the
 * item opens, the board and its drawing, the header, the music player and the sound pool. Most
 * tests first open a setting's list with open, press one entry, then read the result back through
 * check, prefs and resId. Tests that need a game in progress tap one stone and wait for the
 * computer's answer before opening the menu, because several settings behave differently once
 * stones are on the board.
 */
package com.example.jdwuziqi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

import com.landalix.viewbutton.AiLevelView;
import com.landalix.viewbutton.MusicView;
import com.landalix.viewbutton.NumberView;
import com.landalix.viewbutton.OrderView;
import com.landalix.viewbutton.QuitView;
import com.landalix.viewbutton.SoundView;
import com.landalix.viewbutton.StageChoose;
import com.landalix.viewbutton.StyleView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** The game screen's menu (Me_Button) and every setting behind it, in both modes. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    @Test
    public void menuButtonOpensTheModesMenuAndCloseClosesIt() {
        // Mode 1 is against the computer, so its menu carries the AI level and play order items;
        // mode 2 carries the stage chooser in their place.
        for (int mode = 1; mode <= 2; mode++) {
            Dialog menu = Screens.menu(Screens.playview(mode));
            assertTrue(menu.isShowing());
            assertEquals(mode == 1, find(menu, AiLevelView.class) != null);
            assertEquals(mode == 1, find(menu, OrderView.class) != null);
            assertEquals(mode == 2, find(menu, StageChoose.class) != null);
            Screens.press(menu.findViewById(R.id.close));
            assertFalse(menu.isShowing());
        }
    }

    @Test
    public void aiLevelIsStoredReachesLibaiAndNamesTheHeader() {
        Playview pv = Screens.playview(1);
        // The grid is indexed [row][column] with 1 for human stones, so this is a human three
        // across row 8, columns 6 to 8.
        int[][] openThree = new int[15][15];
        openThree[7][5] = openThree[7][6] = openThree[7][7] = 1;
        pv.getChessboard().setAGame(openThree);
        // Level 1 scores cells; from level 3 libai hands a human open three to findpoint (99, 99).
        assertNotEquals(99, Chessboard.mCompute.bestMove().getX());
        Dialog list = open(pv, AiLevelView.class);
        assertEquals(1, check(list));
        // Choosing level 4 stores it, moves the check mark and switches the engine at once: on the
        // same board, bestMove now returns the (99, 99) marker instead of a scored cell.
        Screens.press(list.findViewById(R.id.ai4));
        assertEquals(4, prefs(pv).getInt("ailevel", 0));
        assertEquals(4, check(list));
        assertEquals(99, Chessboard.mCompute.bestMove().getX());
        assertEquals(pv.getString(R.string.p4), pv.getHead().getText().toString());
        // A fresh screen reads the stored level back, so the header keeps the level's name across
        // activities.
        assertEquals(pv.getString(R.string.p4), Screens.playview(1).getHead().getText().toString());
    }

    @Test
    public void playOrderIsStoredAndRestartsTheBoard() {
        Playview pv = Screens.playview(1);
        Chessboard board = pv.getChessboard();
        Dialog list = open(pv, OrderView.class);
        assertEquals(1, check(list));
        // Computer first stores false under "first" and restarts the board with one computer stone
        // at the centre, (8, 8) in 1-based grid points.
        Screens.press(list.findViewById(R.id.mode2));
        assertFalse(prefs(pv).getBoolean("first", true));
        assertEquals(2, check(list));
        assertEquals(Arrays.asList(new GridPoint(8, 8)), board.aipoints);
        assertEquals(R.drawable.chessbox_w, resId(pv.findViewById(R.id.imleft)));
        Screens.press(list.findViewById(R.id.mode1));
        assertTrue(prefs(pv).getBoolean("first", false));
        assertEquals(1, check(list));
        assertTrue(board.aipoints.isEmpty());
        // Switching back to human first empties the board again, leaving all 15 x 15 = 225 points
        // free.
        assertEquals(225, board.freepoints.size());
        assertEquals(R.drawable.chessbox_b, resId(pv.findViewById(R.id.imleft)));
    }

    @Test
    public void playOrderIsRefusedDuringAGame() throws InterruptedException {
        Playview pv = Screens.playview(1);
        Chessboard board = pv.getChessboard();
        Screens.tap(board, 8, 8);
        Screens.awaitComputer(board);
        Dialog list = open(pv, OrderView.class);
        // After one move each, the change is refused with a toast. Nothing is written, the check
        // mark stays on the first entry and both stones remain.
        Screens.press(list.findViewById(R.id.mode2));
        assertEquals("设置失败，棋局进行中！", ShadowToast.getTextOfLatestToast());
        assertFalse(prefs(pv).contains("first"));
        assertEquals(1, check(list));
        assertEquals(1, board.humanpoints.size());
        assertEquals(1, board.aipoints.size());
        assertEquals(R.drawable.chessbox_b, resId(pv.findViewById(R.id.imleft)));
    }

    @Test
    public void boardStyleIsStoredAndShown() {
        Playview pv = Screens.playview(2);
        Dialog list = open(pv, StyleView.class);
        assertEquals(1, check(list));
        // The chosen style is stored under "board" as its number, 1 to 4, and becomes the board's
        // background drawable.
        Screens.press(list.findViewById(R.id.board3));
        assertEquals(3, prefs(pv).getInt("board", 0));
        assertEquals(3, check(list));
        assertEquals(R.drawable.chessboard3, resId(pv.getChessboard()));
    }

    @Test
    public void musicPlaysTheChosenTrackAndSetsTheVolume() throws Exception {
        Playview pv = Screens.playview(1);
        // Track durations are registered first, so the player's duration shows which file it
        // loaded, 1000 ms for each track number.
        tracks(pv);
        MusicPlayer player = pv.getMusicPlayer();
        Dialog list = open(pv, MusicView.class);
        CheckBox music = list.findViewById(R.id.checkBox1);
        CheckBox inTurn = list.findViewById(R.id.checkBox2);
        TextView label = list.findViewById(R.id.musilabel);
        // Play in turn and the track label stay disabled until music is switched on.
        assertFalse(inTurn.isEnabled() || label.isEnabled());
        Screens.press(music);
        assertTrue(player.isPlaying());
        assertEquals(1000, player.getDuration());
        assertTrue(prefs(pv).getBoolean("ismusicon", false));
        assertTrue(inTurn.isEnabled() && label.isEnabled());
        Screens.press(inTurn);
        assertTrue(prefs(pv).getBoolean("circle", false));

        Screens.press(label);
        Dialog tracks = ShadowDialog.getLatestDialog();
        assertEquals(1, check(tracks));
        Screens.press(tracks.findViewById(R.id.music3));
        assertTrue(player.isPlaying());
        assertEquals(3000, player.getDuration());
        assertEquals(3, check(tracks));
        assertEquals(pv.getString(R.string.music3), label.getText().toString());
        // The fourth entry of the track list, music3, is stored as 2, so "musicnum" is a
        // zero-based index while the check marks count from 1.
        assertEquals(2, prefs(pv).getInt("musicnum", 0));

        SeekBar bar = list.findViewById(R.id.seekBar);
        AudioManager audio = pv.getSystemService(AudioManager.class);
        // A press and release at the bar's right end sets progress to 100, which maps to the music
        // stream's maximum volume.
        Screens.touch(bar, MotionEvent.ACTION_DOWN, bar.getWidth(), bar.getHeight() / 2f);
        Screens.touch(bar, MotionEvent.ACTION_UP, bar.getWidth(), bar.getHeight() / 2f);
        assertEquals(100, bar.getProgress());
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        Screens.press(music);
        assertFalse(player.isPlaying());
        assertFalse(prefs(pv).getBoolean("ismusicon", true));
        assertFalse(inTurn.isEnabled() || label.isEnabled());
    }

    @Test
    public void finishedTrackRepeatsOrGoesOnInTurnAndWraps() throws Exception {
        Playview pv = Screens.playview(1);
        tracks(pv);
        MusicPlayer player = pv.getMusicPlayer();
        Dialog list = open(pv, MusicView.class);
        Screens.press(list.findViewById(R.id.checkBox1));
        // Without play in turn, track 1 (1 s) starts again from the beginning when it ends.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(player.isPlaying());
        assertEquals(0, player.getCurrentPosition());
        assertEquals(1000, player.getDuration());

        Screens.press(list.findViewById(R.id.checkBox2));
        Screens.press(list.findViewById(R.id.musilabel));
        Screens.press(ShadowDialog.getLatestDialog().findViewById(R.id.music4));
        // With it, the fourth track is followed by the first, then the second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000));
        assertTrue(player.isPlaying());
        assertEquals(1000, player.getDuration());
        assertEquals(0, prefs(pv).getInt("musicnum", -1));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(2000, player.getDuration());
    }

    @Test
    public void soundViewTogglesTheEffects() throws Exception {
        Playview pv = Screens.playview(1);
        // The sound pool is a private field, so it is read by reflection to get its shadow and the
        // record of which resources were played.
        Field field = SoundManager.class.getDeclaredField("soundPool");
        field.setAccessible(true);
        ShadowSoundPool pool = shadowOf((SoundPool) field.get(pv.getSoundManager()));
        Dialog menu = Screens.menu(pv);
        // Opening the menu through Screens.menu already played the button sound while sounds were
        // on.
        assertTrue(pool.wasResourcePlayed(R.raw.sound_button1));
        SoundView sound = find(menu, SoundView.class);
        assertEquals(R.drawable.sound1, resId(sound));
        Screens.press(sound);
        assertFalse(pv.getSharedPreferences("save", 0).getBoolean("issoundon", true));
        assertEquals(R.drawable.sound2, resId(sound));
        // The record is cleared so that only sounds played with effects off are seen. Neither
        // closing nor reopening plays one, and the icon keeps its off state across the reopen.
        pool.clearPlayed();
        Screens.press(menu.findViewById(R.id.close));
        menu = Screens.menu(pv);
        assertFalse(pool.wasResourcePlayed(R.raw.sound_close) || pool.wasResourcePlayed(R.raw.sound_button1));
        sound = find(menu, SoundView.class);
        assertEquals(R.drawable.sound2, resId(sound));
        Screens.press(sound);
        assertTrue(pv.getSharedPreferences("save", 0).getBoolean("issoundon", false));
        assertEquals(R.drawable.sound1, resId(sound));
        Screens.press(menu.findViewById(R.id.close));
        // With effects back on, closing the menu plays its close sound again.
        assertTrue(pool.wasResourcePlayed(R.raw.sound_close));
    }

    @Test
    public void numberViewShowsMoveNumbersInsteadOfLastMoveMarks() throws InterruptedException {
        Playview pv = Screens.playview(1);
        Chessboard board = pv.getChessboard();
        // One move each gives two stones and a current point for each side before numbers are
        // switched on.
        Screens.tap(board, 8, 8);
        Screens.awaitComputer(board);
        NumberView number = find(Screens.menu(pv), NumberView.class);
        assertEquals(R.drawable.number2, resId(number));
        shadowOf(board).clearWasInvalidated();
        Screens.press(number);
        assertTrue(prefs(pv).getBoolean("number", false));
        // The board is asked to redraw as soon as the setting changes.
        assertTrue(shadowOf(board).wasInvalidated()); // redrawn now, not at the next move
        assertEquals(R.drawable.number1, resId(number));
        Drawn drawn = draw(board);
        // With numbers on, only the two stone bitmaps are drawn, and each stone's number is drawn
        // as text at its intersection.
        assertEquals(2, drawn.bitmaps);
        assertEquals(board.currentPoint_hum, drawn.texts.get("1"));
        assertEquals(board.currentPoint_ai, drawn.texts.get("2"));
        Screens.press(number);
        drawn = draw(board);
        // With numbers off, two more bitmaps are drawn and no text.
        assertEquals(4, drawn.bitmaps);
        assertTrue(drawn.texts.isEmpty());
    }

    @Test
    public void moveNumbersCountFromTheComputersFirstStone() throws InterruptedException {
        Playview pv = Screens.playview(1);
        Chessboard board = pv.getChessboard();
        // Computer first places its stone at (8, 8) before the human moves, so that stone is
        // numbered 1 and the human's tap at (7, 7) becomes 2.
        Screens.press(open(pv, OrderView.class).findViewById(R.id.mode2));
        Screens.press(find(Screens.menu(pv), NumberView.class));
        Screens.tap(board, 7, 7);
        Screens.awaitComputer(board);
        Drawn drawn = draw(board);
        assertEquals(new GridPoint(8, 8), drawn.texts.get("1"));
        assertEquals(new GridPoint(7, 7), drawn.texts.get("2"));
        assertEquals(board.currentPoint_ai, drawn.texts.get("3"));
    }

    @Test
    public void quitLeavesAtOnceOrAsksDuringAGame() throws InterruptedException {
        Playview idle = Screens.playview(1);
        // With no stone on the board, Quit finishes the activity without asking.
        Screens.press(find(Screens.menu(idle), QuitView.class));
        assertTrue(idle.isFinishing());

        Playview pv = Screens.playview(1);
        Screens.tap(pv.getChessboard(), 8, 8);
        Screens.awaitComputer(pv.getChessboard());
        Dialog menu = Screens.menu(pv);
        Screens.press(find(menu, QuitView.class));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        Screens.press(ask.findViewById(R.id.quitno));
        // Answering no only closes the question; pressing Quit again asks anew, and yes finishes
        // the screen and also closes the menu.
        assertFalse(ask.isShowing() || pv.isFinishing());
        Screens.press(find(menu, QuitView.class));
        Screens.press(ShadowDialog.getLatestDialog().findViewById(R.id.quityes));
        assertTrue(pv.isFinishing());
        assertFalse(menu.isShowing());
    }

    /** Presses the menu item of the given class and returns the list it opened. */
    private static Dialog open(Playview pv, Class<? extends View> item) {
        Screens.press(find(Screens.menu(pv), item));
        // The item's press is expected to show its list as the newest dialog, which is what
        // getLatestDialog returns.
        return ShadowDialog.getLatestDialog();
    }

    private static <T extends View> T find(Dialog dialog, Class<T> type) {
        // Menu items live in the dialog's own window, so the search starts at that window's decor
        // view rather than the activity's.
        return Screens.find(dialog.getWindow().getDecorView(), type);
    }

    /** The number (1-4) of the one visible check mark in a list, -1 if not exactly one. */
    private static int check(Dialog list) {
        int[] ids = {R.id.check1, R.id.check2, R.id.check3, R.id.check4};
        int shown = 0;
        for (int i = 0; i < ids.length; i++) {
            View check = list.findViewById(ids[i]);
            // Ids absent from a list are skipped. Once two marks are seen, shown stays -1: marks 1
            // and 3 give 1 and then -1. With no mark visible it stays 0.
            if (check != null && check.getVisibility() == View.VISIBLE)
                shown = shown == 0 ? i + 1 : -1;
        }
        return shown;
    }

    private static int resId(View view) {
        // The shadow records which resource the background drawable was created from, so this
        // works only for backgrounds loaded from a resource id.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    private static SharedPreferences prefs(Playview pv) {
        // Mode 0 is private mode for the activity's own preferences file.
        return pv.getPreferences(0);
    }

    /** Media info for the four tracks, told apart by their offset in the package: track n lasts n s. */
    private static void tracks(Playview pv) throws Exception {
        // The assets share one file descriptor, so the fake data source is keyed by each track's
        // start offset alone, and that offset tells the four tracks apart.
        DataSource.setFileDescriptorTransform((fd, offset) -> "asset@" + offset);
        for (int n = 1; n <= 4; n++) {
            AssetFileDescriptor track = pv.getAssets().openFd("music" + n + ".ogg");
            // Each track gets a duration of 1000 * n ms and a preparation delay of 0, so preparing
            // completes at once.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(track.getFileDescriptor(), track.getStartOffset(),
                    track.getLength()), new ShadowMediaPlayer.MediaInfo(1000 * n, 0));
            track.close();
        }
    }

    /** Draws the board and returns the stone bitmaps and the texts (with their intersections) it drew. */
    private static Drawn draw(Chessboard board) {
        Drawn drawn = new Drawn(board);
        // onDraw is called directly with the recording canvas, so only what the board itself draws
        // is counted.
        board.onDraw(drawn);
        return drawn;
    }

    private static final class Drawn extends Canvas {
        final Chessboard board;
        final Map<String, GridPoint> texts = new HashMap<>();
        int bitmaps;

        Drawn(Chessboard board) {
            // A Canvas needs a bitmap to draw into; draws that are not overridden go to this 1 x 1
            // bitmap and are not recorded.
            super(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
            this.board = board;
        }

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            // Pixel positions are turned back into 1-based grid points. For example, x =
            // moving_startX + 7 * gridsize rounds to 7 and gives column 8. A repeated text
            // replaces the earlier entry.
            texts.put(text, new GridPoint((int) Math.round((x - board.moving_startX) / board.gridsize) + 1,
                    (int) Math.round((y - board.moving_startY) / board.gridsize) + 1));
        }

        @Override
        public void drawBitmap(Bitmap bitmap, float left, float top, Paint paint) {
            // Only the (Bitmap, float, float, Paint) overload is counted; stones drawn through
            // other drawBitmap overloads would not be seen.
            bitmaps++;
        }
    }
}
