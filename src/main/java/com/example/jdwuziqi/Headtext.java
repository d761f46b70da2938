/*
 * Header text that shows the AI level name in mode 1, and otherwise the stage number minus one
 * followed by the current item name. It reads the mode and settings from Playview.getInstance(),
 * so Playview must set that instance before inflating it.
 */
package com.example.jdwuziqi;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

// 标题：单人模式显示电脑难度，否则显示关卡
public class Headtext extends TextView {
    private int[] levelNames = new int[5];
    private int[] itemNames = new int[5];
    Playview playview;
  
    public Headtext(Context context, AttributeSet attributeset) {
        super(context, attributeset);
        playview = Playview.getInstance();
       levelNames[1] = R.string.p1;
       levelNames[2] = R.string.p2;
       levelNames[3] = R.string.p3;
       levelNames[4] = R.string.p4;
        itemNames[0] = R.string.s2;
        itemNames[1] = R.string.s3;
        itemNames[2] = R.string.s4;
        itemNames[3] = R.string.s5;
        itemNames[4] = R.string.s6;
         updateTitle( playview.mode );
   }
    
    public void updateTitle(int mode){
        if (mode == 1) {
            // Only indices 1 to 4 of levelNames hold strings.
            this.setText(levelNames[playview.getSettings().getAiLevel()]);
        }
        else{
            this.setText("第" + (playview.getSettings().getStage() - 1) + "关\n("
                    + playview.getString(itemNames[playview.getSettings().getItem() - 1]) + ")");
   
        }
    }

}
