/*
 * Advances the Text clock by one second and redraws it as two-digit minutes and seconds. Minutes
 * wrap from 59 to 0, so the display repeats every hour.
 */
package com.landalix.textbutton;

/* 计时器每秒一次的走时与显示更新 */
class TextTickTask implements Runnable {
    final Text text;

    TextTickTask(Text text) {
        this.text = text;
    }

    @Override
    public void run() {

        text.seconds++;
        if(text.seconds==60){
            text.minutes++;
            text.seconds = 0;
        }
        if(text.minutes==60){
            text.minutes = 0;
        }
        // Each branch pads a value under 10 with a leading zero: 9 minutes and 5 seconds shows
        // 09:05, and 12 minutes and 5 seconds shows 12:05.
        if(text.seconds>=10&&text.minutes>=10){
            text.setText(text.minutes+":"+text.seconds);
        }else if(text.seconds<10&&text.minutes>=10){
            text.setText(text.minutes+":"+"0"+text.seconds);
        }else if(text.seconds>=10&&text.minutes<10){
            text.setText("0"+text.minutes+":"+text.seconds);
        }else {
            text.setText("0" + text.minutes + ":" + "0" + text.seconds);
        }
    }
}
