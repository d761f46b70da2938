/*
 * Replay button on the result screen: on finger-up it finishes the Result activity and resets the
 * board, keeping the current stage.
 */
package com.landalix.viewbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.example.jdwuziqi.Playview;
import com.example.jdwuziqi.Result;

/* 关卡模式 -> 游戏结束(失败 胜利状况) -> 重玩按钮 */

public class StageReset extends ButtonView {

    Result result;


    public StageReset(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The view must be inflated by a Result activity, otherwise this cast throws
        // ClassCastException.
        result=(Result) context;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if(event.getAction()== MotionEvent.ACTION_UP){
            result.finish();
            Playview.getInstance().getChessboard().reset();
        }
        return super.onTouchEvent(event);
    }
}
