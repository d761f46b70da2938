/*
 * Toggle button for showing move numbers on the board. Each finger-up flips a local flag, swaps
 * between the number1 (on) and number2 (off) backgrounds, and writes the flag to the shared
 * settings.
 */
package com.landalix.viewbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.example.jdwuziqi.Playview;
import com.example.jdwuziqi.R;

/* 数字显示开关 */
public class NumberView extends ButtonView {

    /**
     * Read once when the view is created, so later changes to the setting made elsewhere are not
     * seen by this instance.
     */
    private boolean showNumbers = Playview.getInstance().getSettings()
            .isShowNumber();

    public NumberView(Context context, AttributeSet attrs) {
        super(context,attrs);
        if (showNumbers) {
            setBackgroundResource(R.drawable.number1);
        } else {
            setBackgroundResource(R.drawable.number2);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (showNumbers) {
                showNumbers = false;
                setBackgroundResource(R.drawable.number2);
                Playview.getInstance().getSettings().setShowNumber(showNumbers);
            } else {
                showNumbers = true;
                setBackgroundResource(R.drawable.number1);
                Playview.getInstance().getSettings().setShowNumber(showNumbers);
            }
        }
        return super.onTouchEvent(event);
    }
}
