/*
 * Click handler that Me_Button attaches to its menu dialog's close icon; each click plays effect 3
 * and dismisses the dialog passed in.
 */
package com.landalix.button;

import android.app.Dialog;
import android.view.View;

import com.example.jdwuziqi.Playview;

class CloseDialogListener implements View.OnClickListener {
        final Me_Button button;
        private final Dialog dialog;

        CloseDialogListener(Me_Button button, Dialog dialog) {
            this.button = button;
            this.dialog = dialog;
        }

        @Override
        public void onClick(View view) {
            Playview.getInstance().getSoundManager().playSound(3);
            dialog.dismiss();
        }
    }
