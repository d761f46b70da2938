/*
 * NEW button that shows the pressed background and plays click effect 1 on press, then restores
 * the background and resets the board held by Playview on release. Events are handled here instead
 * of in super.onTouchEvent, so an OnClickListener set on this view would not fire.
 */
package com.landalix.button;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

import com.example.jdwuziqi.Playview;
import com.example.jdwuziqi.R;

public class Ne_Button extends Button{      //NEW按钮

    public Ne_Button(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setTypeface(Typeface.createFromAsset(context.getAssets(),
                "tt.ttf"));
        this.setText(R.string.btnewgame);
        this.setTextSize(25.0f);
        this.setBackgroundResource(R.drawable.b1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) { //按下
            this.setBackgroundResource(R.drawable.b2);
            Playview.getInstance().getSoundManager().playSound(1);
        } else if (event.getAction() == MotionEvent.ACTION_UP) { //松开
            this.setBackgroundResource(R.drawable.b1);
            // Only ACTION_UP resets, and the touch position is not checked, so lifting the finger
            // anywhere after a press starts a new game.
            Playview.getInstance().getChessboard().reset();
        }
        return true;
    }
}
