/*
 * Binds the single name TextView of XTOfflineAdapter.MyViewHolder from a row view and clears it
 * again in unbind. The binding can be cleared only once.
 */
package com.belvira.app.ui.adapter.my;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvira.app.R;

public class XTOfflineAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private XTOfflineAdapter.MyViewHolder target;

  @UiThread
  public XTOfflineAdapter$MyViewHolder_ViewBinding(XTOfflineAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // The lookup throws if name_tv is absent or is not a TextView.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XTOfflineAdapter.MyViewHolder target = this.target;
    // A second unbind throws here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
  }
}
