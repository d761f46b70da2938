/*
 * Button that starts a game in mode 2. Pressing plays the click sound and swaps in the pressed
 * image. Releasing restores the image, writes 2 under "mode" into the reused bundle, attaches it
 * as "data" and starts the reused intent with a fade.
 */
package com.example.jdwuziqi;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

class ModeTwoTouchListener implements View.OnTouchListener {
	final Moshi moshi;
	private final Intent intent;
	private final Bundle bundle;
	private final ImageView image;

	ModeTwoTouchListener(final Moshi moshi, ImageView image, Bundle bundle, Intent intent) {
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
			image.setImageResource(R.drawable.type22);
			break;
		case MotionEvent.ACTION_UP:
			image.setImageResource(R.drawable.type2);
			// In mode 2, RestartGameClickListener fixes the AI at level 3, and Result awards stars
			// for a win and keeps the best count per stage.
			bundle.putInt("mode", 2);
			intent.putExtra("data", bundle);
			moshi.startActivity(intent);		
			moshi.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
			break;
		}
		return true;
	}
}
