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
    /**
     * May be null. getItemCount counts that as empty, and getData swaps in an empty list.
     */
    protected List date;
    protected Context context;

    private ItemClickListener itemClickListener;
    public ListState listState = ListState.NONE;

    public BaseRecyclerAdapter(Context context, List date) {
        this.date = date;
        this.context = context;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Subclasses call this first so the row click is attached. The listener receives the position
     * passed to this bind.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(position);
                }
            });
        }
    }

    public enum ListState {NONE, REFRESHING, LOADMOREING}

    public List getData() {
        if (date == null) {
            date = new ArrayList();
        }
        return date;
    }

    /**
     * A null list keeps the current data but still refreshes the view.
     */
    public void setData(List date) {
        if (date == null) {
            notifyDataSetChanged();
            return;
        }
        this.date = date;
        notifyDataSetChanged();
    }

    public void setData(List date, boolean isRefresh) {
        if (date == null) {
            notifyDataSetChanged();
            return;
        }
        // true replaces the list. false appends to it in place, which also changes the list the
        // caller passed in earlier.
        if (isRefresh) {
            this.date = date;
        } else {
            getData().addAll(date);
        }
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        if (date == null) {
            return 0;
        }
        return date.size();
    }

    /**
     * Positions at or past the end return null instead of throwing.
     */
    public Object getItem(int position) {
        if (date != null && date.size() > position) {
            return date.get(position);
        }
        return null;
    }

}
