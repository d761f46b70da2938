/*
 * Dismisses its dialog when run, so the dismissal can be passed around as a Runnable.
 */
package com.example.jdwuziqi;

import android.app.Dialog;

class DismissDialogTask implements Runnable {
    final Chessboard board;
    private final Dialog dialog;

    DismissDialogTask(Chessboard cb, Dialog dialog) {
        this.board = cb;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        this.dialog.dismiss();
    }
}
