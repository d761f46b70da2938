/*
 * Click handler that plays sound effect 3 through the game's sound manager and then dismisses the
 * dialog passed to its constructor.
 */
package com.landalix.viewbutton;

import android.app.Dialog;
import android.view.View;

import com.example.jdwuziqi.Playview;

class AiLevelCloseListener implements View.OnClickListener {
    final AiLevelView owner;
    private final Dialog aiLeveldlg;

    AiLevelCloseListener(AiLevelView aiLevelView, Dialog dialog) {
        this.owner = aiLevelView;
        this.aiLeveldlg = dialog;
    }

    public void onClick(View view) {
        Playview.getInstance().getSoundManager().playSound(3);
        this.aiLeveldlg.dismiss();
    }
}
