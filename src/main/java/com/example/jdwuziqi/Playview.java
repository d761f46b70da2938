/*
 * Game screen activity that exposes itself through a static instance, so the board and header
 * views built during setContentView can reach the mode, settings, sounds and music. onCreate
 * stores the instance, settings and mode before inflating, then wires the timers, side boxes and
 * header into the board. The back key asks for confirmation while a game is running, and
 * StatsAgent is told about each pause and resume.
 */
package com.example.jdwuziqi;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.stats.agent.StatsAgent;
import com.landalix.textbutton.Text;

public class Playview extends Activity{
    
    private Chessboard chessboard;
    private Headtext headtext;
    private static Playview instance;
    private GameSettings settings;
    private SoundManager soundManager;
    private MusicPlayer musicPlayer;
    public int mode;
    private static Typeface typeface;

    public static Playview getInstance() {
        return instance;
    }

    public Chessboard getChessboard() {
        return chessboard;
    }

    public Headtext getHead() {
        return headtext;
    }

    public GameSettings getSettings() {
        return settings;
    }

    public SoundManager getSoundManager() {
        return soundManager;
    }

    public MusicPlayer getMusicPlayer() {
        return musicPlayer;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        requestWindowFeature(Window.FEATURE_NO_TITLE); 
        
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
                        WindowManager.LayoutParams.FLAG_FULLSCREEN); 
       
        // Must come before setContentView, because the Chessboard and Headtext constructors call
        // getInstance and read the settings and mode.
        instance = this; 
        settings = new GameSettings(); 
        // The launching intent must carry a "data" bundle. Mode 1 uses the chosen AI level and
        // first-player setting; other modes show the stage title and use level 3.
        mode = getIntent().getBundleExtra("data").getInt("mode"); 
        setContentView(R.layout.playview);
        final Text hum = (Text) findViewById(R.id.time_b);
        final Text ai = (Text) findViewById(R.id.time_w);
        final ImageView imleft = (ImageView) findViewById(R.id.imleft);
        final ImageView imright = (ImageView) findViewById(R.id.imright);
        chessboard = (Chessboard) findViewById(R.id.chessboard);
        // Timers and side images must be in place before the board's first layout, whose
        // setChessColor call sets the side images.
        chessboard.settime(hum, ai);
        chessboard.setBox(imleft, imright);
        headtext = (Headtext) findViewById(R.id.title);
        chessboard.setHead(headtext);
        // Mode 2 opens with the header animation dialog, closed after 1.5 s.
        if(mode == 2) {
            final Dialog dialog = new Dialog(instance, R.style.head);
            dialog.setContentView(R.layout.headanim);
            dialog.show();
            dialog.setCanceledOnTouchOutside(true);
            dialog.getWindow().setWindowAnimations(R.style.dialogWindowAnim);
            new Handler().postDelayed(new DismissPlayDialogTask(this, dialog), 1500L);
        }
        
        // Created after inflation; the board only uses the sound manager when a game ends.
        soundManager = new SoundManager();
        musicPlayer = new MusicPlayer(this);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        
        typeface = Typeface.createFromAsset(getAssets(), "tt.ttf");
        
    }
    
    @Override 
    protected void onDestroy() {
        super.onDestroy();
        if (musicPlayer != null)
            musicPlayer.release();
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
        case (KeyEvent.KEYCODE_BACK):
            // While state is 1 or 2, back opens a quit confirmation; otherwise the activity
            // finishes with a fade.
            if(chessboard.isPlaying()){ //遇到是否结束游戏的问题 
                final Dialog dialog = new Dialog(this, R.style.dialog_menu);
                dialog.setContentView(R.layout.quit_askquestion);
                dialog.show();
                dialog.setCanceledOnTouchOutside(false);
                Text confirm = (Text)dialog.findViewById(R.id.quityes);
                Text cancel = (Text)dialog.findViewById(R.id.quitno);
                confirm.setOnClickListener(new ExitPlayClickListener(this, dialog));
                cancel.setOnClickListener(new DismissPlayClickListener(this, dialog));
            }
            else{
                finish();
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
            break;
        default:
            break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatsAgent.onPause(this);
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        StatsAgent.onResume(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
    
}
