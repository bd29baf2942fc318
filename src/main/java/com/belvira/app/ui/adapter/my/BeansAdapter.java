/*
 * Binds each BeansModel to a row showing date, rb_num, and its type string with the rb_sn order
 * number, coloring the number by type.
 */
package com.belvira.app.ui.adapter.my;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvira.app.R;
import com.belvira.app.model.my.BeansModel;
import com.belvira.app.ui.adapter.BaseRecyclerAdapter;

import java.util.List;

public class BeansAdapter extends BaseRecyclerAdapter {

    public BeansAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_beans, parent, false);
        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        // Elements of data are cast to BeansModel, so the list must hold only that type.
        BeansModel model = (BeansModel) data.get(position);
        myViewHolder.timeTv.setText(model.getDate());
        myViewHolder.numberTv.setText(model.getRb_num());
        // Built as type string, then the order number label and rb_sn in parentheses.
        myViewHolder.codeTv.setText(model.getTypestr() + "(订单号:" + model.getRb_sn() + ")");
        // Type 2 gets color_333333 and every other type color_d02629; the color is set on each
        // bind so a recycled row never keeps the previous color.
        myViewHolder.numberTv.setTextColor(context.getResources().getColor(model.getType() == 2 ? R.color.color_333333 : R.color.color_d02629));
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.code_tv)
        TextView codeTv;
        @BindView(R.id.time_tv)
        TextView timeTv;
        @BindView(R.id.number_tv)
        TextView numberTv;

        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
