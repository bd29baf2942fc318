package com.belvira.app.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.belvira.app.R;
import com.belvira.app.dialog.CommitDialog;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * Base of the app's screens: sets the layout from bindLayout(), binds the views, then runs
 * initView() and loadData(). Owns the shared title bar (title_ll with back_iv, title_tv and
 * title_right_tv), the toast and the progress dialog shown while a request runs.
 */
public abstract class BaseActivity extends RxAppCompatActivity implements View.OnClickListener {
    protected Context mContext;
    public LinearLayout titleLl;
    TextView titleTv;
    TextView titleRightTv;

    private CommitDialog commitDialog;

    protected abstract int bindLayout();

    protected abstract void initView();

    protected abstract void loadData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(bindLayout());
        // The views stay bound after onDestroy: subclasses use them after super.onDestroy()
        // (MyMapActivity hands onDestroy on to its map view).
        ButterKnife.bind(this);
        initView();
        loadData();
    }

    @Override
    protected void onDestroy() {
        dismissCommitDialog();
        super.onDestroy();
    }

    /**
     * Handles the title bar's back button; subclasses call super.onClick(v) first.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_iv) {
            finish();
        }
    }

    public void setTitleStr(String title) {
        if (titleTv != null) {
            titleTv.setText(title);
        }
    }

    public String getTitleStr() {
        return titleTv == null ? "" : titleTv.getText().toString();
    }

    /**
     * An empty text hides the title bar's right button.
     */
    public void setTitleRightStr(String str) {
        if (titleRightTv != null) {
            titleRightTv.setText(str);
            titleRightTv.setVisibility(TextUtils.isEmpty(str) ? View.GONE : View.VISIBLE);
        }
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showCommitDialog() {
        showCommitDialog(null);
    }

    public void showCommitDialog(String msg) {
        dismissCommitDialog();
        commitDialog = TextUtils.isEmpty(msg) ? new CommitDialog(this) : new CommitDialog(this, msg);
        commitDialog.show();
    }

    public void dismissCommitDialog() {
        if (commitDialog != null && commitDialog.isShowing()) {
            commitDialog.dismiss();
        }
        commitDialog = null;
    }
}
