/*
 * Text option in the play-order dialog: mode1 sets the shared first-player flag to true and mode2
 * sets it to false. The most recently constructed OrderView then redraws its check mark.
 */
package com.landalix.textbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.example.jdwuziqi.Playview;
import com.example.jdwuziqi.R;
import com.landalix.viewbutton.OrderView;

public class modeselect extends Text implements View.OnClickListener{

    public modeselect(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setOnClickListener(this);

    }
    @Override
    public void onClick(View v) {
        // Any other id leaves the setting and the marks unchanged.
        switch(v.getId()){
            case R.id.mode1:
                Playview.getInstance().getSettings().setFirstPlayer(true);
                OrderView.getself().updateSelection();
                break;
            case R.id.mode2:
                Playview.getInstance().getSettings().setFirstPlayer(false);
                OrderView.getself().updateSelection();
                break;
        }
    }

}
