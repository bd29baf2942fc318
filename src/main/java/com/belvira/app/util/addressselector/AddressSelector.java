/*
 * Drives a cascading area picker in the inflated address_selector view. load sets the current
 * level, clears the list and asks the provider for the areas under the pick one level up. onLoaded
 * fills the list, auto-picks a matching preset id, or finishes when a level comes back empty.
 * select stores the pick, clears deeper picks, and then either loads the next level or reports all
 * four slots. Tabs show the levels reached and jump back by calling load.
 */
package com.belvira.app.util.addressselector;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.belvira.app.R;
import com.belvira.app.util.addressselector.model.MyAddress;

import java.util.ArrayList;
import java.util.List;

/**
 * 省/市/区(/街道)逐级选择: 上方每级一个标签，下方列出当前级的地区，选中后加载下一级，
 * 选完最后一级后回调OnAddressSelectedListener。
 */
public class AddressSelector implements AdapterView.OnItemClickListener {

    /**
     * Level numbers double as indexes into tabs, selected and presetIds.
     */
    private static final int PROVINCE = 0;
    private static final int CITY = 1;
    private static final int COUNTY = 2;
    private static final int STREET = 3;

    private Context context;
    private View view;
    private TextView titleTv;
    private TextView[] tabs = new TextView[4];
    private ListView listView;
    private AddressAdapter adapter;
    private AddressProvider addressProvider;
    private OnAddressSelectedListener listener;

    /**
     * The picked area of each level, province to street.
     */
    private MyAddress[] selected = new MyAddress[4];
    /**
     * Area ids from setContent, picked again when their level's list arrives. -1 is none.
     */
    private long[] presetIds = {-1, -1, -1, -1};
    /**
     * Areas of the current level only; the adapter reads it, and each load empties it.
     */
    private List<MyAddress> mList = new ArrayList<>();
    /**
     * Level whose list is showing; replies for any other level are dropped.
     */
    private int level;
    /**
     * Together these set the range from firstLevel to lastLevel.
     */
    private boolean showProvince = true;
    private boolean showStreets = true;

    public AddressSelector(Context context, BottomDialog dialog) {
        this.context = context;
        // Areas always come from DefaultAddressProvider; the field has no setter.
        addressProvider = new DefaultAddressProvider(context);
        // Inflated without a parent, so the caller must place getView() in a container.
        view = LayoutInflater.from(context).inflate(R.layout.address_selector, null);
        titleTv = view.findViewById(R.id.address_selector_title_tv);
        tabs[PROVINCE] = view.findViewById(R.id.address_selector_province_tv);
        tabs[CITY] = view.findViewById(R.id.address_selector_city_tv);
        tabs[COUNTY] = view.findViewById(R.id.address_selector_county_tv);
        tabs[STREET] = view.findViewById(R.id.address_selector_street_tv);
        listView = view.findViewById(R.id.address_selector_list);
        adapter = new AddressAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        for (int i = 0; i < tabs.length; i++) {
            final int tabLevel = i;
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Goes back to that level; the picks below it stay until a new pick there.
                    if (tabLevel != level) {
                        load(tabLevel);
                    }
                }
            });
        }
        // Runs last because load reads the tabs and list found above.
        reset();
    }

    public View getView() {
        return view;
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        this.listener = listener;
    }

    public void setTitleName(String name) {
        titleTv.setText(name);
    }

    /**
     * Starts again from the first level and picks the given province and city (-1: none) when
     * their lists arrive.
     */
    public void setContent(long provinceId, long cityId) {
        presetIds[PROVINCE] = provinceId;
        presetIds[CITY] = cityId;
        // reset clears picks but not presetIds, so presets are matched as lists arrive; county and
        // street presets stay -1.
        reset();
    }

    /**
     * Without the province level the top-level areas are listed as the cities.
     */
    public void setShowProvince(boolean showProvince) {
        this.showProvince = showProvince;
        // Starts over because the first level changes.
        reset();
    }

    public void setShowStreets(boolean showStreets) {
        this.showStreets = showStreets;
        // No reset here; the new last level takes effect at the next pick.
        updateTabs();
    }

    private int firstLevel() {
        return showProvince ? PROVINCE : CITY;
    }

    private int lastLevel() {
        return showStreets ? STREET : COUNTY;
    }

    private void reset() {
        // Every slot is cleared, including levels outside the shown range.
        for (int i = 0; i < selected.length; i++) {
            selected[i] = null;
        }
        load(firstLevel());
    }

    private void load(final int loadLevel) {
        // Set before the request, so onLoaded rejects a reply from any earlier request.
        level = loadLevel;
        mList.clear();
        adapter.notifyDataSetChanged();
        updateTabs();
        // The first level asks with parent 0. With showProvince false, CITY is requested with
        // parent 0, which lists top-level areas as cities. Otherwise CITY uses
        // selected[PROVINCE]'s id.
        long parentId = loadLevel == firstLevel() ? 0 : selected[loadLevel - 1].getArea_id();
        // The receiver captures loadLevel so onLoaded can tell which request a reply belongs to.
        AddressProvider.AddressReceiver<MyAddress> receiver = new AddressProvider.AddressReceiver<MyAddress>() {
            @Override
            public void send(List<MyAddress> data) {
                onLoaded(loadLevel, data);
            }
        };
        if (loadLevel == PROVINCE) {
            addressProvider.provideProvinces(receiver);
        } else if (loadLevel == CITY) {
            addressProvider.provideCitiesWith(parentId, receiver);
        } else if (loadLevel == COUNTY) {
            addressProvider.provideCountiesWith(parentId, receiver);
        } else {
            addressProvider.provideStreetsWith(parentId, receiver);
        }
    }

    private void onLoaded(int loadLevel, List<MyAddress> data) {
        // A reply for a level the user has already left is dropped.
        if (loadLevel != level) {
            return;
        }
        // No areas below the picked one: the pick so far is the result.
        if (data != null && data.isEmpty() && loadLevel > firstLevel()) {
            // Example: a city with no counties returns [] at COUNTY, so the listener gets province
            // and city with county and street null.
            onSelected();
            return;
        }
        // Null data, or an empty first level, ends up here as an empty list.
        mList.clear();
        if (data != null) {
            mList.addAll(data);
        }
        adapter.notifyDataSetChanged();
        // Presets are matched only on levels that have a next level; the last level never
        // auto-picks.
        if (loadLevel < lastLevel()) {
            for (MyAddress address : mList) {
                if (address.getArea_id() == presetIds[loadLevel]) {
                    // Cleared before select so a later reload of this level, e.g. through its tab,
                    // does not pick it again.
                    presetIds[loadLevel] = -1;
                    select(loadLevel, address);
                    // Stops at the first match; select has already started the next level's load.
                    return;
                }
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes mList, the list the adapter shows.
        select(level, mList.get(position));
    }

    private void select(int selectLevel, MyAddress address) {
        selected[selectLevel] = address;
        // Deeper picks are dropped so the result never mixes a new area with children of the old
        // one.
        for (int i = selectLevel + 1; i < selected.length; i++) {
            selected[i] = null;
        }
        // At the last level the level stays the same, the list is redrawn with the pick marked,
        // and the listener is told.
        if (selectLevel >= lastLevel()) {
            updateTabs();
            adapter.notifyDataSetChanged();
            onSelected();
        } else {
            load(selectLevel + 1);
        }
    }

    private void onSelected() {
        if (listener != null) {
            // Unreached levels go out as null, e.g. when a level came back empty or streets are
            // hidden.
            listener.onAddressSelected(selected[PROVINCE], selected[CITY], selected[COUNTY], selected[STREET]);
        }
    }

    private void updateTabs() {
        int selectColor = ContextCompat.getColor(context, R.color.color_d02629);
        int normalColor = ContextCompat.getColor(context, R.color.color_333333);
        for (int i = 0; i < tabs.length; i++) {
            // A tab shows when its level is in range and is at or above the current level or
            // already picked. Example: at COUNTY with streets on, tabs 0 to 2 show, and STREET
            // stays hidden until picked.
            boolean shown = i >= firstLevel() && i <= lastLevel() && (i <= level || selected[i] != null);
            tabs[i].setVisibility(shown ? View.VISIBLE : View.GONE);
            // Shown levels without a pick read as a prompt label.
            tabs[i].setText(selected[i] != null ? selected[i].getArea_name() : "请选择");
            // Only the current level's tab gets the highlight colour.
            tabs[i].setTextColor(i == level ? selectColor : normalColor);
        }
    }

    private class AddressAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position serves as the id; the click handler uses the position only.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses the given row when there is one, else inflates the platform
            // simple_list_item_1 TextView.
            TextView textView = (TextView) (convertView != null ? convertView
                    : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false));
            MyAddress address = mList.get(position);
            textView.setText(address.getArea_name());
            // The picked area of the shown level is marked in red.
            boolean picked = selected[level] != null && selected[level].getArea_id() == address.getArea_id();
            textView.setTextColor(ContextCompat.getColor(context, picked ? R.color.color_d02629 : R.color.color_333333));
            return textView;
        }
    }
}
