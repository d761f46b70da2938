package com.example.jdwuziqi;

import android.view.View;

/**
 * Plays sound 3, then closes the result screen with no transition.
 */
class ResultCloseListener implements View.OnClickListener {
	final Result result;
	
	ResultCloseListener(Result result) {
		this.result = result;
	}

	@Override
	public void onClick(View view) {
		Playview.getInstance().getSoundManager().playSound(3);

		result.finish();
		result.overridePendingTransition(0, 0);
		
	}

}
