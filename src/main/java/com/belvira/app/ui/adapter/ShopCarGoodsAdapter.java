/*
 * Supplies the rows of the nested list inside each shopping-cart row. ShopCarAdapter passes in its
 * own data list, so every nested list is built over that same list. Binding calls the base
 * onBindViewHolder and casts the holder, so what a row shows comes from the item_shopcart_product
 * layout and from whatever the base class does on bind.
 */
package com.belvira.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belvira.app.R;
import com.belvira.app.model.shopcar.ShopCarItemEntity;

import java.util.List;

/**
 * Inner adapter for each ShopCarAdapter row. It shows one item_shopcart_product view per element
 * of data.
 */
public class ShopCarGoodsAdapter extends BaseRecyclerAdapter {

    public static final int ITEM_HEAD = 1;
    public static final int ITEM_MIDDLE = 2;
    public static final int ITEM_END = 3;


    private double totalPrice = 0;
    private boolean isCheckAll= false;
    private OnTotalPriceListener onTotalPriceListener;
    private LayoutInflater mInflater;
    public ShopCarGoodsAdapter(Context context, List data) {
        super(context, data);
        // Builds the inflater once from the context passed to the constructor.
        mInflater = LayoutInflater.from(context);
    }

    public interface OnTotalPriceListener {
        void onChangePrice(double totalPrice );
        void onCheckAll(boolean isChecked);
        void onSetAddcount(ShopCarItemEntity shopcartItem, int productNo);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot false gives the product row the nested list's layout params, and the nested
        // RecyclerView adds the view itself.
        return new MyViewHolder( LayoutInflater. from(context).inflate(R.layout.item_shopcart_product, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // onCreateViewHolder only creates MyViewHolder, so this cast holds as long as the holders
        // come from this adapter.
        MyViewHolder viewHolder=(MyViewHolder)holder;
    }

    /**
     * Stores the listener, replacing any earlier one.
     */
    public void setOnTotalPriceListener(OnTotalPriceListener listener){

        this.onTotalPriceListener=listener;
    }
    static class MyViewHolder extends RecyclerView.ViewHolder {

        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
