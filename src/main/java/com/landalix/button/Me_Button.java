/*
 * A styled MENU button that, on release, opens a dialog whose layout was chosen at construction
 * from Playview's mode: menu1 for mode 1, menu2 for any other mode. Press swaps to the pressed
 * background and plays click effect 1. Release restores the background, builds the dialog, wires
 * its close icon to CloseDialogListener and keeps the dialog in a static field that getdialog
 * returns.
 */
package com.landalix.button;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.ImageView;

import com.example.jdwuziqi.Playview;
import com.example.jdwuziqi.R;

public class Me_Button extends Button{      //MENU按钮
		
		int layoutId;
    private static Dialog dialog;  //当前dialog
		
		public Me_Button(Context context, AttributeSet attrs) {
	        super(context, attrs);
	        this.setTypeface(Typeface.createFromAsset(context.getAssets(),
                    "tt.ttf"));
	        this.setText(R.string.btmenu);
	        this.setTextSize(25.0f);
	        this.setBackgroundResource(R.drawable.b1);
	        
	        // Mode is read only once here, so a later mode change does not change which menu this
	        // button opens.
	        if(Playview.getInstance().mode == 1){
	        	layoutId = R.layout.menu1;
	        }else {
	        	layoutId = R.layout.menu2;
	        }
	    }
		
		//获取当前dialog
		public static Dialog getdialog() {
            return dialog;
        }
		
		
	    // 触屏事件
	    @Override
	    public boolean onTouchEvent(MotionEvent event) {
	        if (event.getAction() == MotionEvent.ACTION_DOWN) { // 按下
	            this.setBackgroundResource(R.drawable.b2);
	            Playview.getInstance().getSoundManager().playSound(1);
	        } else if (event.getAction() == MotionEvent.ACTION_UP) { // 松开
	            this.setBackgroundResource(R.drawable.b1);
	            Dialog dialog = new Dialog(Playview.getInstance(),
	                    R.style.dialog_menu);
	            dialog.show();
	            dialog.setCanceledOnTouchOutside(false);
	            // findViewById below depends on this content view, and the layout must contain a
	            // view with id close, since the listener is set on it without a check.
	            dialog.setContentView(layoutId);
	            ImageView close = (ImageView) dialog.findViewById(R.id.close);
	            close.setOnClickListener(new CloseDialogListener(this, dialog));
	            // The field is static, so it holds only the most recently opened dialog across
	            // every instance.
	            Me_Button.dialog = dialog;
	        }
	        // Every event is consumed here without calling super, so Button's own click handling
	        // never runs.
	        return true;
	    }
}
