/*
 * Loads seven short effects into a SoundPool that plays at most two streams at once, and plays
 * them by a numeric code from 1 to 7 only while effects are on. The on/off flag lives in the
 * "save" preferences file, not the activity preferences the settings and music use, and
 * toggleSound flips and stores it. The pool and its loads run in field initialisers, so
 * Playview.getInstance() must return the activity before construction.
 */
package com.example.jdwuziqi;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.SoundPool;

public class SoundManager {
	
	//音效
	private SoundPool soundPool = new SoundPool(2,AudioManager.STREAM_MUSIC,0);
		
	/**
	 * Each load returns a sample id for later play calls; SoundPool loads asynchronously, so a
	 * play issued before loading finishes may be silent.
	 */
	private int buttonSound = 
			soundPool.load(Playview.getInstance(), R.raw.sound_button1, 1);
	
	private int viewButtonSound = 
			soundPool.load(Playview.getInstance(), R.raw.sound_viewbutton, 1);
	
	private int closeSound = 
			soundPool.load(Playview.getInstance(), R.raw.sound_close, 1);
	
	private int chessSound = 
			soundPool.load(Playview.getInstance(), R.raw.sound_chess, 1);
	
	private int winSound = 
			soundPool.load(Playview.getInstance(), R.raw.win, 1);
	
	private int loseSound = 
			soundPool.load(Playview.getInstance(), R.raw.lose, 1);
	
	private int altLoseSound =
			soundPool.load(Playview.getInstance(), R.raw.lose, 1);
	
	boolean soundOn;  //音效是否打开

	private SharedPreferences prefs = 
			Playview.getInstance().getSharedPreferences("save", Context.MODE_PRIVATE);

	public SoundManager() {
		// Effects default to on when the key has never been saved.
		soundOn = prefs.getBoolean("issoundon", true);
	}

	//得到当前音效是否打开
	public boolean isSoundOn() {
		return soundOn;
	}
	
	//设置音效开关
	public void toggleSound() {
		if (soundOn) {
			soundOn = false;
	    } else {
	        soundOn = true;
	    }
	    SharedPreferences.Editor editor = prefs.edit();
	    editor.putBoolean("issoundon", soundOn);
	    editor.commit();
	}
	
	//播放音效
	public void playSound(int SOUND){   
		// Codes outside 1 to 7 fall to default and play nothing. The two volume arguments are left
		// and right, so the click plays at 0.4 and the close sound at 0.1.
		if (soundOn){
			switch(SOUND){
			case 1: //按钮按下声音
				soundPool.play (buttonSound, 0.4f, 0.4f, 0, 0, 1);
				break;
			case 2: //设置按钮声音
				soundPool.play (viewButtonSound, 1, 1, 0, 0, 1);
				break;
			case 3: //设置关闭按钮声音
				soundPool.play (closeSound, 0.1f, 0.1f, 0, 0, 1);
				break;
			case 4: //播放下棋声音
				soundPool.play (chessSound, 1, 1, 0, 0, 1);
				break;
			case 5: //胜利
				soundPool.play (winSound, 1, 1, 0, 0, 1);
				break;
			case 6: //失败
				soundPool.play (loseSound, 1, 1, 0, 0, 1);
				break;
			case 7: //失败（同一音效）
				soundPool.play (altLoseSound, 1, 1, 0, 0, 1);
				break;
			default:
				break;
			}}
	}

}
