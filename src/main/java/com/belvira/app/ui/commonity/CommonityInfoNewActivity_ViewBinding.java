/*
 * Binds the views of a CommonityInfoNewActivity to its fields and click handler. super sets up the
 * title bar, then sixteen required views are stored in the activity, among them the banner, the
 * container layout, a GradationScrollView and the web view. Ten views send their clicks to the
 * activity's one onClick. unbind clears the fields, takes each click listener off, then calls the
 * base to release the title bar. An absent id or a mismatched view class makes the constructor
 * throw.
 */
package com.belvira.app.ui.commonity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.belvira.app.R;
import com.belvira.app.ui.base.BaseActivity_ViewBinding;
import com.belvira.app.ui.view.GradationScrollView;
import com.belvira.app.ui.view.MessageNumberView;
import com.youth.banner.Banner;

public class CommonityInfoNewActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Typed reference to the activity; the base holds its own reference and clears it in its own
     * unbind.
     */
    private CommonityInfoNewActivity target;
    /**
     * The view_* fields exist so that unbind can reach each clicked view again.
     */
    private View view_back_iv;
    private View view_share_iv;
    private View view_back_w_iv;
    private View view_share_w_iv;
    private View view_select_norms_ll;
    private View view_select_address_ll;
    private View view_goto_chat_ll;
    private View view_goto_shopcar_ll;
    private View view_add_car_ll;
    private View view_pay_ll;

    @UiThread
    public CommonityInfoNewActivity_ViewBinding(final CommonityInfoNewActivity target, View source) {
        // Must run first, because the base sets back_iv's optional listener and the required
        // binding below overwrites it with one that also forwards to onClick.
        super(target, source);
        this.target = target;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbar_white = Utils.findRequiredViewAsType(source, R.id.toolbar_white, "field 'toolbar_white'", View.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        // The view with id container must be a LinearLayout, and the view with id twopagelayout
        // must be a GradationScrollView, or the type check throws.
        target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.container, "field 'mLinearLayout'", LinearLayout.class);
        target.gsv = Utils.findRequiredViewAsType(source, R.id.twopagelayout, "field 'gsv'", GradationScrollView.class);
        target.view = Utils.findRequiredViewAsType(source, R.id.view, "field 'view'", View.class);
        target.commodityPiceTv = Utils.findRequiredViewAsType(source, R.id.commodity_pice_tv, "field 'commodityPiceTv'", TextView.class);
        target.piceTv = Utils.findRequiredViewAsType(source, R.id.pice_tv, "field 'piceTv'", TextView.class);
        target.goodsNameTv = Utils.findRequiredViewAsType(source, R.id.goods_name_tv, "field 'goodsNameTv'", TextView.class);
        target.goodsJingleTv = Utils.findRequiredViewAsType(source, R.id.goods_jingle_tv, "field 'goodsJingleTv'", TextView.class);
        // share_iv is both kept in a field and wired as a click view further down.
        target.share_iv = Utils.findRequiredViewAsType(source, R.id.share_iv, "field 'share_iv'", ImageView.class);
        target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
        target.ifStoreTv = Utils.findRequiredViewAsType(source, R.id.if_store_tv, "field 'ifStoreTv'", TextView.class);
        target.spec_tv = Utils.findRequiredViewAsType(source, R.id.spec_tv, "field 'spec_tv'", TextView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
        target.shopCarNumberMnv = Utils.findRequiredViewAsType(source, R.id.shop_car_number_mnv, "field 'shopCarNumberMnv'", MessageNumberView.class);
        // One local variable serves all ten clickable views, and each view is saved to its field
        // before its listener is set.
        View view;
        // Here back_iv is required, whereas the base only looks it up if it is present.
        view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
        view_back_iv = view;
        // Each listener passes the clicked view on, so onClick routes by the view's id; a click
        // that comes right after another is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.share_iv, "method 'onClick'");
        view_share_iv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // back_w_iv and share_w_iv are a second back-and-share pair with their own ids.
        view = Utils.findRequiredView(source, R.id.back_w_iv, "method 'onClick'");
        view_back_w_iv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.share_w_iv, "method 'onClick'");
        view_share_w_iv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // select_norms_ll and select_address_ll get nothing here beyond forwarding to onClick.
        view = Utils.findRequiredView(source, R.id.select_norms_ll, "method 'onClick'");
        view_select_norms_ll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.select_address_ll, "method 'onClick'");
        view_select_address_ll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.goto_chat_ll, "method 'onClick'");
        view_goto_chat_ll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.goto_shopcar_ll, "method 'onClick'");
        view_goto_shopcar_ll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_car_ll, "method 'onClick'");
        view_add_car_ll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // pay_ll, like add_car_ll above, is debounced, so a fast double tap reaches onClick only
        // once.
        view = Utils.findRequiredView(source, R.id.pay_ll, "method 'onClick'");
        view_pay_ll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        CommonityInfoNewActivity target = this.target;
        // Throws on a second call before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Nulling the fields lets the activity drop its references to this layout's views.
        target.toolbar = null;
        target.toolbar_white = null;
        target.banner = null;
        target.mLinearLayout = null;
        target.gsv = null;
        target.view = null;
        target.commodityPiceTv = null;
        target.piceTv = null;
        target.goodsNameTv = null;
        target.goodsJingleTv = null;
        target.share_iv = null;
        target.addressTv = null;
        target.ifStoreTv = null;
        target.spec_tv = null;
        target.webView = null;
        target.shopCarNumberMnv = null;
        // Each view_* field is set at this point because every lookup in the constructor was
        // required.
        view_back_iv.setOnClickListener(null);
        view_back_iv = null;
        view_share_iv.setOnClickListener(null);
        view_share_iv = null;
        view_back_w_iv.setOnClickListener(null);
        view_back_w_iv = null;
        view_share_w_iv.setOnClickListener(null);
        view_share_w_iv = null;
        view_select_norms_ll.setOnClickListener(null);
        view_select_norms_ll = null;
        view_select_address_ll.setOnClickListener(null);
        view_select_address_ll = null;
        view_goto_chat_ll.setOnClickListener(null);
        view_goto_chat_ll = null;
        view_goto_shopcar_ll.setOnClickListener(null);
        view_goto_shopcar_ll = null;
        view_add_car_ll.setOnClickListener(null);
        view_add_car_ll = null;
        view_pay_ll.setOnClickListener(null);
        view_pay_ll = null;
        // The base runs last: it nulls the title-bar fields and clears back_iv's listener, which
        // is already null after the first line of this block.
        super.unbind();
    }
}
