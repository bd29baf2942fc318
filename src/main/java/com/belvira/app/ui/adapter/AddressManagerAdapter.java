/*
 * Shows a list of AddressInfo entries as address rows, marking the default address and the one
 * that matches a chosen address. onCreateViewHolder inflates each row, and MyViewHolder binds its
 * views by id. onBindViewHolder first lets the base class attach the optional row click. It then
 * fills the texts and markers and sends taps on the edit area to the OnAddClickListener given at
 * construction.
 */
package com.belvira.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvira.app.R;
import com.belvira.app.model.my.AddressInfo;
import com.belvira.app.util.StringUtils;

import java.util.List;

public class AddressManagerAdapter extends BaseRecyclerAdapter {

    private OnAddClickListener onListener;

    /**
     * The address that counts as selected. It may be null, in which case no row shows the select
     * mark. Rows match it by address id, not by object identity.
     */
    private AddressInfo mAddressInfo;

    public AddressManagerAdapter(Context context, List data, AddressInfo addressInfo, OnAddClickListener onListener) {
        super(context, data);
        this.onListener = onListener;
        this.mAddressInfo = addressInfo;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent without attaching it, so the row gets layout params from parent
        // while RecyclerView adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_address_lay, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        MyViewHolder myHolder = (MyViewHolder) holder;
        // Every element of data must be an AddressInfo, or this cast throws.
        final AddressInfo item = (AddressInfo) data.get(position);
        myHolder.tv_name.setText(item.getTrue_name());
        myHolder.tv_phone.setText(StringUtils.getxxxxPhoneNumber(item.getMob_phone()));
        myHolder.tv_address.setText(item.getArea_info() + "  " + item.getAddress());
        // An is_default of 0 hides the default label, and any other value shows it; for example, 1
        // shows it.
        myHolder.defaultTv.setVisibility(item.getIs_default() == 0 ? View.GONE : View.VISIBLE);
        // Mark the address that is currently selected
        myHolder.selectIv.setVisibility(mAddressInfo != null && mAddressInfo.getAddress_id() == item.getAddress_id() ? View.VISIBLE : View.GONE);
        myHolder.editLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onListener.onEditClick(item);
            }
        });
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_phone)
        TextView tv_phone;
        @BindView(R.id.tv_address)
        TextView tv_address;
        @BindView(R.id.select_iv)
        ImageView selectIv;
        @BindView(R.id.default_tv)
        TextView defaultTv;
        @BindView(R.id.edit_ll)
        LinearLayout editLl;


        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnAddClickListener {
        void onEditClick(AddressInfo item);
    }
}
