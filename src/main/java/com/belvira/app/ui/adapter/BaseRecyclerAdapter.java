/*
 * Holds the list state shared by the adapters that extend it: a raw List of items, the Context
 * used for inflating, and an optional row click listener. Subclasses call super.onBindViewHolder
 * to get the click wired, then read items from data directly. setData either swaps the list or
 * appends to it, and in every case tells RecyclerView to redraw every row.
 */
package com.belvira.app.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 适配器的基类
 */

public abstract class BaseRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected List data;
    protected Context context;

    private ItemClickListener itemClickListener;
    /**
     * A public paging flag that starts at NONE. Nothing in this class changes it, so callers set
     * and read it.
     */
    public ListState listState = ListState.NONE;

    public BaseRecyclerAdapter(Context context, List data) {
        this.data = data;
        this.context = context;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured when the row was bound, not a position looked
                    // up at tap time.
                    itemClickListener.onItemClick(position);
                }
            });
        }
    }

    public enum ListState {NONE, REFRESHING, LOADMOREING}

    public List getData() {
        if (data == null) {
            data = new ArrayList();
        }
        return data;
    }

    public void setData(List data) {
        // A null list keeps the current items but still triggers a full redraw.
        if (data == null) {
            notifyDataSetChanged();
            return;
        }
        this.data = data;
        notifyDataSetChanged();
    }

    public void setData(List data, boolean isRefresh) {
        if (data == null) {
            notifyDataSetChanged();
            return;
        }
        if (isRefresh) {
            this.data = data;
        } else {
            // Appending goes through getData, so a null list is first replaced by an empty one.
            // The incoming elements are added to the current list rather than the incoming list
            // being kept.
            getData().addAll(data);
        }
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        if (data == null) {
            return 0;
        }
        return data.size();
    }

    public Object getItem(int position) {
        // Positions at or past the end give null; for example, with 3 items, position 3 returns
        // null.
        if (data != null && data.size() > position) {
            return data.get(position);
        }
        return null;
    }

}
