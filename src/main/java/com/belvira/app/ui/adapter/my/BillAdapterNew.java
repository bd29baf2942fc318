/*
 * Shows BillNetModel rows in a RecyclerView, and each row inflated from adapter_bill gets the
 * item's title, date and amount. The context and the raw data list come from BaseRecyclerAdapter.
 * onCreateViewHolder builds a holder whose three text views ButterKnife fills, and
 * onBindViewHolder reads the item at the given position into them.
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
import com.belvira.app.model.my.BillNetModel;
import com.belvira.app.ui.adapter.BaseRecyclerAdapter;

import java.util.List;

/**
 * 账单列表：每行说明、时间和金额。
 */
public class BillAdapterNew extends BaseRecyclerAdapter {

    public BillAdapterNew(Context context, List data) {
        super(context, data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false the parent supplies the layout params, but RecyclerView adds the
        // row to itself.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_bill, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        // data is a raw list, so any element that is not a BillNetModel throws ClassCastException
        // here.
        BillNetModel model = (BillNetModel) data.get(position);
        myViewHolder.titleTv.setText(model.getTitle());
        myViewHolder.timeTv.setText(model.getDate());
        myViewHolder.amountTv.setText(model.getAmount());
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title_tv)
        TextView titleTv;
        @BindView(R.id.time_tv)
        TextView timeTv;
        @BindView(R.id.amount_tv)
        TextView amountTv;

        MyViewHolder(View view) {
            super(view);
            // Fills the three @BindView fields from this row view, and throws if adapter_bill
            // lacks one of them.
            ButterKnife.bind(this, view);
        }
    }
}
