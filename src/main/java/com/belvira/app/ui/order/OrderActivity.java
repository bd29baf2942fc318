/*
 * Shows the user's orders in five swipeable tabs. Each tab has a title string and an OrderFragment
 * built with a state filter; the empty filter is used for the all-orders tab. The two lists are
 * filled in the same order and read by one pager adapter. The "flag" extra passed to
 * gotoOrderActivity picks the tab that opens first, and 0 is used when the key is absent.
 */
package com.belvira.app.ui.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.belvira.app.R;
import com.belvira.app.ui.base.BaseActivity;
import com.belvira.app.ui.view.ViewPagerIndicator.ViewPagerIndicator;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

public class OrderActivity extends BaseActivity {
    @BindView(R.id.indicator)
    ViewPagerIndicator indicator;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * tabs and fragments are parallel: the title at index i labels the fragment at index i.
     * getCount reads fragments while getPageTitle reads tabs, so both must keep the same length.
     */
    private ArrayList<String> tabs = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private int currentPosition = 0;

    /**
     * what is a tab index; for example 2 opens the third tab, whose fragment uses "state_nosend".
     */
    public static void gotoOrderActivity(Context context, int what) {
        Intent intent = new Intent(context, OrderActivity.class);
        intent.putExtra("flag", what);
        context.startActivity(intent);

    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_order;
    }

    @Override
    public void initView() {
        setTitleStr("我的订单");
        ImmersionBar.with(this).keyboardEnable(true).titleBarMarginTop(titleLl).statusBarDarkFont(true, 0.2f).statusBarColor(R.color.white).init();
        Bundle bundle = getIntent().getExtras();
        currentPosition = bundle.getInt("flag", 0);
        //Tab的标题
        tabs.add(getString(R.string.all_order));
        tabs.add(getString(R.string.wait_pay));
        tabs.add(getString(R.string.wait_send));
        tabs.add(getString(R.string.wait_receive));
        tabs.add(getString(R.string.already_complete));

        fragments.add(OrderFragment.getInstance(""));
        fragments.add(OrderFragment.getInstance("state_new"));
        fragments.add(OrderFragment.getInstance("state_nosend"));
        fragments.add(OrderFragment.getInstance("state_send"));
        fragments.add(OrderFragment.getInstance("state_noeval"));
        // The adapter must be set before the indicator is bound and before setCurrentItem, because
        // both read the pager's pages.
        viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabs.get(position);
            }

        });
        indicator.bindViewPager(viewpager, true);
        // ViewPager clamps the index to the page range, so a flag of 7 shows the last tab, index
        // 4.
        viewpager.setCurrentItem(currentPosition);
    }

    /**
     * The activity sends no request of its own.
     */
    @Override
    protected void loadData() {
    }

}
