/*
 * Renders a shopping cart as one flat list in which store header rows (ITEM_HEAD) are followed by
 * product rows (ITEM_MIDDLE or ITEM_END), and every row has a checkbox. Each entity carries two
 * separate selection flags, the checkout flag and the delete flag, and the deleteCheck mode
 * decides which of them every read and write touches. A checkbox click spreads through the rows
 * that share its classify value: a header sets its whole group, and a product row clears or sets
 * its header. After each change, notifyPriceChange sums price × count over the selected product
 * rows and reports that total and an all-selected flag to OnTotalPriceListener. Quantity choices
 * from the picker dialog go to the same listener and are not applied here.
 */
package com.belvira.app.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvira.app.R;
import com.belvira.app.dialog.ShopCarSelectNumberDailog;
import com.belvira.app.model.shopcar.ShopCarGoodsModel;
import com.belvira.app.model.shopcar.ShopCarItemEntity;
import com.belvira.app.model.shopcar.ShopCarModel;
import com.belvira.app.util.AppLog;
import com.belvira.app.util.ImageLoderUtils;
import com.belvira.app.util.PiceUtils;

import java.util.ArrayList;
import java.util.List;

public class ShopCartAdapterNew extends BaseRecyclerAdapter {
    /**
     * The same list is handed to the base class. Headers and products are interleaved in it and
     * tied together here only by equal getClassify values, so any insert, removal or reorder must
     * keep each header next to its own products.
     */
    private List<ShopCarItemEntity> productList;
    private LayoutInflater mInflater;
    /**
     * totalPrice and isCheckAll are scratch results of notifyPriceChange. They are reset and
     * rebuilt on every call, and no other method reads them.
     */
    private double totalPrice = 0.00;
    private boolean isCheckAll = false;
    private OnTotalPriceListener onTotalPriceListener;
    /**
     * These values must match what ShopCarItemEntity.getViewType returns. For any other value,
     * onCreateViewHolder returns null.
     */
    public static final int ITEM_HEAD = 1;
    public static final int ITEM_MIDDLE = 2;
    public static final int ITEM_END = 3;
    /**
     * false means the checkout selection (isChecked) is in use and true means the delete selection
     * (isDeleteChecked). Because the two are stored apart, switching modes leaves the checkout
     * choice untouched.
     */
    private boolean deleteCheck = false;

    /**
     * Leaving delete mode clears every delete flag, while entering it keeps the delete flags as
     * they are. In both cases the rows are rebound and the total is recomputed, because the total
     * now follows the other flag.
     */
    public void setDeleteCheck(boolean deleteCheck) {
        this.deleteCheck = deleteCheck;
        if (!deleteCheck) {//取消之前的删除状态
            for (ShopCarItemEntity item : productList) {
                item.setDeleteChecked(false);
            }
        }
        notifyDataSetChanged();
        notifyPriceChange();
    }

    public ShopCartAdapterNew(Context context, List<ShopCarItemEntity> productList) {
        super(context, productList);
        this.productList = productList;
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // onBindViewHolder picks its branch by holder class, so the pairing of view type to holder
        // class here must stay in step with it.
        RecyclerView.ViewHolder viewHolder = null;
        View view;
        if (ITEM_HEAD == viewType) {
            view = mInflater.inflate(R.layout.item_shopcart_type_include, parent, false);
            viewHolder = new ViewHolder(view);
        } else if (ITEM_MIDDLE == viewType) {

            view = mInflater.inflate(R.layout.item_shopcart_product_include, parent, false);

            viewHolder = new ViewHolder02(view);
        } else if (ITEM_END == viewType) {

            view = mInflater.inflate(R.layout.item_shopcart_product_include_2, parent, false);
            viewHolder = new ViewHolder03(view);
        }
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The two product branches bind the same fields and differ only in the layout they were
        // inflated from.
        final ShopCarItemEntity item = productList.get(position);
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            ShopCarModel data = item.getCarModel();
            viewHolder.tv.setText(data.getStore_name());

            // The listener is attached before setChecked, but setChecked does not fire an
            // OnClickListener, so restoring the state here sets off no propagation.
            setCheckedChange(true, viewHolder.checkBox, item);
            // The header's flag is kept up to date by setCheckedChange and is not worked out from
            // its products at bind time.
            viewHolder.checkBox.setChecked(deleteCheck ? item.isDeleteChecked() : item.isChecked());
        } else if (holder instanceof ViewHolder02) {
            ViewHolder02 viewHolder = (ViewHolder02) holder;
            final ShopCarGoodsModel goodsModel = item.getGoodsModel();
            viewHolder.tv.setText(goodsModel.getGoods_name());
            viewHolder.tvPrice.setText(PiceUtils.getPiceStr(context, goodsModel.getGoods_price()));
            // Concatenation turns the numeric count into text, because setText with an int
            // argument would look it up as a string resource.
            viewHolder.select_number_tv.setText(goodsModel.getGoods_num() + "");
            ImageLoderUtils.load(context, !TextUtils.isEmpty(goodsModel.getGoods_image_url()) ? goodsModel.getGoods_image_url() : "", viewHolder.ivPicture, R.drawable.ic_goods_default);

            // The spec line is set back to VISIBLE when a spec exists, because a recycled holder
            // may still be GONE from an earlier row.
            if (TextUtils.isEmpty(goodsModel.getGoods_spec())) {
                viewHolder.goods_spec_tv.setVisibility(View.GONE);
            } else {
                viewHolder.goods_spec_tv.setVisibility(View.VISIBLE);
                viewHolder.goods_spec_tv.setText(goodsModel.getGoods_spec());
            }
            // The listener is replaced on each bind so that it captures this row's goodsModel. The
            // dialog is seeded with the quantity rule and the current count. The chosen number
            // goes only to onSetAddcount, so the shown count changes only after the listener's
            // owner updates the data and rebinds.
            viewHolder.select_number_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    ShopCarSelectNumberDailog shopCarSelectNumberDailog = new ShopCarSelectNumberDailog(context);
                    shopCarSelectNumberDailog.setQuantityRule(goodsModel.getQuantity_rule(), goodsModel.getGoods_num());
                    shopCarSelectNumberDailog.show();
                    shopCarSelectNumberDailog.setNumberInterface(new ShopCarSelectNumberDailog.NumberInterface() {
                        @Override
                        public void submit(int number) {
                            AppLog.e("选择后的number -------------- :  " + number);
                            if (null != onTotalPriceListener) {
                                onTotalPriceListener.onSetAddcount(goodsModel, number);
                            }
                        }
                    });
                }
            });


            // Passing false marks this as a product row, so a click updates its group's header
            // instead of the whole group.
            setCheckedChange(false, viewHolder.checkBox, item);
            viewHolder.checkBox.setChecked(deleteCheck ? item.isDeleteChecked() : item.isChecked());
        } else if (holder instanceof ViewHolder03) {
            ViewHolder03 viewHolder = (ViewHolder03) holder;
            final ShopCarGoodsModel goodsModel = item.getGoodsModel();
            viewHolder.tv.setText(goodsModel.getGoods_name());
            viewHolder.tvPrice.setText(PiceUtils.getPiceStr(context, goodsModel.getGoods_price()));
            viewHolder.select_number_tv.setText(goodsModel.getGoods_num() + "");
            ImageLoderUtils.load(context, !TextUtils.isEmpty(goodsModel.getGoods_image_url()) ? goodsModel.getGoods_image_url() : "", viewHolder.ivPicture, R.drawable.ic_goods_default);

            if (TextUtils.isEmpty(goodsModel.getGoods_spec())) {
                viewHolder.goods_spec_tv.setVisibility(View.GONE);
            } else {
                viewHolder.goods_spec_tv.setVisibility(View.VISIBLE);
                viewHolder.goods_spec_tv.setText(goodsModel.getGoods_spec());
            }

            // This is the same quantity picker flow as in the ITEM_MIDDLE branch.
            viewHolder.select_number_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ShopCarSelectNumberDailog shopCarSelectNumberDailog = new ShopCarSelectNumberDailog(context);
                    shopCarSelectNumberDailog.setQuantityRule(goodsModel.getQuantity_rule(), goodsModel.getGoods_num());
                    shopCarSelectNumberDailog.show();
                    shopCarSelectNumberDailog.setNumberInterface(new ShopCarSelectNumberDailog.NumberInterface() {
                        @Override
                        public void submit(int number) {
                            AppLog.e("选择后的number -------------- :  " + number);
                            if (null != onTotalPriceListener) {
                                onTotalPriceListener.onSetAddcount(goodsModel, number);
                            }
                        }
                    });
                }
            });

            setCheckedChange(false, viewHolder.checkBox, item);
            viewHolder.checkBox.setChecked(deleteCheck ? item.isDeleteChecked() : item.isChecked());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes straight from the entity, so every entity must report one of the
        // three constants.
        return productList.get(position).getViewType();
    }


    @Override
    public int getItemCount() {
        return productList.size();
    }

    //checed change
    private void setCheckedChange(final boolean isHead, final CheckBox checkBox, final ShopCarItemEntity item) {
        // The state is read after the click has already toggled the checkbox, and it is written to
        // the flag that the current mode uses.
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isChecked = checkBox.isChecked();
                //当前点击的item
                if (deleteCheck) {
                    item.setDeleteChecked(isChecked);//选中当前的的item
                } else {
                    item.setChecked(isChecked);//选中当前的的item
                }
                // A header click copies its new state to every entity with the same classify
                // value, products and the header itself alike.
                if (isHead) {//选择所有
                    long classify = item.getClassify();
                    for (ShopCarItemEntity item : productList) {
                        if (item.getClassify() == classify) {
                            if (deleteCheck) {
                                item.setDeleteChecked(isChecked);
                            } else {
                                item.setChecked(isChecked);
                            }
                        }
                    }
                } else {
                    // Unchecking any product always unchecks its group's header.
                    if (!isChecked) {//不选中
                        for (ShopCarItemEntity item3 : productList) {//取消后需要将全选取消
                            if (item3.getViewType() == ITEM_HEAD && item3.getClassify() == item.getClassify()) {
                                if (deleteCheck) {
                                    item3.setDeleteChecked(false);
                                } else {
                                    item3.setChecked(false);
                                }
                            }
                        }
                    } else {
                        // The header is checked only when every product in the group is now
                        // checked. For example, in a store with products A and B where B is
                        // already checked, checking A leaves isAllChecked true and sets the
                        // header; if B were unchecked, the header would keep its old state.
                        ShopCarItemEntity typeItem = null;
                        boolean isAllChecked = true;
                        for (ShopCarItemEntity item2 : productList) {//需要判断所有的item是否都是选中状态
                            if (item2.getViewType() != ITEM_HEAD && item2.getClassify() == item.getClassify()) {
                                if (deleteCheck) {
                                    if (!item2.isDeleteChecked()) {//存在有未选中的子item,那么父item就不显示全选
                                        isAllChecked = false;
                                    }
                                } else {
                                    if (!item2.isChecked()) {//存在有未选中的子item,那么父item就不显示全选
                                        isAllChecked = false;
                                    }
                                }
                            } else if (item2.getViewType() == ITEM_HEAD && item2.getClassify() == item.getClassify()) {
                                typeItem = item2;
                            }
                        }
                        // This step relies on a header row with the same classify value being
                        // present in productList; typeItem is only assigned from such a row.
                        if (isAllChecked) {//都选中的话,就默认点击的父item选中
                            if (deleteCheck) {
                                typeItem.setDeleteChecked(true);
                            } else {
                                typeItem.setChecked(true);
                            }
                        }
                    }

                }
                // Every row is rebound because one click can change other rows, such as the header
                // or the whole group. Then the total and the all-selected flag are recomputed, and
                // any exception is printed and otherwise ignored.
                try {
                    notifyDataSetChanged();
                    notifyPriceChange();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Returns only product rows that are selected under the current mode, in list order. As a side
     * effect it runs notifyPriceChange, which fires the listener, so calling it from onChangePrice
     * or onCheckAll would recurse without end.
     */
    public ArrayList<ShopCarItemEntity> getCheckCarList() {
        ArrayList<ShopCarItemEntity> list = new ArrayList<>();
        for (ShopCarItemEntity item : productList) {
            if (item.getViewType() != ITEM_HEAD) {
                if (deleteCheck) {
                    if (item.isDeleteChecked()) {
                        list.add(item);
                    }
                } else {
                    if (item.isChecked()) {
                        list.add(item);
                    }
                }

            }
        }
        notifyPriceChange();
        return list;
    }


    /**
     * Header row holder: the store name and the group checkbox.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv;
        CheckBox checkBox;

        public ViewHolder(View view) {
            super(view);
            tv = view.findViewById(R.id.list_shopcart_tvTypeName);
            checkBox = view.findViewById(R.id.list_shopcart_checkBox);
        }
    }

    class ViewHolder02 extends RecyclerView.ViewHolder {
        ImageView ivPicture;
        TextView tv, tvPrice;
        CheckBox checkBox;
        TextView goods_spec_tv, select_number_tv;
        View select_number_view;

        public ViewHolder02(View view) {
            super(view);
            ivPicture = view.findViewById(R.id.list_shopcart_ivPicture);
            tv = view.findViewById(R.id.list_shopcart_tvProductName);
            goods_spec_tv = view.findViewById(R.id.goods_spec_tv);
            select_number_tv = view.findViewById(R.id.select_number_tv);
            tvPrice = view.findViewById(R.id.list_shopcart_tvPrice);
            select_number_view = view.findViewById(R.id.select_number_view);
            checkBox = view.findViewById(R.id.list_shopcart_checkBox);
        }
    }

    /**
     * Looks up the same ids as ViewHolder02, so both product layouts must define all of them.
     */
    class ViewHolder03 extends RecyclerView.ViewHolder {
        ImageView ivPicture;
        TextView tv, tvPrice;
        CheckBox checkBox;
        TextView goods_spec_tv, select_number_tv;
        View select_number_view;

        public ViewHolder03(View view) {
            super(view);
            ivPicture = view.findViewById(R.id.list_shopcart_ivPicture);
            tv = view.findViewById(R.id.list_shopcart_tvProductName);
            tvPrice = view.findViewById(R.id.list_shopcart_tvPrice);
            checkBox = view.findViewById(R.id.list_shopcart_checkBox);
            goods_spec_tv = view.findViewById(R.id.goods_spec_tv);
            select_number_tv = view.findViewById(R.id.select_number_tv);
            select_number_view = view.findViewById(R.id.select_number_view);
        }
    }

    /**
     * Sets the current mode's flag on every entity, headers included, so that headers stay
     * consistent without running the per-group logic.
     */
    public void checkAll(boolean isCheckAll) {
        for (ShopCarItemEntity item : productList) {
            if (deleteCheck) {
                item.setDeleteChecked(isCheckAll);
            } else {
                item.setChecked(isCheckAll);
            }
        }
        notifyDataSetChanged();
        notifyPriceChange();
    }

    /**
     * Starts from 0.0 and true. Each product row either adds price × count to the total or, if it
     * is unselected, clears isCheckAll, and header rows are skipped. For example, selected rows
     * priced 12.5 × 2 and 3 × 1 give 28.0, and one unselected product anywhere makes isCheckAll
     * false. A list that is empty or holds only headers reports 0.0 and true.
     */
    public void notifyPriceChange() {
        totalPrice = 0.00;
        isCheckAll = true;
        for (ShopCarItemEntity productModel : productList) {
            if (productModel.getViewType() != ITEM_HEAD) {
                if (deleteCheck) {
                    if (productModel.isDeleteChecked()) {
                        // If a row's price cannot be converted, or the row has no goods model, the
                        // exception is printed and the row is left out of the total, but it still
                        // counts as selected for isCheckAll.
                        try {
                            totalPrice += Double.valueOf(productModel.getGoodsModel().getGoods_price()) * productModel.getGoodsModel().getGoods_num();//单价 * 商品数量
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        isCheckAll = false;
                    }
                } else {
                    if (productModel.isChecked()) {
                        try {
                            totalPrice += Double.valueOf(productModel.getGoodsModel().getGoods_price()) * productModel.getGoodsModel().getGoods_num();//单价 * 商品数量
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        isCheckAll = false;
                    }
                }

            }
        }
        // Both callbacks fire on every recomputation, even when neither value has changed.
        if (null != onTotalPriceListener) {
            onTotalPriceListener.onChangePrice(totalPrice);
            onTotalPriceListener.onCheckAll(isCheckAll);
        }
    }

    public void setOnTotalPriceListener(OnTotalPriceListener onTotalPriceListener) {
        this.onTotalPriceListener = onTotalPriceListener;
    }

    /**
     * onSetAddcount delivers the quantity picked in the dialog together with its goods, and the
     * adapter itself never changes the count.
     */
    public interface OnTotalPriceListener {
        void onChangePrice(double totalPrice);

        void onCheckAll(boolean isAllCheck);

        void onSetAddcount(ShopCarGoodsModel goodsModel, int number);
    }

}
