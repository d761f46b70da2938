/*
 * Closes the music-selection dialog that musictext opened when tapped, after playing sound 3
 * through the shared Playview sound manager.
 */
package com.landalix.textbutton;

import android.view.View;

import com.example.jdwuziqi.Playview;

class MusicTextCloseListener  implements View.OnClickListener{

    final musictext musicText;

    MusicTextCloseListener(musictext musicText) {
        this.musicText = musicText;
    }

    @Override
    public void onClick(View v) {
        Playview.getInstance().getSoundManager().playSound(3);
        musicText.dialog.dismiss();
    }
}
