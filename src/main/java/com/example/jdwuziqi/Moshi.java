/*
 * Full-screen mode menu that loads a button sound and attaches touch listeners to three images.
 * The first two share one Intent to Playview and one Bundle, and the third gets a leave listener.
 * The sound pool is released in onDestroy.
 */
package com.example.jdwuziqi;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

public class Moshi extends Activity {
    
    int soundId;
    SoundPool soundPool;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE); 
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
                        WindowManager.LayoutParams.FLAG_FULLSCREEN); 
        setContentView(R.layout.moshi);  
        final Intent intent = new Intent(Moshi.this, Playview.class);  //激活playview活动
        final Bundle data = new Bundle(); //新建一个束，也就是新建一个消息
        soundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
		soundId = soundPool.load(this, R.raw.sound_button1, 1);
		final ImageView im1 = (ImageView) findViewById(R.id.im1); 
		// Playview reads "mode" from a bundle extra named "data", and these listeners receive the
		// Intent and Bundle used to start it.
		im1.setOnTouchListener(new ModeOneTouchListener(this, im1, data, intent));
        final ImageView im2 = (ImageView) findViewById(R.id.im2); 
        im2.setOnTouchListener(new ModeTwoTouchListener(this, im2, data, intent));
        final ImageView im3 = (ImageView) findViewById(R.id.im3);
        im3.setOnTouchListener(new LeaveTouchListener(this, im3));
    }

    @Override
    protected void onDestroy() {
        soundPool.release();
        super.onDestroy();
    }

}
