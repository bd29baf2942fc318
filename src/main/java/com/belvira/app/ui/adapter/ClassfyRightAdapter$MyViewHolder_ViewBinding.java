/*
 * Binds the image and name views of a right-hand category item onto
 * ClassfyRightAdapter.MyViewHolder. unbind clears both fields so the holder drops its view
 * references.
 */
package com.belvira.app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvira.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ClassfyRightAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ClassfyRightAdapter.MyViewHolder target;

  @UiThread
  public ClassfyRightAdapter$MyViewHolder_ViewBinding(ClassfyRightAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // The image must be a RoundedImageView in the layout, or the lookup throws.
    target.commodityIv = Utils.findRequiredViewAsType(source, R.id.commodity_iv, "field 'commodityIv'", RoundedImageView.class);
    target.commodityNameTv = Utils.findRequiredViewAsType(source, R.id.commodity_name_tv, "field 'commodityNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassfyRightAdapter.MyViewHolder target = this.target;
    // A second unbind fails here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commodityIv = null;
    target.commodityNameTv = null;
  }
}
