/*
 * Click handler that plays sound effect 3 through the game's sound manager and then dismisses the
 * music dialog passed to its constructor.
 */
package com.landalix.viewbutton;

import android.app.Dialog;
import android.view.View;

import com.example.jdwuziqi.Playview;

class MusicCloseListener implements View.OnClickListener {
    final MusicView owner;
    private final Dialog musicList;

    MusicCloseListener(MusicView musicView, Dialog dialog) {
        this.owner = musicView;
        this.musicList = dialog;
    }

    public void onClick(View view) {
        Playview.getInstance().getSoundManager().playSound(3);
        this.musicList.dismiss();
    }
}
