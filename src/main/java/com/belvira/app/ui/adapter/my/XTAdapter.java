/*
 * Lists BTModel rows, each with the buyer name, a price text made from count_amount and a check
 * image. A tap toggles the row's checked flag only when setNetBTModel has supplied a model and the
 * row's count_amount is at least my_all_total. Otherwise the hosting BaseActivity shows a toast.
 * After each toggle, notifyPriceChange walks mList and passes the count and the sum of the checked
 * rows to the OnTotalPriceListener.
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
import com.belvira.app.util.PiceUtils;

import java.util.List;

/**
 * XT券的粉丝消费累计行，可勾选。勾选状态存在 BTModel 上，每次勾选变化都通过
 * OnTotalPriceListener 报告已选个数和已选行的消费累计之和。
 */
public class XTAdapter extends BaseRecyclerAdapter {

    /**
     * 未设置前，勾选都提示不满足条件
     */
    private NetBTModel mNetBTModel;
    /**
     * The same list object as data, held with its element type so notifyPriceChange can loop over
     * BTModel without casts; it must hold only BTModel.
     */
    private List<BTModel> mList;

    public XTAdapter(Context context, List data) {
        super(context, data);
        this.mList = data;
    }

    /**
     * Does not redraw any rows; it only changes the outcome of later taps.
     */
    public void setNetBTModel(NetBTModel netBTModel) {
        this.mNetBTModel = netBTModel;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_xt, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final MyViewHolder myViewHolder = (MyViewHolder) holder;
        final BTModel btModel = (BTModel) data.get(position);
        myViewHolder.nameTv.setText(btModel.getBuyer_name());
        myViewHolder.piceTv.setText(PiceUtils.getPiceStr(context, btModel.getCount_amount()));
        // Set on every bind because the holder is recycled and may still show another row's state.
        myViewHolder.listCheckbox.setSelected(btModel.isChecked());
        // A fresh listener on each bind captures this row's model and holder, replacing the one
        // left from the row this holder showed before.
        myViewHolder.listCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 同宝通：该粉丝的消费累计不低于我的总额才可选
                if (mNetBTModel != null && Double.valueOf(btModel.getCount_amount()) >= Double.valueOf(mNetBTModel.getMy_all_total())) {
                    btModel.setChecked(!btModel.isChecked());
                    // Updates only this image instead of rebinding the row.
                    myViewHolder.listCheckbox.setSelected(btModel.isChecked());
                    notifyPriceChange();
                } else {
                    ((BaseActivity) context).showToast("不满足条件!");
                }
            }
        });
    }

    /**
     * Recounts from scratch over mList. Checked rows of 30 and 45.5 report (2, 75.5), no checked
     * rows report (0, 0.0), and with no listener set nothing is reported.
     */
    public void notifyPriceChange() {
        int size = 0;
        double price = 0;
        for (BTModel model : mList) {
            if (model.isChecked()) {
                size++;
                price += Double.valueOf(model.getCount_amount());
            }
        }
        if (onTotalPriceListener != null) {
            onTotalPriceListener.onChangePrice(size, price);
        }
    }

    private OnTotalPriceListener onTotalPriceListener;

    public void setOnTotalPriceListener(OnTotalPriceListener onTotalPriceListener) {
        this.onTotalPriceListener = onTotalPriceListener;
    }

    public interface OnTotalPriceListener {
        /**
         * @param count 已选的行数
         * @param price 已选行的消费累计之和
         */
        void onChangePrice(int count, double price);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.pice_tv)
        TextView piceTv;
        @BindView(R.id.list_checkbox)
        ImageView listCheckbox;

        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
