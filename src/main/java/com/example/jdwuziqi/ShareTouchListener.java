/*
 * Share button on the result screen. It writes a PNG of the Playview window to a fixed file on
 * external storage and hands that file's URI, with a caption, to the system share chooser.
 */
package com.example.jdwuziqi;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The press shows the pressed image and plays sound 2. The release captures the game screen and
 * opens a share chooser.
 */
class ShareTouchListener implements View.OnTouchListener {
	final Result result;
	private final ImageView image;
	
	ShareTouchListener(Result result, ImageView image) {
		this.result = result;
		this.image = image;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			image.setImageResource(R.drawable.share2);
			result.playview.getSoundManager().playSound(2);
		}
		
		if (event.getAction() == MotionEvent.ACTION_UP) {
			image.setImageResource(R.drawable.share1);
			
			// share a screenshot of the game screen
			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.setType("image/png");
			// The captured image is the Playview's window, not the result screen, read through the
			// view drawing cache.
			View view = result.playview.getWindow().getDecorView();
			view.setDrawingCacheEnabled(true);
			view.buildDrawingCache();
			Bitmap bitmap = view.getDrawingCache();
			FileOutputStream output = null; 
			try {
				output = new FileOutputStream("sdcard/landalix.png");
			} catch (FileNotFoundException e) {
				e.printStackTrace();
				// If the file cannot be opened, the release is consumed and no chooser opens.
				return true;
			}
			// The quality value 90 is ignored for PNG, which is lossless.
			bitmap.compress(Bitmap.CompressFormat.PNG, 90, output);
			try {
				output.flush();
				// A failed flush or close is only printed; sharing still goes ahead with whatever
				// was written.
				output.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			Uri uri = Uri.fromFile(new File("sdcard/landalix.png"));
			intent.putExtra(Intent.EXTRA_STREAM, uri);  
			intent.putExtra(Intent.EXTRA_TEXT, "#五子棋高手#胜亦何欢，败亦何哀~人生只需潇洒走一回~~");
			result.playview.startActivity(Intent.createChooser(intent, "分享到："));
		}
		// Always returns true, so the release that follows a press is delivered here.
		return true;
	}
}
