/*
 * Hosts ShopCarFragment.getInstance(1) in the content_fl_new container of activity_shopcar, added
 * and committed in initView. nav starts it from any Context with no extras.
 */
package com.belvira.app.ui.main;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.belvira.app.R;
import com.belvira.app.ui.base.BaseActivity;

/**
 * 购物车
 */
public class ShopCarActivity extends BaseActivity {

    public static void nav(Context context) {
        Intent intent = new Intent(context, ShopCarActivity.class);
        context.startActivity(intent);
    }

    /**
     * Left empty; the screen's content comes from the fragment added in initView.
     */
    @Override
    protected void loadData() {
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_shopcar;
    }

    @Override
    protected void initView() {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(R.id.content_fl_new, ShopCarFragment.getInstance(1));
        transaction.commit();

    }
}
