/*
 * Checks the route into a game. A touch on Title starts Moshi and finishes Title. Each of Moshi's
 * two mode buttons starts Playview in that mode, with a measured board, consistent free points,
 * head text and both timers set.
 */
package com.example.jdwuziqi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: Title, a tap to the mode menu, and each mode button to the game screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void tapOnTitleOpensTheModeMenu() {
        Title title = Robolectric.buildActivity(Title.class).setup().get();
        // A lone ACTION_DOWN is enough here; no release is sent.
        Screens.touch(title.getWindow().getDecorView(), MotionEvent.ACTION_DOWN, 10, 10);
        Intent next = shadowOf(title).getNextStartedActivity();
        assertEquals(Moshi.class.getName(), next.getComponent().getClassName());
        assertTrue(title.isFinishing());
    }

    @Test
    public void modeButtonsOpenTheGameScreen() {
        int[] buttons = {R.id.im1, R.id.im2};
        // Button im1 gives mode 1 and im2 gives mode 2; a new Moshi is built for each round.
        for (int mode = 1; mode <= 2; mode++) {
            Moshi moshi = Robolectric.buildActivity(Moshi.class).setup().get();
            Screens.press(moshi.findViewById(buttons[mode - 1]));
            Intent next = shadowOf(moshi).getNextStartedActivity();
            assertEquals(Playview.class.getName(), next.getComponent().getClassName());

            Playview playview = Robolectric.buildActivity(Playview.class, next).setup().get();
            Screens.idle();
            assertEquals(mode, playview.mode);
            Chessboard board = playview.getChessboard();
            assertTrue(board.getWidth() > 0 && board.gridsize > 0);
            // Each of the 225 cells is either free or holds a stone.
            assertEquals(225 - board.humanpoints.size() - board.aipoints.size(), board.freepoints.size());
            assertTrue(playview.getHead().getText().length() > 0);
            assertNotNull(board.timehum);
            assertNotNull(board.timeai);
        }
    }
}
