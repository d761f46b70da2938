package com.example.jdwuziqi;

/**
 * Runs after the AI's move. It stops the AI timer and plays sound 4.
 */
class AiMoveTask implements Runnable {
	final Chessboard board;

	AiMoveTask(Chessboard board) {
		this.board = board;
	}

	@Override
	public void run() {
		board.timeai.stop();
		Playview.getInstance().getSoundManager().playSound(4);	
	}
}
