/*
 * Restarts the board's human-move timer each time it is run.
 */
package com.example.jdwuziqi;

class HumanTimerTask implements Runnable {
	final Chessboard board;

	HumanTimerTask(Chessboard board) {
		this.board = board;
	}

	@Override
	public void run() {
		board.timehum.restart();
	}
}
