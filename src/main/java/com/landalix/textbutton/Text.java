/*
 * Provides a TextView in the tt.ttf asset font that plays a press sound and shrinks to 92% while
 * touched, and can run as an mm:ss clock. restart starts a background thread that posts a
 * TextTickTask to the Handler once a second. The task, not the thread, changes seconds, minutes
 * and the text, so view updates run on the Handler's thread. stop clears running, so the loop ends
 * after its current sleep.
 */
package com.landalix.textbutton;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import com.example.jdwuziqi.Playview;

public class Text extends TextView implements Runnable{

    /**
     * Built with the constructing thread's looper, so posted ticks run on the thread that created
     * the view, normally the UI thread.
     */
    private Handler handler = new Handler();
    int seconds = 0;  // 秒
    int minutes = 0;  //分
    private boolean running = true;
    // The clock's current thread; a thread that restart has replaced ends after its sleep.
    private Thread thread;


    public Text(Context context, AttributeSet attrs) {
        super(context, attrs);
        Typeface typeFace =Typeface.createFromAsset(context.getAssets(),"tt.ttf");
        setTypeface(typeFace);
    }

    /* 重置并启动计时器 */
    public void restart(){
        seconds = 0;
        minutes = 0;
        // Shows 00:00 at once instead of waiting a second for the first tick.
        setText("0"+minutes+":"+"0"+seconds);
        running = true;
        thread = new Thread(this);
        thread.start();
    }


    /* 停止计时器 */
    public void stop(){
        running = false;
        seconds = 0;
        minutes = 0;
    }

    /* 触屏时的缩放动画和点击音效 */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch(event.getAction()){
            case MotionEvent.ACTION_DOWN:
                Playview.getInstance().getSoundManager().playSound(2);

                // 选择按钮 缩放大小
                ScaleAnimation an = new ScaleAnimation(1f, 0.92f, 1f, 0.92f, Animation.RELATIVE_TO_SELF,
                        0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                an.setDuration(100);
                // fillAfter keeps the shrunk size until ACTION_UP starts the grow-back animation.
                an.setFillAfter(true);
                startAnimation(an);
                break;
            case MotionEvent.ACTION_UP:
                ScaleAnimation an2 = new ScaleAnimation(0.92f, 1f, 0.92f, 1f, Animation.RELATIVE_TO_SELF,
                        0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                an2.setDuration(100);
                startAnimation(an2);
                break;
            case MotionEvent.ACTION_CANCEL:
                clearAnimation();
                break;


        }
        // Returning the superclass result keeps click handling working, which the subclasses'
        // OnClickListeners depend on.
        return super.onTouchEvent(event);
    }

    @Override
    public void run() {
        while(running && thread == Thread.currentThread()){

            handler.post(new TextTickTask(this));


            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

        }
    }



}
