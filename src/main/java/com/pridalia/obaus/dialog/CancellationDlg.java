/*
 * Builds a two-button dialog. Both buttons close it, and only the positive one reaches the
 * listener.
 */
package com.pridalia.obaus.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Asks the user to confirm the account deletion.
 */
public class CancellationDlg extends AlertDialog {

    public CancellationDlg(Context context, final OnCancellationListener listener) {
        super(context);
        setTitle("注销账号");
        setMessage("注销后账号的资料将被清除，确定注销吗？");
        // A null listener here means the button only closes the dialog.
        setButton(BUTTON_NEGATIVE, "取消", (OnClickListener) null);
        setButton(BUTTON_POSITIVE, "确定注销", new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Called on every confirm, so the listener must not be null.
                listener.onConfirm();
            }
        });
    }

    public interface OnCancellationListener {
        void onConfirm();
    }
}
