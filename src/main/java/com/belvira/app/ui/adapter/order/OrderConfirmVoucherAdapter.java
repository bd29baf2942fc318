/*
 * Backs the voucher picker list as a single-choice list. Each row shows the voucher label and a
 * checked or unchecked icon taken from its is_check flag. Tapping a row rewrites the flags of
 * every voucher in data so that only vouchers with the tapped id stay checked, and then redraws
 * the list. Other screens read the choice only from these flags on the shared StoreVoucherInfo
 * objects.
 */
package com.belvira.app.ui.adapter.order;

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
import com.belvira.app.model.order.StoreVoucherInfo;
import com.belvira.app.ui.adapter.BaseRecyclerAdapter;
import com.belvira.app.util.PiceUtils;

import java.util.List;

/**
 * 确认订单券
 */

public class OrderConfirmVoucherAdapter extends BaseRecyclerAdapter{

    /**
     * Backs the voucher choice list. Every element of data must be a StoreVoucherInfo, since
     * setCheck casts the whole list.
     */
    public OrderConfirmVoucherAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_dialog_voucher, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        MyViewHolder myViewHolder = (MyViewHolder) holder;
        final StoreVoucherInfo storeVoucherInfo = (StoreVoucherInfo) data.get(position);
        // Same label rule as the confirm screen: id -100 shows its title alone, and any other
        // voucher shows its title with its formatted price.
        myViewHolder.nameTv.setText(storeVoucherInfo.getVoucher_id()==-100 ? storeVoucherInfo.getVoucher_title() :
                (storeVoucherInfo.getVoucher_title() + "——" + PiceUtils.getPiceStr(context,storeVoucherInfo.getVoucher_price())));
        myViewHolder.checkIv.setImageResource(storeVoucherInfo.isIs_check() ? R.drawable.ic_check_sel : R.drawable.ic_check_nor);
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click captures this bind's voucher, so a recycled row selects the item it
                // currently shows.
                setCheck(storeVoucherInfo);
            }
        });
    }

    private void setCheck(StoreVoucherInfo storeVoucherInfo){
        // Example: ids [-100, 7, 9], tap 7 gives flags [false, true, false]. Tapping the checked
        // row keeps it checked, so there is no deselect, and duplicate ids all become checked.
        for (StoreVoucherInfo info:(List<StoreVoucherInfo>) data){
            info.setIs_check(info.getVoucher_id()==storeVoucherInfo.getVoucher_id());
        }
        // Full refresh, because the row that lost its check must redraw too.
        notifyDataSetChanged();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.check_iv)
        ImageView checkIv;
        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
