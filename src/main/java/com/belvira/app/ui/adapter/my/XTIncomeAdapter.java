/*
 * Fills each row of a list of income records from BTIncomeModel items that the base adapter holds
 * in data. onCreateViewHolder inflates the row layout, and the holder's constructor binds its
 * TextViews through ButterKnife. onBindViewHolder then writes the record's number, up to three
 * sublevel lines with a back amount, a formatted cumulative sum, the apply time and a status text.
 * The holder is an inner class, so its fields are filled only through that bind step.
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
import com.belvira.app.model.my.BTIncomeModel;
import com.belvira.app.ui.adapter.BaseRecyclerAdapter;
import com.belvira.app.util.PiceUtils;
import com.belvira.app.util.TimeUtils;

import java.util.List;

/**
 * One BTIncomeModel per row. Every item in data must be a BTIncomeModel, because onBindViewHolder
 * casts each one.
 */
public class XTIncomeAdapter extends BaseRecyclerAdapter {

    public XTIncomeAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the layout params from the XML apply.
        View view = LayoutInflater.from(context).inflate(R.layout.item_xt_in, parent, false);
        return new MyViewHolder(view);  //绑定视图
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final MyViewHolder myHolder = (MyViewHolder) holder;
        final BTIncomeModel bean = (BTIncomeModel) data.get(position);
        myHolder.applyNoTv.setText(bean.getApply_no());
        // The three sublevel lines are shown only when the detail list has more than two entries.
        // With three entries, items 0, 1 and 2 are shown. With two entries, all four fields are
        // cleared.
        if ((bean.getPerson() != null && bean.getPerson().getDetail().size() > 2)) {
            myHolder.oneSublevelTv.setText(bean.getPerson().getDetail().get(0).getName() + "  " + bean.getPerson().getDetail().get(0).getAmount());
            myHolder.twoSublevelTv.setText(bean.getPerson().getDetail().get(1).getName() + "  " + bean.getPerson().getDetail().get(1).getAmount());
            myHolder.threeSublevelTv.setText(bean.getPerson().getDetail().get(2).getName() + "  " + bean.getPerson().getDetail().get(2).getAmount());
            // The back amount is shown with a leading plus sign, for example "+12.5".
            myHolder.backAmountTv.setText("+" + bean.getPerson().getSub_back_amount());
        } else {
            // The fields are cleared rather than left alone because holders are recycled and would
            // otherwise keep the previous record's text.
            myHolder.oneSublevelTv.setText("");
            myHolder.twoSublevelTv.setText("");
            myHolder.threeSublevelTv.setText("");
            myHolder.backAmountTv.setText("");
        }
        // The cumulative sum goes through PiceUtils, which takes the context, so the formatting
        // lives in one place.
        myHolder.cumulativeTv.setText(PiceUtils.getPiceStr(context, bean.getCumulative_sum()));
        // The apply timestamp is turned into a date string by TimeUtils, with null passed as its
        // second argument.
        myHolder.timeTv.setText(TimeUtils.timeStamp2Date(bean.getApply_time(), null));
        myHolder.statusTv.setText(bean.getStatusStr());
    }

    /**
     * Each field is tied to one view id; ButterKnife.bind in the constructor fills them all
     * through the generated binding.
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


        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
