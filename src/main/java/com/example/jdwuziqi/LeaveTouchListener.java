/*
 * Exit button: pressing plays the Moshi click sound and shows the pressed image; releasing
 * restores the image and closes Moshi.
 */
package com.example.jdwuziqi;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

class LeaveTouchListener implements View.OnTouchListener {
	final Moshi moshi;
	private final ImageView image;

	LeaveTouchListener(Moshi moshi, ImageView image) {
		this.moshi = moshi;
		this.image = image;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// Plays at volume 0.4 on both channels, priority 0, no loop, normal rate.
			moshi.soundPool.play(moshi.soundId, 0.4f, 0.4f,
					0, 0, 1);
			image.setImageResource(R.drawable.leave1);
			break;
		case MotionEvent.ACTION_UP:
			image.setImageResource(R.drawable.leave);
			moshi.finish();
			break;
		}
		// Returning true keeps the touch events coming, so the release reaches this listener.
		return true;
		
	}

}
