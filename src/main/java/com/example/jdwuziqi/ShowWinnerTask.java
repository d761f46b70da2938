/*
 * Calls showvictory with code 2; a winning human tap uses code 1 instead.
 */
package com.example.jdwuziqi;

class ShowWinnerTask implements Runnable {
	final Chessboard board;

	ShowWinnerTask(Chessboard board) {
		this.board = board;
	}

	@Override
	public void run() {
		board.showvictory(2);
	}
}
