/*
 * Sound-effects toggle: the background shows sound1 when effects are on and sound2 when they are
 * off. Each finger-up toggles the shared sound manager and reads the state back to redraw the
 * icon.
 */
package com.landalix.viewbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.example.jdwuziqi.Playview;
import com.example.jdwuziqi.R;

/* 音效 */
public class SoundView extends ButtonView {

    private boolean soundOn = false;

    public SoundView(Context context, AttributeSet attrs) {
        super(context,attrs);

        setBackgroundResource(R.drawable.sound1);
        if(Playview.getInstance().getSoundManager().isSoundOn()){
            setBackgroundResource(R.drawable.sound1);
        }else{
            setBackgroundResource(R.drawable.sound2);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if(event.getAction()== MotionEvent.ACTION_UP){
            // The state is read back after toggling rather than tracked here, so the icon always
            // matches the manager.
            Playview.getInstance().getSoundManager().toggleSound();
            if(Playview.getInstance().getSoundManager().isSoundOn()){
                setBackgroundResource(R.drawable.sound1);
            }else{
                setBackgroundResource(R.drawable.sound2);
            }
        }
        return super.onTouchEvent(event);
    }
}
