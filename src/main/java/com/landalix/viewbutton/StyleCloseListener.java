/*
 * Click handler that plays sound effect 3 through the game's sound manager and then dismisses the
 * board-style dialog passed to its constructor.
 */
package com.landalix.viewbutton;

import android.app.Dialog;
import android.view.View;

import com.example.jdwuziqi.Playview;

class StyleCloseListener implements View.OnClickListener {
    final StyleView owner;
    private final Dialog boardstylelist;

    StyleCloseListener(StyleView styleView, Dialog dialog) {
        this.owner = styleView;
        this.boardstylelist = dialog;
    }

    public void onClick(View view) {
        Playview.getInstance().getSoundManager().playSound(3);
        this.boardstylelist.dismiss();
    }
}
