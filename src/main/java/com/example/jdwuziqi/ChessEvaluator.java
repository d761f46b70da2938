/*
 * Holds the board's point lists, declares the search methods that subclasses supply, and
 * implements the five-in-a-row test run after each move. The constructor takes the human, AI and
 * free lists from the Chessboard by reference, so stones placed on the board are seen here
 * directly. isWinningMove scans outward from the move in four directions and, on success, leaves
 * the two ends of the run in the static lineStart and lineEnd.
 */
package com.example.jdwuziqi;

import java.util.ArrayList;

public abstract class ChessEvaluator {
    public ArrayList<GridPoint> aiPoints;
    public ArrayList<GridPoint> freePoints;
    public ArrayList<GridPoint> humanPoints;

    public final int depth = 4;
    public int maxX;
    public int maxY;
    /**
     * The 20 by 20 size matches coordinates 0 to 19, the limits set by maxX and maxY.
     */
    public int[][] scores;

    /**
     * These are static, so every evaluator shares one pair; each isWinningMove call overwrites
     * them, and after a true result they hold the two ends of the run.
     */
    public static GridPoint lineStart = new GridPoint(0,0);
    public static GridPoint lineEnd = new GridPoint(0,0);

    public abstract GridPoint bestMove();

    public abstract GridPoint scoreDepth(int depth);

    ChessEvaluator(Chessboard cb) {
        this.humanPoints = cb.humanpoints;
        this.aiPoints = cb.aipoints;
        this.freePoints = cb.freepoints;
        this.scores= new int[20][20];
        this.maxX = 19;
        this.maxY = 19;
    }

    // checks whether the move completes five in a row horizontally, vertically or diagonally
    public boolean isWinningMove(ArrayList<GridPoint> checkPoints, GridPoint move) {
        int x = move.getX();
        int y = move.getY();

        lineStart = new GridPoint(x, y);
        lineEnd = new GridPoint(x, y);

        int winLength = 5;
        // Fewer than five stones cannot form a line, so false comes back at once; only lineStart
        // and lineEnd have been reset to the move.
        if (checkPoints.size() >= winLength) {

            // Indexes 1 to 4 count the neighbours found horizontally, vertically, on the diagonal
            // where x and y change together, and on the diagonal where they change in opposite
            // directions.
            int[] lineLengths = new int[winLength];

            GridPoint testPoint = new GridPoint(x, y);

            // Stepping and testing happen in one expression: setX moves testPoint, and contains
            // compares it to the list by coordinates through GridPoint.equals. The loop stops at
            // the first gap, after four steps, or past the board edge.
            for (int offset = 1;
                 offset <= winLength - 1 && checkPoints.contains(testPoint.setX(testPoint.getX() - 1)) && testPoint.getX() >= 0;
                 offset++) {
                lineLengths[1]++;
                lineStart = new GridPoint(testPoint.getX(), testPoint.getY());
            }

            // testPoint goes back to the move so that the next scan starts from the move.
            testPoint.setX(x);

            for (int offset = 1;
                 offset <= winLength - 1 && checkPoints.contains(testPoint.setX(testPoint.getX() + 1)) && testPoint.getX() <= maxX;
                 offset++) {
                lineLengths[1]++;
                lineEnd = new GridPoint(testPoint.getX(), testPoint.getY());
            }

            testPoint.setX(x);

            // The move itself is not counted, so four neighbours make five. For example, a move at
            // (7,7) with stones at (3,7) to (6,7) scores 4 on the left scan and returns true with
            // lineStart (3,7) and lineEnd (7,7). Runs longer than five also pass.
            if (lineLengths[1] >= winLength - 1) {
                lineStart.mark();
                return true;
            }

            // Resets both ends to the move so the next direction does not start from the last
            // scan's endpoints.
            lineStart.setX(x).setY(y);
            lineEnd.setX(x).setY(y);

            for (int offset = 1;
                 offset <= winLength - 1 && checkPoints.contains(testPoint.setY(testPoint.getY() - 1)) && testPoint.getY() >= 0;
                 offset++) {
                lineLengths[2]++;
                lineStart = new GridPoint(testPoint.getX(), testPoint.getY());
            }

            testPoint.setY(y);

            for (int offset = 1;
                 offset <= winLength - 1 && checkPoints.contains(testPoint.setY(testPoint.getY() + 1)) && testPoint.getY() <= maxY;
                 offset++) {
                lineLengths[2]++;
                lineEnd = new GridPoint(testPoint.getX(), testPoint.getY());
            }

            testPoint.setY(y);

            if (lineLengths[2] >= winLength - 1) {
                lineStart.mark();
                return true;
            }

            lineStart.setX(x).setY(y);
            lineEnd.setX(x).setY(y);

            // Here x and y step together; the final scan moves them in opposite directions.
            for (int offset = 1;
                 offset <= winLength - 1 && checkPoints.contains(testPoint.setY(testPoint.getY() - 1).setX(testPoint.getX() - 1)) && testPoint.getY() >= 0 && testPoint.getX() >= 0;
                 offset++) {
                lineLengths[3]++;
                lineStart = new GridPoint(testPoint.getX(), testPoint.getY());
            }

            testPoint.setY(y);
            testPoint.setX(x);

            for (int offset = 1;
                 offset <= winLength - 1 && checkPoints.contains(testPoint.setY(testPoint.getY() + 1).setX(testPoint.getX() + 1)) && testPoint.getY() <= maxY && testPoint.getX() <= maxX;
                 offset++) {
                lineLengths[3]++;
                lineEnd = new GridPoint(testPoint.getX(), testPoint.getY());
            }

            testPoint.setY(y);
            testPoint.setX(x);

            if (lineLengths[3] >= winLength - 1) {
                lineStart.mark();
                return true;
            }

            lineStart.setX(x).setY(y);
            lineEnd.setX(x).setY(y);

            for (int offset = 1;
                 offset <= winLength - 1 && checkPoints.contains(testPoint.setY(testPoint.getY() - 1).setX(testPoint.getX() + 1)) && testPoint.getY() >= 0 && testPoint.getX() <= maxX;
                 offset++) {
                lineLengths[4]++;
                lineStart = new GridPoint(testPoint.getX(), testPoint.getY());
            }

            testPoint.setY(y);
            testPoint.setX(x);

            for (int offset = 1;
                 offset <= winLength - 1 && checkPoints.contains(testPoint.setY(testPoint.getY() + 1).setX(testPoint.getX() - 1)) && testPoint.getY() <= maxY && testPoint.getX() >= 0;
                 offset++) {
                lineLengths[4]++;
                lineEnd = new GridPoint(testPoint.getX(), testPoint.getY());
            }

            testPoint.setY(y);
            testPoint.setX(x);

            if (lineLengths[4] >= winLength - 1) {
                lineStart.mark();
                return true;
            }

            return false;
        }

        return false;
    }
}
