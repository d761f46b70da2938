/*
 * Restores the tip text to black, the colour set in onCreate, undoing TitleBlinkOffTask's
 * transparent text.
 */
package com.example.jdwuziqi;

import android.graphics.Color;

class TitleBlinkOnTask implements Runnable {
    final Title title;

    TitleBlinkOnTask(Title title) {
        this.title = title;
    }

    @Override
    public void run() {
        this.title.tipView.setTextColor(Color.BLACK);
    }
}
