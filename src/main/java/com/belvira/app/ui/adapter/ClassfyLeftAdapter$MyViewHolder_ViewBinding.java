/*
 * Binds a category row's name text, marker view and container layout onto
 * ClassfyLeftAdapter.MyViewHolder. unbind nulls those three fields again, and only once.
 */
package com.belvira.app.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvira.app.R;

public class ClassfyLeftAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ClassfyLeftAdapter.MyViewHolder target;

  @UiThread
  public ClassfyLeftAdapter$MyViewHolder_ViewBinding(ClassfyLeftAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    // The marker is taken as a plain View with no type check, matching the field's View type.
    target.leftView = Utils.findRequiredView(source, R.id.left_view, "field 'leftView'");
    target.leftRl = Utils.findRequiredViewAsType(source, R.id.left_rl, "field 'leftRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassfyLeftAdapter.MyViewHolder target = this.target;
    // Reached on a repeat unbind, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.leftView = null;
    target.leftRl = null;
  }
}
