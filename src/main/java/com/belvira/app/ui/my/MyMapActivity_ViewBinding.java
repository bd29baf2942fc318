/*
 * Connects MyMapActivity's map view and navigation button to a layout root and routes button
 * clicks to the activity's no-argument onClick. The one-argument constructor binds against the
 * window's decor view. The two-argument constructor runs the base binding first and fails on a
 * missing or mistyped view. unbind nulls both fields, detaches the listener, then unbinds the
 * base, and throws if called again.
 */
package com.belvira.app.ui.my;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.belvira.app.R;
import com.belvira.app.ui.base.BaseActivity_ViewBinding;

public class MyMapActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyMapActivity target;

  /**
   * Held so unbind can remove the click listener after the activity field is nulled.
   */
  private View daohangView;

  @UiThread
  public MyMapActivity_ViewBinding(MyMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMapActivity_ViewBinding(final MyMapActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.daohang_tv, "field 'daohang_tv' and method 'onClick'");
    target.daohang_tv = Utils.castView(view, R.id.daohang_tv, "field 'daohang_tv'", TextView.class);
    daohangView = view;
    // The debouncing listener drops rapid repeat taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    MyMapActivity target = this.target;
    // Clearing target first makes a repeated unbind fail here rather than touch released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.daohang_tv = null;

    daohangView.setOnClickListener(null);
    daohangView = null;

    super.unbind();
  }
}
