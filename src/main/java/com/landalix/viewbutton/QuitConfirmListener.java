/*
 * Click handler that confirms quitting. It dismisses the quit dialog, then the dialog returned by
 * Me_Button.getdialog(), and then calls finish() on the Playview instance.
 */
package com.landalix.viewbutton;

import android.app.Dialog;
import android.view.View;

import com.example.jdwuziqi.Playview;
import com.landalix.button.Me_Button;

class QuitConfirmListener implements View.OnClickListener {
    final QuitView owner;
    private final Dialog quit;

    QuitConfirmListener(QuitView quitView, Dialog dialog) {
        this.owner = quitView;
        this.quit = dialog;
    }

    public void onClick(View view) {
        this.quit.dismiss();
        Me_Button.getdialog().dismiss();
        Playview.getInstance().finish();
    }
}
