/*
 * Shows one row per spec type of a product, each holding labels for its options, and highlights
 * the label whose goods id equals goods_id. Tapping the current label only reselects it. Tapping
 * another label fetches that goods' details while a loading view shows and label selection is
 * switched off, and on success the result is broadcast over RxBus under SPECS_COMMONITY_INFO. The
 * isNetWork flag is shared by all rows, so only one request runs at a time. goods_id must be set
 * before any label can be tapped, because the click handler calls equals on it.
 */
package com.belvira.app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvira.app.R;
import com.belvira.app.model.commonity.AppSpecModel;
import com.belvira.app.model.commonity.NetCommonityModel;
import com.belvira.app.model.commonity.SpecModel;
import com.belvira.app.net.RequestAPI;
import com.belvira.app.net.ResultEntity;
import com.belvira.app.net.callback.ResultCallback;
import com.belvira.app.util.AppLog;
import com.belvira.app.util.RxBusCode;
import com.donkingliang.labels.LabelsView;

import gorden.rxbus2.RxBus;

import java.util.List;

public class SpecsCommonitySelectAdapter extends BaseRecyclerAdapter {
    private String goods_id;
    /**
     * Overwritten on every bind with the position of goods_id in that row's options, or -1. A
     * failed load restores the tapped row's own position instead, found when the label is tapped.
     */
    private int index = -1;
    /**
     * Set before a request and cleared in both callbacks. While it is true, taps on labels that
     * are not current are ignored in every row.
     */
    private boolean isNetWork = false;
    private LinearLayout loding_ll;

    public SpecsCommonitySelectAdapter(Context context, List list, LinearLayout loding_ll) {
        super(context, list);
        this.loding_ll = loding_ll;
    }

    /**
     * Rebinds all rows so that each row's highlight moves to the label matching the new id.
     */
    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(context, R.layout.item_specs_dialog, null));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;

        final AppSpecModel model = (AppSpecModel) data.get(position);

        viewHolder.specsTitleTv.setText(model.getType_name());

        viewHolder.labels.setLabels(model.getSpec_list(), new LabelsView.LabelTextProvider<SpecModel>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, SpecModel data) {
                return data.getSpec_name();
            }
        });

        viewHolder.labels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, final Object data, int position) {
                final SpecModel spModel = (SpecModel) data;
                AppLog.e(spModel.getSpec_name() + "-----------------------");
                // A tap on the current goods' label reasserts its selection and makes no request.
                if (goods_id.equals(spModel.getGoods_id())) {
                    viewHolder.labels.setSelects(position);
                    return;
                } else {
                    if (isNetWork) {
                        return;
                    }
                    isNetWork = true;
                    // The row's current position is worked out now and passed along, so that a
                    // failed request can restore it.
                    goods_info(spModel, viewHolder.labels, getGoodsIndex(model.getSpec_list()));
                }
            }
        });
        index = getGoodsIndex(model.getSpec_list());
        if (index > -1) {
            viewHolder.labels.setSelects(index);
        }
    }

    /**
     * Selection is set to NONE while the request runs, so further taps cannot move the highlight,
     * and both callbacks hide the loader, clear isNetWork and switch back to SINGLE. On success
     * the new details go out over RxBus. On failure the previously highlighted label is selected
     * again, if one was found.
     */
    private void goods_info(SpecModel spModel, final LabelsView labels, final int index) {

        loding_ll.setVisibility(View.VISIBLE);
        labels.setSelectType(LabelsView.SelectType.NONE);
        RequestAPI.goods_detail(spModel.getGoods_id(), new ResultCallback<NetCommonityModel, ResultEntity<NetCommonityModel>>() {
            @Override
            public void reqBackSuccess(NetCommonityModel model) {
                AppLog.e(model.toString());
                loding_ll.setVisibility(View.GONE);
                isNetWork = false;
                labels.setSelectType(LabelsView.SelectType.SINGLE);
                RxBus.get().send(RxBusCode.SPECS_COMMONITY_INFO, model);
            }

            @Override
            public void backFailure(BackError e) {
                loding_ll.setVisibility(View.GONE);
                isNetWork = false;
                labels.setSelectType(LabelsView.SelectType.SINGLE);
                if (index != -1) labels.setSelects(index);
                AppLog.e(e.getError());
            }
        });
    }

    /**
     * Returns the first position whose goods id equals goods_id. It returns -1 for a null list or
     * when nothing matches, and entries without a goods id are skipped. For example, ids [a, b, c]
     * with goods_id b give 1.
     */
    private int getGoodsIndex(List<SpecModel> list) {
        if (list == null) return -1;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getGoods_id() != null && list.get(i).getGoods_id().equals(goods_id))
                return i;
        }
        return -1;
    }

    /**
     * The fields are filled by ButterKnife.bind through the matching ViewBinding class, so their
     * names must match it.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.specs_title_tv)
        TextView specsTitleTv;
        @BindView(R.id.labels)
        LabelsView labels;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
