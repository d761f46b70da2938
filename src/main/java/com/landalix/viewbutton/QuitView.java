/*
 * Quit button: on finger-up it closes the Playview activity at once when no game is in progress.
 * Otherwise it opens a confirmation dialog whose yes and no texts are handled by
 * QuitConfirmListener and QuitCancelListener.
 */
package com.landalix.viewbutton;

import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.example.jdwuziqi.Playview;
import com.example.jdwuziqi.R;
import com.landalix.textbutton.Text;

/* 退出 */

public class QuitView extends ButtonView {

    public QuitView(Context context, AttributeSet attrs) {
        super(context,attrs);
        setBackgroundResource(R.drawable.quit);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if(event.getAction()== MotionEvent.ACTION_UP){
            //判断游戏是否正在进行,如果正在进行,会跳出dialog提示
            if(Playview.getInstance().getChessboard().isPlaying()){
                Dialog dialog = new Dialog(Playview.getInstance(),R.style.dialog_menu);
                dialog.setContentView(R.layout.quit_askquestion);
                dialog.show();
                dialog.setCanceledOnTouchOutside(false);

                Text yes = (Text) dialog.findViewById(R.id.quityes);
                Text no = (Text) dialog.findViewById(R.id.quitno);

                // Both listeners are given this view and the dialog they belong to.
                yes.setOnClickListener(new QuitConfirmListener(this, dialog));
                no.setOnClickListener(new QuitCancelListener(this, dialog));
            }
            else{
                Playview.getInstance().finish(); //不在对局中则直接退出
            }
        }

        return super.onTouchEvent(event);
    }
}
