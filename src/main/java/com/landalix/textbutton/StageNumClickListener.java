/*
 * Handles a tap on a stage number by closing the second-level stage dialog if one exists and
 * storing the stage taken from the view id. It then resets the board and flags StageChoose for
 * refresh.
 */
package com.landalix.textbutton;

import android.view.View;

import com.landalix.viewbutton.StageChoose;
import com.landalix.viewbutton.StageSecondChoose;

class StageNumClickListener implements View.OnClickListener {

    final StageNumChoose stageNumChoose;

    StageNumClickListener(StageNumChoose stageNumChoose) {
        this.stageNumChoose = stageNumChoose;
    }

    @Override
    public void onClick(View v) {

        // The null check covers the case where that dialog was never opened.
        if(StageSecondChoose.dialog!=null) StageSecondChoose.dialog.dismiss();
        // 关卡号为视图id加一
        stageNumChoose.playview.getSettings().setStage(v.getId() + 1);
        stageNumChoose.playview.getChessboard().reset();
        StageChoose.needsRefresh=true ;
    }
}
