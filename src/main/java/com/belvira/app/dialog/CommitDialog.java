/*
 * A progress dialog that back-press cannot cancel, showing either the given message or a default
 * submitting text.
 */
package com.belvira.app.dialog;

import android.app.ProgressDialog;
import android.content.Context;

public class CommitDialog extends ProgressDialog {

    public CommitDialog(Context context, String dialogStr) {
        super(context);
        setMessage(dialogStr);
        setCancelable(false);
    }
    public CommitDialog(Context context) {
        super(context);
        setMessage("正在提交数据...");
        setCancelable(false);
    }
}
