/*
 * Settings-menu button for AI difficulty. On finger-up it dismisses the Me_Button menu dialog and
 * opens the AI-level list. It stores the list's four check texts so updateSelection can show the
 * mark for the current level. aiselect calls updateSelection through getself after changing the
 * level.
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

/* ai 难度选择 */
public class AiLevelView extends ButtonView {

    /**
     * Five slots so levels 1 to 4 index directly; slot 0 is never filled.
     */
    private Text[] checkTexts = new Text[5];
    /**
     * Set by each constructor, so getself returns the most recently built instance.
     */
    private static AiLevelView self;


    public AiLevelView(Context context, AttributeSet attrs) {
        super(context,attrs);
        setBackgroundResource(R.drawable.computer);
        self = this;
    }

    public static AiLevelView getself(){
        return self;
    }


    public void updateSelection() {
        for (int i = 1; i <= 4; i++) {
            checkTexts[i].setVisibility(View.INVISIBLE);
        }
        // Depends on onTouchEvent having filled slots 1 to 4 and on the stored level being between
        // 1 and 4.
        checkTexts[Playview.getInstance().getSettings().getAiLevel()].setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(event.getAction()==MotionEvent.ACTION_UP){
            Me_Button.getdialog().dismiss();

            Dialog dialog = new Dialog(Playview.getInstance(),R.style.dialog_menu);
            dialog.show();
            dialog.setCanceledOnTouchOutside(false);
            dialog.setContentView(R.layout.ailist);

            //close
            ImageView close = (ImageView)dialog.findViewById(R.id.close);
            close.setOnClickListener(new AiLevelCloseListener(this,dialog));

            checkTexts[1] = (Text) dialog.findViewById(R.id.check1);
            checkTexts[2] = (Text) dialog.findViewById(R.id.check2);
            checkTexts[3] = (Text) dialog.findViewById(R.id.check3);
            checkTexts[4] = (Text) dialog.findViewById(R.id.check4);
            updateSelection();
        }
        return super.onTouchEvent(event);
    }
}
