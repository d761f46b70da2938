/*
 * Board-style tile inside the style list. A click maps the tile's view id (board1 to board4) to
 * board style 1 to 4, stores it in the settings, and asks the current StyleView to refresh its
 * check marks. Touch feedback matches ButtonView: sound effect 2 and a 92% centred shrink on
 * press, then a scale back to full size on release. Afterwards the event goes to ImageView so
 * clicks still fire.
 */
package com.landalix.viewbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import com.example.jdwuziqi.Playview;
import com.example.jdwuziqi.R;

public class imageselect extends ImageView implements View.OnClickListener {
    public imageselect(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The tile is its own click listener; clicks reach it only because onTouchEvent below
        // passes events on to the superclass.
        setOnClickListener(this);
    }

    public void onClick(View view) {
        // Any id other than the four board ids falls through and changes nothing.
        switch (view.getId()) {
            case R.id.board1:
                Playview.getInstance().getSettings().setBoardStyle(1);
                // StyleView.getself() must already be set, and its checks filled by opening the
                // list, before this line runs.
                StyleView.getself().updateChecks();
                break;
            case R.id.board2:
                Playview.getInstance().getSettings().setBoardStyle(2);
                StyleView.getself().updateChecks();
                break;
            case R.id.board3:
                Playview.getInstance().getSettings().setBoardStyle(3);
                StyleView.getself().updateChecks();
                break;
            case R.id.board4:
                Playview.getInstance().getSettings().setBoardStyle(4);
                StyleView.getself().updateChecks();
                break;
        }
    }

    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 音效
                Playview.getInstance().getSoundManager().playSound(2);
                // 动画
                ScaleAnimation scaleAnimationDown = new ScaleAnimation(1,
                        0.92f, 1, 0.92f, Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
                scaleAnimationDown.setDuration(100);
                scaleAnimationDown.setFillAfter(true);
                startAnimation(scaleAnimationDown);
                break;
            case MotionEvent.ACTION_UP:
                ScaleAnimation scaleAnimationUp = new ScaleAnimation(0.92f, 1,
                        0.92f, 1, Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
                scaleAnimationUp.setDuration(100);
                startAnimation(scaleAnimationUp);
                break;
            case MotionEvent.ACTION_CANCEL:
                clearAnimation();
                break;
        }
        // Unlike ButtonView, this passes the event to ImageView, so the release can trigger
        // onClick above.
        return super.onTouchEvent(event);
    }

}
