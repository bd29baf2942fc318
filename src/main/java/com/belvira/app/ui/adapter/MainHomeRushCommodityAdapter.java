/*
 * Shows GoodsHome items as flash-sale tiles with a rounded image, the sale price and the market
 * price, and opens the item's detail screen when a tile is tapped. onBindViewHolder fills all
 * three views and sets the tap handler itself without calling the base class. As a result,
 * setItemClickListener has no effect on these tiles.
 */
package com.belvira.app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvira.app.R;
import com.belvira.app.model.main.GoodsHome;
import com.belvira.app.ui.base.BaseActivity;
import com.belvira.app.ui.commonity.CommonityInfoNewActivity;
import com.belvira.app.util.ImageLoderUtils;
import com.belvira.app.util.PiceUtils;

import java.util.List;

/**
 * 主页面限时抢购图片和文字
 */

public class MainHomeRushCommodityAdapter extends BaseRecyclerAdapter {

    public MainHomeRushCommodityAdapter(Context context, List data) {
        super(context, data);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // No parent is passed, so the root's layout_ attributes do not become layout params here.
        View view = View.inflate(context, R.layout.item_main_home_rush, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        final GoodsHome goodsHome = (GoodsHome) data.get(i);
        ViewHolder holder = (ViewHolder) viewHolder;
        ImageLoderUtils.loadRounded(context, goodsHome.getGoods_image(), holder.commodityIv, R.drawable.ic_goods_default, 5);
        // Both prices go through PiceUtils.getPiceStr: goods_price for the sale text and
        // goods_marketprice for piceTv.
        holder.rushPiceTv.setText(PiceUtils.getPiceStr(context, goodsHome.getGoods_price()));
        holder.piceTv.setText(PiceUtils.getPiceStr(context, goodsHome.getGoods_marketprice()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // context must be a BaseActivity; any other Context makes this cast throw on tap.
                CommonityInfoNewActivity.nav((BaseActivity) context, goodsHome.getGoods_id());
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rush_pice_tv)
        TextView rushPiceTv;
        @BindView(R.id.pice_tv)
        TextView piceTv;
        @BindView(R.id.commodity_iv)
        ImageView commodityIv;


        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
