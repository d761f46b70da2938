/*
 * On click, closes the dialog and then the Playview activity, with a fade.
 */
package com.example.jdwuziqi;

import android.app.Dialog;
import android.view.View;

class ExitPlayClickListener implements View.OnClickListener {
    final Playview playview;
    private final Dialog dialog;

    ExitPlayClickListener(Playview pv, Dialog dialog) {
        this.playview = pv;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        this.playview.finish();
        // The transition takes effect only when it is set right after finish, which is why it
        // follows it directly.
        this.playview.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
