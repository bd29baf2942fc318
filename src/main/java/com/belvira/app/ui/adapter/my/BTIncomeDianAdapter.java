/*
 * Lists the store rebate lines in a ListView, one name and amount per row. It reuses row views
 * through a ViewHolder kept in the view's tag.
 */
package com.belvira.app.ui.adapter.my;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belvira.app.R;
import com.belvira.app.model.my.BTInfoDetailModel;

import java.util.List;

/**
 * 收入行里门店(连锁、店铺)返利明细：一行一个名称和金额。
 */
public class BTIncomeDianAdapter extends BaseAdapter {

    private Context context;
    /**
     * 调用方持有同一个列表，填好后 notifyDataSetChanged
     */
    private List<BTInfoDetailModel> mList;

    public BTIncomeDianAdapter(Context context, List<BTInfoDetailModel> mList) {
        this.context = context;
        this.mList = mList;
    }

    @Override
    public int getCount() {
        // The list must not be null, since the count is read straight from it.
        return mList.size();
    }

    @Override
    public BTInfoDetailModel getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids are not stable if the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated and its views looked up once; later calls take the cached holder
        // from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_bt_income_dian, parent, false);
            holder = new ViewHolder();
            holder.name_tv = convertView.findViewById(R.id.name_tv);
            holder.amount_tv = convertView.findViewById(R.id.amount_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        BTInfoDetailModel model = mList.get(position);
        holder.name_tv.setText(model.getName());
        // Adding an empty string turns the amount into text; a null amount shows as the word null.
        holder.amount_tv.setText(model.getAmount() + "");
        return convertView;
    }

    /**
     * Caches the two text views of a row so findViewById runs once per row view.
     */
    class ViewHolder {
        TextView name_tv;
        TextView amount_tv;
    }
}
