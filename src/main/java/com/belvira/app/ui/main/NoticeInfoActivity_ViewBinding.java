/*
 * Binds the four text views of NoticeInfoActivity after the base class binds its own views. unbind
 * nulls them and then calls the superclass, so the base fields are cleared last.
 */
package com.belvira.app.ui.main;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.belvira.app.R;
import com.belvira.app.ui.base.BaseActivity_ViewBinding;

public class NoticeInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NoticeInfoActivity target;

  @UiThread
  public NoticeInfoActivity_ViewBinding(NoticeInfoActivity target) {
    // The one-argument form searches from the window's decor view, which covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeInfoActivity_ViewBinding(NoticeInfoActivity target, View source) {
    // super runs first because it performs the base class's lookups. A missing required view, in
    // either class, throws during construction.
    super(target, source);
    this.target = target;

    target.noticeTv = Utils.findRequiredViewAsType(source, R.id.notice_tv, "field 'noticeTv'", TextView.class);
    target.sourcesTv = Utils.findRequiredViewAsType(source, R.id.sources_tv, "field 'sourcesTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.noticeContentTv = Utils.findRequiredViewAsType(source, R.id.notice_content_tv, "field 'noticeContentTv'", TextView.class);
  }

  @Override
  public void unbind() {
    NoticeInfoActivity target = this.target;
    // Nulling target before clearing makes a repeated unbind throw rather than clear twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noticeTv = null;
    target.sourcesTv = null;
    target.timeTv = null;
    target.noticeContentTv = null;

    super.unbind();
  }
}
