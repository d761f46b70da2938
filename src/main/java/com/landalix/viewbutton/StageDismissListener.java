/*
 * When the level-grid dialog is dismissed, this shows StageChoose's hidden dialog again unless
 * StageChoose.needsRefresh has been set in the meantime.
 */
package com.landalix.viewbutton;

import android.content.DialogInterface;

class StageDismissListener implements DialogInterface.OnDismissListener {
    final StageSecondChoose owner;

    StageDismissListener(StageSecondChoose stageSecondChoose) {
        this.owner = stageSecondChoose;
    }

    public void onDismiss(DialogInterface dialogInterface) {
        if (!(StageChoose.needsRefresh))
            StageChoose.dialog.show();
    }
}
