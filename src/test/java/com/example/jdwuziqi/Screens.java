package com.example.jdwuziqi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.landalix.button.Me_Button;

import java.time.Duration;

import org.robolectric.Robolectric;

/**
 * What the tests share: opening the game screen as Moshi does, touches, and waiting for the
 * computer's thread.
 */
final class Screens {

    private Screens() {
    }

    /** Playview started with the "data" bundle that Moshi's mode buttons send. */
    static Playview playview(int mode) {
        Bundle data = new Bundle();
        data.putInt("mode", mode);
        Intent intent = new Intent().putExtra("data", data);
        Playview playview = Robolectric.buildActivity(Playview.class, intent).setup().get();
        idle();
        return playview;
    }

    /** A press and a release on the view, through its own touch handling. */
    static void press(View view) {
        touch(view, MotionEvent.ACTION_DOWN, 1, 1);
        touch(view, MotionEvent.ACTION_UP, 1, 1);
        idle();
    }

    static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * A tap at (x, y) in grid units, 1-based as the intersections; 400 ms after the last one, as
     * a second tap sooner and near is a double tap, which GestureDetector gives no onSingleTapUp.
     */
    static void tap(Chessboard b, double x, double y) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        float fx = (float) (b.moving_startX + (x - 1) * b.gridsize);
        float fy = (float) (b.moving_startY + (y - 1) * b.gridsize);
        touch(b, MotionEvent.ACTION_DOWN, fx, fy);
        touch(b, MotionEvent.ACTION_UP, fx, fy);
        idle();
    }

    /** Waits for the computer's move (Chessboard.run on its own thread), then runs what it posted. */
    static void awaitComputer(Chessboard board) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (board.state == 2 && System.currentTimeMillis() < end)
            Thread.sleep(20);
        Thread.sleep(100);
        idle();
    }

    /** Presses the game screen's menu button and returns the menu it opened. */
    static Dialog menu(Playview playview) {
        press(find(playview.getWindow().getDecorView(), Me_Button.class));
        return Me_Button.getdialog();
    }

    /** The first view of the given class in the tree under view, or null. */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view))
            return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null)
                return found;
        }
        return null;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
