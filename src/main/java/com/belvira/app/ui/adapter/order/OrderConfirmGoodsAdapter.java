/*
 * Fills the nested goods list inside one store row of the order-confirm screen. Each row shows a
 * goods item's name, formatted price, quantity as "×N", image and spec text. The holder finds its
 * views with findViewById once, at creation, and onBindViewHolder only writes values into them.
 */
package com.belvira.app.ui.adapter.order;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvira.app.R;
import com.belvira.app.model.shopcar.ShopCarGoodsModel;
import com.belvira.app.ui.adapter.BaseRecyclerAdapter;
import com.belvira.app.util.ImageLoderUtils;
import com.belvira.app.util.PiceUtils;

import java.util.List;

//确认订单--商品列表适配器
public class OrderConfirmGoodsAdapter extends BaseRecyclerAdapter {
    /**
     * Each element of data must be a ShopCarGoodsModel; onBindViewHolder casts without checking.
     */
    public OrderConfirmGoodsAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_order_confirm_goods, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        // data is replaced by the outer adapter through setData on each of its binds, so position
        // indexes the current store's goods.
        ShopCarGoodsModel goodsModel = (ShopCarGoodsModel) data.get(position);

        myViewHolder.tv.setText(goodsModel.getGoods_name());
        myViewHolder.tvPrice.setText(PiceUtils.getPiceStr(context, goodsModel.getGoods_price()));
        myViewHolder.select_number_tv.setText("×" + goodsModel.getGoods_num());
        // A null or empty image URL becomes "" so the loader never receives null. The default
        // goods drawable is passed alongside it.
        ImageLoderUtils.load(context, TextUtils.isEmpty(goodsModel.getGoods_image_url()) ? "" : goodsModel.getGoods_image_url(),
                 myViewHolder.ivPicture, R.drawable.ic_goods_default);

        if (TextUtils.isEmpty(goodsModel.getGoods_spec())) {
            // INVISIBLE rather than GONE keeps the spec line's space, so rows with and without a
            // spec keep the same height. Both branches set visibility because holders are
            // recycled.
            myViewHolder.goods_spec_tv.setVisibility(View.INVISIBLE);
        } else {
            myViewHolder.goods_spec_tv.setVisibility(View.VISIBLE);
            myViewHolder.goods_spec_tv.setText(goodsModel.getGoods_spec());
        }
    }

    /**
     * Views are looked up once here, so binds don't repeat findViewById.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPicture;
        TextView tv;
        TextView tvPrice;
        TextView goods_spec_tv;
        TextView select_number_tv;
        View select_number_view;

        public MyViewHolder(View itemView) {
            super(itemView);
            ivPicture = itemView.findViewById(R.id.list_shopcart_ivPicture);
            tv = itemView.findViewById(R.id.list_shopcart_tvProductName);
            tvPrice = itemView.findViewById(R.id.list_shopcart_tvPrice);
            goods_spec_tv = itemView.findViewById(R.id.goods_spec_tv);
            select_number_tv = itemView.findViewById(R.id.select_number_tv);
        }
    }

}
