/*
 * Image view that behaves as a pressable button. A press plays sound effect 2 and shrinks the view
 * to 92% about its centre. A release scales it back to full size, and a cancelled gesture drops
 * the animation. StyleView runs this after its own handling, so it gets the same feedback.
 */
package com.landalix.viewbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import com.example.jdwuziqi.Playview;

public class ButtonView extends ImageView {
    public ButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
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
                // Fill-after keeps the view at 92% once the 100 ms shrink ends, so it looks held
                // down until the release animation replaces it.
                scaleAnimationDown.setFillAfter(true);
                startAnimation(scaleAnimationDown);

                break;
            case MotionEvent.ACTION_UP:
                // 动画
                ScaleAnimation scaleAnimationUp = new ScaleAnimation(0.92f, 1,
                        0.92f, 1, Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
                scaleAnimationUp.setDuration(100);
                startAnimation(scaleAnimationUp);
                break;
            case MotionEvent.ACTION_CANCEL:
                // Clearing the animation also drops the fill-after shrink, so the view snaps back
                // to full size at once.
                clearAnimation();
                break;

        }
        // Returning true claims the gesture, so the later UP and CANCEL events reach this view.
        // Because View.onTouchEvent is never called here, no click listener fires from this
        // method.
        return true;
    }

}
