package com.belvira.app.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belvira.app.dialog.CommitDialog;

/**
 * Base of the app's fragments: inflates bindLayout(), binds the views, then runs initData().
 */
public abstract class BaseFragment extends Fragment {
    private Unbinder unbinder;
    private CommitDialog commitDialog;

    public abstract int bindLayout();

    protected abstract void initData();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(bindLayout(), container, false);
        unbinder = ButterKnife.bind(this, view);
        initData();
        return view;
    }

    @Override
    public void onDestroyView() {
        dismissCommitDialog();
        super.onDestroyView();
    }

    /**
     * The views stay bound until the fragment itself ends: a pager page whose view was taken away
     * can still get events (RxBus) and replies, and meets its views again in onCreateView.
     */
    @Override
    public void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }

    public void showToast(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public void showCommitDialog() {
        dismissCommitDialog();
        commitDialog = new CommitDialog(getContext());
        commitDialog.show();
    }

    public void dismissCommitDialog() {
        if (commitDialog != null && commitDialog.isShowing()) {
            commitDialog.dismiss();
        }
        commitDialog = null;
    }
}
