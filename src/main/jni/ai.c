/*
 * Native move chooser for the computer player, loaded as library "ai" by Chessboard.
 * Computerun takes the 15x15 board flattened by ComputerPlayer.bestMove and returns the
 * zero-based move. Tactical positions (a five or an open four to make or to stop) are handed to
 * the Java pattern search through Chessboard.findpoint; any other move is picked by a score.
 */
#include <jni.h>

#define N 15
/* Cell values inside this file; OWN and HUMAN are also the colours passed to findpoint. */
#define FREE 0
#define OWN 1
#define HUMAN 2
/* Returned as both coordinates when findpoint chose the move: bestMove adds 1, giving (99, 99). */
#define MARKER 98

/* Level from SetCompute, 1 to 4; it decides which tactical tests run and the blocking weight. */
static int level = 1;

/* Line directions: horizontal, vertical, and the two diagonals. */
static const int dirs[4][2] = { { 1, 0 }, { 0, 1 }, { 1, 1 }, { 1, -1 } };

/*
 * Counts the stones of colour c contiguous with (x, y) along (dx, dy), on both sides and without
 * the cell itself, and stores in *open how many of the two cells just past them are free. Cells
 * off the board count as neither stones nor free.
 */
static int run_length(int g[N][N], int x, int y, int dx, int dy, int c, int *open)
{
	int n = 0, s, cx, cy;

	*open = 0;
	for (s = -1; s <= 1; s += 2) {
		cx = x + s * dx;
		cy = y + s * dy;
		while (cx >= 0 && cx < N && cy >= 0 && cy < N && g[cy][cx] == c) {
			n++;
			cx += s * dx;
			cy += s * dy;
		}
		if (cx >= 0 && cx < N && cy >= 0 && cy < N && g[cy][cx] == FREE)
			(*open)++;
	}
	return n;
}

/*
 * True when some free cell, filled with colour c, gives five or more in a row (five != 0) or,
 * otherwise, an open four: exactly four in an unbroken row with a free cell just past each end,
 * the shape ComputerPlayer.canMakeFive looks for.
 */
static int find_cell(int g[N][N], int c, int five)
{
	int x, y, d, n, open;

	for (y = 0; y < N; y++)
		for (x = 0; x < N; x++) {
			if (g[y][x] != FREE)
				continue;
			for (d = 0; d < 4; d++) {
				n = run_length(g, x, y, dirs[d][0], dirs[d][1], c, &open);
				if (five ? n >= 4 : (n == 3 && open == 2))
					return 1;
			}
		}
	return 0;
}

/*
 * Value of a line of len stones (the cell included) with open free ends. Each extra stone is
 * worth ten times more, and two open ends ten times more than one; a closed line is worthless
 * unless it is already five.
 */
static int line_value(int len, int open)
{
	static const int base[5] = { 0, 1, 10, 100, 1000 };

	if (len >= 5)
		return 100000;
	if (open == 0)
		return 0;
	return open == 2 ? base[len] * 10 : base[len];
}

/* Sum of line_value over the four lines that colour c would make through (x, y). */
static int cell_score(int g[N][N], int x, int y, int c)
{
	int d, n, open, sum = 0;

	for (d = 0; d < 4; d++) {
		n = run_length(g, x, y, dirs[d][0], dirs[d][1], c, &open);
		sum += line_value(n + 1, open);
	}
	return sum;
}

/*
 * Picks the free cell with the best score: the computer's own lines, plus the human's lines as
 * blocking value from level 2 (weight 1, 2 at level 4). Ties go to the cell nearest the centre,
 * so the empty board gives the centre. Stores {0, 0} when no cell is free.
 */
static void best_cell(int g[N][N], jint move[2])
{
	int x, y, score, dist, best = -1, bestdist = 0;
	int weight = level >= 4 ? 2 : (level >= 2 ? 1 : 0);

	move[0] = move[1] = 0;
	for (y = 0; y < N; y++)
		for (x = 0; x < N; x++) {
			if (g[y][x] != FREE)
				continue;
			score = cell_score(g, x, y, OWN);
			if (weight)
				score += weight * cell_score(g, x, y, HUMAN);
			dist = (x - N / 2) * (x - N / 2) + (y - N / 2) * (y - N / 2);
			if (score > best || (score == best && dist < bestdist)) {
				best = score;
				bestdist = dist;
				move[0] = x;
				move[1] = y;
			}
		}
}

/* Keeps the level for the following Computerun calls; values outside 1..4 are clamped. */
JNIEXPORT void JNICALL Java_com_example_jdwuziqi_Chessboard_SetCompute(JNIEnv *env, jclass cls, jint lv)
{
	(void)env;
	(void)cls;
	level = lv < 1 ? 1 : (lv > 4 ? 4 : lv);
}

/*
 * board holds 225 cells at index (y - 1) * 15 + (x - 1): 1 human, 100 free, 0 computer. Returns
 * a new int[2] {x - 1, y - 1}, or {98, 98} after findpoint has stored the move. Returns null
 * with the Java exception pending if the board is too short or findpoint fails.
 */
JNIEXPORT jintArray JNICALL Java_com_example_jdwuziqi_Chessboard_Computerun(JNIEnv *env, jclass cls, jintArray board)
{
	jint cells[N * N], move[2];
	int g[N][N], i, colour = 0;
	jmethodID mid;
	jintArray result;

	(*env)->GetIntArrayRegion(env, board, 0, N * N, cells);
	if ((*env)->ExceptionCheck(env))
		return NULL;
	for (i = 0; i < N * N; i++)
		g[i / N][i % N] = cells[i] == 100 ? FREE : (cells[i] == 1 ? HUMAN : OWN);

	/* Tactical tiers in order: own five, blocking five, own open four, blocking open four. */
	if (find_cell(g, OWN, 1))
		colour = OWN;
	else if (find_cell(g, HUMAN, 1))
		colour = HUMAN;
	else if (level >= 2 && find_cell(g, OWN, 0))
		colour = OWN;
	else if (level >= 3 && find_cell(g, HUMAN, 0))
		colour = HUMAN;

	if (colour) {
		mid = (*env)->GetStaticMethodID(env, cls, "findpoint", "(I)V");
		if (mid == NULL)
			return NULL;
		(*env)->CallStaticVoidMethod(env, cls, mid, colour);
		if ((*env)->ExceptionCheck(env))
			return NULL;
		move[0] = move[1] = MARKER;
	} else {
		best_cell(g, move);
	}

	result = (*env)->NewIntArray(env, 2);
	if (result != NULL)
		(*env)->SetIntArrayRegion(env, result, 0, 2, move);
	return result;
}
