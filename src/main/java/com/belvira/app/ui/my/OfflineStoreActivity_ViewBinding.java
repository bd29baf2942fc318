/*
 * Wires an OfflineStoreActivity to its inflated layout. The constructor looks up four required
 * views by id, stores them in the activity's fields, and puts a debounced click listener on the
 * search icon that forwards to the activity's onClick. unbind reverses this: it nulls the activity
 * fields and detaches the listener before handing off to the base binding's unbind. A second call
 * throws because target has already been cleared.
 */
package com.belvira.app.ui.my;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvira.app.R;
import com.belvira.app.ui.base.BaseActivity_ViewBinding;
import com.belvira.app.ui.view.MyLoadingLayoutView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OfflineStoreActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the activity only between construction and unbind; null marks the binding as released.
   */
  private OfflineStoreActivity target;

  private View offlineSeachIcIvView;

  @UiThread
  public OfflineStoreActivity_ViewBinding(OfflineStoreActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfflineStoreActivity_ViewBinding(final OfflineStoreActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", MyLoadingLayoutView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.offline_search_et = Utils.findRequiredViewAsType(source, R.id.offline_search_et, "field 'offline_search_et'", EditText.class);
    // Unlike the other views, this one is kept in a field so that unbind can detach its listener.
    offlineSeachIcIvView = Utils.findRequiredView(source, R.id.offline_seach_ic_iv, "method 'onClick'");
    offlineSeachIcIvView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    OfflineStoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.loadingLayout = null;
    target.refreshLayout = null;
    target.offline_search_et = null;

    offlineSeachIcIvView.setOnClickListener(null);
    offlineSeachIcIvView = null;

    super.unbind();
  }
}
