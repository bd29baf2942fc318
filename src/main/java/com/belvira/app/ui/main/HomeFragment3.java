/*
 * Home variant in which the search box slides up as the page scrolls. initData first reads the
 * margin layout params and converts the dp sizes to pixels once. Then, on each scroll event, the
 * listener moves ll_search's top margin from 60dp down toward a floor of 10dp as the offset grows.
 * The same MarginLayoutParams object is edited and set back each time, so the new margin takes
 * effect.
 */
package com.belvira.app.ui.main;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.belvira.app.R;
import com.belvira.app.ui.base.BaseBarFragment;
import com.belvira.app.ui.view.AnimationNestedScrollView;
import com.belvira.app.util.AppLog;
import com.belvira.app.util.CommonUtil;
import com.gyf.immersionbar.ImmersionBar;

public class HomeFragment3 extends BaseBarFragment {

    @BindView(R.id.search_layout)
    RelativeLayout search_layout;
    @BindView(R.id.view_sbar)
    View view_sbar;
    @BindView(R.id.search_ll_search)
    LinearLayout ll_search;
    @BindView(R.id.search_sv_view)
    AnimationNestedScrollView sv_view;
    @BindView(R.id.search_tv_title)
    TextView tv_title;

    //搜索框初始顶部距离
    private float LL_SEARCH_MAX_TOP_MARGIN;

    //最终搜索框顶部距离
    private float LL_SEARCH_MIN_TOP_MARGIN;

    private float LL_SEARCH_MAX_WIDTH;

    private float LL_SEARCH_MIN_WIDTH;

    private float TV_TITLE_MAX_TOP_MARGIN;


    private ViewGroup.MarginLayoutParams searchLayoutParams;
    private ViewGroup.MarginLayoutParams titleLayoutParams;

    @Override
    public int bindLayout() {
        return R.layout.fragment_main_home_2;
    }

    @Override
    protected void initData() {
        AppLog.e("HomeFragment ------------ initData 33333333333333333333333");

        // The casts require the parent layouts to supply margin params; otherwise they throw
        // ClassCastException.
        searchLayoutParams = (ViewGroup.MarginLayoutParams) ll_search.getLayoutParams();
        titleLayoutParams = (ViewGroup.MarginLayoutParams) tv_title.getLayoutParams();
        // These pixel sizes are set before the listener is registered, so every scroll event sees
        // them filled.
        LL_SEARCH_MIN_TOP_MARGIN = CommonUtil.dp2px(getContext(), 10);
        LL_SEARCH_MAX_TOP_MARGIN = CommonUtil.dp2px(getContext(), 60);
        LL_SEARCH_MAX_WIDTH = CommonUtil.getScreenWidth(getContext()) - CommonUtil.dp2px(getContext(), 40);
        LL_SEARCH_MIN_WIDTH = CommonUtil.getScreenWidth(getContext()) - CommonUtil.dp2px(getContext(), 60);
        TV_TITLE_MAX_TOP_MARGIN = CommonUtil.dp2px(getContext(), 11.5f);

        sv_view.setOnAnimationScrollListener(new AnimationNestedScrollView.OnAnimationScrollChangeListener() {
            @Override
            public void onScrollChanged(float y) {
                // At a density of 3 the margin starts at 180px with a floor of 30px. y = 50 gives
                // 130, which is kept, while y = 200 gives -20, which is clamped to 30.
                float size = LL_SEARCH_MAX_TOP_MARGIN - y;
                float tvSize = TV_TITLE_MAX_TOP_MARGIN;
                float margin = size >= LL_SEARCH_MIN_TOP_MARGIN ? size : LL_SEARCH_MIN_TOP_MARGIN;
                searchLayoutParams.topMargin = (int) margin;
                // Setting the params back requests a new layout, so the box moves on this same
                // scroll event.
                ll_search.setLayoutParams(searchLayoutParams);
            }
        });
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarView(view_sbar)
                .init();
    }
}
