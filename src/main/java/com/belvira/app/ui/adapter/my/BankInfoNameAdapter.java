/*
 * Lists the bank names a user can pick when adding a card, one per RecyclerView row.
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
import com.belvira.app.ui.adapter.BaseRecyclerAdapter;

import java.util.List;

/**
 * 添加银行卡时可选的银行名称，一行一个。点选由 setItemClickListener 回调。
 */
public class BankInfoNameAdapter extends BaseRecyclerAdapter {

    public BankInfoNameAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the row's layout params apply.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_bank_name, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        // The data must be a list of strings; any other element type fails this cast.
        myViewHolder.nameTv.setText((String) data.get(position));
    }

    /**
     * Holds the row's name text view, bound by ButterKnife at construction.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name_tv)
        TextView nameTv;

        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
