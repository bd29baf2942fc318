package com.belvira.app.ui.adapter.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvira.app.R;
import com.belvira.app.model.order.LogisticsInfoModel;
import com.belvira.app.ui.adapter.BaseRecyclerAdapter;

import java.util.List;

/**
 * Lists the tracking entries of one shipment from LogisticsInfoModel items, each row showing a
 * time and a text. The first row gets a dark dot and dark text, and every other row gets grey
 * ones. The horizontal line is hidden on the last row.
 */
public class LogisticsAdapter extends BaseRecyclerAdapter {

  public LogisticsAdapter(Context context, List data) {
    super(context, data);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    //绑定视图
    View view = LayoutInflater.from(context).inflate(R.layout.item_logistics, parent, false);
    return new MyViewHolder(view);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    super.onBindViewHolder(holder, position);
    final MyViewHolder myHolder = (MyViewHolder) holder;

    // Every item in data must be a LogisticsInfoModel, or this cast throws.
    final LogisticsInfoModel bean = (LogisticsInfoModel) data.get(position);

    myHolder.timeTv.setText(bean.getTime());
    myHolder.contentTv.setText(bean.getContext());

    // Both branches set the dot and both text colours, so a recycled holder does not carry the
    // first-row style into a later row.
    if(position == 0){
      myHolder.lineView.setBackgroundResource(R.drawable.shape_oval_back);
      myHolder.timeTv.setTextColor(context.getResources().getColor(R.color.color_333333));
      myHolder.contentTv.setTextColor(context.getResources().getColor(R.color.color_333333));
    }else {
      myHolder.lineView.setBackgroundResource(R.drawable.shape_oval_back_8383);
      myHolder.timeTv.setTextColor(context.getResources().getColor(R.color.color_838383));
      myHolder.contentTv.setTextColor(context.getResources().getColor(R.color.color_838383));
    }

    // Only the last row hides its line. With five items, position 4 gets GONE, and positions 0 to
    // 3 get VISIBLE.
    myHolder.hor_line_view.setVisibility(getItemCount() - 1 == position ? View.GONE:View.VISIBLE);
    
  }


  static class MyViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.content_tv)
    TextView contentTv;
    @BindView(R.id.line_view)
    View lineView;
    @BindView(R.id.hor_line_view)
    View hor_line_view;

    /**
     * ButterKnife.bind fills the four fields through the generated binding.
     */
    MyViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }
}
