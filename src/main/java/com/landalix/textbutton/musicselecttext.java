/*
 * Text option in the track-list dialog: ids music1 to music4 start tracks 0 to 3 on the shared
 * music player. musictext then refreshes its check marks and its label.
 */
package com.landalix.textbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.example.jdwuziqi.Playview;
import com.example.jdwuziqi.R;

public class musicselecttext extends Text implements View.OnClickListener{

    public musicselecttext(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setOnClickListener(this);

    }
    @Override
    public void onClick(View v) {
        // Tracks are numbered 0 to 3 because musictext uses getMusicNum directly as an index into
        // four-slot arrays. Other ids do nothing.
        switch(v.getId()){
            case R.id.music1:
                Playview.getInstance().getMusicPlayer().playTrack(0);
                musictext.getself().refreshChecks();
                break;
            case R.id.music2:
                Playview.getInstance().getMusicPlayer().playTrack(1);
                musictext.getself().refreshChecks();
                break;
            case R.id.music3:
                Playview.getInstance().getMusicPlayer().playTrack(2);
                musictext.getself().refreshChecks();
                break;
            case R.id.music4:
                Playview.getInstance().getMusicPlayer().playTrack(3);
                musictext.getself().refreshChecks();
                break;
        }
    }

}
