/*
 * Row of equal-width tab texts for a ViewPager, built by bindViewPager from the adapter's count
 * and titles. Tapping a tab calls setCurrentItem. During a drag, the page listener blends the
 * colours of the two tabs on either side of the offset. On page selection, and when scrolling
 * settles, selectTab gives one tab the selected colour and the rest the normal one. The pager
 * needs its adapter before binding, and each bind adds one more page listener to it.
 */
package com.belvira.app.ui.view.ViewPagerIndicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.belvira.app.R;

/**
 * @desc ViewPager的标签栏: 每页一个TextView(标题取自适配器的getPageTitle)，点击切换页面，
 * 滑动时选中色与普通色按滑动比例渐变。
 */
public class ViewPagerIndicator extends LinearLayout {

    private ViewPager mViewPager;
    private boolean smoothScroll;
    private int mSelectColor;
    private int mNormalColor;

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Read once here; selectTab and the drag blend both use these two values.
        mSelectColor = ContextCompat.getColor(context, R.color.color_d02629);
        mNormalColor = ContextCompat.getColor(context, R.color.color_333333);
    }

    /**
     * @param smoothScroll 点击标签时是否平滑滚动到该页
     */
    public void bindViewPager(ViewPager viewPager, boolean smoothScroll) {
        this.mViewPager = viewPager;
        this.smoothScroll = smoothScroll;
        // Old tabs are removed so a repeat bind starts from an empty row.
        removeAllViews();
        // getCount is called on this directly, so the adapter must already be set.
        PagerAdapter adapter = viewPager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(14);
            // A final copy of the loop index for the click listener.
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the field, so the smoothScroll passed to the latest bind applies.
                    mViewPager.setCurrentItem(position, ViewPagerIndicator.this.smoothScroll);
                }
            });
            // Width 0 with weight 1 splits the row evenly: 4 tabs in 1080px get 270px each.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // Colours the starting page before any scroll event arrives.
        selectTab(viewPager.getCurrentItem());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // positionOffset grows from 0 toward 1 as page position gives way to position+1. At 0
            // nothing is recoloured. The last tab has no right neighbour, so it is skipped.
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The page being left fades to the normal colour while the next one takes the
                // selected colour.
                if (positionOffset > 0 && position + 1 < getChildCount()) {
                    ((TextView) getChildAt(position)).setTextColor(ArgbEvaluatorHolder.eval(positionOffset, mSelectColor, mNormalColor));
                    ((TextView) getChildAt(position + 1)).setTextColor(ArgbEvaluatorHolder.eval(positionOffset, mNormalColor, mSelectColor));
                }
            }

            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // When scrolling settles, plain colours are set again from the current item,
                // replacing any blended value the last onPageScrolled left.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    selectTab(mViewPager.getCurrentItem());
                }
            }
        });
    }

    private void selectTab(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            // Selected state is set as well, so state-list drawables on the tab can follow it.
            tab.setSelected(i == position);
            tab.setTextColor(i == position ? mSelectColor : mNormalColor);
        }
    }
}
