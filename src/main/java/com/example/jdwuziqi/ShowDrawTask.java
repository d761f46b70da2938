/*
 * Calls showvictory with code 3, the code the tap handler uses when the board is full.
 */
package com.example.jdwuziqi;

class ShowDrawTask implements Runnable {
	final Chessboard board;

	ShowDrawTask(Chessboard board) {
		this.board = board;
	}

	@Override
	public void run() {
		board.showvictory(3);
	}
}
