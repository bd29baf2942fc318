/*
 * Shows GoodsHome items as cards with an image, name and price, and opens the item's detail screen
 * when a card is tapped. A flag set through setShowPice chooses between two price layouts, and
 * each card's image height comes from the item itself. onBindViewHolder does not call the base
 * class, so a listener given to setItemClickListener is never attached to these rows.
 */
package com.belvira.app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
 * 热门主题列表适配器
 */

public class MainHomeHeatCommodityAdapter extends BaseRecyclerAdapter {

    /**
     * False by default, which shows only the market price. Rows that are already bound need a data
     * refresh to reflect a change.
     */
    private boolean isShowPice = false;

    public MainHomeHeatCommodityAdapter(Context context, List data) {
        super(context, data);
    }

    public void setShowPice(boolean showPice) {
        isShowPice = showPice;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = View.inflate(context, R.layout.item_main_home_heat, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder holder = (ViewHolder) viewHolder;
        final GoodsHome goodsHome = (GoodsHome) data.get(i);
        // With the flag on, the main text shows goods_price formatted by PiceUtils, and piceTv
        // shows goods_marketprice as given. With the flag off, the extra price block is hidden and
        // the main text shows goods_marketprice formatted.
        if (isShowPice) {
            holder.commodityPiceTv.setText(PiceUtils.getPiceStr(context, goodsHome.getGoods_price()));
            holder.piceRl.setVisibility(View.VISIBLE);
            holder.piceTv.setText(goodsHome.getGoods_marketprice());
        } else {
            holder.piceRl.setVisibility(View.GONE);
            holder.commodityPiceTv.setText(PiceUtils.getPiceStr(context, goodsHome.getGoods_marketprice()));
        }
        // The height is set on every bind because holders are reused and each item carries its own
        // height. For example, a height of 300 makes the image 300 pixels tall.
        ViewGroup.LayoutParams layoutParams = holder.commodityIv.getLayoutParams();
        layoutParams.height = goodsHome.getHeight();
        holder.commodityIv.setLayoutParams(layoutParams);
        ImageLoderUtils.load(context, goodsHome.getGoods_image(), holder.commodityIv, R.drawable.ic_goods_default);
        holder.commodityNameTv.setText(goodsHome.getGoods_name());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // context must be a BaseActivity, or this cast throws when the card is tapped.
                CommonityInfoNewActivity.nav((BaseActivity) context, goodsHome.getGoods_id());
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.commodity_iv)
        ImageView commodityIv;
        @BindView(R.id.commodity_name_tv)
        TextView commodityNameTv;
        @BindView(R.id.commodity_pice_tv)
        TextView commodityPiceTv;
        @BindView(R.id.pice_tv)
        TextView piceTv;
        @BindView(R.id.pice_rl)
        RelativeLayout piceRl;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
