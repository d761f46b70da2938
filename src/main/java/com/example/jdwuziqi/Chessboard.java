/*
 * Draws a 15-line gomoku board, turns taps into human stones and computes the computer's reply on
 * a worker thread. Board points use 1-based coordinates and are kept in three lists: freepoints,
 * humanpoints and aipoints. setAGame fills the lists from a preset layout. getnewpoint moves a
 * tapped point from free to human, and run moves the computer's choice from free to ai. onLayout
 * sizes the grid and stone bitmaps, and onDraw paints from the lists. state is 0 before a game, 1
 * or 2 while playing, and 3 once run finds a win or a full board; it gates colour changes,
 * take-backs and resets.
 */
package com.example.jdwuziqi;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.landalix.textbutton.Text;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

public class Chessboard extends View implements Runnable {

    /**
     * True until onLayout first sees a non-zero size; it is then cleared so grid sizing and bitmap
     * loading happen once, and setPlus handles any later rescaling.
     */
    private boolean isfinishinit;
    private Paint paint;
    private GestureDetector detector;
    private Canvas canvas;
    private ImageView imleft, imright;
    private Bitmap Bitmapblack, Bitmapwhite, Bitmapai, Bitmaphum, Bitmapwhitec, Bitmapblackc, Bitmapai1, Bitmaphum1;

    /**
     * humsize and aisize count the stones in the preset layout. Take-backs never go below them,
     * move numbers start after them, and steps() counts human moves beyond humsize.
     */
    int humsize;
    private int aisize;
    private int boardsize;
    int state;
    int width, height;
    /**
     * gridsize is the pixel gap between adjacent lines, and moving_startX/Y is the pixel position
     * of point (1,1), so point (x, y) lies at start + (x - 1) * gridsize.
     */
    double gridsize;
    double moving_startX, moving_startY;
    public int multiple;
    GridPoint currentPoint_hum, currentPoint_ai;
    /**
     * UTC, so a millisecond duration maps straight onto the MINUTE and SECOND fields in roundTime
     * with no zone offset added.
     */
    final Calendar mCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
    long timeStart = 0, timeEnd = 0;
    Text timehum, timeai;
    private Handler handle;
    private Headtext head;
    public ArrayList<GridPoint> humanpoints;
    public ArrayList<GridPoint> aipoints;

    public ArrayList<GridPoint> freepoints;
    
    final int LINES = 15;
    
    Playview playview;
    
    /**
     * Filled in by findpoint; run uses it when bestMove returns the (99, 99) marker.
     */
    private static GridPoint nativewinpoint;
    
    static{ //自负责把*.so文件灌入内存中 
        // Loads libai.so, which the two native methods below resolve against; class loading fails
        // if the library is absent.
        System.loadLibrary("ai"); 
    }
 
    public static native int[] Computerun(int[] fb);
    public static native void SetCompute(int same_role);

    /**
     * Shared by all boards and replaced by setCompute whenever a game is set up, reset or taken
     * back.
     */
    static ChessEvaluator mCompute;
    

	/**
	 * Stores mCompute.scoreDepth(ColNum) for run to use; mCompute must already have been set by
	 * setCompute.
	 */
	public static void findpoint(int ColNum) {
		nativewinpoint = mCompute.scoreDepth(ColNum);
    }

    
    public Chessboard(Context context, AttributeSet attributeSet) {
        // Runs during layout inflation, so Playview.getInstance() must already return the activity
        // with its settings and mode. Bitmaps and side boxes are not ready yet, so colours are
        // applied later in onLayout.
        super(context, attributeSet);
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        humanpoints = new ArrayList<>();
        aipoints = new ArrayList<>();
        freepoints = new ArrayList<>();
        handle = new Handler();
        detector = new GestureDetector(new BoardGestureListener(this));
        state = 0;
        isfinishinit = true;
        multiple = 1;
        playview = Playview.getInstance();
        setboardstyle(playview.getSettings().getBoardStyle());
        setAGame(playview.getSettings().getInitialLayout());
      }

    /**
     * Strokes the 14×14 cells between the 15 lines at width 2, then a width-4 frame 6 px outside
     * the outer lines; it draws on the canvas saved by onDraw.
     */
    private void drawboard() {
        paint.setStrokeWidth(2);
        for (int i = 0; i < LINES - 1; i++) {
            for (int j = 0; j < LINES - 1; j++)
                canvas.drawRect((float)(moving_startX + i * gridsize), (float)(moving_startY + j * gridsize), (float)(moving_startX
                        + (i + 1) * gridsize), (float)(moving_startY + (j + 1) * gridsize), paint);
        }
       paint.setStrokeWidth(4);
        canvas.drawRect((float)moving_startX - 6.0F, (float)moving_startY - 6.0F, (float)(moving_startX + (LINES - 1) * gridsize
                + 6.0), (float)(moving_startY + (LINES - 1) * gridsize + 6.0), paint);
    }

    /**
     * Each stone bitmap is gridsize square, so shifting it back half a grid centres it on its
     * point. For example, with gridsize 72 and start 36, point (1,1) gets its top-left corner at
     * 0. Nothing is drawn until onLayout and setChessColor have assigned the bitmaps.
     */
    private void drawpoint() {
        int x, y, i, j;
        if (Bitmaphum == null || Bitmaphum1 ==null|| Bitmapai == null || Bitmapai1 == null)
            return;
        for (i = 0; i < humanpoints.size(); i++) {
            x = humanpoints.get(i).getX();
            y = humanpoints.get(i).getY();
            canvas.drawBitmap(Bitmaphum, (float)(moving_startX + (x - 1) * gridsize - gridsize * 0.5),
                    (float)(moving_startY + (y - 1) * gridsize - gridsize * 0.5), null);
        }
        for (j = 0; j < aipoints.size(); j++) {
            x = aipoints.get(j).getX();
            y = aipoints.get(j).getY();
            canvas.drawBitmap(Bitmapai, (float)(moving_startX + (x - 1) * gridsize - gridsize * 0.5), (float)(moving_startY
                    + (y - 1) * gridsize - gridsize * 0.5), null);
        }
        // The highlighted bitmaps mark both latest moves only when each side has a current point
        // and move numbers are turned off.
        if (currentPoint_hum != null && currentPoint_ai != null && !playview.getSettings().isShowNumber()) {
            canvas.drawBitmap(Bitmapai1, (float)(moving_startX + (currentPoint_ai.getX() - 1) * gridsize - gridsize
                    * 0.5), (float)(moving_startY + (currentPoint_ai.getY() - 1) * gridsize - gridsize * 0.5),
                   null);
           canvas.drawBitmap(Bitmaphum1, (float)(moving_startX + (currentPoint_hum.getX() - 1) * gridsize - gridsize
                    * 0.5), (float)(moving_startY + (currentPoint_hum.getY() - 1) * gridsize - gridsize * 0.5),
                    null);
        }
    }

    /**
     * Snaps a tap to the nearest point and claims it for the human if it is on the board and free;
     * returns true only in that case. With gridsize 72, fx 100 gives 100 % 72 = 28 ≤ 36, so x = 1
     * + 1 = 2; fx 110 gives 38 > 36, so x = 3.
     */
    final boolean getnewpoint(MotionEvent e) {
        GridPoint gp = new GridPoint(0, 0);
        float f1, f2;
        f1 = e.getX();
        f2 = e.getY();
        double fx = f1 - moving_startX;
        double fy = f2 - moving_startY;
        int x, y;
        // Taps up to half a grid left of the first line still map to column 1. Farther left,
        // Java's negative remainder gives, for example, fx -50 → floor(-0.69) + 1 = 0, which the
        // range check rejects.
        if (f1 < moving_startX && f1 >= moving_startX - gridsize / 2)
            x = 1;
        else if (fx % gridsize <= gridsize / 2)
            x = (int)Math.floor(fx / gridsize) + 1;
        else
            x = (int)Math.floor(fx / gridsize) + 2;
        if (f2 < moving_startY && f2 >= moving_startY - gridsize / 2)
            y = 1;
        else if (fy % gridsize <= gridsize / 2)
            y = (int)Math.floor(fy / gridsize) + 1;
        else
            y = (int)Math.floor(fy / gridsize) + 2;
        gp.setX(x);
        gp.setY(y);
        if (gp.getX() > 0 && gp.getY() > 0 && gp.getY() <= LINES && gp.getX() <= LINES) {
            // Both lookups rely on GridPoint equality; the point must still be in freepoints, so
            // squares already taken by the computer are refused.
            if (!humanpoints.contains(gp)) {
                if (freepoints.contains(gp)) {
                    humanpoints.add(gp);
                    freepoints.remove(gp);
                    currentPoint_hum = gp;

                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Acts only in mode 2: it refreshes the header and shows the header animation dialog, which
     * DismissDialogTask closes after 1.5 s.
     */
    final void setATitle() {
        if (playview.mode == 2) {
            head.updateTitle(playview.mode);
            final Dialog dialog = new Dialog(Playview.getInstance(), R.style.head);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setContentView(R.layout.headanim);
            dialog.getWindow().setWindowAnimations(R.style.dialogWindowAnim);
            dialog.show();
            handle.postDelayed(new DismissDialogTask(this, dialog), 1500L);
        }

    }

    /**
     * Plays sound status + 4, stamps timeEnd for roundTime, and opens Result with the status
     * stored under "result" in a "data" bundle.
     */
    final void showvictory(int status) {
    	
    	Playview.getInstance().getSoundManager().playSound(status + 4);
        timeEnd = System.currentTimeMillis();
        Bundle data = new Bundle();
        data.putInt("result", status);
        Intent intent = new Intent(playview, Result.class);
        intent.putExtra("data", data);
        playview.startActivity(intent);
        Playview.getInstance().overridePendingTransition(R.anim.zoomin, 0);
    }

    /*侦测这个游戏是否开始 */
    public boolean isPlaying() {
        return state == 1 || state == 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Saved so drawboard and drawpoint, which take no argument, paint onto the current frame.
        this.canvas = canvas;
        drawboard();
        drawpoint();
        // The winning line is drawn between the marked ends and then unmarked, so it shows in this
        // pass only. paint is reset to white because the same Paint also draws the grid.
        if (ChessEvaluator.lineStart.isMarked()) {
            paint.setColor(Color.GREEN);
            paint.setStrokeWidth(8);
            
            canvas.drawLine(
                    (float)(moving_startX + (ChessEvaluator.lineStart.getX() - 1) * gridsize),
                    (float)(moving_startY + (ChessEvaluator.lineStart.getY() - 1) * gridsize),
                    (float)(moving_startX + (ChessEvaluator.lineEnd.getX() - 1) * gridsize),
                    (float)(moving_startY + (ChessEvaluator.lineEnd.getY() - 1) * gridsize), paint);
            ChessEvaluator.lineStart.unmark();
            paint.setColor(Color.WHITE);
        }
        if (playview.getSettings().isShowNumber()) {
            paint.setStrokeWidth(3);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize((float)(gridsize * 0.5));
            // k is the number of the human's first new move: 1, or 2 when mode 1 has the human
            // moving second. Computer moves are numbered k + 1, k + 3, and so on. For example,
            // with the human first and four moves each, the human gets 1,3,5,7 and the computer
            // 2,4,6,8.
            int k = 1;
            if (playview.mode == 1) {
                if (playview.getSettings().isFirstPlayer())
                    k = 1;
                else
                    k = 2;
            }
        	int k2 = k + 1;
            // The side that moves first has black stones (setChessColor(true) or isFirstPlayer),
            // so the first mover's numbers are white and the other side's are black.
            if (k == 1)
                paint.setColor(Color.WHITE);
            else
                paint.setColor(Color.BLACK);
            
            GridPoint point;
            String s;
            int x, y;
            int n = k;
            // Only stones placed after the preset layout, from index humsize onward, get numbers.
            for (int i = humsize; i < humanpoints.size(); i ++) {
                point = humanpoints.get(i);
                s = Integer.toString(n);
                x = point.getX();
                y = point.getY();
                canvas.drawText(s, (float)(moving_startX + (x - 1) * gridsize), (float)(moving_startY + (y - 1)
                        * gridsize + gridsize * 0.1), paint);
                n += 2;
            }
            // When the computer moves first, the first stone in aipoints is labelled 1 separately
            // in white.
            if (k == 1) {
                paint.setColor(Color.BLACK);
            } else {
                paint.setColor(Color.WHITE);
                canvas.drawText("1", (float)(moving_startX + (aipoints.get(0).getX() - 1) * gridsize),
                        (float)(moving_startY + (aipoints.get(0).getY() - 1) * gridsize + gridsize * 0.1),
                        paint);
            }
            
            for (int j = aisize; j < aipoints.size(); j ++) {
                point = aipoints.get(j);
                
                s = Integer.toString(k2);
                x = point.getX();
                y = point.getY();
                canvas.drawText(s, (float)(moving_startX + (x - 1) * gridsize), (float)(moving_startY + (y - 1)
                        * gridsize + gridsize * 0.1), paint);
                
                k2 += 2; 
            }
           paint.setColor(Color.WHITE);
        }

    }

    @Override
    protected void onLayout(boolean flag, int i, int j, int k, int l) {
        super.onLayout(flag, i, j, k, l);
        height = getHeight();
        width = getWidth();
        if (isfinishinit) {
            // A zero size leaves isfinishinit true, so the next layout pass tries again.
            if (height <= 0 || width <= 0)
                return;

            if(width <= height)
            {
                boardsize = width;
            }
            else
            {
                boardsize = height;
            }

            gridsize = boardsize / ( LINES );
            
    
            moving_startX = (width - ((LINES - 1) * gridsize)) / 2;
            moving_startY = (height - ((LINES - 1)* gridsize)) / 2;
            
            Bitmapblack = BitmapFactory.decodeResource(getResources(), R.drawable.black);
            Bitmapblack = Bitmap.createScaledBitmap(Bitmapblack, (int)gridsize, (int)gridsize, true);
            
            Bitmapwhite = BitmapFactory.decodeResource(getResources(), R.drawable.white);
            Bitmapwhite = Bitmap.createScaledBitmap(Bitmapwhite, (int)gridsize, (int)gridsize, true);
            
            Bitmapblackc = BitmapFactory.decodeResource(getResources(), R.drawable.black1);
            Bitmapblackc = Bitmap.createScaledBitmap(Bitmapblackc, (int)gridsize, (int)gridsize, true);
            
            Bitmapwhitec = BitmapFactory.decodeResource(getResources(), R.drawable.white1);
            Bitmapwhitec = Bitmap.createScaledBitmap(Bitmapwhitec, (int)gridsize, (int)gridsize, true);

            // Colours and evaluator are set here, after setBox has supplied the side images. Mode
            // 1 follows the settings; any other mode gives the human black and uses level 3.
            if (playview.mode == 1) {
                setChessColor(playview.getSettings().isFirstPlayer());
                setCompute(playview.getSettings().getAiLevel());
            }
            
            else {
                setChessColor(true);
                setCompute(3);
            }
            isfinishinit = false;
        }
    } 

    @Override
    public boolean onTouchEvent(MotionEvent motionevent) {
        return detector.onTouchEvent(motionevent);
    }

    //悔棋按钮触发位置
    public void regret() {
        // Takes back the last human move and the last computer move together. This happens only
        // while state is 1 and both sides have a move beyond the preset stones.
        if (state == 1) {
        	int ulen = humanpoints.size();
        	int dlen = aipoints.size(); 
            if (currentPoint_hum != null && currentPoint_ai != null
                    && (ulen > 1 || dlen > 1)) {
                if (ulen > humsize && dlen > aisize) {
                    humanpoints.remove(currentPoint_hum);
                    aipoints.remove(currentPoint_ai);
                    freepoints.add(currentPoint_hum);
                    freepoints.add(currentPoint_ai);
                    // The new current points are the previous stones in each list, which may be
                    // preset ones, or null if a list is empty.
                    currentPoint_hum = (humanpoints.size() == 0 ? null : humanpoints.get(humanpoints.size() - 1));
                    currentPoint_ai = (aipoints.size() == 0 ? null : aipoints.get(aipoints.size() - 1));
                    // Builds a fresh evaluator after the take-back.
                    if (playview.mode == 1)
                        setCompute(playview.getSettings().getAiLevel());
                    else
                        setCompute(3);
                    invalidate();
                    timehum.stop();
                }
            }
        }
    }
	 //重置棋盘
    public void reset() {
        // Ignored while state is 2. While state is 1, the reset waits for the yes button of a
        // confirmation dialog, handled by RestartGameClickListener.
        if (state == 2) {
            return;
         }
        //重置是向上弹对话框
        if (state == 1) {
            final Dialog dialog = new Dialog(playview, R.style.dialog_menu);
            View view = LayoutInflater.from(playview).inflate(R.layout.askquestion, null);
            dialog.show();
            dialog.setContentView(view);
            dialog.setCanceledOnTouchOutside(false);
            Text confirm = (Text) view.findViewById(R.id.yes);
            Text cancel = (Text) view.findViewById(R.id.no);
            confirm.setOnClickListener(new RestartGameClickListener(this, dialog));
            cancel.setOnClickListener(new DismissDialogClickListener(this, dialog));

        } else {
            // state must return to 0 before setChessColor, which refuses to change colours in any
            // other state.
            state = 0;
            if (timehum != null)
                timehum.stop();
            if (timeai != null)
                timeai.stop();
            setATitle();
            setAGame(playview.getSettings().getInitialLayout());
            if (playview.mode == 1) {
                setChessColor(playview.getSettings().isFirstPlayer());
                setCompute(playview.getSettings().getAiLevel());
            }
            
            else {
                setChessColor(true);
                setCompute(3);
            }
            currentPoint_ai = null;
            currentPoint_hum = null;
            invalidate();
        }
    }

    public void setBox(ImageView left, ImageView right) {
        imleft = left;
        imright = right;
    }

    /**
     * Formats timeEnd − timeStart as minutes'seconds" from the UTC calendar fields; for example,
     * 125000 ms gives 2'5". Whole hours drop out, so 3725000 ms also gives 2'5".
     */
    public String roundTime() {
        mCalendar.setTimeInMillis(timeEnd - timeStart);
        int minute = mCalendar.get(Calendar.MINUTE);
        int second = mCalendar.get(Calendar.SECOND);
        return minute + "'" + second + "\"";
    }

    //线程 一定要有的
    @Override
    public void run() {
        try {
            Thread.sleep(1000);
        } catch (InterruptedException ie) {
            ie.printStackTrace();
        }
        GridPoint gp = mCompute.bestMove();   //查看下一个点   
        // (99, 99) tells run to use nativewinpoint instead of the returned point.
        if (gp.getX() == 99 && gp.getY() == 99) {
            gp = nativewinpoint;
        }
        freepoints.remove(gp);
        aipoints.add(gp);
        currentPoint_ai = gp;
        postInvalidate();
        
        handle.post(new AiMoveTask(this));
        // state becomes 1 here and is overwritten with 3 if this move wins or fills the board.
        state = 1;
        
        if (mCompute.isWinningMove(aipoints, currentPoint_ai)) {
            postInvalidate();
            handle.post(new ShowWinnerTask(this));
            state = 3;   //电脑赢结束
        } else if ( freepoints.size() == 0 ) {
            handle.post(new ShowDrawTask(this));
            state = 3;
        } else  {
            handle.post(new HumanTimerTask(this));
        }
    }

    /**
     * Rebuilds the lists from a 15×15 grid indexed [row][column], where 0 is free, 1 is human and
     * 2 is computer. Each point is stored as (column + 1, row + 1), and any other value leaves the
     * point out of every list. The resulting counts become humsize and aisize.
     */
    public void setAGame(int[][] value) {
        int i, j;
        humanpoints.clear();
        aipoints.clear();
        freepoints.clear();
        for (j = 0; j < LINES; j ++) {
            for (i = 0; i < LINES; i ++) {
                if (value[j][i] == 0)
                    freepoints.add(new GridPoint(i + 1, j + 1));
                if (value[j][i] == 1)
                    humanpoints.add(new GridPoint(i + 1, j + 1));
                if (value[j][i] == 2)
                    aipoints.add(new GridPoint(i + 1, j + 1));
            }
        }
        humsize = humanpoints.size();
        aisize = aipoints.size();
        invalidate();
    }

    public void settime(Text time1, Text time2) {
        timehum = time1;
        timeai = time2;
    }

    /**
     * true gives the human black, the computer white and a black left box. It returns false and
     * changes nothing unless state is 0, and it needs setBox to have been called first.
     */
    public boolean setChessColor(boolean flag) {
        if (state != 0)
            return false;
        Bitmapai = ((flag) ? Bitmapwhite : Bitmapblack);
        Bitmaphum = ((flag) ? Bitmapblack : Bitmapwhite);
        Bitmapai1 = ((flag) ? Bitmapwhitec : Bitmapblackc);
       Bitmaphum1 = ((flag) ? Bitmapblackc : Bitmapwhitec);
        if (flag) {
            imleft.setBackgroundResource(R.drawable.chessbox_b);
            imright.setBackgroundResource(R.drawable.chessbox_w);
        } else {
            imleft.setBackgroundResource(R.drawable.chessbox_w);
            imright.setBackgroundResource(R.drawable.chessbox_b);
        }
        invalidate();
        return true;
    }

    /**
     * Replaces the shared evaluator with a new ComputerPlayer for this board at level i; always
     * returns true.
     */
    public boolean setCompute(int i) {
		mCompute = new ComputerPlayer(this, i);
        
        return true;
    }

    /**
     * Values 1 to 4 pick a background; any other value keeps the current one.
     */
    public void setboardstyle(int i) {

        switch (i) {
        case 1:
            setBackgroundResource(R.drawable.chessboard1);
            return;
        case 2:
            setBackgroundResource(R.drawable.chessboard2);
            return;
        case 3:
            setBackgroundResource(R.drawable.chessboard3);
            return;
        case 4:
            setBackgroundResource(R.drawable.chessboard4);
            return;
        default:
            break;
        }
    }

    public void setHead(Headtext head2) {
        head = head2;
    }

    /**
     * Zoom 1, 2 or 3 sets gridsize to boardsize/15 times 1, 1.3 or 2, so 72 becomes 93.6 or 144;
     * other values keep gridsize. Recentring can make the start negative, e.g. (1080 − 2016) / 2 =
     * −468 at zoom 3, pushing board edges off screen.
     */
    public void setPlus(int plus) {
        multiple = plus;
        switch (multiple) {
        case 1:
            gridsize = boardsize / (LINES );
            break;
        case 2:
            gridsize = boardsize / (LINES ) * 1.3;
            break;
        case 3:
            gridsize = boardsize / (LINES ) * 2;
            break;
        default:
            break;
        }
        moving_startX = (width - ((LINES - 1) * gridsize)) / 2;
        moving_startY = (height - ((LINES - 1)* gridsize)) / 2;
        Bitmap tempb = Bitmapblack;
        Bitmap tempw = Bitmapwhite;
        Bitmapblack = BitmapFactory.decodeResource(getResources(), R.drawable.black);
        Bitmapblack = Bitmap.createScaledBitmap(Bitmapblack, (int)gridsize, (int)gridsize, true);
        Bitmapwhite = BitmapFactory.decodeResource(getResources(), R.drawable.white);
        Bitmapwhite = Bitmap.createScaledBitmap(Bitmapwhite, (int)gridsize, (int)gridsize, true);
        
        Bitmapblackc = BitmapFactory.decodeResource(getResources(), R.drawable.black1);
        Bitmapblackc = Bitmap.createScaledBitmap(Bitmapblackc, (int)gridsize, (int)gridsize, true);
        Bitmapwhitec = BitmapFactory.decodeResource(getResources(), R.drawable.white1);
        Bitmapwhitec = Bitmap.createScaledBitmap(Bitmapwhitec, (int)gridsize, (int)gridsize, true);
 
        // The rescaled bitmaps are new objects, so comparing with the old references decides which
        // colour the human keeps.
        if (Bitmaphum == tempb) {
            Bitmaphum = Bitmapblack;
            Bitmapai = Bitmapwhite;
            Bitmaphum1 = Bitmapblackc;
            Bitmapai1 = Bitmapwhitec;
        } else if (Bitmaphum == tempw) {
            Bitmapai = Bitmapblack;
            Bitmaphum = Bitmapwhite;
            Bitmapai1 = Bitmapblackc;
            Bitmaphum1 = Bitmapwhitec;
        }
        invalidate();

    }

    /**
     * Human moves made since the layout was loaded.
     */
    public int steps() {
        return humanpoints.size() - humsize;
    }
}
