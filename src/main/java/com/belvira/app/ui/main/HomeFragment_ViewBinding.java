/*
 * Looks up five view fields of HomeFragment by id, with type checks and no click handlers; unbind
 * nulls them all and throws if the bindings were already cleared.
 */
package com.belvira.app.ui.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvira.app.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // Each typed lookup fails if the id is missing or the view is not of the given class.
    target.filpper = Utils.findRequiredViewAsType(source, R.id.filpper, "field 'filpper'", ViewFlipper.class);
    target.title_ll = Utils.findRequiredViewAsType(source, R.id.title_ll, "field 'title_ll'", RelativeLayout.class);
    target.test_iv = Utils.findRequiredViewAsType(source, R.id.test_iv, "field 'test_iv'", ImageView.class);
    target.rushRv = Utils.findRequiredViewAsType(source, R.id.rush_rv, "field 'rushRv'", RecyclerView.class);
    target.heatRv = Utils.findRequiredViewAsType(source, R.id.heat_rv, "field 'heatRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy allows the fields to be cleared after the target reference is dropped.
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filpper = null;
    target.title_ll = null;
    target.test_iv = null;
    target.rushRv = null;
    target.heatRv = null;
  }
}
