/*
 * Binds AboutActivity's views on top of the base bindings. It looks up the version TextView and
 * wires the privacy row to onClick through a debouncing listener, and unbind undoes both.
 * viewSource keeps the row so its listener can be removed later. unbind may run only once; a
 * second call throws.
 */
package com.belvira.app.ui.my;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvira.app.R;
import com.belvira.app.ui.base.BaseActivity_ViewBinding;

public class AboutActivity_ViewBinding extends BaseActivity_ViewBinding {
    private AboutActivity target;
    private View viewSource;

    @UiThread
    public AboutActivity_ViewBinding(AboutActivity target) {
        // With no explicit root, views are searched under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AboutActivity_ViewBinding(AboutActivity target, View source) {
        super(target, source);
        this.target = target;
        target.versionNameTv = Utils.findRequiredViewAsType(source, R.id.version_name_tv, "field 'versionNameTv'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ys_ll, "method 'onClick'");
        viewSource = view;
        // The debouncing listener drops quick repeat taps, so one tap opens the web view once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        AboutActivity target = this.target;
        // A null target means unbind has already run, so a second clear is treated as a caller
        // error.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.versionNameTv = null;
        // Removing the listener drops the anonymous class's captured reference to the activity.
        viewSource.setOnClickListener(null);
        viewSource = null;
        super.unbind();
    }
}
