/*
 * REGRET button that swaps to the pressed background and plays click effect 1 on press, then
 * restores it and asks the Playview board to regret on release. It returns true for every event
 * without calling super, so it handles the whole touch itself.
 */
package com.landalix.button;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

import com.example.jdwuziqi.Playview;
import com.example.jdwuziqi.R;

public class Re_Button extends Button{		//REGRET按钮
	
	//构造函数
	public Re_Button(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setTypeface(Typeface.createFromAsset(context.getAssets(),
                "tt.ttf"));
        this.setTextSize(25.0f);
        this.setText(R.string.btregret);
        this.setBackgroundResource(R.drawable.b1);
    }

	//响应触屏事件
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) { //按下
            this.setBackgroundResource(R.drawable.b2);
            Playview.getInstance().getSoundManager().playSound(1);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {  //松开
            this.setBackgroundResource(R.drawable.b1);
            // regret runs once per touch, only on ACTION_UP; move events are consumed with no
            // effect.
            Playview.getInstance().getChessboard().regret();
        }
        return true;
    }
}
