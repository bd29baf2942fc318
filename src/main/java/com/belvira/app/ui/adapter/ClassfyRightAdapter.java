/*
 * Shows ClassfyModel items as an image plus a name, inflating item_classfy_right for each row.
 * onBindViewHolder lets the base class attach the optional row click, then loads the item's image
 * through ImageLoderUtils and sets the name.
 */
package com.belvira.app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvira.app.R;
import com.belvira.app.model.main.ClassfyModel;
import com.belvira.app.util.ImageLoderUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * 右边标签列表适配器
 */

public class ClassfyRightAdapter extends BaseRecyclerAdapter {

    public ClassfyRightAdapter(Context context, List data) {
        super(context, data);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with no parent, so the root's layout_ attributes are not turned into layout
        // params here.
        View view = View.inflate(context, R.layout.item_classfy_right, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        super.onBindViewHolder(viewHolder, i);
        MyViewHolder holder = (MyViewHolder) viewHolder;
        // Every element must be a ClassfyModel, or this cast throws.
        ClassfyModel item = (ClassfyModel) data.get(i);
        ImageLoderUtils.load(context, item.getImage(), holder.commodityIv, R.drawable.ic_goods_default);
        holder.commodityNameTv.setText(item.getName());
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.commodity_iv)
        RoundedImageView commodityIv;
        @BindView(R.id.commodity_name_tv)
        TextView commodityNameTv;

        MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
