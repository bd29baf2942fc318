/*
 * Connects MyFragment to its layout. The constructor looks up each view by id under a root view,
 * stores twelve of them in the fragment's fields, and gives fifteen views a debouncing click
 * listener that forwards to the fragment's single onClick(View). The views that carry listeners
 * are also kept in this object's own fields so that unbind can detach them later. unbind may run
 * at most once after construction: it clears the fragment's fields, removes every listener and
 * drops the stored views.
 */
package com.belvira.app.ui.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvira.app.R;
import com.belvira.app.ui.view.MessageNumberView;

/**
 * The only state shared between construction and unbind is the target reference, which also serves
 * as the already-unbound flag, plus the fifteen views that carry listeners.
 */
public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind sets it to null, and a second unbind call
   * fails because of that.
   */
  private MyFragment target;

  /**
   * Kept only so unbind can remove the listener. login_tv is also stored in the fragment, but
   * unbind clears the fragment's copy separately.
   */
  private View loginTvView;
  private View btCouponLlView;
  private View xtCouponLlView;
  private View offlineStoreLlView;
  private View settingIvView;
  private View allOrderTvView;
  private View stayPayLlView;
  private View stayDeliverGoodsLlView;
  private View stayReceivingGoodsLlView;
  private View stayChatLlView;
  private View addressLlView;
  private View userInfoLlView;
  private View priceCouponLlView;
  private View douLlView;
  private View aboutLlView;

  /**
   * Must run on the main thread. Every lookup is required: if an id is absent under source, or a
   * view is not of the requested class, Butter Knife throws here and names the field or method
   * from the description string. Any views bound before that point stay assigned in the fragment.
   */
  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    // Plain field bindings: the view is found and cast in one step, and no listener is attached.
    target.photoIv=Utils.findRequiredViewAsType(source,R.id.photo_iv,"field 'photoIv'",ImageView.class);
    target.usernameTv=Utils.findRequiredViewAsType(source,R.id.username_tv,"field 'usernameTv'",TextView.class);
    target.view_sbar=Utils.findRequiredView(source,R.id.view_sbar,"field 'view_sbar'");
    target.memberIv=Utils.findRequiredViewAsType(source,R.id.member_iv,"field 'memberIv'",ImageView.class);
    // A view that is both a field and a click target is found once, stored here for unbind, and
    // then cast into the fragment field. The field and the listener therefore refer to the same
    // view instance.
    loginTvView=Utils.findRequiredView(source,R.id.login_tv,"field 'login_tv' and method 'onClick'");
    target.login_tv=Utils.castView(loginTvView,R.id.login_tv,"field 'login_tv'",TextView.class);
    // All fifteen listeners forward to the same onClick, so the fragment must tell the source
    // apart by clickedView's id. The debouncing wrapper ignores further clicks on any debouncing
    // listener until a re-enable posted to the main thread has run, so a quick double tap fires
    // onClick once.
    loginTvView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    btCouponLlView=Utils.findRequiredView(source,R.id.bt_coupon_ll,"field 'bt_coupon_ll' and method 'onClick'");
    target.bt_coupon_ll=Utils.castView(btCouponLlView,R.id.bt_coupon_ll,"field 'bt_coupon_ll'",LinearLayout.class);
    btCouponLlView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    xtCouponLlView=Utils.findRequiredView(source,R.id.xt_coupon_ll,"field 'xt_coupon_ll' and method 'onClick'");
    target.xt_coupon_ll=Utils.castView(xtCouponLlView,R.id.xt_coupon_ll,"field 'xt_coupon_ll'",LinearLayout.class);
    xtCouponLlView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    offlineStoreLlView=Utils.findRequiredView(source,R.id.offline_store_ll,"field 'offline_store_ll' and method 'onClick'");
    target.offline_store_ll=Utils.castView(offlineStoreLlView,R.id.offline_store_ll,"field 'offline_store_ll'",LinearLayout.class);
    offlineStoreLlView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // These four MessageNumberView fields get no listener; only the fragment's fields are set.
    target.stayPayNumberMnv=Utils.findRequiredViewAsType(source,R.id.stay_pay_number_mnv,"field 'stayPayNumberMnv'",MessageNumberView.class);
    target.stayDeliverGoodsNumberMnv=Utils.findRequiredViewAsType(source,R.id.stay_deliver_goods_number_mnv,"field 'stayDeliverGoodsNumberMnv'",MessageNumberView.class);
    target.stayReceivingGoodsNumberMnv=Utils.findRequiredViewAsType(source,R.id.stay_receiving_goods_number_mnv,"field 'stayReceivingGoodsNumberMnv'",MessageNumberView.class);
    target.sstayChatNumberMnv=Utils.findRequiredViewAsType(source,R.id.sstay_chat_number_mnv,"field 'sstayChatNumberMnv'",MessageNumberView.class);
    // From here on, views are click targets only. The fragment has no field for them, so the
    // reference lives only in this class.
    settingIvView = Utils.findRequiredView(source, R.id.setting_iv, "method 'onClick'");
    settingIvView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    allOrderTvView = Utils.findRequiredView(source, R.id.all_order_tv, "method 'onClick'");
    allOrderTvView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    stayPayLlView = Utils.findRequiredView(source, R.id.stay_pay_ll, "method 'onClick'");
    stayPayLlView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    stayDeliverGoodsLlView = Utils.findRequiredView(source, R.id.stay_deliver_goods_ll, "method 'onClick'");
    stayDeliverGoodsLlView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    stayReceivingGoodsLlView = Utils.findRequiredView(source, R.id.stay_receiving_goods_ll, "method 'onClick'");
    stayReceivingGoodsLlView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    stayChatLlView = Utils.findRequiredView(source, R.id.stay_chat_ll, "method 'onClick'");
    stayChatLlView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    addressLlView = Utils.findRequiredView(source, R.id.address_ll, "method 'onClick'");
    addressLlView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    userInfoLlView = Utils.findRequiredView(source, R.id.user_info_ll, "method 'onClick'");
    userInfoLlView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    priceCouponLlView = Utils.findRequiredView(source, R.id.price_coupon_ll, "method 'onClick'");
    priceCouponLlView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    douLlView = Utils.findRequiredView(source, R.id.dou_ll, "method 'onClick'");
    douLlView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    aboutLlView = Utils.findRequiredView(source, R.id.about_ll, "method 'onClick'");
    aboutLlView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is read into a local and nulled before anything is cleared, so a second call sees
    // null and throws instead of clearing twice.
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the twelve fragment fields so the fragment keeps no view references after unbinding.
    // Fragment code that runs afterwards finds them null.
    target.photoIv = null;
    target.usernameTv = null;
    target.view_sbar = null;
    target.memberIv = null;
    target.login_tv = null;
    target.bt_coupon_ll = null;
    target.xt_coupon_ll = null;
    target.offline_store_ll = null;
    target.stayPayNumberMnv = null;
    target.stayDeliverGoodsNumberMnv = null;
    target.stayReceivingGoodsNumberMnv = null;
    target.sstayChatNumberMnv = null;

    // Each listener is removed before its view is dropped. The anonymous listener holds the
    // fragment, so a surviving view would otherwise keep the fragment reachable.
    loginTvView.setOnClickListener(null);
    loginTvView = null;
    btCouponLlView.setOnClickListener(null);
    btCouponLlView = null;
    xtCouponLlView.setOnClickListener(null);
    xtCouponLlView = null;
    offlineStoreLlView.setOnClickListener(null);
    offlineStoreLlView = null;
    settingIvView.setOnClickListener(null);
    settingIvView = null;
    allOrderTvView.setOnClickListener(null);
    allOrderTvView = null;
    stayPayLlView.setOnClickListener(null);
    stayPayLlView = null;
    stayDeliverGoodsLlView.setOnClickListener(null);
    stayDeliverGoodsLlView = null;
    stayReceivingGoodsLlView.setOnClickListener(null);
    stayReceivingGoodsLlView = null;
    stayChatLlView.setOnClickListener(null);
    stayChatLlView = null;
    addressLlView.setOnClickListener(null);
    addressLlView = null;
    userInfoLlView.setOnClickListener(null);
    userInfoLlView = null;
    priceCouponLlView.setOnClickListener(null);
    priceCouponLlView = null;
    douLlView.setOnClickListener(null);
    douLlView = null;
    aboutLlView.setOnClickListener(null);
    aboutLlView = null;
  }
}
