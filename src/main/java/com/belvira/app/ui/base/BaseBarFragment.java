package com.belvira.app.ui.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A tab fragment that sets the status bar itself: initImmersionBar() runs when its view is made
 * and each time the tab is shown again.
 */
public abstract class BaseBarFragment extends BaseFragment {

    public abstract void initImmersionBar();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initImmersionBar();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            initImmersionBar();
        }
    }
}
