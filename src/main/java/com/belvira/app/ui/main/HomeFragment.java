/*
 * Builds a home screen from fixed content. The flipper gets two views inflated from the same
 * layout, and a single test image is loaded with only its top corners rounded. A horizontal rush
 * list and a two-column staggered heat grid are then given one shared list of 99 empty GoodsHome
 * items, so both show the same entries in different layouts.
 */
package com.belvira.app.ui.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.belvira.app.R;
import com.belvira.app.model.main.GoodsHome;
import com.belvira.app.ui.adapter.MainHomeHeatCommodityAdapter;
import com.belvira.app.ui.adapter.MainHomeRushCommodityAdapter;
import com.belvira.app.ui.base.BaseBarFragment;
import com.belvira.app.util.AppLog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class HomeFragment extends BaseBarFragment {
    @BindView(R.id.rush_rv)
    RecyclerView rushRv;
    @BindView(R.id.heat_rv)
    RecyclerView heatRv;
    @BindView(R.id.title_ll)
    RelativeLayout title_ll;
    @BindView(R.id.filpper)
    ViewFlipper filpper;
    @BindView(R.id.test_iv)
    ImageView test_iv;


    @Override
    public int bindLayout() {
        return R.layout.fragment_main_home;
    }

    @Override
    protected void initData() {

        AppLog.e("HomeFragment ------------ initData 111111111111111111");

        // Each flipper page needs its own inflation, because one View can have only one parent and
        // adding it a second time throws IllegalStateException.
        View viewFlipper1 = View.inflate(getContext(), R.layout.viewflipper_one, null);
        filpper.addView(viewFlipper1);
        View viewFlipper2 = View.inflate(getContext(), R.layout.viewflipper_one, null);
        filpper.addView(viewFlipper2);

        // RoundedCornersTransformation(10, 0, TOP) uses a radius of 10 and a margin of 0, and
        // rounds only the two top corners of the loaded image.
        Glide.with(getContext()).load("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1562822723635&di=9281e7f6cb654af0fa91ee88d1a85354&imgtype=0&src=http%3A%2F%2Fimg157.ph.126.net%2FGWifUpASa8sjBaUJPWCp_g%3D%3D%2F1471551178244630614.jpg") .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.TOP))).into(test_iv);

        List<GoodsHome> list = new ArrayList<>();

        // Both adapters start with the list while it is still empty; it is filled further down.
        MainHomeRushCommodityAdapter rushCommodityAdapter = new MainHomeRushCommodityAdapter(getContext(), list);
        MainHomeHeatCommodityAdapter heatCommodityAdapter = new MainHomeHeatCommodityAdapter(getContext(), list);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);

        rushRv.setLayoutManager(layoutManager);
        rushRv.setAdapter(rushCommodityAdapter);

        // Two spans stacked vertically; LinearLayoutManager.VERTICAL has the same value as the
        // StaggeredGridLayoutManager constant.
        StaggeredGridLayoutManager layoutManager1 = new StaggeredGridLayoutManager(2, LinearLayoutManager.VERTICAL);

        heatRv.setLayoutManager(layoutManager1);
        heatRv.setAdapter(heatCommodityAdapter);

        // Fills 99 empty goods after both adapters are attached. setData then hands the same list
        // to each adapter.
        for (int i = 0; i < 99; i++) {
            list.add(new GoodsHome());
        }
        rushCommodityAdapter.setData(list);

        heatCommodityAdapter.setData(list);

    }

    @Override
    public void initImmersionBar() {
        // titleBar pads title_ll so that it sits below the status bar.
        ImmersionBar.with(this)
                .titleBar(title_ll)
                .init();
    }
}
