/*
 * Plays background music from four bundled asset tracks through the MediaPlayer it extends,
 * keeping on/off, current track and repeat mode in the activity's private preferences. The
 * constructor opens the tracks, restores the saved state and starts or stops playback at once
 * through setMusicOn, so Playview.getInstance() must be ready first. Each track plays once without
 * looping; onCompletion then replays it, or moves to the next one when circular is set.
 */
package com.example.jdwuziqi;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.IOException;

public class MusicPlayer extends MediaPlayer implements MediaPlayer.OnCompletionListener {
    
	/**
	 * Indexed by musicNum; an entry stays null if its asset could not be opened.
	 */
	private AssetFileDescriptor[] trackList = new AssetFileDescriptor[4];  //该项目播放一个包含四首背景音乐的列表
    private boolean musicOn;    //判断音乐是否打开
    private int musicNum;   //当前播放的音乐编号
    private boolean circular;   //是否循环播放
    private SharedPreferences prefs;
    SharedPreferences.Editor editor;
    
    //获取音乐信息
    public MusicPlayer(Context context) {
    	String[] trackNames = {"music1.ogg","music2.ogg", "music3.ogg", "music4.ogg"};
        for (int i=0;i<=3;i++) {
            try {
                trackList[i] = context.getAssets().openFd(trackNames[i]);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        prefs = Playview.getInstance().getPreferences(Context.MODE_PRIVATE);
        editor = prefs.edit();
        musicOn = prefs.getBoolean("ismusicon", false);
        musicNum =  prefs.getInt("musicnum", 0);
        circular = prefs.getBoolean("circle", false);
        // Applying the saved switch here starts the saved track right away if music was left on.
        setMusicOn(musicOn);

        // Registering itself lets onCompletion choose what plays after each track.
        this.setOnCompletionListener(this);
     }

    //播放指定编号的音乐
    public void playTrack(int num) {
        // reset returns the player to idle, so a new data source can be set whether it was
        // playing, stopped or finished.
        this.reset();
        try {
            // Offset and length pick out this one asset's bytes within the file descriptor it
            // shares with the other packed assets.
            this.setDataSource(trackList[num].getFileDescriptor(), trackList[num].getStartOffset(), trackList[num].getLength());
            this.prepare();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Looping stays off so that every track ends and fires onCompletion, which decides whether
        // to repeat or advance.
        this.setLooping(false);
        this.setVolume(1.0f, 1.0f);
        this.start();
        
        musicNum = num;
        // The number is saved so that the next launch resumes the same track.
        editor.putInt("musicnum", musicNum);
		editor.commit();
    }

    //设置音乐开关
    public void setMusicOn(boolean isMusicOn) {
        this.musicOn = isMusicOn;
        if (musicOn == true) {
            playTrack(musicNum);
        } else {
            this.stop();
        }
        
        editor.putBoolean("ismusicon", musicOn);
		editor.commit();
    }
    
    //判断音乐是否开启
    public boolean isMusicOn() {
        return musicOn;
    }
    
    //获取正在播放的音乐编号
    public int getMusicNum() {
        return musicNum;
    }    
    
    //设置是否循环播放
    public void setCircular(boolean circular) {
        this.circular = circular;
        
        editor.putBoolean("circle", this.circular);
		editor.commit();
    }

    public boolean isCircular() {
        return circular;
    }

    //播放下一首的方法
    @Override
    public void onCompletion(MediaPlayer mp) {
        if (musicOn) {
            if (circular == true) {
            	// Wraps after the last track: from 3, musicNum becomes 4, which equals the length
            	// and resets to 0. Without circular the same number is replayed.
            	musicNum++;
            	if(musicNum >= trackList.length)
            		musicNum = 0;
            	editor.putInt("musicnum", musicNum);
        		editor.commit();
            }
            playTrack(musicNum); //播放当前编号的音频
        }
    }
}
