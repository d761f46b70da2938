package com.example.jdwuziqi;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

// 标题：单人模式显示电脑难度，否则显示关卡
public class Headtext extends TextView {
    String tempstr;
    /**
     * Index 0 is unused; updateTitle indexes this by AI level 1 to 4.
     */
    private int[] stringId1 = new int[5];
    /**
     * Indexed by item minus 1, so items 1 to 5.
     */
    private int[] stringId2 = new int[5];
    Playview playview;
  
    public Headtext(Context context, AttributeSet attributeset) {
        super(context, attributeset);
        playview = Playview.getInstance();
        context.getAssets();
       stringId1[1] = R.string.p1;
       stringId1[2] = R.string.p2;
       stringId1[3] = R.string.p3;
       stringId1[4] = R.string.p4;
        stringId2[0] = R.string.s2;
        stringId2[1] = R.string.s3;
        stringId2[2] = R.string.s4;
        stringId2[3] = R.string.s5;
        stringId2[4] = R.string.s6;
         // Needs Playview's instance and its settings to exist already.
         updateTitle( playview.mode );
   }
    
    public void updateTitle(int state){
        if (state == 1) {
            this.setText(stringId1[playview.getSettings().getAiLevel()]);
        }
        else{
            tempstr = playview.getString(stringId2[playview.getSettings().getItem() - 1]);
            // The stage is shown one lower than getStage().
            this.setText("第" + Integer.toString(playview.getSettings().getStage() - 1) + "关\n(" + tempstr + ")"); 
   
        }
    }

}
