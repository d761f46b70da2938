/*
 * Settings-menu button for play order. On finger-up it dismisses the Me_Button menu, opens the
 * order dialog and stores its two check texts so updateSelection can mark the current choice.
 * modeselect calls updateSelection through getself after each change.
 */
package com.landalix.viewbutton;

import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.example.jdwuziqi.Playview;
import com.example.jdwuziqi.R;
import com.landalix.button.Me_Button;
import com.landalix.textbutton.Text;

/* 下棋模式选择 */
public class OrderView extends ButtonView {

    /**
     * Only slots 1 and 2 are filled, matching the 1-or-2 index in updateSelection.
     */
    private Text[] checkTexts = new Text[5];
    /**
     * Set by each constructor, so getself returns the most recently built instance.
     */
    private static OrderView self;


    public OrderView(Context context, AttributeSet attrs) {
        super(context,attrs);
        setBackgroundResource(R.drawable.mode);
        self = this;
    }

    public static OrderView getself(){
        return self;
    }


    public void updateSelection() {
        for (int i = 1; i <= 2; i++) {
            checkTexts[i].setVisibility(View.INVISIBLE);
        }
        // A true first-player flag marks check1 and false marks check2. Both entries must already
        // have been filled by onTouchEvent.
        checkTexts[Playview.getInstance().getSettings().isFirstPlayer() ? 1 : 2]
                .setVisibility(View.VISIBLE);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(event.getAction()== MotionEvent.ACTION_UP){
            //关闭之前的dialog
            Me_Button.getdialog().dismiss();

            Dialog dialog = new Dialog(Playview.getInstance(),R.style.dialog_menu);
            dialog.show();
            dialog.setCanceledOnTouchOutside(false);
            dialog.setContentView(R.layout.modulelist);

            //点击X关闭
            ImageView close = (ImageView)dialog.findViewById(R.id.close);
            close.setOnClickListener(new OrderCloseListener(this,dialog));

            checkTexts[1] = (Text) dialog.findViewById(R.id.check1);
            checkTexts[2] = (Text) dialog.findViewById(R.id.check2);


            updateSelection();
        }
        return super.onTouchEvent(event);
    }
}
