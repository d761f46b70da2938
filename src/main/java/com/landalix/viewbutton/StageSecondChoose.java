/*
 * Stage entry button. On release it builds a dialog with a scrolling grid of 24 numbered levels
 * for the stage at this button's position in StageChoose's list. Each level shows a star image
 * read from the "record" preferences. Opening the grid hides StageChoose's dialog, and
 * StageDismissListener shows that dialog again when the grid closes unless
 * StageChoose.needsRefresh was set.
 */
package com.landalix.viewbutton;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.example.jdwuziqi.Playview;
import com.example.jdwuziqi.R;
import com.landalix.textbutton.StageNumChoose;

public class StageSecondChoose extends ImageView {
    private Context context;
    /**
     * Static, so each release replaces the reference with the newest grid dialog.
     */
    public static Dialog dialog;
    /**
     * Star counts per stage and level, read while the grid is filled.
     */
    private SharedPreferences records;

    public StageSecondChoose(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        records = context.getSharedPreferences("record", Context.MODE_PRIVATE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A press only plays sound effect 1; all the dialog work happens on release.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            Playview.getInstance().getSoundManager().playSound(1);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // 打开一个对话框
            ScrollView scrollView = new ScrollView(context);
            dialog = new Dialog(Playview.getInstance(), R.style.dialog_choose);
            dialog.setTitle(R.string.app_name);
            dialog.getWindow().setWindowAnimations(R.style.slidAnim2);
            dialog.show();
            // Clearing the flag means StageDismissListener will reopen the stage list on dismissal
            // unless something sets the flag first.
            StageChoose.needsRefresh = false;
            dialog.setCanceledOnTouchOutside(false);

            WindowManager wm = (WindowManager) getContext()
                    .getSystemService(Context.WINDOW_SERVICE);
            int width = wm.getDefaultDisplay().getWidth();
            int height = wm.getDefaultDisplay().getHeight();
            // The window is 65% of the display width and 50% of its height; for example, a
            // 1080×1920 display gives 702×960.
            dialog.getWindow().setLayout((int) (width * 0.65),
                    (int) (height * 0.5));

            dialog.setContentView(scrollView);

            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            scrollView.addView(layout);

            // Runs across all rows, so the levels are numbered 1 to 24 in reading order.
            int level = 0;
            int imageperline = 3;
            int[] textids = {R.id.a, R.id.b, R.id.c};
            int[] imageids = {R.id.i1, R.id.i2, R.id.i3};

            int star[] = {R.drawable.star0, R.drawable.star1, R.drawable.star2,
                    R.drawable.star3};

            // 获取所选关卡
            LinearLayout ll = (LinearLayout) StageChoose.dialog
                    .findViewById(R.id.layout);
            // 0-based position of this button in the stage list; it must stay below 5 to index
            // itemNames.
            int item = ll.indexOfChild(this);

            // Settings store the stage as 1-based, so the first button in the list is stage 1.
            Playview.getInstance().getSettings().setItem(item + 1);

            int[] itemNames = {R.string.s2, R.string.s3, R.string.s4,
                    R.string.s5, R.string.s6};
            dialog.setTitle(itemNames[item]);

            // Eight rows of three cells give the 24 levels.
            for (int i = 0; i < 8; i++) {
                // Every inflated row reuses the same child ids, and findViewById on layout returns
                // the first match. The ids are renamed below so the next row's lookups reach the
                // new row and not an earlier one.
                layout.addView(LayoutInflater.from(context).inflate(
                        R.layout.stageselect, null));

                for (int column = 0; column <= imageperline - 1; column++) {
                    level++;
                    StageNumChoose txt = (StageNumChoose) layout
                            .findViewById(textids[column]);
                    // Text views take ids 1 to 24 and image views take ids 101 to 124, so no two
                    // cells keep the same id.
                    txt.setId(level);
                    txt.setText(Integer.toString(level));

                    ImageView iv = (ImageView) layout
                            .findViewById(imageids[column]);
                    iv.setId(100 + level);

                    // Key joins item and level, e.g. item 2 level 13 gives "213"; the stored
                    // value must be 0 to 3 to index star.
                    int s = records.getInt((Integer.toString(item + 1) + Integer
                            .toString(level)), 0);

                    // A level with no saved record reads 0 and shows star0.
                    iv.setBackgroundResource(star[s]);
                }
            }

            // StageChoose's dialog is hidden rather than dismissed, so StageDismissListener can
            // show it again once this grid closes.
            dialog.setOnDismissListener(new StageDismissListener(this));

            // 隐藏之前的
            StageChoose.dialog.hide();
        }
        // Both DOWN and UP are consumed, so the UP that builds the dialog is delivered.
        return true;
    }
}
