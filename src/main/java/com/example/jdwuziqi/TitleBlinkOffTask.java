package com.example.jdwuziqi;

class TitleBlinkOffTask implements Runnable {
    final Title title;

    TitleBlinkOffTask(Title title) {
        this.title = title;
    }

    @Override // java.lang.Runnable
    public void run() {
        // Color 0 is fully transparent, so the text disappears but keeps its layout space.
        this.title.tipView.setTextColor(0);
    }
}
