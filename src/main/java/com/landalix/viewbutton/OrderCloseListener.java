/*
 * Click handler that plays sound effect 3 through the game's sound manager and then dismisses the
 * order dialog passed to its constructor.
 */
package com.landalix.viewbutton;

import android.app.Dialog;
import android.view.View;

import com.example.jdwuziqi.Playview;

class OrderCloseListener implements View.OnClickListener {
    final OrderView owner;
    private final Dialog orderlist;

    OrderCloseListener(OrderView orderView, Dialog dialog) {
        this.owner = orderView;
        this.orderlist = dialog;
    }

    public void onClick(View view) {
        Playview.getInstance().getSoundManager().playSound(3);
        this.orderlist.dismiss();
    }
}
