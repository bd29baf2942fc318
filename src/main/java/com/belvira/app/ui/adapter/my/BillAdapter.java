/*
 * Expandable list adapter whose groups are the strings in groupData and whose children are the
 * strings in the matching entry of childrenData, paired by index. Each group row shows its string
 * in time_tv, and taps on time_tv or month_tv go to the ItemButtonClick callback if one is set.
 * Every view is inflated anew, ignoring convertView, and getChildView inflates with the context
 * that getGroupView stored, so a group view has to be built before any child view.
 */
package com.belvira.app.ui.adapter.my;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.belvira.app.R;

import java.util.HashMap;
import java.util.List;

public class BillAdapter extends BaseExpandableListAdapter {

    private List<String> groupData;

    /**
     * Must have an entry for each group index; a shorter list makes getChildrenCount and getChild
     * throw IndexOutOfBoundsException.
     */
    private List<List<String>> childrenData;

    private Context context;

    HashMap mParentMap = new HashMap();

    public BillAdapter(List<String> groupData, List<List<String>> childrenData) {
        this.groupData = groupData;
        this.childrenData = childrenData;
    }

    @Override
    public int getGroupCount() {
        return groupData.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return childrenData.get(groupPosition).size();
    }

    @Override
    public String getGroup(int groupPosition) {
        return groupData.get(groupPosition);
    }

    @Override
    public String getChild(int groupPosition, int childPosition) {
        return childrenData.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are only positions within their group, so two groups share ids; hasStableIds
        // returns false accordingly.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        context  = parent.getContext();
        // Inflated with a null root, so the layout's root layout parameters are not applied.
        convertView = LayoutInflater.from(context).inflate(R.layout.item_bill_group,null,false);
        GroupViewHolder holder = new GroupViewHolder();
        holder.time_tv = convertView.findViewById(R.id.time_tv);
        holder.month_tv = convertView.findViewById(R.id.month_tv);
        holder.time_tv.setText(groupData.get(groupPosition));
        holder.time_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(itemButtonClick != null) {
                    // Neither callback receives the group position, so a receiver cannot tell
                    // which group was tapped.
                    itemButtonClick.tiemClick();
                }
            }
        });
        holder.month_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(itemButtonClick != null) {
                    itemButtonClick.monthClick();
                }
            }
        });
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // context here is whatever the latest getGroupView stored; it is null if no group view was
        // built yet.
        convertView = LayoutInflater.from(context).inflate(R.layout.item_bill_child,null,false);
        ChildViewHolder holder = new ChildViewHolder();
        holder.title_name_tv = convertView.findViewById(R.id.title_name_tv);
        holder.title_name_tv.setText(childrenData.get(groupPosition).get(childPosition));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // All children report selectable, so child clicks reach the list's listeners.
        return true;
    }

    public class GroupViewHolder {
        TextView time_tv;

        TextView month_tv;
    }

    public class ChildViewHolder {
        TextView title_name_tv;
        TextView time_tv;
        TextView type_tv;
        TextView price_tv;

    }


    private ItemButtonClick itemButtonClick;

    public void setItemButtonClick(ItemButtonClick itemButtonClick) {
        this.itemButtonClick = itemButtonClick;
    }

    public interface ItemButtonClick {
        void tiemClick();

        void monthClick();
    }
}
