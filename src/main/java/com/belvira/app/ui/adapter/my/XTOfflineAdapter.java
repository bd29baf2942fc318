/*
 * Shows a list of XTOfflineModel items from the base adapter's data, one chain name per row.
 * onCreateViewHolder inflates the row and binds its single TextView. onBindViewHolder runs the
 * base bind first and then sets the name for that position.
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
import com.belvira.app.model.my.XTOfflineModel;
import com.belvira.app.ui.adapter.BaseRecyclerAdapter;

import java.util.List;

/**
 * Lists XTOfflineModel entries by chain name. Every item in data must be an XTOfflineModel because
 * of the cast below.
 */
public class XTOfflineAdapter extends BaseRecyclerAdapter {

    public XTOfflineAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //绑定视图
        View view = LayoutInflater.from(context).inflate(R.layout.item_xt_offline, parent, false);
        // Each new holder binds its views once, here; later binds only change the text.
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The base class's bind logic runs before this row's text is set.
        super.onBindViewHolder(holder, position);
        final MyViewHolder myHolder = (MyViewHolder) holder;

        final XTOfflineModel bean = (XTOfflineModel) data.get(position);

        // setText overwrites the text on every bind, so a recycled holder never shows a stale
        // name.
        myHolder.nameTv.setText(bean.getChain_name());
    }


  class MyViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.name_tv)
    TextView nameTv;

    /**
     * ButterKnife.bind fills nameTv from the inflated view through the generated binding.
     */
    MyViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }
}
