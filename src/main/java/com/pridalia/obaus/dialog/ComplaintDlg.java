package com.pridalia.obaus.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

/**
 * The complaint form: the configured title and text, an input, and a submit that hands the
 * input on and closes.
 */
public class ComplaintDlg extends AlertDialog {
    public ComplaintDlg(Context context, String title, String content, final OnComplaintListener listener) {
        super(context);
        setTitle(title);
        setMessage(content);
        final EditText input = new EditText(context);
        setView(input);
        setButton(BUTTON_POSITIVE, "提交", new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onSubmit(input.getText().toString());
            }
        });
    }

    public interface OnComplaintListener {
        void onSubmit(String content);
    }
}
