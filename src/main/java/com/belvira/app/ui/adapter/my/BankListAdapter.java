/*
 * Binds each BankModel to a bank card row showing opening bank, bank name, cardholder name and a
 * masked card number.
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
import com.belvira.app.model.my.BankModel;
import com.belvira.app.ui.adapter.BaseRecyclerAdapter;
import com.belvira.app.util.StringUtils;

import java.util.List;

public class BankListAdapter extends BaseRecyclerAdapter {

    public BankListAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_bank_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The base class's bind runs first, before this row's text is set.
        super.onBindViewHolder(holder, position);
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        // Elements of data are cast to BankModel, so the list handed to the constructor must hold
        // only that type.
        BankModel model = (BankModel) data.get(position);
        myViewHolder.nameTv.setText(model.getOpening_bank());
        myViewHolder.bankNameTv.setText(model.getBank_name());
        myViewHolder.userNameTv.setText(model.getCardholder_name());
        // The card number is passed through StringUtils.hideCardNo before display, so this adapter
        // never sets the raw number on the view.
        myViewHolder.bankCodeTv.setText(StringUtils.hideCardNo(model.getCard_number()));
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.bank_name_tv)
        TextView bankNameTv;
        @BindView(R.id.user_name_tv)
        TextView userNameTv;
        @BindView(R.id.bank_code_tv)
        TextView bankCodeTv;

        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
