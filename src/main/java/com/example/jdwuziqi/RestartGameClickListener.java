/*
 * Resets the board for a new game when the dialog button is clicked. It sets state back to 0,
 * stops whichever timers exist, reloads the title and the initial layout, chooses the AI, clears
 * both last-move points and requests a redraw.
 */
package com.example.jdwuziqi;

import android.app.Dialog;
import android.view.View;

class RestartGameClickListener implements View.OnClickListener {
    final Chessboard board;
    private final Dialog dialog;

    RestartGameClickListener(Chessboard cb, Dialog dialog) {
        this.board = cb;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        this.board.state = 0;
        if (this.board.timehum != null) {
            this.board.timehum.stop();
        }
        if (this.board.timeai != null) {
            this.board.timeai.stop();
        }
        this.board.setATitle();
        this.board.setAGame(this.board.playview.getSettings().getInitialLayout());
        // Mode 1 takes the AI level from the settings; any other mode uses level 3.
        if (this.board.playview.mode == 1) {
            this.board.setCompute(this.board.playview.getSettings().getAiLevel());
        } else {
            this.board.setCompute(3);
        }
        this.board.currentPoint_ai = null;
        this.board.currentPoint_hum = null;
        this.board.invalidate();
    }
}
