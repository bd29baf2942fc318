/*
 * Shows a two-pane category browser. The left pane is a vertical list of top-level categories and
 * the right pane is a three-column grid of the selected category's children. initData fetches the
 * top level with getNetClassfyList("0"), and that reply then requests the first entry's children.
 * A tap on the left changes selectNum and fetches that entry's children. Every reply refills the
 * shared lists behind the two adapters. The loading layout's reload handler repeats whichever
 * request fits the current state, and taps on the title bar or on a grid cell open the search
 * screen.
 */
package com.belvira.app.ui.main;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvira.app.R;
import com.belvira.app.model.main.ClassfyModel;
import com.belvira.app.model.main.NetClassfy;
import com.belvira.app.net.RequestAPI;
import com.belvira.app.net.ResultEntity;
import com.belvira.app.net.callback.ResultCallback;
import com.belvira.app.ui.adapter.BaseRecyclerAdapter;
import com.belvira.app.ui.adapter.ClassfyLeftAdapter;
import com.belvira.app.ui.adapter.ClassfyRightAdapter;
import com.belvira.app.ui.base.BaseBarFragment;
import com.belvira.app.ui.view.ClearEditText;
import com.belvira.app.ui.view.MyLoadingLayoutView;
import com.belvira.app.util.AppLog;
import com.belvira.app.util.ItemDecration.ClassfyGridItemDecration;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class ClassfyFragment extends BaseBarFragment {
    @BindView(R.id.rush_recycler)
    RecyclerView leftRecycler;
    @BindView(R.id.heat_recycler)
    RecyclerView rightRecycler;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.search_et)
    ClearEditText searchEt;
    @BindView(R.id.search_rl)
    LinearLayout searchRl;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_ll)
    LinearLayout titleLl;
    @BindView(R.id.loading_layout)
    MyLoadingLayoutView loadingLayout;

    private ClassfyLeftAdapter leftAdapter;
    private ClassfyRightAdapter rightAdapter;
    /**
     * The adapters are built over these same list objects, so replies refill them in place with
     * clear and addAll and then call notifyDataSetChanged, rather than assigning new lists.
     */
    private List<ClassfyModel> leftList, rightList;

    /**
     * Index into leftList of the selected category. It is read by the reload handler and by the
     * reply check, and it starts at 0 to match the first entry that the root reply loads.
     */
    private int selectNum = 0;


    @Override
    public int bindLayout() {
        return R.layout.fragment_main_classfy;
    }

    @Override
    protected void initData() {
        // The lists must exist before initRecyclerView runs, because it passes them to the
        // adapters' constructors.
        leftList = new ArrayList<>();
        rightList = new ArrayList<>();
        backIv.setVisibility(View.GONE);
        titleTv.setVisibility(View.GONE);
        searchEt.setVisibility(View.GONE);
        searchRl.setVisibility(View.VISIBLE);
        initRecyclerView();

        loadingLayout.setiReload(new MyLoadingLayoutView.IReload() {
            @Override
            public void reloadClick() {
                // If there are no top-level categories yet, because the first load failed or came
                // back empty, reload starts again from the root "0". Otherwise it only refetches
                // the selected entry's children.
                if (leftList.size() < 1) {
                    getNetClassfyList("0");
                } else {
                    getNetClassfyList(leftList.get(selectNum).getGc_id());
                }
            }
        });
        getNetClassfyList("0");
    }

    @SuppressLint("WrongConstant")
    private void initRecyclerView() {
        leftAdapter = new ClassfyLeftAdapter(getContext(), leftList);
        rightAdapter = new ClassfyRightAdapter(getContext(), rightList);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getContext());
        layoutManager1.setOrientation(RecyclerView.VERTICAL);
        leftRecycler.setLayoutManager(layoutManager1);
        leftRecycler.setAdapter(leftAdapter);
        leftAdapter.setItemClickListener(new BaseRecyclerAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // selectNum is set before the request is sent, so when the reply arrives it passes
                // the selection check in getNetClassfyList.
                leftAdapter.setSelectNum(position);
                selectNum = position;
                getNetClassfyList(leftList.get(selectNum).getGc_id());
                leftAdapter.notifyDataSetChanged();
                loadingLayout.setStatus(2);
            }
        });

        // Three columns; with canScrollVertically returning false, the grid does not scroll
        // vertically by itself.
        rightRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rightRecycler.addItemDecoration(new ClassfyGridItemDecration(getContext()));
        rightRecycler.setAdapter(rightAdapter);
        rightAdapter.setItemClickListener(new BaseRecyclerAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Opens search with the tapped child category, taken from rightList at the same
                // position.
                SearchActivity.navClassfy(getActivity(), rightList.get(position));

            }
        });
    }

    /**
     * A gc_id of "0" asks for the top level and any other value asks for that category's children;
     * the branch in the reply follows the same test. For example, a root reply of [A, B, C] fills
     * leftList, sets status 2 and then requests A's children, whose reply fills rightList.
     */
    private void getNetClassfyList(String gc_id) {
        RequestAPI.goods_categorys(gc_id, new ResultCallback<NetClassfy, ResultEntity<NetClassfy>>() {
            @Override
            public void reqBackSuccess(NetClassfy data) {
                AppLog.e((data.getClass_list() == null ? 0 : data.getClass_list().size())
                        + "-----------------------------------------");
                // If the root reply is null or empty, leftList stays empty, no child request
                // follows and the status is not changed here.
                if (gc_id.equals("0")) {
                    leftList.clear();
                    if (data.getClass_list() != null && data.getClass_list().size() > 0) {
                        leftList.addAll(data.getClass_list());
                        loadingLayout.setStatus(2);
                        getNetClassfyList(data.getClass_list().get(0).getGc_id());
                    }
                    leftAdapter.notifyDataSetChanged();
                } else {
                    // A late reply for an entry that is no longer selected is dropped.
                    if (!gc_id.equals(leftList.get(selectNum).getGc_id())) {
                        return;
                    }
                    rightList.clear();
                    if (data.getClass_list() != null && data.getClass_list().size() > 0) {
                        rightList.addAll(data.getClass_list());
                    }
                    // The status is chosen after rightList is refilled: 3 for a reply with no
                    // children, 1 when there is at least one.
                    if (rightList.size() == 0) {
                        loadingLayout.setStatus(3);
                    } else {
                        loadingLayout.setStatus(1);
                    }
                    rightAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void backFailure(BackError errorEntity) {
                // Any failure, for the root or for a child request, sets status 4, and both lists
                // keep their previous contents.
                loadingLayout.setStatus(4);
            }
        });
    }

    @Override
    public void initImmersionBar() {
        // Moves titleLl below the status bar, gives a white bar with dark icons, and lets the bar
        // adjust when the keyboard opens.
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .titleBarMarginTop(titleLl)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.white)
                .init();
    }

    @OnClick(R.id.title_ll)
    public void onClick() {
        // The title bar tap opens search with no category.
        SearchActivity.nav(getActivity());
    }
}
