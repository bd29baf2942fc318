/*
 * Binds AddressManageActivity's list, recycler view and loading layout, and wires the title bar's
 * right-hand text to onClick through a debouncing listener. The title view is kept only so unbind
 * can detach that listener. unbind clears every bound field and throws when called a second time.
 */
package com.belvira.app.ui.my;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvira.app.R;
import com.belvira.app.ui.base.BaseActivity_ViewBinding;
import com.belvira.app.ui.view.MyLoadingLayoutView;

public class AddressManageActivity_ViewBinding extends BaseActivity_ViewBinding {
    private AddressManageActivity target;
    private View titleRightView;

    @UiThread
    public AddressManageActivity_ViewBinding(AddressManageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddressManageActivity_ViewBinding(final AddressManageActivity target, View source) {
        super(target, source);
        this.target = target;
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", MyLoadingLayoutView.class);
        View titleRight = Utils.findRequiredView(source, R.id.title_right_tv, "method 'onClick'");
        this.titleRightView = titleRight;
        // The clicked view is ignored because onClick takes no argument; every tap opens a blank
        // address form.
        titleRight.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        AddressManageActivity target = this.target;
        if (target != null) {
            this.target = null;
            target.listView = null;
            target.recyclerview = null;
            target.loadingLayout = null;
            // Removing the listener releases the activity captured by the anonymous class.
            this.titleRightView.setOnClickListener(null);
            this.titleRightView = null;
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
