/*
 * Settings-menu button that opens the stage list. On finger-up it dismisses the Me_Button menu and
 * shows a slide-animated dialog, sized to 65% of screen width and half its height, holding a
 * ScrollView with the stagechoose layout. The dialog is kept in a static field, and
 * StageNumClickListener sets needsRefresh after a stage is picked.
 */
package com.landalix.viewbutton;

import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.ScrollView;

import com.example.jdwuziqi.Playview;
import com.example.jdwuziqi.R;
import com.landalix.button.Me_Button;

/* 关卡选择 */
public class StageChoose extends ButtonView {

    private Context context;

    /**
     * Set true by StageNumClickListener after a stage is chosen; nothing here clears it.
     */
    public static boolean needsRefresh = false;
    public static Dialog dialog;

    public StageChoose(Context context, AttributeSet attrs) {
        super(context,attrs);
        this.context=context;
        setBackgroundResource(R.drawable.stage);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if(event.getAction()==MotionEvent.ACTION_UP) {

            //关闭之前的dialog
            Me_Button.getdialog().dismiss();


            Dialog dialog = new Dialog(Playview.getInstance(), R.style.dialog_menu);
            // Writes the static field, so each tap replaces the previous dialog reference.
            this.dialog = dialog;
            dialog.getWindow().setWindowAnimations(R.style.slidAnim1);
            dialog.show();
            dialog.setCanceledOnTouchOutside(false);

            //设置dialog大小
            WindowManager m = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            int width = m.getDefaultDisplay().getWidth();
            int height = m.getDefaultDisplay().getHeight();
            // For example, a 1080 by 1920 display gives a 702 by 960 dialog; the int casts
            // truncate any fraction.
            dialog.getWindow().setLayout((int)(width * 0.65), (int)(height * 0.5));

            ScrollView mScrollView = new ScrollView(context);
            dialog.setContentView(mScrollView);

            // The ScrollView lets a long stage list scroll inside the fixed-height dialog.
            // Inflating with a null parent means the layout root's layout parameters are not
            // applied.
            mScrollView.addView(LayoutInflater.from(context).inflate (R.layout.stagechoose, null));

        }
        return super.onTouchEvent(event);
    }
}
