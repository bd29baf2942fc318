/*
 * Shows the withdrawal bank cards in a RecyclerView: each row gets the bank name, the card number
 * passed through StringUtils.hideCardNo, and a check icon. The chosen card is held apart from the
 * list, and setting it redraws every row.
 */
package com.belvira.app.ui.adapter.my;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvira.app.R;
import com.belvira.app.model.my.BankModel;
import com.belvira.app.ui.adapter.BaseRecyclerAdapter;
import com.belvira.app.util.StringUtils;

import java.util.List;

/**
 * 提交对话框里的银行卡列表：银行名、隐藏中间位的卡号，选中的那张打勾。点选由 setItemClickListener 回调。
 */
public class BTDialogBankAdapter extends BaseRecyclerAdapter {

    /**
     * 当前选中的卡，未选时为 null
     */
    private BankModel mSelectBankModel;

    public BTDialogBankAdapter(Context context, List data) {
        super(context, data);
    }

    /**
     * Redraws the whole list so the old and new rows both update their icons; passing null clears
     * the tick from every row.
     */
    public void setSelectBankModel(BankModel mSelectBankModel) {
        this.mSelectBankModel = mSelectBankModel;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the row's own layout params apply
        // inside the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_dialog_bank, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        // The data list must hold BankModel objects; any other type fails this cast.
        BankModel model = (BankModel) data.get(position);
        myViewHolder.bankNameTv.setText(model.getBank_name());
        myViewHolder.bankCodeTv.setText(StringUtils.hideCardNo(model.getCard_number()));
        // The check is by reference, so the selected card must be the very instance from this
        // list; an equal copy does not get the tick.
        myViewHolder.checkIv.setImageResource(model == mSelectBankModel ? R.drawable.ic_check_sel : R.drawable.ic_check_nor);
    }

    /**
     * Holds the row's three views, filled in by ButterKnife at construction.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.bank_name_tv)
        TextView bankNameTv;
        @BindView(R.id.bank_code_tv)
        TextView bankCodeTv;
        @BindView(R.id.check_iv)
        ImageView checkIv;

        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
