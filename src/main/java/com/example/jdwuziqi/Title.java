/*
 * Splash activity: it shows a tip in an asset font that blinks while the activity lives, and opens
 * the Moshi screen on the first touch. Before that, onCreate compares the package name, version
 * name and version code against a fixed string and exits the process if they differ. A background
 * thread drives the blinking by posting off and on tasks to a handler, and stops once onDestroy
 * clears running.
 */
package com.example.jdwuziqi;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.stats.agent.StatsAgent;

public class Title extends Activity implements Runnable{
	
	private Handler handler;
	private Thread thread;
	private boolean running = true;
	TextView tipView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to be called before setContentView.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.title);
		
		// exit if the package name and version do not match the expected build
		try {
			String packageName = this.getPackageName();
			String versionName = getPackageManager().getPackageInfo(packageName, 0).versionName;
			int versionCode = getPackageManager().getPackageInfo(packageName, 0).versionCode; 
			// The three parts are joined with no separator; if reading the package info fails, the
			// empty catch lets the app carry on.
			String verifyCode = packageName + versionName + versionCode;
			if (!verifyCode.equals("com.example.jdwuziqi6.363")) {
				System.exit(0);
			}
		}  
		catch (Exception e) {
			
		}
		
		tipView = (TextView)findViewById(R.id.tip);
		Typeface font = Typeface.createFromAsset(getAssets(), "tt.ttf");
		tipView.setTextColor(Color.BLACK);
		tipView.setTypeface(font);
		
		// The handler is created here on the UI thread, so the tasks the worker thread posts
		// change tipView on the UI thread.
		handler = new Handler();
		thread = new Thread(this);
		thread.start();
	}

	@Override
	protected void onDestroy() {
		running = false;
		super.onDestroy();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		StatsAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		StatsAgent.onResume(this);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// A touch-down opens Moshi and finishes this activity, so back does not return to the
			// splash.
			startActivity(new Intent(this, Moshi.class));
			overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
			this.finish();
			break;
		}
		return false;
	}
	
	// blinks the tip text until the activity is destroyed
	public void run() {

		while (running) {
			// Off, then on, 800 ms apart, so one blink takes 1600 ms. running is checked once per
			// cycle, so one more pair can be posted after onDestroy.
			handler.post(new TitleBlinkOffTask(this));

			try {
				Thread.sleep(800);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}

			handler.post(new TitleBlinkOnTask(this));
			
			try {
				Thread.sleep(800);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}

}
