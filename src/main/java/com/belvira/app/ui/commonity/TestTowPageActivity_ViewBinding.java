package com.belvira.app.ui.commonity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.belvira.app.R;
import com.belvira.app.ui.base.BaseActivity_ViewBinding;
import com.belvira.app.ui.view.twopage.ScrollEndScrollView;
import com.belvira.app.ui.view.twopage.TwoPageLayout;

public class TestTowPageActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TestTowPageActivity target;

  @UiThread
  public TestTowPageActivity_ViewBinding(TestTowPageActivity target) {
    // The window's decor view is the root, so ids are searched across the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestTowPageActivity_ViewBinding(TestTowPageActivity target, View source) {
    // The base class binds its own fields before this class binds the subclass fields.
    super(target, source);

    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.scllOne = Utils.findRequiredViewAsType(source, R.id.scll_one, "field 'scllOne'", ScrollEndScrollView.class);
    target.toolbar_white = Utils.findRequiredView(source, R.id.toolbar_white, "field 'toolbar_white'");
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.twopagelayout = Utils.findRequiredViewAsType(source, R.id.twopagelayout, "field 'twopagelayout'", TwoPageLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    TestTowPageActivity target = this.target;
    // Unbinding works only once: target is nulled here, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.scllOne = null;
    target.toolbar_white = null;
    target.view = null;
    target.twopagelayout = null;
    target.webView = null;

    // Subclass fields are cleared first, then the base class releases its own.
    super.unbind();
  }
}
