/*
 * Shows the end-of-game screen. It picks a layout from the mode and the result, fills in the step
 * count and round time from the Playview's chessboard, wires the close button, and adds a share
 * button in mode 1. In mode 2, a win is scored in stars, the best count per item and stage is kept
 * in the "record" preferences, and the earned stars fade in one after another. Any key closes the
 * screen without animation.
 */
package com.example.jdwuziqi;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.landalix.textbutton.Text;

public class Result extends Activity {

	int mode;
	int result;
	int steps;
	SharedPreferences records;
	Playview playview;
	/**
	 * Rows are modes 1 and 2, and columns are results 1 to 3 (win, lose, equal); for example, mode
	 * 2 with result 2 picks lose1.
	 */
	int[][] resultLayouts = {
			{R.layout.win, R.layout.lose, R.layout.equale},
			{R.layout.win1, R.layout.lose1, R.layout.equal1}
	};
	int[] starIds = {R.id.star1, R.id.star2, R.id.star3};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to be called before setContentView, so the window setup comes
		// first.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		playview = Playview.getInstance();
		records = playview.getSharedPreferences("record", MODE_PRIVATE);
		Bundle bundle = getIntent().getBundleExtra("data");
		// The mode comes from the Playview, while the result comes from the intent's "data"
		// bundle.
		mode = playview.mode;
		result = bundle.getInt("result");
		
		setContentView(resultLayouts[mode - 1][result - 1]);
		Text step = (Text) findViewById(R.id.step_text);
		steps =  playview.getChessboard().steps();
		step.setText(String.valueOf(steps));
		Text time = (Text) findViewById(R.id.time_text);
		time.setText(playview.getChessboard().roundTime());
		
		ImageView close = (ImageView) findViewById(R.id.result_close);
		close.setOnClickListener(new ResultCloseListener(this));
		
		if (mode == 1) {
			ImageView share = (ImageView) findViewById(R.id.share);
			share.setOnTouchListener(new ShareTouchListener(this, share));
		}
		
		if (mode == 2 && result == 1) {
			int stage = playview.getSettings().getStage();
			int item = playview.getSettings().getItem();
			int starNum = playview.getSettings().rating.getStars(steps, item);
			// best star count is stored per item and stage
			String key = Integer.toString(item) + Integer.toString(stage - 1);
			// Key example: item 2, stage 5 gives "2" + "4" = "24". A missing key reads as 0
			// stars.
			int oldstar = records.getInt(key, 0);
			// Only a higher count is written, so a worse replay keeps the old best; commit writes
			// synchronously.
			if (starNum > oldstar) {
				SharedPreferences.Editor edit = records.edit();
				edit.putInt(key, starNum);
				edit.commit();
			}
			ImageView[] images = new ImageView[3];
			for (int i = 1; i <= starNum; i++) {
				images[i - 1] = (ImageView) findViewById(starIds[i - 1]);
				Animation ani = new AlphaAnimation(0.1f, 1.0f);
				ani.setDuration(1000);
				// Each star fades in over 1000 ms, starting 500 ms after the one before: star 1 at
				// 0 ms, star 2 at 500 ms, star 3 at 1000 ms.
				ani.setStartOffset((i - 1) * 500);
				images[i - 1].setImageResource(R.drawable.starb);
				images[i - 1].startAnimation(ani);
			}			

			// From stage 25 on, the next button is hidden.
			if (Playview.getInstance().getSettings().getStage() >= 25)
				findViewById(R.id.next).setVisibility(View.GONE);
		}
	}

	@Override
	protected void onDestroy() {
		
		super.onDestroy();
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		
		return false;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Every key, back or any other, closes the screen before the event goes on to the
		// superclass.
		this.finish();
		this.overridePendingTransition(0, 0);
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

}
