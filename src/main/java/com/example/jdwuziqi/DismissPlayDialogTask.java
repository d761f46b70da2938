/*
 * Dismisses its dialog when run; it is the Runnable counterpart of the click listener for a
 * Playview dialog.
 */
package com.example.jdwuziqi;

import android.app.Dialog;

class DismissPlayDialogTask implements Runnable {
    final Playview playview;
    private final Dialog dialog;

    DismissPlayDialogTask(Playview pv, Dialog dialog) {
        this.playview = pv;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        this.dialog.dismiss();
    }
}
