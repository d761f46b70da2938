/*
 * PLUS button that raises the board's multiple by one level on release: 1 becomes 2, 2 becomes 3,
 * and 3 or any other value stays unchanged. Press shows plus1 and plays click effect 1; release
 * shows plus again.
 */
package com.landalix.button;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

import com.example.jdwuziqi.Chessboard;
import com.example.jdwuziqi.Playview;
import com.example.jdwuziqi.R;

public class Pl_Button extends Button{		//PLUS按钮
	
	public Pl_Button(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setText(R.string.btpl);
        this.setTextSize(23.0f);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) { //按下
            this.setBackgroundResource(R.drawable.plus1);
            Playview.getInstance().getSoundManager().playSound(1);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {  //松开
            this.setBackgroundResource(R.drawable.plus);
            Chessboard chessboard =Playview.getInstance().getChessboard();
            // setPlus takes the target level, not a step: multiple 2 gives setPlus(3), and a
            // further tap at 3 matches neither branch.
            if (chessboard.multiple == 1)
            	chessboard.setPlus(2);
            else if(chessboard.multiple == 2)
            	chessboard.setPlus(3);
        }
        return true;
    }
}
