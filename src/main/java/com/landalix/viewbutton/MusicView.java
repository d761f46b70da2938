/*
 * Settings-menu button for audio. On finger-up it replaces the Me_Button menu dialog with the
 * music dialog, which has a music on/off checkbox, a circular-play checkbox, a label and a seek
 * bar. The seek bar sets the system music volume as a 0 to 100 percentage. The checkboxes and the
 * seek bar report back to this view, which writes into the shared music player and the
 * AudioManager. The dialog is also kept in a static field that getdialog returns.
 */
package com.landalix.viewbutton;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.example.jdwuziqi.Playview;
import com.example.jdwuziqi.R;
import com.landalix.button.Me_Button;
import com.landalix.textbutton.Text;

/* 音乐 */
public class MusicView extends ButtonView implements
        CompoundButton.OnCheckedChangeListener, SeekBar.OnSeekBarChangeListener {

    /* 静态dialog */
    private static Dialog dialog;

    /* 音乐、音效Checkbox */
    private CheckBox soundCheckBox,musicCheckBox;
    /**
     * Enabled and colored to follow the music state; onCheckedChanged keeps it in step.
     */
    private Text musicLabel;

    /* 音量 */
    private AudioManager audioManager;
    /**
     * Highest music-stream volume index, read on each dialog open for the percentage conversions.
     */
    private int maxVolume;
    private Context context;


    public MusicView(Context context, AttributeSet attrs) {
        super(context,attrs);

        this.context=context;
        setBackgroundResource(R.drawable.music);

    }

    public static Dialog getdialog(){
        return dialog;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if(event.getAction()== MotionEvent.ACTION_UP){

            Me_Button.getdialog().dismiss(); //关闭之前的dialog

            Dialog dialog = new Dialog(Playview.getInstance(),R.style.dialog_menu);
            dialog.show();
            dialog.setCanceledOnTouchOutside(false);
            dialog.setContentView(R.layout.musiclist);

            MusicView.dialog = dialog;

            //点击X关闭
            ImageView close = (ImageView)dialog.findViewById(R.id.close);
            close.setOnClickListener(new MusicCloseListener(this,dialog));


            musicCheckBox = (CheckBox) dialog
                    .findViewById(R.id.checkBox1);
            // The state is set before the listener is attached, so loading the initial value does
            // not run onCheckedChanged.
            musicCheckBox.setChecked(Playview.getInstance().getMusicPlayer().isMusicOn());
            musicCheckBox.setOnCheckedChangeListener(this);

            soundCheckBox = (CheckBox) dialog
                    .findViewById(R.id.checkBox2);
            // The play-in-turn box and the label are enabled only while music is on, the same rule
            // onCheckedChanged applies.
            soundCheckBox.setEnabled(Playview.getInstance().getMusicPlayer().isMusicOn());
            soundCheckBox.setChecked(Playview.getInstance().getMusicPlayer().isCircular());
            soundCheckBox.setOnCheckedChangeListener(this);

            musicLabel = (Text) dialog.findViewById(R.id.musilabel);
            musicLabel.setEnabled(Playview.getInstance().getMusicPlayer().isMusicOn());

            audioManager = (AudioManager) context
                    .getSystemService(Context.AUDIO_SERVICE);
            maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            int curVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            SeekBar seekBar = (SeekBar) dialog.findViewById(R.id.seekBar);
            // Turns the volume index into a percentage with integer division: a maximum of 15 and
            // a current volume of 7 give 700 / 15 = 46. Setting progress before attaching the
            // listener keeps this from writing the volume back.
            seekBar.setProgress(curVolume * 100 / maxVolume);
            seekBar.setOnSeekBarChangeListener(this);

        }


        return super.onTouchEvent(event);
    }


    /* 外放项 */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress,
                                  boolean fromUser) {
        // Multiplying before dividing keeps small percentages from truncating to zero. For
        // example, progress 50 with a maximum of 15 gives 750 / 100 = 7. Any progress change sets
        // the volume, whether or not the user made it.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, maxVolume
                * progress / 100, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView,
                                 boolean isChecked) {
        // Both checkboxes share this listener, so the id decides which setting changes.
        switch (buttonView.getId()) {
            case R.id.checkBox1:
                Playview.getInstance().getMusicPlayer().setMusicOn(isChecked);
                // Turning music off disables the circular box and the label but keeps the box's
                // checked value. The label colors follow the same white/gray rule musictext uses.
                soundCheckBox.setEnabled(isChecked);
                musicLabel.setEnabled(isChecked);

                if (isChecked) {
                    musicLabel.setTextColor(Color.WHITE);
                } else {
                    musicLabel.setTextColor(Color.GRAY);
                }
                break;
            case R.id.checkBox2:
                Playview.getInstance().getMusicPlayer().setCircular(isChecked);
                break;
        }
    }



}
