/*
 * Shows shopping-cart rows, each with a checkbox, a type-name label and a nested swipeable list
 * whose items carry a delete menu on the right. On a holder's first bind, onBindViewHolder
 * configures the nested list with initSwipeRecyclerView and then attaches a ShopCarGoodsAdapter. A
 * recycled holder keeps that nested adapter on later binds. One menu creator and one menu click
 * listener, both fields of this adapter, are registered on every nested list. A price listener can
 * be stored with setOnTotalPriceListener.
 */
package com.belvira.app.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvira.app.R;
import com.belvira.app.model.shopcar.ShopCarItemEntity;
import com.belvira.app.util.AppLog;
import com.belvira.app.util.ItemDecration.VeritcalItemDecration;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

public class ShopCarAdapter extends BaseRecyclerAdapter {

    public static final int ITEM_HEAD = 1;
    public static final int ITEM_MIDDLE = 2;
    public static final int ITEM_END = 3;

    private double totalPrice = 0;
    private boolean isCheckAll= false;
    private List<String> productList;
    private OnTotalPriceListener onTotalPriceListener;

    public ShopCarAdapter(Context context, List<String> data) {
        super(context, data);
    }

    /**
     * Callbacks for the total price, the select-all state and a product's count, supplied through
     * setOnTotalPriceListener.
     */
    public interface OnTotalPriceListener {
        void onChangePrice(double totalPrice );
        void onCheckAll(boolean isChecked);
        void onSetAddcount(ShopCarItemEntity shopcartItem, int productNo);
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot false lets the row take the parent's layout params while RecyclerView adds
        // the view itself.
        return new MyViewHolder( LayoutInflater. from(context).inflate(R.layout.item_shopcar, parent, false));
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        MyViewHolder viewHolder=(MyViewHolder)holder;

        // An existing nested adapter marks a holder that was already set up. Checking it makes
        // setup, including addItemDecoration, run once per holder rather than on every rebind.
        RecyclerView.Adapter mAdapter = viewHolder.swipeMenuRecyclerView.getAdapter();
        AppLog.e(mAdapter+"--------------------");
        // 首次绑定时初始化内层列表
        if (mAdapter==null){
            initSwipeRecyclerView( viewHolder.swipeMenuRecyclerView);
            // The inner list gets this adapter's whole data list, not a per-row subset. It is not
            // replaced when the holder is rebound.
            viewHolder.swipeMenuRecyclerView.setAdapter(new ShopCarGoodsAdapter(context, data));
        }

    }
    // RecyclerView条目菜单点击事件
    OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
        // One instance serves every nested list, because initSwipeRecyclerView registers this same
        // field on each.
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
            // 任何操作必须先关闭菜单，否则可能出现Item菜单打开状态错乱。
            menuBridge.closeMenu();

            // 左侧还是右侧菜单：
            int direction = menuBridge.getDirection();
            // 菜单在RecyclerView的Item中的Position：使用这个
            int menuPosition = menuBridge.getPosition();
        }

    };
    // 删除按钮
    SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            // The dimension resource is converted to whole pixels, so the delete button keeps the
            // same physical width across screen densities.
            int width = context.getResources(). getDimensionPixelSize(R.dimen.margin_135px);

            // MATCH_PARENT height makes the button as tall as the item. Only the right menu
            // receives an item, so the left side has no menu.
            SwipeMenuItem swipeRightMenuItem = new SwipeMenuItem(context)
                    .setBackground(R.color.color_d02629).setText("删除").setTextColor(Color.WHITE).setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            swipeRightMenu.addMenuItem(swipeRightMenuItem);

        }
    };
    /**
     * Runs before setAdapter in onBindViewHolder, so the menu creator and click listener are in
     * place when the nested adapter is attached.
     */
    @SuppressLint("WrongConstant")
    protected void initSwipeRecyclerView(SwipeRecyclerView recyclerView) {
        recyclerView.setSwipeMenuCreator(mSwipeMenuCreator);
        recyclerView.setOnItemMenuClickListener(mItemMenuClickListener);
        // 设置布局与Item间的间隔
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Decorations accumulate in RecyclerView, so calling this method more than once on the
        // same list would stack spacing. The adapter check in onBindViewHolder keeps it to one
        // call per holder.
        recyclerView.addItemDecoration(new VeritcalItemDecration(context, 14));
    }

    /**
     * Stores the listener, replacing any earlier one.
     */
    public void setOnTotalPriceListener(OnTotalPriceListener listener){

        this.onTotalPriceListener=listener;
    }
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.list_shopcart_checkBox)
        CheckBox listShopcartCheckBox;
        @BindView(R.id.list_shopcart_tvTypeName)
        TextView listShopcartTvTypeName;
        @BindView(R.id.swipeMenuRecyclerView)
        SwipeRecyclerView swipeMenuRecyclerView;
        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
