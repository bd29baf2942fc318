/*
 * Lists ClassfyModel categories by name and highlights one row as selected. The selected index
 * lives in selectNum, and onBindViewHolder compares each position with it. The matching row gets a
 * white background, a visible marker and a distinct text color, while the others get the plain
 * style. The base class attaches the optional row click before this styling runs.
 */
package com.belvira.app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvira.app.R;
import com.belvira.app.model.main.ClassfyModel;

import java.util.List;

/**
 * 分类适配器
 */

public class ClassfyLeftAdapter extends BaseRecyclerAdapter {
    /**
     * Starts at 0, so the first row is highlighted until setSelectNum is called.
     */
    private int selectNum = 0;

    /**
     * Only stores the index. Callers must call a notify method for the rows to restyle.
     */
    public void setSelectNum(int selectNum) {
        this.selectNum = selectNum;
    }

    public ClassfyLeftAdapter(Context context, List data) {
        super(context, data);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = View.inflate(context, R.layout.item_classfy_left, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        super.onBindViewHolder(viewHolder, i);
        MyViewHolder holder = (MyViewHolder) viewHolder;
        ClassfyModel item = (ClassfyModel) data.get(i);
        holder.nameTv.setText(item.getName());
        // Both branches set all three properties, so a recycled row never keeps the previous
        // selection's style. For example, with selectNum 2, only row 2 is white.
        if (i == selectNum) {
            holder.leftRl.setBackgroundResource(R.color.white);
            holder.leftView.setVisibility(View.VISIBLE);
            holder.nameTv.setTextColor(context.getResources().getColor(R.color.color_d02629));
        } else {
            holder.leftRl.setBackgroundResource(R.drawable.drawable_classfy_left_bg);
            holder.leftView.setVisibility(View.GONE);
            holder.nameTv.setTextColor(context.getResources().getColor(R.color.color_333333));
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.left_view)
        View leftView;
        @BindView(R.id.left_rl)
        RelativeLayout leftRl;

        MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
