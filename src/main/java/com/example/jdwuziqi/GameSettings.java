/*
 * Holds the game's settings in memory, each loaded from the activity's private preferences when
 * the object is built. Each setter stores its new value with a synchronous commit and then passes
 * it to the live board or title reached through Playview. The fields are read from
 * Playview.getInstance() during construction, so that instance must already exist before this
 * object is created. getInitialLayout picks the starting position from the stored item and stage
 * when playview.mode is 2, and otherwise from who moves first.
 */
package com.example.jdwuziqi;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

public class GameSettings {
        
        public LayoutGenerator setup = new LayoutGenerator();
        public StarRating rating = new StarRating();
		/**
		 * Field initialisers run in textual order, so playview must stay above prefs and editor;
		 * moved below them, prefs would be built from a null reference.
		 */
		Playview playview = Playview.getInstance();
		
        private SharedPreferences prefs = playview.getPreferences(Context.MODE_PRIVATE);
	    SharedPreferences.Editor editor = prefs.edit();
	    
	    /**
	     * Defaults apply only while a key has never been written: a fresh install gets level 1,
	     * board style 1, player first, stage 2, item 1 and numbers hidden.
	     */
	    private int aiLevel = prefs.getInt("ailevel", 1);   // 电脑的难度等级，默认为 1
	    private int boardStyle = prefs.getInt("board", 1);  //棋盘样式
	    private boolean firstPlayer = prefs.getBoolean("first", true);  //获得允许玩家先走
	    private int stage = prefs.getInt("stage", 2);       // 获得默认关卡数
	    private int item = prefs.getInt("item", 1); // 当前选择的项目，默认为 1
	    private boolean showNumber = prefs.getBoolean("number", false);   //是否显示数字
	    

	    public int getAiLevel() {
	        return aiLevel;
	    }
	    
	    public void setAiLevel(int aiLevel) {
	        this.aiLevel = aiLevel;
	        editor.putInt("ailevel", this.aiLevel);
	        editor.commit();
	        
	        playview.getChessboard().setCompute(aiLevel);
	        playview.getHead().updateTitle(playview.mode);
	    }
	    
	    public int getBoardStyle() {
	        return boardStyle;
	    }

	    public void setBoardStyle(int boardStyle) {
	        this.boardStyle = boardStyle;
	        editor.putInt("board", boardStyle);
	        editor.commit();
	        
	        playview.getChessboard().setboardstyle(boardStyle);
	    }

	    public boolean isFirstPlayer() {
	        return firstPlayer;
	    }

	    public void setFirstPlayer(boolean firstPlayer) {
	        // Only when setChessColor returns true is the choice stored and the board reloaded
	        // from getInitialLayout, which already sees the new firstPlayer. On false nothing is
	        // saved and the toast is shown instead.
	        if(playview.getChessboard().setChessColor(firstPlayer)){
	        	this.firstPlayer = firstPlayer;
	        	editor.putBoolean("first", this.firstPlayer);
	        	editor.commit();
	        	playview.getChessboard().setAGame(getInitialLayout());
	        }else{
	        	Toast.makeText(playview, "设置失败，棋局进行中！", Toast.LENGTH_LONG).show();
	        }
	    }
	    
	    public boolean isShowNumber() {
	        return showNumber;
	    }

	    public void setShowNumber(boolean showNumber) {
	        this.showNumber = showNumber;
	        editor.putBoolean("number", this.showNumber);
	        editor.commit();
	        
	        playview.getChessboard().invalidate();
	    }

	    public int getStage() {
	        return stage;
	    }

	    public void setStage(int stage) {
	        // Stage and item are only stored here; they take effect the next time getInitialLayout
	        // runs.
	        this.stage = stage;
	        editor.putInt("stage", this.stage);
	        editor.commit();
	    }

	    public int getItem() {
	        return item;
	    }

	    public void setItem(int item) {
	        this.item = item;
	        editor.putInt("item", this.item);
	        editor.commit();
	    }
	    
	    //调用生成局面的方法，设置初始局面
	    public int[][] getInitialLayout() {
	        // In mode 2 the layout comes from item and stage. In any other mode generate gets item
	        // 0 and 0 when the player moves first, or 1 when not.
	        if (playview.mode == 2) {
	            return setup.generate(item, stage);
	        }
	        return setup.generate(0, firstPlayer ? 0 : 1);
	    }	    

}
