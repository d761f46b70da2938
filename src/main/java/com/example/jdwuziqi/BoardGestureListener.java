/*
 * Turns taps and drags on the board into game actions by reading and writing the Chessboard's
 * fields directly. A tap places the human stone and then either ends the game or sets state 2 and
 * runs the board on a new thread so the AI can answer. A drag pans the board while it is zoomed.
 * The state field gates both: taps are ignored in states 2 and 3, drags only in state 2.
 */
package com.example.jdwuziqi;

import android.view.GestureDetector;
import android.view.MotionEvent;

class BoardGestureListener extends GestureDetector.SimpleOnGestureListener {
    final Chessboard board;

    BoardGestureListener(Chessboard cb) {
        this.board = cb;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return super.onFling(e1, e2, velocityX, velocityY);
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        if (this.board.state == 2 || this.board.state == 3) {
            return false;
        }
        // getnewpoint decides from the event whether a stone was placed; if it returns false,
        // nothing else happens.
        if (this.board.getnewpoint(e)) {
            // timeStart is recorded only when the human list is exactly one longer than humsize;
            // with humsize 0, that is the first stone.
            if (this.board.humanpoints.size() == this.board.humsize + 1) {
                this.board.timeStart = System.currentTimeMillis();
            }
            this.board.invalidate();
            Playview.getInstance().getSoundManager().playSound(4);
            this.board.timehum.stop();
            // The win check runs before the full-board check, so a winning last stone counts as a
            // win, not a draw.
            if (Chessboard.mCompute.isWinningMove(this.board.humanpoints, this.board.currentPoint_hum)) {
                this.board.invalidate();
                this.board.showvictory(1);
                this.board.state = 3;
            } else if (this.board.freepoints.size() == 0) {
                this.board.showvictory(3);
                this.board.state = 3;
            } else {
                // State 2 is set before the thread starts, so taps made during the AI's turn are
                // dropped by the check at the top.
                this.board.timeai.restart();
                this.board.state = 2;
                new Thread(this.board).start();
            }
        }
        return super.onSingleTapUp(e);
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (this.board.state == 2) {
            return false;
        }
        if (this.board.multiple != 1) {
            // Panning applies only when multiple is not 1. Subtracting distanceX moves the board
            // with the finger: a rightward drag gives a negative distanceX and raises
            // moving_startX.
            this.board.moving_startX -= distanceX;
            this.board.moving_startY -= distanceY;
            if (this.board.moving_startX < this.board.width - (this.board.gridsize * this.board.LINES)) {
                this.board.moving_startX = this.board.width - (this.board.gridsize * this.board.LINES);
            }
            if (this.board.moving_startX > this.board.gridsize) {
                this.board.moving_startX = this.board.gridsize;
            }
            if (this.board.moving_startY < this.board.height - (this.board.gridsize * this.board.LINES)) {
                this.board.moving_startY = this.board.height - (this.board.gridsize * this.board.LINES);
            }
            if (this.board.moving_startY > this.board.gridsize) {
                this.board.moving_startY = this.board.gridsize;
            }
        }
        this.board.invalidate();
        return super.onScroll(e1, e2, distanceX, distanceY);
    }
}
