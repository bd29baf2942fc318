/*
 * Renders each BTIncomeModel as an income card: apply number, formatted cumulative sum, a person
 * section with three named amounts and their sub back amount, and a store section whose nested
 * list shows chain details followed by store details with their combined amount, then total back
 * amount, time and status. Each bind creates a fresh detail list and BTIncomeDianAdapter, fills
 * the list from the model and then refreshes the adapter. Both sections have their visibility set
 * on every bind because holders are recycled.
 */
package com.belvira.app.ui.adapter.my;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvira.app.R;
import com.belvira.app.model.my.BTIncomeModel;
import com.belvira.app.model.my.BTInfoDetailModel;
import com.belvira.app.model.my.BTInfoModel;
import com.belvira.app.ui.adapter.BaseRecyclerAdapter;
import com.belvira.app.ui.view.MaxHeightListView;
import com.belvira.app.util.PiceUtils;
import com.belvira.app.util.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class BTIncomeAdapter extends BaseRecyclerAdapter {

    public BTIncomeAdapter(Context context, List data) {
        super(context, data);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_bt_in, parent, false);
        return new MyViewHolder(view);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        BTIncomeModel model = (BTIncomeModel) data.get(position);
        myViewHolder.applyNoTv.setText(model.getApply_no());
        myViewHolder.cumulativeTv.setText(PiceUtils.getPiceStr(context, model.getCumulative_sum()));
        List<BTInfoDetailModel> detailModels = new ArrayList<>();
        BTIncomeDianAdapter detailAdapter = new BTIncomeDianAdapter(context, detailModels);
        myViewHolder.maxlistview.setAdapter(detailAdapter);
        // Needs at least three person details; with two or fewer the whole section is hidden, and
        // details beyond the third are not shown.
        if(model.getPerson() != null && model.getPerson().getDetail() != null && model.getPerson().getDetail().size() > 2) {
            myViewHolder.oneSublevelTv.setText(model.getPerson().getDetail().get(0).getName() + "  " + model.getPerson().getDetail().get(0).getAmount());
            myViewHolder.twoSublevelTv.setText(model.getPerson().getDetail().get(1).getName() + "  " + model.getPerson().getDetail().get(1).getAmount());
            myViewHolder.threeSublevelTv.setText(model.getPerson().getDetail().get(2).getName() + "  " + model.getPerson().getDetail().get(2).getAmount());
            // Shown as "+" and the raw string, unlike the cumulative sum, which goes through
            // PiceUtils.
            myViewHolder.backAmountTv.setText("+" + model.getPerson().getSub_back_amount());
            myViewHolder.hui_ll.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.hui_ll.setVisibility(View.GONE);
        }
        // Default to "0" so the sum still has both operands when only chain or only store has
        // details, e.g. chain "5" with no store gives getSumPice("5", "0").
        String chainAmount = "0";
        String storeAmount = "0";
        BTInfoModel chain = model.getChain();
        if(chain != null && model.getChain().getDetail() != null && model.getChain().getDetail().size() > 0) {
            // Chain details are added before store details, so they come first in the nested list.
            detailModels.addAll(model.getChain().getDetail());
            chainAmount = model.getChain().getSub_back_amount();
        }
        if(model.getStore() != null && model.getStore().getDetail() != null && model.getStore().getDetail().size() > 0) {
            detailModels.addAll(model.getStore().getDetail());
            storeAmount = model.getStore().getSub_back_amount();
        }
        // Empty only when neither chain nor store has details; the section is then hidden and its
        // amount text is left untouched.
        if(detailModels.size() == 0) {
            myViewHolder.dian_ll.setVisibility(View.GONE);
        } else {
            myViewHolder.dian_ll.setVisibility(View.VISIBLE);
            // The list was filled after it was handed to the adapter, so the adapter is told its
            // data changed.
            detailAdapter.notifyDataSetChanged();
            myViewHolder.dianAmountTv.setText("+" + PiceUtils.getSumPice(chainAmount, storeAmount));
        }
        detailAdapter.notifyDataSetChanged();
        myViewHolder.amountTv.setText("+" + model.getBack_amount());
        myViewHolder.timeTv.setText(TimeUtils.timeStamp2Date(model.getApply_time(), null));
        myViewHolder.statusTv.setText(model.getStatusStr());
    }

    /**
     * Fields are filled by ButterKnife.bind through the generated
     * BTIncomeAdapter$MyViewHolder_ViewBinding.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.apply_no_tv)
        TextView applyNoTv;
        @BindView(R.id.cumulative_tv)
        TextView cumulativeTv;
        @BindView(R.id.one_sublevel_tv)
        TextView oneSublevelTv;
        @BindView(R.id.two_sublevel_tv)
        TextView twoSublevelTv;
        @BindView(R.id.three_sublevel_tv)
        TextView threeSublevelTv;
        @BindView(R.id.back_amount_tv)
        TextView backAmountTv;
        @BindView(R.id.time_tv)
        TextView timeTv;
        @BindView(R.id.status_tv)
        TextView statusTv;
        @BindView(R.id.maxlistview)
        MaxHeightListView maxlistview;
        @BindView(R.id.dian_amount_tv)
        TextView dianAmountTv;
        @BindView(R.id.amount_tv)
        TextView amountTv;
        @BindView(R.id.hui_ll)
        LinearLayout hui_ll;
        @BindView(R.id.dian_ll)
        LinearLayout dian_ll;

        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
