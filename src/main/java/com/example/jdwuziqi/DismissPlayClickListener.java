/*
 * Dismisses the dialog it was built with when the view is clicked; unlike the exit listener, it
 * leaves the Playview open.
 */
package com.example.jdwuziqi;

import android.app.Dialog;
import android.view.View;

class DismissPlayClickListener implements View.OnClickListener {
    final Playview playview;
    private final Dialog dialog;

    DismissPlayClickListener(Playview pv, Dialog dialog) {
        this.playview = pv;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
