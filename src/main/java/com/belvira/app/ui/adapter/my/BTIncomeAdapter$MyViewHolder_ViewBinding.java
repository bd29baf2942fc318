/*
 * Looks up the thirteen views of a BTIncomeAdapter row by resource id and stores them in the
 * holder, then nulls the same fields in unbind. Every lookup is required and typed, so a missing
 * id or a view of another class fails while the holder is built rather than later during binding.
 */
package com.belvira.app.ui.adapter.my;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvira.app.R;
import com.belvira.app.ui.view.MaxHeightListView;

public class BTIncomeAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private BTIncomeAdapter.MyViewHolder target;

    @UiThread
    public BTIncomeAdapter$MyViewHolder_ViewBinding(BTIncomeAdapter.MyViewHolder target, View source) {
        this.target = target;

        target.applyNoTv = Utils.findRequiredViewAsType(source, R.id.apply_no_tv, "field 'applyNoTv'", TextView.class);
        target.cumulativeTv = Utils.findRequiredViewAsType(source, R.id.cumulative_tv, "field 'cumulativeTv'", TextView.class);
        target.oneSublevelTv = Utils.findRequiredViewAsType(source, R.id.one_sublevel_tv, "field 'oneSublevelTv'", TextView.class);
        target.twoSublevelTv = Utils.findRequiredViewAsType(source, R.id.two_sublevel_tv, "field 'twoSublevelTv'", TextView.class);
        target.threeSublevelTv = Utils.findRequiredViewAsType(source, R.id.three_sublevel_tv, "field 'threeSublevelTv'", TextView.class);
        target.backAmountTv = Utils.findRequiredViewAsType(source, R.id.back_amount_tv, "field 'backAmountTv'", TextView.class);
        target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
        target.statusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'statusTv'", TextView.class);
        // The nested list is looked up as MaxHeightListView, so the layout must declare that class
        // at this id, not a plain ListView.
        target.maxlistview = Utils.findRequiredViewAsType(source, R.id.maxlistview, "field 'maxlistview'", MaxHeightListView.class);
        target.dianAmountTv = Utils.findRequiredViewAsType(source, R.id.dian_amount_tv, "field 'dianAmountTv'", TextView.class);
        target.amountTv = Utils.findRequiredViewAsType(source, R.id.amount_tv, "field 'amountTv'", TextView.class);
        // These two containers are the sections the adapter shows or hides per row, so both must
        // exist even when a row hides them.
        target.hui_ll = Utils.findRequiredViewAsType(source, R.id.hui_ll, "field 'hui_ll'", LinearLayout.class);
        target.dian_ll = Utils.findRequiredViewAsType(source, R.id.dian_ll, "field 'dian_ll'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BTIncomeAdapter.MyViewHolder target = this.target;
        // Clearing target right after this check makes any second unbind throw instead of nulling
        // fields twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.applyNoTv = null;
        target.cumulativeTv = null;
        target.oneSublevelTv = null;
        target.twoSublevelTv = null;
        target.threeSublevelTv = null;
        target.backAmountTv = null;
        target.timeTv = null;
        target.statusTv = null;
        target.maxlistview = null;
        target.dianAmountTv = null;
        target.amountTv = null;
        target.hui_ll = null;
        // Each field set in the constructor is nulled here; a field added there but not here would
        // keep its view after unbind.
        target.dian_ll = null;
    }
}
