/*
 * REDUCE button, the mirror of PLUS: on release it lowers multiple by one level, 3 to 2 and 2 to
 * 1, and leaves 1 or any other value unchanged. Press shows reduce1 and plays click effect 1;
 * release restores reduce.
 */
package com.landalix.button;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

import com.example.jdwuziqi.Chessboard;
import com.example.jdwuziqi.Playview;
import com.example.jdwuziqi.R;

public class Rd_Button extends Button{		//REDUCE按钮
	
	public Rd_Button(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setText(R.string.btrd);
        this.setTextSize(23.0f);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) { //按下
            this.setBackgroundResource(R.drawable.reduce1);
            Playview.getInstance().getSoundManager().playSound(1);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {  //松开
            this.setBackgroundResource(R.drawable.reduce);
            Chessboard chessboard =Playview.getInstance().getChessboard();
            // Stops at 1: multiple 2 gives setPlus(1), and tapping again at 1 matches neither
            // branch.
            if (chessboard.multiple == 3)
            	chessboard.setPlus(2);
            else if(chessboard.multiple == 2)
            	chessboard.setPlus(1);
        }
        return true;
    }
}
