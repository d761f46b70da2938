/*
 * Styles a stage-number button in the stage list with the tt.ttf asset font, the stage background
 * and black size-26 text. Taps go to StageNumClickListener, which turns the view's id into the
 * chosen stage.
 */
package com.landalix.textbutton;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.example.jdwuziqi.Playview;
import com.example.jdwuziqi.R;

/**
 * 关卡模式 -> 关卡选择 -> 关卡
 **/
public class StageNumChoose extends TextView {

    /**
     * Captured when the view is built; StageNumClickListener reads it to change settings and the
     * board.
     */
    Playview playview = Playview.getInstance();

    public StageNumChoose(Context context, AttributeSet attrs) {
        super(context, attrs);

        Typeface typeFace =Typeface.createFromAsset(context.getAssets(),"tt.ttf");
        setTypeface(typeFace);

        setBackgroundResource(R.drawable.stagebg);
        setTextColor(Color.BLACK);
        setTextSize(26);

	/* 关卡按钮:点击事件 */
        setOnClickListener(new StageNumClickListener(this));

    }

}
