/*
 * Dismisses the dialog it was built with when the attached view is clicked, without changing any
 * game state.
 */
package com.example.jdwuziqi;

import android.app.Dialog;
import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
    final Chessboard board;
    private final Dialog dialog;

    DismissDialogClickListener(Chessboard cb, Dialog dialog) {
        this.board = cb;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
