/*
 * Click handler that only dismisses the quit dialog it was given, with no sound, and leaves the
 * game running.
 */
package com.landalix.viewbutton;

import android.app.Dialog;
import android.view.View;

class QuitCancelListener implements View.OnClickListener {
    final QuitView owner;
    private final Dialog quit;

    QuitCancelListener(QuitView quitView, Dialog dialog) {
        this.owner = quitView;
        this.quit = dialog;
    }

    public void onClick(View view) {
        this.quit.dismiss();
    }
}
