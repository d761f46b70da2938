package com.example.jdwuziqi;

import android.graphics.Color;

class TitleBlinkOffTask implements Runnable {
    final Title title;

    TitleBlinkOffTask(Title title) {
        this.title = title;
    }

    @Override
    public void run() {
        // Transparent text disappears but keeps its layout space.
        this.title.tipView.setTextColor(Color.TRANSPARENT);
    }
}
