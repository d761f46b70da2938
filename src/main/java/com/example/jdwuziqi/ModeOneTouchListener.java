/*
 * Button that starts a game in mode 1. Pressing plays the click sound and shows the pressed image.
 * Releasing restores the image, stores 1 under "mode" in the bundle, attaches the bundle as "data"
 * and starts the prepared intent with a fade. The same bundle and intent objects are reused, so
 * each release overwrites the mode.
 */
package com.example.jdwuziqi;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

class ModeOneTouchListener implements View.OnTouchListener {
	final Moshi moshi;
	private final Intent intent;
	private final Bundle bundle;
	private final ImageView image;
	
	ModeOneTouchListener(final Moshi moshi, ImageView image, Bundle bundle, Intent intent) {
		this.moshi = moshi;
		this.image = image;
		this.bundle = bundle;
		this.intent = intent;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			moshi.soundPool.play(moshi.soundId, 0.4f, 0.4f,
					0, 0, 1);
			image.setImageResource(R.drawable.type11);
			break;
		case MotionEvent.ACTION_UP:
			image.setImageResource(R.drawable.type1);
			// In mode 1, RestartGameClickListener takes the AI level from settings, and Result
			// offers a share button.
			bundle.putInt("mode", 1);
			intent.putExtra("data", bundle);
			moshi.startActivity(intent);		
			moshi.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
			break;
		}
		return true;
	}
}
