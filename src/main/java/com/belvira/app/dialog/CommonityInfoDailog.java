/*
 * Shows a product in a bottom sheet: image, price, selectable specs and a quantity picker. The
 * constructor only builds and binds empty views; setmNetCommonityModel must then fill them from a
 * product model. The pay and cart buttons report the picker's quantity without closing, and every
 * dismissal reports it again through getCarNumber.
 */
package com.belvira.app.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.belvira.app.R;
import com.belvira.app.model.commonity.NetCommonityModel;
import com.belvira.app.ui.adapter.SpecsCommonitySelectAdapter;
import com.belvira.app.ui.base.BaseActivity;
import com.belvira.app.ui.view.ShopCommonityNumberView;
import com.belvira.app.util.ImageLoderUtils;
import com.belvira.app.util.PiceUtils;

import java.util.ArrayList;

public class CommonityInfoDailog extends Dialog {

    private Context context;
    private Unbinder unbinder;
    @BindView(R.id.specs_recycler)
    RecyclerView specsRecycler;
    @BindView(R.id.shop_commonity_number_view)
    ShopCommonityNumberView shopCommonityNumberView;
    @BindView(R.id.commodity_iv)
    ImageView commodityIv;
    @BindView(R.id.pice_tv)
    TextView piceTv;
    @BindView(R.id.select_tv)
    TextView selectTv;
    @BindView(R.id.specs_ll)
    LinearLayout specsLl;
    @BindView(R.id.select_show_ll)
    LinearLayout select_show_ll;

    /**
     * The dismiss listener reads this field when it fires, so setting it any time before dismissal
     * is enough.
     */
    public void setCommonityInfoInterface(CommonityInfoInterface infoInterface) {
        this.infoInterface = infoInterface;
    }

    private CommonityInfoInterface infoInterface;

    @BindView(R.id.loding_ll)
    LinearLayout loding_ll;

    private NetCommonityModel mNetCommonityModel;
    private SpecsCommonitySelectAdapter adapter;

    /**
     * Relies on the adapter created in the constructor, so it can only be called on a built
     * dialog.
     */
    public void setmNetCommonityModel(NetCommonityModel mNetCommonityModel) {
        this.mNetCommonityModel = mNetCommonityModel;
        adapter.setGoods_id(mNetCommonityModel.getGoods_info().getGoods_id());

        // The starting count and increment come from the product's quantity rule.
        shopCommonityNumberView.setContent((BaseActivity) context, mNetCommonityModel.getGoods_info().getQuantityRule().getFirst(), mNetCommonityModel.getGoods_info().getQuantityRule().getStep(), 200);

        // A null or empty spec list hides the whole section with GONE; otherwise the adapter
        // receives the specs.
        if (mNetCommonityModel.getApp_spec() == null || mNetCommonityModel.getApp_spec().size() < 1) {
            specsLl.setVisibility(View.GONE);
        } else {
            specsLl.setVisibility(View.VISIBLE);
            adapter.setData(mNetCommonityModel.getApp_spec());
        }
        if (TextUtils.isEmpty(mNetCommonityModel.getApp_default_spec())) {
            // INVISIBLE rather than GONE keeps the row's space, so the layout does not shift.
            select_show_ll.setVisibility(View.INVISIBLE);
        } else {
            select_show_ll.setVisibility(View.VISIBLE);
            selectTv.setText(mNetCommonityModel.getApp_default_spec());
        }
        piceTv.setText(PiceUtils.getPiceStr(context, mNetCommonityModel.getGoods_info().getGoods_price()));
        // Example: "a.jpg,b.jpg" loads "a.jpg"; a string of only commas splits to an empty array,
        // so an empty path goes to the loader with the default drawable.
        String[] imgs = mNetCommonityModel.getGoods_image().split(",");
        ImageLoderUtils.load(context, imgs.length > 0 ? imgs[0] : "", commodityIv, R.drawable.ic_goods_default);
        // Refreshes the spec list after all fields are set.
        adapter.notifyDataSetChanged();
    }

    /**
     * The lint suppression covers passing OrientationHelper's constant to setOrientation.
     */
    @SuppressLint("WrongConstant")
    public CommonityInfoDailog(@NonNull Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_commonity_info, null);
        view.setMinimumWidth((int) (((BaseActivity) context).getWindowManager().getDefaultDisplay().getWidth() * 1f));//获取当前屏幕宽度作为对话框的宽度
        view.setMinimumHeight((int) (((BaseActivity) context).getWindowManager().getDefaultDisplay().getHeight() * 0.8f));//以屏幕高度的80%作为对话框的最小高度
        setContentView(view);
        getWindow().setGravity(Gravity.BOTTOM);
        unbinder = ButterKnife.bind(this, view);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        specsRecycler.setLayoutManager(layoutManager);
        // Starts empty and also receives the loading layout; spec data arrives later through
        // setData.
        adapter = new SpecsCommonitySelectAdapter(context, new ArrayList<>(), loding_ll);
        specsRecycler.setAdapter(adapter);

        // Fires however the dialog closes, so the callback always gets the final quantity.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (infoInterface != null)
                    infoInterface.getCarNumber(shopCommonityNumberView.getShopNumber());

            }
        });
    }

    @OnClick({R.id.close_iv, R.id.pay_tv, R.id.shop_car_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close_iv:
                dismiss();
                break;
            // Unlike close, pay and cart leave the dialog open; the caller decides whether to
            // dismiss it.
            case R.id.pay_tv:
                if (infoInterface != null)
                    infoInterface.pay(shopCommonityNumberView.getShopNumber());
                break;
            case R.id.shop_car_tv:
                if (infoInterface != null)
                    infoInterface.shopCar(shopCommonityNumberView.getShopNumber());
                break;
        }
    }


    /**
     * Every method receives the picker's current count; getCarNumber comes only from the dismiss
     * listener.
     */
    public interface CommonityInfoInterface {
        void getCarNumber(int number);

        void shopCar(int number);

        void pay(int number);
    }
}
