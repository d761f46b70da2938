/*
 * Next-stage button on the result screen: on finger-up it finishes the Result activity, raises the
 * stored stage by one and resets the board.
 */
package com.landalix.viewbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.example.jdwuziqi.Playview;
import com.example.jdwuziqi.Result;

/* 关卡模式 -> 游戏结束(失败 胜利状况) -> 下一关按钮 */

public class StageNext extends ButtonView {

    Result result;
    Playview playview;

    public StageNext(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The view must be inflated by a Result activity, otherwise this cast throws
        // ClassCastException.
        result=(Result) context;
        playview = Playview.getInstance();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if(event.getAction()== MotionEvent.ACTION_UP){
            result.finish();
            playview.getSettings().setStage(playview.getSettings().getStage()+1);
            playview.getChessboard().reset();
        }
        return super.onTouchEvent(event);
    }
}
