/*
 * Shows one row per BTModel with buyer name, amount, a member or store label and a checkbox image
 * whose selected state mirrors the model's checked flag. A tap toggles that flag only when a
 * NetBTModel has been set and the row's amount is at least its total, and refuses to check a
 * fourth type-1 row. Every accepted toggle calls the OnTotalPriceListener, and setNetBTModel must
 * run before any tap can succeed.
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
import com.belvira.app.model.my.BTModel;
import com.belvira.app.model.my.NetBTModel;
import com.belvira.app.ui.adapter.BaseRecyclerAdapter;
import com.belvira.app.ui.base.BaseActivity;

import java.util.List;

public class BTAdapter extends BaseRecyclerAdapter {

    /**
     * Supplies the total each row's amount is compared against; while null, every tap shows the
     * rejection toast.
     */
    private NetBTModel mNetBTModel;
    /**
     * Holds the list given to the constructor. The selection counters walk this list, not data.
     */
    private List<BTModel> mList;

    public BTAdapter(Context context, List data) {
        super(context, data);
        this.mList = data;
    }

    public void setNetBTModel(NetBTModel netBTModel) {
        this.mNetBTModel = netBTModel;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_bt, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        BTModel btModel = (BTModel) data.get(position);
        myViewHolder.nameTv.setText(btModel.getBuyer_name());
        myViewHolder.piceTv.setText(btModel.getCount_amount());
        // Checked state is read from the model on each bind, so a recycled holder never keeps
        // another row's selection.
        myViewHolder.listCheckbox.setSelected(btModel.isChecked());
        myViewHolder.listCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both sides are strings parsed with Double.valueOf, so a null or non-numeric
                // value throws here on tap. Example: amount "150" against total "100" passes, "80"
                // is rejected.
                if (mNetBTModel != null && Double.valueOf(btModel.getCount_amount()) >= Double.valueOf(mNetBTModel.getMy_all_total())) {
                    // at most three member fans may be selected
                    if (getSelectedMemberCount() > 2 && !btModel.isChecked() && btModel.getType() == 1) {
                        ((BaseActivity) context).showToast("只能选择三个会员粉丝!");

                    } else {
                        // Reached for store rows, for unchecking, and for checking a member while
                        // fewer than three are checked; with three members checked the count 3 > 2
                        // blocks a new one.
                        btModel.setChecked(!btModel.isChecked());
                        myViewHolder.listCheckbox.setSelected(btModel.isChecked());
                        // Fires only after a toggle, never on a rejected tap.
                        notifyPriceChange();
                    }
                } else {
                    ((BaseActivity) context).showToast("不满足条件!");
                }
            }
        });
        myViewHolder.type_tv.setText(btModel.getType() == 1 ? "会员" : "店铺");
    }

    /**
     * Walks the whole of mList on every tap, counting checked rows of type 1.
     */
    private int getSelectedMemberCount() {
        int length = 0;
        for (BTModel model : mList) {
            if (model.isChecked() && model.getType() == 1) {
                length++;
            }
        }
        return length;
    }

    private int getSelectedStoreCount() {
        int length = 0;
        for (BTModel model : mList) {
            if (model.isChecked() && model.getType() != 1) {
                length++;
            }
        }
        return length;
    }

    public void notifyPriceChange() {
        if (onTotalPriceListener != null) {
            onTotalPriceListener.onChangePrice();
        }
    }

    private OnTotalPriceListener onTotalPriceListener;

    public void setOnTotalPriceListener(OnTotalPriceListener onTotalPriceListener) {
        this.onTotalPriceListener = onTotalPriceListener;
    }

    /**
     * The callback carries no values, so a receiver has to read the checked flags and amounts from
     * the models itself.
     */
    public interface OnTotalPriceListener {
        void onChangePrice();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.pice_tv)
        TextView piceTv;
        @BindView(R.id.list_checkbox)
        ImageView listCheckbox;
        @BindView(R.id.type_tv)
        TextView type_tv;

        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
