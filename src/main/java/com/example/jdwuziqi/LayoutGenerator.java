package com.example.jdwuziqi;

import java.util.Random;

/**
 * Starting positions as a 15 x 15 grid indexed [row][column], the way Chessboard.setAGame reads
 * it: 0 free, 1 human, 2 computer. Item 0 is mode 1: stage 0 (human first) is empty and stage 1
 * (computer first) has one computer stone on the centre. Items 1 to 5 are the stage categories
 * and stages 2 to 25 their levels 1 to 24.
 */
public class LayoutGenerator {

    final int LINES = 15;

    public int[][] generate(int item, int stage) {
        int[][] layout = new int[LINES][LINES];
        if (item == 0) {
            if (stage == 1)
                layout[LINES / 2][LINES / 2] = 2;
            return layout;
        }
        // Seeded by the pair, so each stage always gets the same position. Human and computer
        // stones alternate, so both sides get as many, and higher items and levels get more.
        Random random = new Random(item * 100 + stage);
        int stones = 2 * (item + stage / 2);
        int placed = 0;
        while (placed < stones) {
            int row = 2 + random.nextInt(LINES - 4);
            int column = 2 + random.nextInt(LINES - 4);
            if (layout[row][column] != 0)
                continue;
            layout[row][column] = placed % 2 + 1;
            // A stone that would complete five is taken back and another cell is tried.
            if (makesFive(layout, row, column)) {
                layout[row][column] = 0;
                continue;
            }
            placed++;
        }
        return layout;
    }

    /**
     * Counts the stone's colour through (row, column) in the four directions.
     */
    private boolean makesFive(int[][] layout, int row, int column) {
        int[][] directions = {{0, 1}, {1, 0}, {1, 1}, {1, -1}};
        for (int[] d : directions) {
            int count = 1;
            for (int sign = -1; sign <= 1; sign += 2) {
                int r = row + sign * d[0];
                int c = column + sign * d[1];
                while (r >= 0 && r < LINES && c >= 0 && c < LINES && layout[r][c] == layout[row][column]) {
                    count++;
                    r += sign * d[0];
                    c += sign * d[1];
                }
            }
            if (count >= 5)
                return true;
        }
        return false;
    }
}
