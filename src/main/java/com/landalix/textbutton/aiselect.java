/*
 * Text option in the AI-difficulty dialog. A tap stores level 1 to 4 in the shared settings,
 * depending on which of the ai1 to ai4 ids the view carries. It then asks the most recently
 * constructed AiLevelView to move its visible check mark.
 */
package com.landalix.textbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.example.jdwuziqi.Playview;
import com.example.jdwuziqi.R;
import com.landalix.viewbutton.AiLevelView;

public class aiselect extends Text implements View.OnClickListener{

    public aiselect(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // An id outside ai1 to ai4 matches no case, so the tap changes nothing. updateSelection
        // uses the level directly as an index into its check array, whose slots 1 to 4 are filled.
        switch(v.getId()){
            case R.id.ai1:
                Playview.getInstance().getSettings().setAiLevel(1);
                AiLevelView.getself().updateSelection();
                break;
            case R.id.ai2:
                Playview.getInstance().getSettings().setAiLevel(2);
                AiLevelView.getself().updateSelection();
                break;
            case R.id.ai3:
                Playview.getInstance().getSettings().setAiLevel(3);
                AiLevelView.getself().updateSelection();
                break;
            case R.id.ai4:
                Playview.getInstance().getSettings().setAiLevel(4);
                AiLevelView.getself().updateSelection();
                break;
        }

    }
}
