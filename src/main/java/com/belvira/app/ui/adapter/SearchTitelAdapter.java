/*
 * Shows each element of data as text in an item_search_title row and can cap how many rows appear.
 * setMax stores the cap, and getItemCount applies it. The default -1 means no cap and defers to
 * the base count.
 */
package com.belvira.app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvira.app.R;

import java.util.List;

public class SearchTitelAdapter extends BaseRecyclerAdapter {
    private int max=-1;

    public SearchTitelAdapter(Context context, List data) {
        super(context, data);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // No parent is given to View.inflate, so the layout_ attributes on the row's root are not
        // applied.
        return new ViewHolder(View.inflate(context, R.layout.item_search_title,null));
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ViewHolder viewHolder=(ViewHolder)holder;
        // String concatenation calls String.valueOf, so a null element shows "null" and any other
        // object its toString().
        viewHolder.content_tv.setText(""+data.get(position));
    }

    /**
     * Only stores the cap and does not notify the adapter, so the caller must refresh the list for
     * the new count to show.
     */
    public void setMax(int max) {
        this.max = max;
    }

    @Override
    public int getItemCount() {
        if (max==-1){
            return super.getItemCount();
        }
        // With max 5, 8 items give 5 rows and 3 items give 3; a max of 0 shows no rows.
        return data.size()<max?data.size():max;

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.content_tv)
        TextView content_tv;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
