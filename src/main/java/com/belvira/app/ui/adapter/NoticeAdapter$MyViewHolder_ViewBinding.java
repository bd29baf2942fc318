/*
 * Fills the four TextView fields of a NoticeAdapter.MyViewHolder from child views of a row and
 * clears them again on unbind. Each lookup uses findRequiredViewAsType, so a missing id or a view
 * of another class fails in the constructor.
 */
package com.belvira.app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvira.app.R;

public class NoticeAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private NoticeAdapter.MyViewHolder target;

  @UiThread
  public NoticeAdapter$MyViewHolder_ViewBinding(NoticeAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.noticeTv = Utils.findRequiredViewAsType(source, R.id.notice_tv, "field 'noticeTv'", TextView.class);
    target.sourcesTv = Utils.findRequiredViewAsType(source, R.id.sources_tv, "field 'sourcesTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.noticeContentTv = Utils.findRequiredViewAsType(source, R.id.notice_content_tv, "field 'noticeContentTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind finds null above and throws instead
    // of clearing twice.
    this.target = null;

    target.noticeTv = null;
    target.sourcesTv = null;
    target.timeTv = null;
    target.noticeContentTv = null;
  }
}
