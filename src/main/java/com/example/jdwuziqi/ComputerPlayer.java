/*
 * Chooses a move for the computer side of a five-in-a-row game, by one of two routes. bestMove
 * copies the inherited point lists into the 15x15 scores grid through syncBoard, flattens it and
 * hands it to Chessboard.Computerun. scoreDepth builds paddedBoard from the same lists and picks
 * the first free cell that passes a fixed order of tests: makesFive, canMakeFive, canMakeFour with
 * canMakeOpenFour, canMakeOpenFour alone, canMakeFour alone, then any free cell. The four pattern
 * tests read only paddedBoard, which stays null until scoreDepth has run, so they must not be
 * called before it.
 */
package com.example.jdwuziqi;

public class ComputerPlayer extends ChessEvaluator {
	/**
	 * These are the cell markers in paddedBoard: selfValue for aiPoints, opponentValue for
	 * humanPoints and freeValue for freePoints. A value of 0 means the cell is in no list or
	 * lies in the margin. The pattern tests take playerNum separately and compare against
	 * whichever marker the caller passes.
	 */
	final int opponentValue = 2;
	final int selfValue = 1;
	/**
	 * freeValue is also the value syncBoard writes into scores for free cells, so
	 * Chessboard.Computerun sees the same 100 there.
	 */
	final int freeValue = 100;
	/**
	 * Replaced with a new 30x30 array on every scoreDepth call. A board point (x, y) is stored at
	 * [x + 4][y + 4], so the first index follows getX, the reverse of the order used in scores.
	 */
	int[][] paddedBoard;
	
	/**
	 * super(cb) passes the board to ChessEvaluator. SetCompute is called through the class name,
	 * so it is a static call and does not reach the cb instance.
	 */
	ComputerPlayer(Chessboard cb, int computerLevel) {
		super(cb);
		Chessboard.SetCompute(computerLevel);
	}
	
	@Override
	public GridPoint bestMove() {
		// Flatten the 15x15 board row by row and let Chessboard.Computerun pick the move
		syncBoard();
	    int[] scoresOut = new int[15 * 15];
	    int x = 0;
	    for(int i = 0; i < 15; i++){
	    	for (int j = 0; j < 15; j++){
	    		// x always equals i * 15 + j, so scores[2][3] goes to index 33. Because syncBoard
	    		// fills scores as [y - 1][x - 1], each run of 15 entries is one board row with a
	    		// fixed y.
	    		scoresOut[x] = scores[i][j];
	    		x++;
	    	}
	    }
	    // The result is read only at [0] and [1], and both are taken as zero-based.
	    int[] decidedMove = Chessboard.Computerun(scoresOut);
	    // Adding 1 to each component gives the 1-based coordinates the point lists use, so {6, 7}
	    // becomes GridPoint(7, 8).
	    return new GridPoint(decidedMove[0] + 1, decidedMove[1] + 1);
    }
	
	@Override
	public GridPoint scoreDepth(int turn) {
		int i, j;
		// Board with a 4-cell margin so the pattern checks never leave the array
		paddedBoard = new int[30][30];
		for (i = 0; i < humanPoints.size(); i++) {
			int x = humanPoints.get(i).getX();
			int y = humanPoints.get(i).getY();
			// The lists are written in the order human, free, computer. A point that appears in
			// more than one list keeps the last value written, so a computer stone overrides the
			// others. For example, the point (3, 7) is stored at paddedBoard[7][11].
			paddedBoard[x + 4][y + 4] = opponentValue;
		}
		for (i = 0; i < freePoints.size(); i++) {
			int x = freePoints.get(i).getX();
			int y = freePoints.get(i).getY();
			paddedBoard[x + 4][y + 4] = freeValue;
		}
		for (i = 0; i < aiPoints.size(); i++) {
			int x = aiPoints.get(i).getX();
			int y = aiPoints.get(i).getY();
			paddedBoard[x + 4][y + 4] = selfValue;
		}

		// A free cell that completes five in a row
		for (i = 5; i <= maxX; i++) {
			for (j = 5; j <= maxY; j++) {
				// Only cells marked freeValue are candidates; occupied cells and unwritten
				// cells are skipped.
				if (paddedBoard[i][j] != freeValue) {
					continue;
				}
				// Because turn selects the player, this finds a move that completes five for that
				// player only. No check is made for the other side.
				if (makesFive(turn, i, j)) {
					// The first hit in scan order wins, so among several qualifying cells the one
					// with the lowest i is chosen, and then the one with the lowest j.
					return new GridPoint(i - 4, j - 4);
				}
			}
		}
		// A free cell matching a canMakeFive pattern
		for (i = 5; i <= maxX; i++) {
			for (j = 5; j <= maxY; j++) {
				if (paddedBoard[i][j] != freeValue) {
					continue;
				}
				// canMakeFive matches a move that leaves four in a row with a free cell at both
				// ends. This tier runs only after no free cell in the range passed makesFive.
				if (canMakeFive(turn, i, j)) {
					return new GridPoint(i - 4, j - 4);
				}
			}
		}
		// A free cell matching both a canMakeFour and a canMakeOpenFour pattern
		for (i = 5; i <= maxX; i++) {
			for (j = 5; j <= maxY; j++) {
				if (paddedBoard[i][j] != freeValue) {
					continue;
				}
				// Both tests run on the same cell, and their matches may lie on the same axis or
				// on different ones. Such a cell is ranked above one that passes only one of the
				// tests.
				if (canMakeFour(turn, i, j) && canMakeOpenFour(turn, i, j)) {
					return new GridPoint(i - 4, j - 4);
				}
			}
		}
		// A free cell matching a canMakeOpenFour pattern
		for (i = 5; i <= maxX; i++) {
			for (j = 5; j <= maxY; j++) {
				if (paddedBoard[i][j] != freeValue) {
					continue;
				}
				// This tier is reached only when no cell passed both tests, so any cell that
				// passes here fails canMakeFour.
				if (canMakeOpenFour(turn, i, j)) {
					return new GridPoint(i - 4, j - 4);
				}
			}
		}
		// A free cell matching a canMakeFour pattern
		for (i = 5; i <= maxX; i++) {
			for (j = 5; j <= maxY; j++) {
				if (paddedBoard[i][j] != freeValue) {
					continue;
				}
				// In the same way, any match here is a cell where canMakeOpenFour was false.
				if (canMakeFour(turn, i, j)) {
					return new GridPoint(i - 4, j - 4);
				}
			}
		}
		// Otherwise the first free cell
		for (i = 5; i <= maxX; i++) {
			for (j = 5; j <= maxY; j++) {
				// This is the fallback: the first free cell in row-major order within the scanned
				// range, with no pattern required.
				if (paddedBoard[i][j] == freeValue) {
					return new GridPoint(i - 4, j - 4);
				}
			}
		}
		// Reached only when no cell in the scanned range holds freeValue. The point (1, 1) is
		// returned without looking at paddedBoard.
		return new GridPoint(1, 1);
	}

	/**
	 * Returns true if playing the cell would leave exactly four of playerNum's stones in a row
	 * with a free cell at each end. For each of the four axes it checks every position the cell
	 * could take in that four, which gives four branches per axis and 16 in all. The cell's own
	 * value is not read, so callers must pass only free cells. Margin cells hold 0, which never
	 * matches playerNum or freeValue, so a pattern that runs into the margin fails.
	 */
	public boolean canMakeFive(int playerNum, int xCoord, int yCoord) {
		// Checking for any Openings to five
		if (paddedBoard[xCoord + 1][yCoord] == playerNum && paddedBoard[xCoord + 2][yCoord] == playerNum
				&& paddedBoard[xCoord + 3][yCoord] == playerNum && paddedBoard[xCoord + 4][yCoord] == freeValue
				&& paddedBoard[xCoord - 1][yCoord] == freeValue) {
			// This is the case where the cell is one end of the four: stones at +1 to +3, with +4
			// and -1 free.
			return true;
		} else if (paddedBoard[xCoord - 1][yCoord] == playerNum && paddedBoard[xCoord - 2][yCoord] == playerNum
				&& paddedBoard[xCoord - 3][yCoord] == playerNum && paddedBoard[xCoord - 4][yCoord] == freeValue
				&& paddedBoard[xCoord + 1][yCoord] == freeValue) {
			return true;
		} else if (paddedBoard[xCoord + 1][yCoord] == playerNum && paddedBoard[xCoord + 2][yCoord] == playerNum
				&& paddedBoard[xCoord + 3][yCoord] == freeValue && paddedBoard[xCoord - 1][yCoord] == playerNum
				&& paddedBoard[xCoord - 2][yCoord] == freeValue) {
			// This is the case where the cell is the second stone of the four. With stones at
			// (9,10), (11,10) and (12,10) and free cells at (8,10) and (13,10), playing (10,10)
			// fills 9 to 12 with both ends open.
			return true;
		} else if (paddedBoard[xCoord - 1][yCoord] == playerNum && paddedBoard[xCoord - 2][yCoord] == playerNum
				&& paddedBoard[xCoord - 3][yCoord] == freeValue && paddedBoard[xCoord + 1][yCoord] == playerNum
				&& paddedBoard[xCoord + 2][yCoord] == freeValue) {
			return true;
		} else if (paddedBoard[xCoord][yCoord + 1] == playerNum && paddedBoard[xCoord][yCoord + 2] == playerNum
				&& paddedBoard[xCoord][yCoord + 3] == playerNum && paddedBoard[xCoord][yCoord + 4] == freeValue
				&& paddedBoard[xCoord][yCoord - 1] == freeValue) {
			// The vertical axis repeats the four horizontal cases with only yCoord shifting.
			return true;
		} else if (paddedBoard[xCoord][yCoord - 1] == playerNum && paddedBoard[xCoord][yCoord - 2] == playerNum
				&& paddedBoard[xCoord][yCoord - 3] == playerNum && paddedBoard[xCoord][yCoord - 4] == freeValue
				&& paddedBoard[xCoord][yCoord + 1] == freeValue) {
			return true;
		} else if (paddedBoard[xCoord][yCoord + 1] == playerNum && paddedBoard[xCoord][yCoord + 2] == playerNum
				&& paddedBoard[xCoord][yCoord + 3] == freeValue && paddedBoard[xCoord][yCoord - 1] == playerNum
				&& paddedBoard[xCoord][yCoord - 2] == freeValue) {
			return true;
		} else if (paddedBoard[xCoord][yCoord - 1] == playerNum && paddedBoard[xCoord][yCoord - 2] == playerNum
				&& paddedBoard[xCoord][yCoord - 3] == freeValue && paddedBoard[xCoord][yCoord + 1] == playerNum
				&& paddedBoard[xCoord][yCoord + 2] == freeValue) {
			return true;
		} else if (paddedBoard[xCoord + 1][yCoord + 1] == playerNum && paddedBoard[xCoord + 2][yCoord + 2] == playerNum
				&& paddedBoard[xCoord + 3][yCoord + 3] == playerNum
				&& paddedBoard[xCoord + 4][yCoord + 4] == freeValue
				&& paddedBoard[xCoord - 1][yCoord - 1] == freeValue) {
			// The main diagonal moves both coordinates in the same direction.
			return true;
		} else if (paddedBoard[xCoord - 1][yCoord - 1] == playerNum && paddedBoard[xCoord - 2][yCoord - 2] == playerNum
				&& paddedBoard[xCoord - 3][yCoord - 3] == playerNum
				&& paddedBoard[xCoord - 4][yCoord - 4] == freeValue
				&& paddedBoard[xCoord + 1][yCoord + 1] == freeValue) {
			return true;
		} else if (paddedBoard[xCoord + 1][yCoord + 1] == playerNum && paddedBoard[xCoord + 2][yCoord + 2] == playerNum
				&& paddedBoard[xCoord + 3][yCoord + 3] == freeValue
				&& paddedBoard[xCoord - 1][yCoord - 1] == playerNum
				&& paddedBoard[xCoord - 2][yCoord - 2] == freeValue) {
			return true;
		} else if (paddedBoard[xCoord - 1][yCoord - 1] == playerNum && paddedBoard[xCoord - 2][yCoord - 2] == playerNum
				&& paddedBoard[xCoord - 3][yCoord - 3] == freeValue
				&& paddedBoard[xCoord + 1][yCoord + 1] == playerNum
				&& paddedBoard[xCoord + 2][yCoord + 2] == freeValue) {
			return true;
		} else if (paddedBoard[xCoord + 1][yCoord - 1] == playerNum && paddedBoard[xCoord + 2][yCoord - 2] == playerNum
				&& paddedBoard[xCoord + 3][yCoord - 3] == playerNum
				&& paddedBoard[xCoord + 4][yCoord - 4] == freeValue
				&& paddedBoard[xCoord - 1][yCoord + 1] == freeValue) {
			// The anti-diagonal moves x and y in opposite directions, so +1 on x goes with -1 on
			// y.
			return true;
		} else if (paddedBoard[xCoord - 1][yCoord + 1] == playerNum && paddedBoard[xCoord - 2][yCoord + 2] == playerNum
				&& paddedBoard[xCoord - 3][yCoord + 3] == playerNum
				&& paddedBoard[xCoord - 4][yCoord + 4] == freeValue
				&& paddedBoard[xCoord + 1][yCoord - 1] == freeValue) {
			return true;
		} else if (paddedBoard[xCoord + 1][yCoord - 1] == playerNum && paddedBoard[xCoord + 2][yCoord - 2] == playerNum
				&& paddedBoard[xCoord + 3][yCoord - 3] == freeValue
				&& paddedBoard[xCoord - 1][yCoord + 1] == playerNum
				&& paddedBoard[xCoord - 2][yCoord + 2] == freeValue) {
			return true;
		} else if (paddedBoard[xCoord - 1][yCoord + 1] == playerNum && paddedBoard[xCoord - 2][yCoord + 2] == playerNum
				&& paddedBoard[xCoord - 3][yCoord + 3] == freeValue
				&& paddedBoard[xCoord + 1][yCoord - 1] == playerNum
				&& paddedBoard[xCoord + 2][yCoord - 2] == freeValue) {
			return true;
		}
		return false;
	}

	/**
	 * Rebuilds scores from the three point lists. Human stones become 1, free cells become
	 * freeValue, and computer stones become 0, the same as a cell in no list. Points must have
	 * coordinates from 1 to 15, or the index goes out of bounds.
	 */
	public void syncBoard() {
		int k, n;

		for (k = 0; k < 15; k++) {
			for (n = 0; n < 15; n++) {
				// The grid is cleared first, because otherwise a cell that is missing from every
				// list would keep its value from the previous call.
				scores[k][n] = 0;
			}
		}

		for (k = 0; k < humanPoints.size(); k++) {
			int x = humanPoints.get(k).getX();
			int y = humanPoints.get(k).getY();
			// Rows are indexed by y and columns by x, so a human stone at (3, 5) is written to
			// scores[4][2], which is flattened index 62 in bestMove.
			scores[y - 1][x - 1] = 1;
		}
		for (k = 0; k < freePoints.size(); k++) {
			int x = freePoints.get(k).getX();
			int y = freePoints.get(k).getY();
			scores[y - 1][x - 1] = freeValue;
		}
		for (k = 0; k < aiPoints.size(); k++) {
			int x = aiPoints.get(k).getX();
			int y = aiPoints.get(k).getY();
			// The computer list is written last, so a point it shares with another list ends up as
			// 0.
			scores[y - 1][x - 1] = 0;
		}
	}

	/**
	 * For each of the four axes, this counts playerNum's stones in an unbroken run on each side of
	 * the cell, up to 4 per side. It returns true as soon as one axis reaches 4, so runs longer
	 * than five also count. Example: stones at (8,10), (9,10), (11,10) and (12,10) give 2 + 2 = 4
	 * for cell (10,10), so the result is true.
	 */
	public boolean makesFive(int playerNum, int xCoord, int yCoord) {
		int i, symmetricSum = 0;
		// Counts the player's stones on both sides of the cell along each line; four or more means five in a row
		for (i = 1; i <= 4; i++) {
			// Each run stops at the first cell that does not hold the stone. Free cells (100) and
			// margin cells (0) never equal 1 or 2, so they end a run just as the bounds check
			// against maxX does.
			if (xCoord + i > maxX) {
				break;
			} else if (paddedBoard[xCoord + i][yCoord] == playerNum) {
				symmetricSum++;
				continue;
			} else {
				break;
			}
		}
		for (i = 1; i <= 4; i++) {
			// The lower bound is index 1, so index 0 of the margin is never read.
			if (xCoord - i < 1) {
				break;

			} else if (paddedBoard[xCoord - i][yCoord] == playerNum) {
				symmetricSum++;
				continue;
			} else {
				break;
			}
		}
		// The sum is reset before the next axis, so stones from two different lines are never
		// added together.
		if (symmetricSum < 4) {
			symmetricSum = 0;
		} else {
			return true;
		}
		for (i = 1; i <= 4; i++) {
			if (yCoord + i > maxY) {
				break;
			} else if (paddedBoard[xCoord][yCoord + i] == playerNum) {
				symmetricSum++;
				continue;
			} else {
				break;
			}
		}
		for (i = 1; i <= 4; i++) {
			if (yCoord - i < 1) {
				break;
			} else if (paddedBoard[xCoord][yCoord - i] == playerNum) {
				symmetricSum++;
				continue;
			} else {
				break;
			}
		}
		if (symmetricSum < 4) {
			symmetricSum = 0;
		} else {
			return true;
		}
		for (i = 1; i <= 4; i++) {
			// Diagonal runs stop when either coordinate passes its bound.
			if (xCoord + i > maxX || yCoord + i > maxY) {
				break;
			} else if (paddedBoard[xCoord + i][yCoord + i] == playerNum) {
				symmetricSum++;
				continue;
			} else {
				break;
			}
		}
		for (i = 1; i <= 4; i++) {
			if (xCoord - i < 1 || yCoord - i < 1) {
				break;
			} else if (paddedBoard[xCoord - i][yCoord - i] == playerNum) {
				symmetricSum++;
				continue;
			} else {
				break;
			}

		}
		if (symmetricSum < 4) {
			symmetricSum = 0;
		} else {
			return true;
		}
		for (i = 1; i <= 4; i++) {
			// On the anti-diagonal, x grows while y shrinks, so both bounds are checked together.
			if (xCoord + i > maxX || yCoord - i < 1) {
				break;
			} else if (paddedBoard[xCoord + i][yCoord - i] == playerNum) {
				symmetricSum++;
				continue;
			} else {
				break;
			}
		}
		for (i = 1; i <= 4; i++) {
			if (xCoord - i < 1 || yCoord + i > maxY) {
				break;
			} else if (paddedBoard[xCoord - i][yCoord + i] == playerNum) {
				symmetricSum++;
				continue;
			} else {
				break;
			}
		}
		if (symmetricSum < 4) {
			symmetricSum = 0;
		} else {
			return true;
		}
		// Reached only when no axis totals four stones adjacent to the cell.
		return false;
	}

	/**
	 * Returns true if playing the cell would form three of playerNum's stones with free cells
	 * around them. Each axis has five branches, 20 in all, and the cell's own value is not read.
	 * On every axis the gapped form, in which two stones are separated from the cell by one free
	 * cell, is tested only with the pair on the minus side.
	 */
	public boolean canMakeOpenFour(int playerNum, int xCoord, int yCoord) {
		// Checking for any Openings to four
		if (paddedBoard[xCoord + 1][yCoord] == playerNum && paddedBoard[xCoord + 2][yCoord] == playerNum
				&& paddedBoard[xCoord + 3][yCoord] == freeValue && paddedBoard[xCoord + 4][yCoord] == freeValue
				&& paddedBoard[xCoord - 1][yCoord] == freeValue) {
			// The cell is the end of a solid three at 0 to +2, with -1, +3 and +4 free.
			return true;
		} else if (paddedBoard[xCoord - 1][yCoord] == playerNum && paddedBoard[xCoord - 2][yCoord] == playerNum
				&& paddedBoard[xCoord - 3][yCoord] == freeValue && paddedBoard[xCoord - 4][yCoord] == freeValue
				&& paddedBoard[xCoord + 1][yCoord] == freeValue) {
			return true;
		} else if (paddedBoard[xCoord + 1][yCoord] == playerNum && paddedBoard[xCoord + 2][yCoord] == freeValue
				&& paddedBoard[xCoord + 3][yCoord] == freeValue && paddedBoard[xCoord - 1][yCoord] == playerNum
				&& paddedBoard[xCoord - 2][yCoord] == freeValue) {
			// The cell is the middle of a solid three at -1 to +1, with +2, +3 and -2 free.
			return true;
		} else if (paddedBoard[xCoord - 1][yCoord] == playerNum && paddedBoard[xCoord - 2][yCoord] == freeValue
				&& paddedBoard[xCoord - 3][yCoord] == freeValue && paddedBoard[xCoord + 1][yCoord] == playerNum
				&& paddedBoard[xCoord + 2][yCoord] == freeValue) {
			return true;
		} else if (paddedBoard[xCoord - 1][yCoord] == freeValue && paddedBoard[xCoord - 2][yCoord] == playerNum
				&& paddedBoard[xCoord - 3][yCoord] == playerNum && paddedBoard[xCoord - 4][yCoord] == freeValue
				&& paddedBoard[xCoord + 1][yCoord] == freeValue) {
			// This is the gapped form. The cell pairs with stones at -2 and -3 across a free -1,
			// while -4 and +1 are also free, giving free, stone, stone, free, cell, free.
			return true;
		} else if (paddedBoard[xCoord][yCoord + 1] == playerNum && paddedBoard[xCoord][yCoord + 2] == playerNum
				&& paddedBoard[xCoord][yCoord + 3] == freeValue && paddedBoard[xCoord][yCoord + 4] == freeValue
				&& paddedBoard[xCoord][yCoord - 1] == freeValue) {
			// These are the same five cases along the vertical axis.
			return true;
		} else if (paddedBoard[xCoord][yCoord - 1] == playerNum && paddedBoard[xCoord][yCoord - 2] == playerNum
				&& paddedBoard[xCoord][yCoord - 3] == freeValue && paddedBoard[xCoord][yCoord - 4] == freeValue
				&& paddedBoard[xCoord][yCoord + 1] == freeValue) {
			return true;
		} else if (paddedBoard[xCoord][yCoord + 1] == playerNum && paddedBoard[xCoord][yCoord + 2] == freeValue
				&& paddedBoard[xCoord][yCoord + 3] == freeValue && paddedBoard[xCoord][yCoord - 1] == playerNum
				&& paddedBoard[xCoord][yCoord - 2] == freeValue) {
			return true;
		} else if (paddedBoard[xCoord][yCoord - 1] == playerNum && paddedBoard[xCoord][yCoord - 2] == freeValue
				&& paddedBoard[xCoord][yCoord - 3] == freeValue && paddedBoard[xCoord][yCoord + 1] == playerNum
				&& paddedBoard[xCoord][yCoord + 2] == freeValue) {
			return true;
		} else if (paddedBoard[xCoord][yCoord - 1] == freeValue && paddedBoard[xCoord][yCoord - 2] == playerNum
				&& paddedBoard[xCoord][yCoord - 3] == playerNum && paddedBoard[xCoord][yCoord - 4] == freeValue
				&& paddedBoard[xCoord][yCoord + 1] == freeValue) {
			return true;
		} else if (paddedBoard[xCoord + 1][yCoord + 1] == playerNum && paddedBoard[xCoord + 2][yCoord + 2] == playerNum
				&& paddedBoard[xCoord + 3][yCoord + 3] == freeValue
				&& paddedBoard[xCoord + 4][yCoord + 4] == freeValue
				&& paddedBoard[xCoord - 1][yCoord - 1] == freeValue) {
			// These are the same five cases along the main diagonal.
			return true;
		} else if (paddedBoard[xCoord - 1][yCoord - 1] == playerNum && paddedBoard[xCoord - 2][yCoord - 2] == playerNum
				&& paddedBoard[xCoord - 3][yCoord - 3] == freeValue
				&& paddedBoard[xCoord - 4][yCoord - 4] == freeValue
				&& paddedBoard[xCoord + 1][yCoord + 1] == freeValue) {
			return true;
		} else if (paddedBoard[xCoord + 1][yCoord + 1] == playerNum && paddedBoard[xCoord + 2][yCoord + 2] == freeValue
				&& paddedBoard[xCoord + 3][yCoord + 3] == freeValue
				&& paddedBoard[xCoord - 1][yCoord - 1] == playerNum
				&& paddedBoard[xCoord - 2][yCoord - 2] == freeValue) {
			return true;
		} else if (paddedBoard[xCoord - 1][yCoord - 1] == playerNum && paddedBoard[xCoord - 2][yCoord - 2] == freeValue
				&& paddedBoard[xCoord - 3][yCoord - 3] == freeValue
				&& paddedBoard[xCoord + 1][yCoord + 1] == playerNum
				&& paddedBoard[xCoord + 2][yCoord + 2] == freeValue) {
			return true;
		} else if (paddedBoard[xCoord - 1][yCoord - 1] == freeValue
				&& paddedBoard[xCoord - 2][yCoord - 2] == playerNum
				&& paddedBoard[xCoord - 3][yCoord - 3] == playerNum && paddedBoard[xCoord - 4][yCoord - 4] == freeValue
				&& paddedBoard[xCoord + 1][yCoord + 1] == freeValue) {
			return true;
		} else if (paddedBoard[xCoord + 1][yCoord - 1] == playerNum && paddedBoard[xCoord + 2][yCoord - 2] == playerNum
				&& paddedBoard[xCoord + 3][yCoord - 3] == freeValue
				&& paddedBoard[xCoord + 4][yCoord - 4] == freeValue
				&& paddedBoard[xCoord - 1][yCoord + 1] == freeValue) {
			// These are the same five cases along the anti-diagonal.
			return true;
		} else if (paddedBoard[xCoord - 1][yCoord + 1] == playerNum && paddedBoard[xCoord - 2][yCoord + 2] == playerNum
				&& paddedBoard[xCoord - 3][yCoord + 3] == freeValue
				&& paddedBoard[xCoord - 4][yCoord + 4] == freeValue
				&& paddedBoard[xCoord + 1][yCoord - 1] == freeValue) {
			return true;
		} else if (paddedBoard[xCoord + 1][yCoord - 1] == playerNum && paddedBoard[xCoord + 2][yCoord - 2] == freeValue
				&& paddedBoard[xCoord + 3][yCoord - 3] == freeValue
				&& paddedBoard[xCoord - 1][yCoord + 1] == playerNum
				&& paddedBoard[xCoord - 2][yCoord + 2] == freeValue) {
			return true;
		} else if (paddedBoard[xCoord - 1][yCoord + 1] == playerNum && paddedBoard[xCoord - 2][yCoord + 2] == freeValue
				&& paddedBoard[xCoord - 3][yCoord + 3] == freeValue
				&& paddedBoard[xCoord + 1][yCoord - 1] == playerNum
				&& paddedBoard[xCoord + 2][yCoord - 2] == freeValue) {
			return true;
		} else if (paddedBoard[xCoord - 1][yCoord + 1] == freeValue
				&& paddedBoard[xCoord - 2][yCoord + 2] == playerNum
				&& paddedBoard[xCoord - 3][yCoord + 3] == playerNum && paddedBoard[xCoord - 4][yCoord + 4] == freeValue
				&& paddedBoard[xCoord + 1][yCoord - 1] == freeValue) {
			return true;
		}
		return false;
	}

	/**
	 * Returns true if playing the cell would put four of playerNum's stones inside a five-cell
	 * window whose fifth cell is free, so one more move there completes five. Each axis has 18
	 * branches, 72 in all. The first eight cover four in a row with one free end. The other ten
	 * cover windows with a single free gap inside. Only one free cell is required, so this matches
	 * more positions than canMakeFive.
	 */
	public boolean canMakeFour(int playerNum, int xCoord, int yCoord) {
		// Checking for any Openings to four
		if (paddedBoard[xCoord + 1][yCoord] == playerNum && paddedBoard[xCoord + 2][yCoord] == playerNum
				&& paddedBoard[xCoord + 3][yCoord] == playerNum && paddedBoard[xCoord + 4][yCoord] == freeValue) {
			// The cell is the end of a solid four, with +1 to +3 holding stones and +4 free.
			return true;
		} else if (paddedBoard[xCoord - 1][yCoord] == playerNum && paddedBoard[xCoord - 2][yCoord] == playerNum
				&& paddedBoard[xCoord - 3][yCoord] == playerNum && paddedBoard[xCoord - 4][yCoord] == freeValue) {
			return true;
		} else if (paddedBoard[xCoord + 1][yCoord] == playerNum && paddedBoard[xCoord + 2][yCoord] == playerNum
				&& paddedBoard[xCoord + 3][yCoord] == freeValue && paddedBoard[xCoord - 1][yCoord] == playerNum) {
			// The cell sits inside a solid four at -1 to +2, and the free cell is beyond +2.
			return true;
		} else if (paddedBoard[xCoord - 1][yCoord] == playerNum && paddedBoard[xCoord - 2][yCoord] == playerNum
				&& paddedBoard[xCoord - 3][yCoord] == freeValue && paddedBoard[xCoord + 1][yCoord] == playerNum) {
			return true;
		} else if (paddedBoard[xCoord + 1][yCoord] == playerNum && paddedBoard[xCoord + 2][yCoord] == freeValue
				&& paddedBoard[xCoord - 1][yCoord] == playerNum && paddedBoard[xCoord - 2][yCoord] == playerNum) {
			return true;
		} else if (paddedBoard[xCoord + 1][yCoord] == playerNum && paddedBoard[xCoord + 2][yCoord] == playerNum
				&& paddedBoard[xCoord - 1][yCoord] == playerNum && paddedBoard[xCoord - 2][yCoord] == freeValue) {
			return true;
		} else if (paddedBoard[xCoord + 1][yCoord] == freeValue && paddedBoard[xCoord - 1][yCoord] == playerNum
				&& paddedBoard[xCoord - 2][yCoord] == playerNum && paddedBoard[xCoord - 3][yCoord] == playerNum) {
			// Another solid four at -3 to 0, this time with the free cell at +1 beside the cell.
			return true;
		} else if (paddedBoard[xCoord + 1][yCoord] == playerNum && paddedBoard[xCoord + 2][yCoord] == playerNum
				&& paddedBoard[xCoord + 3][yCoord] == playerNum && paddedBoard[xCoord - 1][yCoord] == freeValue) {
			return true;
		} else if (paddedBoard[xCoord + 1][yCoord] == playerNum && paddedBoard[xCoord + 2][yCoord] == playerNum
				&& paddedBoard[xCoord + 3][yCoord] == freeValue && paddedBoard[xCoord + 4][yCoord] == playerNum) {
			// Gapped four: stones at +1, +2 and +4 with +3 free, so the window 0 to +4 has one
			// hole left.
			return true;
		} else if (paddedBoard[xCoord - 1][yCoord] == playerNum && paddedBoard[xCoord - 2][yCoord] == playerNum
				&& paddedBoard[xCoord - 3][yCoord] == freeValue && paddedBoard[xCoord - 4][yCoord] == playerNum) {
			return true;
		} else if (paddedBoard[xCoord + 1][yCoord] == playerNum && paddedBoard[xCoord + 2][yCoord] == freeValue
				&& paddedBoard[xCoord + 3][yCoord] == playerNum && paddedBoard[xCoord + 4][yCoord] == playerNum) {
			return true;
		} else if (paddedBoard[xCoord - 1][yCoord] == playerNum && paddedBoard[xCoord - 2][yCoord] == freeValue
				&& paddedBoard[xCoord - 3][yCoord] == playerNum && paddedBoard[xCoord - 4][yCoord] == playerNum) {
			return true;
		} else if (paddedBoard[xCoord + 1][yCoord] == freeValue && paddedBoard[xCoord + 2][yCoord] == playerNum
				&& paddedBoard[xCoord + 3][yCoord] == playerNum && paddedBoard[xCoord + 4][yCoord] == playerNum) {
			return true;
		} else if (paddedBoard[xCoord - 1][yCoord] == freeValue && paddedBoard[xCoord - 2][yCoord] == playerNum
				&& paddedBoard[xCoord - 3][yCoord] == playerNum && paddedBoard[xCoord - 4][yCoord] == playerNum) {
			return true;
		} else if (paddedBoard[xCoord + 1][yCoord] == playerNum && paddedBoard[xCoord + 2][yCoord] == freeValue
				&& paddedBoard[xCoord + 3][yCoord] == playerNum && paddedBoard[xCoord - 1][yCoord] == playerNum) {
			// Gapped four with the cell inside the window: stones at -1, +1 and +3, with the hole
			// at +2.
			return true;
		} else if (paddedBoard[xCoord - 1][yCoord] == playerNum && paddedBoard[xCoord - 2][yCoord] == freeValue
				&& paddedBoard[xCoord - 3][yCoord] == playerNum && paddedBoard[xCoord + 1][yCoord] == playerNum) {
			return true;
		} else if (paddedBoard[xCoord + 1][yCoord] == freeValue && paddedBoard[xCoord + 2][yCoord] == playerNum
				&& paddedBoard[xCoord - 1][yCoord] == playerNum && paddedBoard[xCoord - 2][yCoord] == playerNum) {
			// Window -2 to +2 with the hole at +1 next to the cell.
			return true;
		} else if (paddedBoard[xCoord - 1][yCoord] == freeValue && paddedBoard[xCoord - 2][yCoord] == playerNum
				&& paddedBoard[xCoord + 1][yCoord] == playerNum && paddedBoard[xCoord + 2][yCoord] == playerNum) {
			return true;
		}

		else if (paddedBoard[xCoord][yCoord + 1] == playerNum && paddedBoard[xCoord][yCoord + 2] == playerNum
				&& paddedBoard[xCoord][yCoord + 3] == playerNum && paddedBoard[xCoord][yCoord + 4] == freeValue) {
			// These are the same 18 cases along the vertical axis.
			return true;
		} else if (paddedBoard[xCoord][yCoord - 1] == playerNum && paddedBoard[xCoord][yCoord - 2] == playerNum
				&& paddedBoard[xCoord][yCoord - 3] == playerNum && paddedBoard[xCoord][yCoord - 4] == freeValue) {
			return true;
		} else if (paddedBoard[xCoord][yCoord + 1] == playerNum && paddedBoard[xCoord][yCoord + 2] == playerNum
				&& paddedBoard[xCoord][yCoord + 3] == freeValue && paddedBoard[xCoord][yCoord - 1] == playerNum) {
			return true;
		} else if (paddedBoard[xCoord][yCoord - 1] == playerNum && paddedBoard[xCoord][yCoord - 2] == playerNum
				&& paddedBoard[xCoord][yCoord - 3] == freeValue && paddedBoard[xCoord][yCoord + 1] == playerNum) {
			return true;
		} else if (paddedBoard[xCoord][yCoord + 1] == playerNum && paddedBoard[xCoord][yCoord + 2] == freeValue
				&& paddedBoard[xCoord][yCoord - 1] == playerNum && paddedBoard[xCoord][yCoord - 2] == playerNum) {
			return true;
		} else if (paddedBoard[xCoord][yCoord + 1] == playerNum && paddedBoard[xCoord][yCoord + 2] == playerNum
				&& paddedBoard[xCoord][yCoord - 1] == playerNum && paddedBoard[xCoord][yCoord - 2] == freeValue) {
			return true;
		} else if (paddedBoard[xCoord][yCoord + 1] == freeValue && paddedBoard[xCoord][yCoord - 1] == playerNum
				&& paddedBoard[xCoord][yCoord - 2] == playerNum && paddedBoard[xCoord][yCoord - 3] == playerNum) {
			return true;
		} else if (paddedBoard[xCoord][yCoord + 1] == playerNum && paddedBoard[xCoord][yCoord + 2] == playerNum
				&& paddedBoard[xCoord][yCoord + 3] == playerNum && paddedBoard[xCoord][yCoord - 1] == freeValue) {
			return true;
		} else if (paddedBoard[xCoord][yCoord + 1] == playerNum && paddedBoard[xCoord][yCoord + 2] == playerNum
				&& paddedBoard[xCoord][yCoord + 3] == freeValue && paddedBoard[xCoord][yCoord + 4] == playerNum) {
			return true;
		} else if (paddedBoard[xCoord][yCoord - 1] == playerNum && paddedBoard[xCoord][yCoord - 2] == playerNum
				&& paddedBoard[xCoord][yCoord - 3] == freeValue && paddedBoard[xCoord][yCoord - 4] == playerNum) {
			return true;
		} else if (paddedBoard[xCoord][yCoord + 1] == playerNum && paddedBoard[xCoord][yCoord + 2] == freeValue
				&& paddedBoard[xCoord][yCoord + 3] == playerNum && paddedBoard[xCoord][yCoord + 4] == playerNum) {
			return true;
		} else if (paddedBoard[xCoord][yCoord - 1] == playerNum && paddedBoard[xCoord][yCoord - 2] == freeValue
				&& paddedBoard[xCoord][yCoord - 3] == playerNum && paddedBoard[xCoord][yCoord - 4] == playerNum) {
			return true;
		} else if (paddedBoard[xCoord][yCoord + 1] == freeValue && paddedBoard[xCoord][yCoord + 2] == playerNum
				&& paddedBoard[xCoord][yCoord + 3] == playerNum && paddedBoard[xCoord][yCoord + 4] == playerNum) {
			return true;
		} else if (paddedBoard[xCoord][yCoord - 1] == freeValue && paddedBoard[xCoord][yCoord - 2] == playerNum
				&& paddedBoard[xCoord][yCoord - 3] == playerNum && paddedBoard[xCoord][yCoord - 4] == playerNum) {
			return true;
		} else if (paddedBoard[xCoord][yCoord + 1] == playerNum && paddedBoard[xCoord][yCoord + 2] == freeValue
				&& paddedBoard[xCoord][yCoord + 3] == playerNum && paddedBoard[xCoord][yCoord - 1] == playerNum) {
			return true;
		} else if (paddedBoard[xCoord][yCoord - 1] == playerNum && paddedBoard[xCoord][yCoord - 2] == freeValue
				&& paddedBoard[xCoord][yCoord - 3] == playerNum && paddedBoard[xCoord][yCoord + 1] == playerNum) {
			return true;
		} else if (paddedBoard[xCoord][yCoord + 1] == freeValue && paddedBoard[xCoord][yCoord + 2] == playerNum
				&& paddedBoard[xCoord][yCoord - 1] == playerNum && paddedBoard[xCoord][yCoord - 2] == playerNum) {
			return true;
		} else if (paddedBoard[xCoord][yCoord - 1] == freeValue && paddedBoard[xCoord][yCoord - 2] == playerNum
				&& paddedBoard[xCoord][yCoord + 1] == playerNum && paddedBoard[xCoord][yCoord + 2] == playerNum) {
			return true;
		} else if (paddedBoard[xCoord + 1][yCoord + 1] == playerNum && paddedBoard[xCoord + 2][yCoord + 2] == playerNum
				&& paddedBoard[xCoord + 3][yCoord + 3] == playerNum
				&& paddedBoard[xCoord + 4][yCoord + 4] == freeValue) {
			// These are the same 18 cases along the main diagonal.
			return true;
		} else if (paddedBoard[xCoord - 1][yCoord - 1] == playerNum && paddedBoard[xCoord - 2][yCoord - 2] == playerNum
				&& paddedBoard[xCoord - 3][yCoord - 3] == playerNum
				&& paddedBoard[xCoord - 4][yCoord - 4] == freeValue) {
			return true;
		} else if (paddedBoard[xCoord + 1][yCoord + 1] == playerNum && paddedBoard[xCoord + 2][yCoord + 2] == playerNum
				&& paddedBoard[xCoord + 3][yCoord + 3] == freeValue
				&& paddedBoard[xCoord - 1][yCoord - 1] == playerNum) {
			return true;
		} else if (paddedBoard[xCoord - 1][yCoord - 1] == playerNum && paddedBoard[xCoord - 2][yCoord - 2] == playerNum
				&& paddedBoard[xCoord - 3][yCoord - 3] == freeValue
				&& paddedBoard[xCoord + 1][yCoord + 1] == playerNum) {
			return true;
		} else if (paddedBoard[xCoord + 1][yCoord + 1] == playerNum && paddedBoard[xCoord + 2][yCoord + 2] == freeValue
				&& paddedBoard[xCoord - 1][yCoord - 1] == playerNum
				&& paddedBoard[xCoord - 2][yCoord - 2] == playerNum) {
			return true;
		} else if (paddedBoard[xCoord + 1][yCoord + 1] == playerNum && paddedBoard[xCoord + 2][yCoord + 2] == playerNum
				&& paddedBoard[xCoord - 1][yCoord - 1] == playerNum
				&& paddedBoard[xCoord - 2][yCoord - 2] == freeValue) {
			return true;
		} else if (paddedBoard[xCoord + 1][yCoord + 1] == freeValue
				&& paddedBoard[xCoord - 1][yCoord - 1] == playerNum
				&& paddedBoard[xCoord - 2][yCoord - 2] == playerNum
				&& paddedBoard[xCoord - 3][yCoord - 3] == playerNum) {
			return true;
		} else if (paddedBoard[xCoord + 1][yCoord + 1] == playerNum && paddedBoard[xCoord + 2][yCoord + 2] == playerNum
				&& paddedBoard[xCoord + 3][yCoord + 3] == playerNum
				&& paddedBoard[xCoord - 1][yCoord - 1] == freeValue) {
			return true;
		} else if (paddedBoard[xCoord + 1][yCoord + 1] == playerNum && paddedBoard[xCoord + 2][yCoord + 2] == playerNum
				&& paddedBoard[xCoord + 3][yCoord + 3] == freeValue
				&& paddedBoard[xCoord + 4][yCoord + 4] == playerNum) {
			return true;
		} else if (paddedBoard[xCoord - 1][yCoord - 1] == playerNum && paddedBoard[xCoord - 2][yCoord - 2] == playerNum
				&& paddedBoard[xCoord - 3][yCoord - 3] == freeValue
				&& paddedBoard[xCoord - 4][yCoord - 4] == playerNum) {
			return true;
		} else if (paddedBoard[xCoord + 1][yCoord + 1] == playerNum && paddedBoard[xCoord + 2][yCoord + 2] == freeValue
				&& paddedBoard[xCoord + 3][yCoord + 3] == playerNum
				&& paddedBoard[xCoord + 4][yCoord + 4] == playerNum) {
			return true;
		} else if (paddedBoard[xCoord - 1][yCoord - 1] == playerNum && paddedBoard[xCoord - 2][yCoord - 2] == freeValue
				&& paddedBoard[xCoord - 3][yCoord - 3] == playerNum
				&& paddedBoard[xCoord - 4][yCoord - 4] == playerNum) {
			return true;
		} else if (paddedBoard[xCoord + 1][yCoord + 1] == freeValue
				&& paddedBoard[xCoord + 2][yCoord + 2] == playerNum
				&& paddedBoard[xCoord + 3][yCoord + 3] == playerNum
				&& paddedBoard[xCoord + 4][yCoord + 4] == playerNum) {
			return true;
		} else if (paddedBoard[xCoord - 1][yCoord - 1] == freeValue
				&& paddedBoard[xCoord - 2][yCoord - 2] == playerNum
				&& paddedBoard[xCoord - 3][yCoord - 3] == playerNum
				&& paddedBoard[xCoord - 4][yCoord - 4] == playerNum) {
			return true;
		} else if (paddedBoard[xCoord + 1][yCoord + 1] == playerNum && paddedBoard[xCoord + 2][yCoord + 2] == freeValue
				&& paddedBoard[xCoord + 3][yCoord + 3] == playerNum
				&& paddedBoard[xCoord - 1][yCoord - 1] == playerNum) {
			return true;
		} else if (paddedBoard[xCoord - 1][yCoord - 1] == playerNum && paddedBoard[xCoord - 2][yCoord - 2] == freeValue
				&& paddedBoard[xCoord - 3][yCoord - 3] == playerNum
				&& paddedBoard[xCoord + 1][yCoord + 1] == playerNum) {
			return true;
		} else if (paddedBoard[xCoord + 1][yCoord + 1] == freeValue
				&& paddedBoard[xCoord + 2][yCoord + 2] == playerNum
				&& paddedBoard[xCoord - 1][yCoord - 1] == playerNum
				&& paddedBoard[xCoord - 2][yCoord - 2] == playerNum) {
			return true;
		} else if (paddedBoard[xCoord - 1][yCoord - 1] == freeValue
				&& paddedBoard[xCoord - 2][yCoord - 2] == playerNum
				&& paddedBoard[xCoord + 1][yCoord + 1] == playerNum
				&& paddedBoard[xCoord + 2][yCoord + 2] == playerNum) {
			return true;
		} else if (paddedBoard[xCoord + 1][yCoord - 1] == playerNum && paddedBoard[xCoord + 2][yCoord - 2] == playerNum
				&& paddedBoard[xCoord + 3][yCoord - 3] == playerNum
				&& paddedBoard[xCoord + 4][yCoord - 4] == freeValue) {
			// These are the same 18 cases along the anti-diagonal.
			return true;
		} else if (paddedBoard[xCoord - 1][yCoord + 1] == playerNum && paddedBoard[xCoord - 2][yCoord + 2] == playerNum
				&& paddedBoard[xCoord - 3][yCoord + 3] == playerNum
				&& paddedBoard[xCoord - 4][yCoord + 4] == freeValue) {
			return true;
		} else if (paddedBoard[xCoord + 1][yCoord - 1] == playerNum && paddedBoard[xCoord + 2][yCoord - 2] == playerNum
				&& paddedBoard[xCoord + 3][yCoord - 3] == freeValue
				&& paddedBoard[xCoord - 1][yCoord + 1] == playerNum) {
			return true;
		} else if (paddedBoard[xCoord - 1][yCoord + 1] == playerNum && paddedBoard[xCoord - 2][yCoord + 2] == playerNum
				&& paddedBoard[xCoord - 3][yCoord + 3] == freeValue
				&& paddedBoard[xCoord + 1][yCoord - 1] == playerNum) {
			return true;
		} else if (paddedBoard[xCoord + 1][yCoord - 1] == playerNum && paddedBoard[xCoord + 2][yCoord - 2] == freeValue
				&& paddedBoard[xCoord - 1][yCoord + 1] == playerNum
				&& paddedBoard[xCoord - 2][yCoord + 2] == playerNum) {
			return true;
		} else if (paddedBoard[xCoord + 1][yCoord - 1] == playerNum && paddedBoard[xCoord + 2][yCoord - 2] == playerNum
				&& paddedBoard[xCoord - 1][yCoord + 1] == playerNum
				&& paddedBoard[xCoord - 2][yCoord + 2] == freeValue) {
			return true;
		} else if (paddedBoard[xCoord + 1][yCoord - 1] == freeValue
				&& paddedBoard[xCoord - 1][yCoord + 1] == playerNum
				&& paddedBoard[xCoord - 2][yCoord + 2] == playerNum
				&& paddedBoard[xCoord - 3][yCoord + 3] == playerNum) {
			return true;
		} else if (paddedBoard[xCoord + 1][yCoord - 1] == playerNum && paddedBoard[xCoord + 2][yCoord - 2] == playerNum
				&& paddedBoard[xCoord + 3][yCoord - 3] == playerNum
				&& paddedBoard[xCoord - 1][yCoord + 1] == freeValue) {
			return true;
		} else if (paddedBoard[xCoord + 1][yCoord - 1] == playerNum && paddedBoard[xCoord + 2][yCoord - 2] == playerNum
				&& paddedBoard[xCoord + 3][yCoord - 3] == freeValue
				&& paddedBoard[xCoord + 4][yCoord - 4] == playerNum) {
			return true;
		} else if (paddedBoard[xCoord - 1][yCoord + 1] == playerNum && paddedBoard[xCoord - 2][yCoord + 2] == playerNum
				&& paddedBoard[xCoord - 3][yCoord + 3] == freeValue
				&& paddedBoard[xCoord - 4][yCoord + 4] == playerNum) {
			return true;
		} else if (paddedBoard[xCoord + 1][yCoord - 1] == playerNum && paddedBoard[xCoord + 2][yCoord - 2] == freeValue
				&& paddedBoard[xCoord + 3][yCoord - 3] == playerNum
				&& paddedBoard[xCoord + 4][yCoord - 4] == playerNum) {
			return true;
		} else if (paddedBoard[xCoord - 1][yCoord + 1] == playerNum && paddedBoard[xCoord - 2][yCoord + 2] == freeValue
				&& paddedBoard[xCoord - 3][yCoord + 3] == playerNum
				&& paddedBoard[xCoord - 4][yCoord + 4] == playerNum) {
			return true;
		} else if (paddedBoard[xCoord + 1][yCoord - 1] == freeValue
				&& paddedBoard[xCoord + 2][yCoord - 2] == playerNum
				&& paddedBoard[xCoord + 3][yCoord - 3] == playerNum
				&& paddedBoard[xCoord + 4][yCoord - 4] == playerNum) {
			return true;
		} else if (paddedBoard[xCoord - 1][yCoord + 1] == freeValue
				&& paddedBoard[xCoord - 2][yCoord + 2] == playerNum
				&& paddedBoard[xCoord - 3][yCoord + 3] == playerNum
				&& paddedBoard[xCoord - 4][yCoord + 4] == playerNum) {
			return true;
		} else if (paddedBoard[xCoord + 1][yCoord - 1] == playerNum && paddedBoard[xCoord + 2][yCoord - 2] == freeValue
				&& paddedBoard[xCoord + 3][yCoord - 3] == playerNum
				&& paddedBoard[xCoord - 1][yCoord + 1] == playerNum) {
			return true;
		} else if (paddedBoard[xCoord - 1][yCoord + 1] == playerNum && paddedBoard[xCoord - 2][yCoord + 2] == freeValue
				&& paddedBoard[xCoord - 3][yCoord + 3] == playerNum
				&& paddedBoard[xCoord + 1][yCoord - 1] == playerNum) {
			return true;
		} else if (paddedBoard[xCoord + 1][yCoord - 1] == freeValue
				&& paddedBoard[xCoord + 2][yCoord - 2] == playerNum
				&& paddedBoard[xCoord - 1][yCoord + 1] == playerNum
				&& paddedBoard[xCoord - 2][yCoord + 2] == playerNum) {
			return true;
		} else if (paddedBoard[xCoord - 1][yCoord + 1] == freeValue
				&& paddedBoard[xCoord - 2][yCoord + 2] == playerNum
				&& paddedBoard[xCoord + 1][yCoord - 1] == playerNum
				&& paddedBoard[xCoord + 2][yCoord - 2] == playerNum) {
			return true;
		}
		// Reached only when none of the 72 windows matches.
		return false;
	}
}
