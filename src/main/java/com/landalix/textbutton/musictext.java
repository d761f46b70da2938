/*
 * Label naming the current background track, shown white when music is on and gray when it is off.
 * Tapping it opens the track-list dialog, whose close button goes to MusicTextCloseListener. It
 * keeps that dialog's four check texts so refreshChecks can show only the playing track's mark and
 * update the label. musicselecttext calls refreshChecks through the static self reference after
 * changing track.
 */
package com.landalix.textbutton;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.example.jdwuziqi.Playview;
import com.example.jdwuziqi.R;

public class musictext extends Text implements View.OnClickListener{

    /**
     * Set by each constructor, so getself returns the most recently built instance.
     */
    private static musictext self;
    /**
     * Package-visible so MusicTextCloseListener can dismiss it; null until the first tap.
     */
    Dialog dialog;

    final int count = 4;
    private Text[] checkTexts = new Text[count];
    private int[] labelIds = new int[count];

    public musictext(Context context, AttributeSet attrs) {
        super(context, attrs);
        self = this;

        if(Playview.getInstance().getMusicPlayer().isMusicOn()){
            this.setTextColor(Color.WHITE);
        }else{
            this.setTextColor(Color.GRAY);
        }

        labelIds[0] = R.string.music1;
        labelIds[1] = R.string.music2;
        labelIds[2] = R.string.music3;
        labelIds[3] = R.string.music4;

        // getMusicNum must return 0 to 3, or this lookup is out of range.
        this.setText(labelIds[Playview.getInstance().getMusicPlayer().getMusicNum()]);

        this.setOnClickListener(this);

    }

    public static musictext getself(){
        return self;
    }

    public void refreshChecks() {

        for (int i = 0; i < count; i++) {
            checkTexts[i].setVisibility(View.INVISIBLE);
        }
        // checkTexts must already have been filled by onClick; before the first tap its entries
        // are null.
        checkTexts[Playview.getInstance().getMusicPlayer().getMusicNum()].setVisibility(View.VISIBLE);
        this.setText(labelIds[Playview.getInstance().getMusicPlayer().getMusicNum()]);
    }

    @Override
    public void onClick(View v) {

        dialog = new Dialog(Playview.getInstance(),R.style.dialog_menu);
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        // Content is set before the findViewById calls below, which look up views inside this
        // layout.
        dialog.setContentView(R.layout.musicselectlist);

        //关闭
        ImageView close = (ImageView)dialog.findViewById(R.id.close);
        close.setOnClickListener(new MusicTextCloseListener(this));

        //radio
        checkTexts[0] = (Text) dialog.findViewById(R.id.check1);
        checkTexts[1] = (Text) dialog.findViewById(R.id.check2);
        checkTexts[2] = (Text) dialog.findViewById(R.id.check3);
        checkTexts[3] = (Text) dialog.findViewById(R.id.check4);
        refreshChecks();

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

}
