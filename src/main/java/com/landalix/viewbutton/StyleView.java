/*
 * Menu button that, on release, closes Me_Button's dialog and opens the board-style list, whose
 * close icon gets a StyleCloseListener. The latest instance is kept in a static field, so
 * imageselect tiles in that list can call updateChecks() through getself() after changing the
 * board style. updateChecks() relies on the checks array, which is only filled when the list is
 * opened here.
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

public class StyleView extends ButtonView {
    /**
     * Each constructor call overwrites this, so getself() returns the most recently created
     * StyleView.
     */
    private static StyleView self;
    // Slots 1-4 hold the board style check marks; index 0 is unused.
    private Text[] checks = new Text[5];

    public StyleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setBackgroundResource(R.drawable.boardcolor);
        self = this;
    }

    public static StyleView getself() {
        return self;
    }

    /**
     * Hides all four marks, then shows the one for the current board style. That style must be
     * between 1 and 4 for the lookup to land on a filled slot.
     */
    public void updateChecks() {
        for (int i = 1; i <= 4; i++) {
            checks[i].setVisibility(View.INVISIBLE);
        }
        checks[Playview.getInstance().getSettings().getBoardStyle()].setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_UP) {
            Me_Button.getdialog().dismiss();
            final Dialog boardstylelist = new Dialog(Playview.getInstance(),
                    R.style.dialog_menu);
            boardstylelist.show();
            boardstylelist.setCanceledOnTouchOutside(false);
            boardstylelist.setContentView(R.layout.boardstylelist);

            ImageView closeView = (ImageView) boardstylelist
                    .findViewById(R.id.close);
            closeView.setOnClickListener(new StyleCloseListener(this, boardstylelist));

            checks[1] = (Text) boardstylelist.findViewById(R.id.check1);
            checks[2] = (Text) boardstylelist.findViewById(R.id.check2);
            checks[3] = (Text) boardstylelist.findViewById(R.id.check3);
            checks[4] = (Text) boardstylelist.findViewById(R.id.check4);

            // Marks the current style straight away, before any tile is tapped.
            updateChecks();
        }

        // Hands every event to ButtonView for the press sound and the scaling.
        return super.onTouchEvent(event);
    }

}
