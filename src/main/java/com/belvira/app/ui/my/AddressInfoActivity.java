/*
 * Creates or edits one delivery address. Opening with an AddressInfo extra fills the form and
 * shows the delete row; opening without one starts blank. The region picker dialog sets the
 * province, city and county ids, addAddress checks the form and posts it through a single edit
 * request, and deleteAddrss removes the stored entry. After either succeeds, an RxBus refresh
 * event is sent so the address list reloads, and then the screen closes.
 */
package com.belvira.app.ui.my;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvira.app.R;
import com.belvira.app.model.my.AddressInfo;
import com.belvira.app.net.RequestAPI;
import com.belvira.app.net.ResultEntity;
import com.belvira.app.net.callback.ResultCallback;
import com.belvira.app.ui.base.BaseActivity;
import com.belvira.app.util.RxBusCode;
import com.belvira.app.util.addressselector.BottomDialog;
import com.belvira.app.util.addressselector.OnAddressSelectedListener;
import com.belvira.app.util.addressselector.model.MyAddress;
import com.gyf.immersionbar.ImmersionBar;

import gorden.rxbus2.RxBus;

public class AddressInfoActivity extends BaseActivity {
    @BindView(R.id.et_recieve_name)
    EditText etRecieveName;
    @BindView(R.id.et_recieve_phone)
    EditText etRecievePhone;
    @BindView(R.id.tv_choose_address)
    TextView tvChooseAddress;
    @BindView(R.id.tv_delete)
    TextView tv_delete;
    @BindView(R.id.line_view)
    View line_view;
    @BindView(R.id.et_detail_address)
    EditText etDetailAddress;
    @BindView(R.id.is_default_iv)
    ImageView is_default_iv;

    /**
     * Regions last picked in the dialog. When the dialog is reopened they take precedence over the
     * plain ids, so it starts on the earlier choice.
     */
    private MyAddress provinceRegion, cityRegion, countyRegion;
    /**
     * -1 means no region has been chosen; addAddress refuses to save while countyID is still -1.
     */
    private long provinceID = -1, cityID = -1, countyID = -1;
    private BottomDialog dialog;
    /**
     * Default flag sent to the server, 0 off and 1 on, and mirrored by the toggle icon.
     */
    private int isDefault = 0;

    public static void nav(Activity context) {
        context.startActivity(new Intent(context, AddressInfoActivity.class));
    }

    /**
     * Passing a model switches the screen to edit mode; initView reads it back under the same key.
     */
    public static void nav(Activity context, AddressInfo model) {
        Intent intent = new Intent(context, AddressInfoActivity.class);
        intent.putExtra("addressModel", model);
        context.startActivity(intent);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_address_info;
    }

    private AddressInfo mAddressModel = null;

    @Override
    public void initView() {
        // In edit mode only the city and county ids are restored from the model. provinceID stays
        // -1 until a new pick, while the saved area text is shown as it is.
        mAddressModel = getIntent().hasExtra("addressModel") ? (AddressInfo) getIntent().getSerializableExtra("addressModel") : null;
        if (mAddressModel != null) {
            setTitleStr("编辑地址");
            etRecieveName.setText(mAddressModel.getTrue_name());
            etRecievePhone.setText(mAddressModel.getMob_phone());
            tvChooseAddress.setText(mAddressModel.getArea_info());
            etDetailAddress.setText(mAddressModel.getAddress());
            cityID = mAddressModel.getCity_id();
            countyID = mAddressModel.getArea_id();
            isDefault = mAddressModel.getIs_default();
            is_default_iv.setImageResource(isDefault == 0 ? R.drawable.ic_address_close : R.drawable.ic_address_open);
            // Delete is offered only when editing, which is why deleteAddrss can read
            // mAddressModel without a null check.
            tv_delete.setVisibility(View.VISIBLE);
            line_view.setVisibility(View.VISIBLE);
        } else {
            setTitleStr("新增地址");
            tv_delete.setVisibility(View.GONE);
            line_view.setVisibility(View.GONE);
        }
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .titleBarMarginTop(titleLl)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.white)
                .init();
    }

    @Override
    protected void loadData() {

    }

    @OnClick({R.id.tv_save, R.id.is_default_iv, R.id.tv_choose_address, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.is_default_iv:
                // Flips between 0 and 1; any other value taken from the model, such as 2, becomes
                // 0.
                isDefault = isDefault == 0 ? 1 : 0;
                is_default_iv.setImageResource(isDefault == 0 ? R.drawable.ic_address_close : R.drawable.ic_address_open);
                break;
            case R.id.tv_save:
                addAddress();
                break;
            case R.id.tv_choose_address:
                addressDialog("选择地址");
                break;
            case R.id.tv_delete:
                deleteAddrss();
                break;
        }
    }

    private void deleteAddrss() {
        showCommitDialog();
        // Deletes by the id of the address opened for editing; the progress dialog shown just
        // before is dismissed on both outcomes.
        RequestAPI.address_del(mAddressModel.getAddress_id(), new ResultCallback<Object, ResultEntity<Object>>() {
            @Override
            public void reqBackSuccess(Object baseEntity) {
                dismissCommitDialog();
                showToast("删除成功!");
                // Tells any registered list screen to reload before this screen closes.
                RxBus.get().send(RxBusCode.REFRESH_ADDRESS_LIST);
                finish();
            }

            @Override
            public void backFailure(BackError backError) {
                dismissCommitDialog();
                showToast(backError.getError());
            }
        });
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast, so the user sees one
     * problem at a time.
     */
    private void addAddress() {
        String trueName = etRecieveName.getText().toString().trim();
        if (TextUtils.isEmpty(trueName)) {
            showToast("请输入收货人!");
            return;
        }
        String mobPhone = etRecievePhone.getText().toString().trim();
        if (TextUtils.isEmpty(mobPhone)) {
            showToast("请输入收货人电话!");
            return;
        }
        // Only the length is checked: any trimmed entry of exactly 11 characters passes, while a
        // 10-character one is rejected.
        if (mobPhone.length() != 11) {
            showToast("请输入正确的手机号码!");
            return;
        }
        String addr = etDetailAddress.getText().toString().trim();
        if (TextUtils.isEmpty(addr)) {
            showToast("请输入详细地址!");
            return;
        }
        String areaInfo = tvChooseAddress.getText().toString().trim();
        if (TextUtils.isEmpty(areaInfo)) {
            showToast("请选择单位地址!");
            return;
        }
        // The area text can be non-empty before any pick, because it is filled from an edited
        // model, so a save also needs a county id that was either restored or picked.
        if (countyID == -1) {
            showToast("请选择单位地址!");
            return;
        }
        // A 50-character detail address is accepted and a 51-character one is rejected; this runs
        // only after the emptiness checks.
        if (addr.length() > 50) {
            showToast("地址信息太长请重新输入!");
            return;
        }
        showCommitDialog();

        // Adding and editing use the same request: an address id of 0 is sent for a new address,
        // and the stored id when editing.
        if (mAddressModel != null) {
            RequestAPI.address_edit(mAddressModel.getAddress_id(), trueName, mobPhone, cityID, countyID, addr, areaInfo, isDefault,
                    getResultCallback());
        } else {
            RequestAPI.address_edit(0, trueName, mobPhone, cityID, countyID, addr, areaInfo, isDefault,
                    getResultCallback());
        }
    }

    /**
     * Shared save callback. Success shows a toast, sends the list refresh and closes the screen;
     * failure only shows the server's error, so the form stays open for another try.
     */
    private ResultCallback<Object, ResultEntity<Object>> getResultCallback() {
        return new ResultCallback<Object, ResultEntity<Object>>() {
            @Override
            public void reqBackSuccess(Object baseEntity) {
                dismissCommitDialog();
                showToast("保存成功!");
                RxBus.get().send(RxBusCode.REFRESH_ADDRESS_LIST);
                finish();
            }

            @Override
            public void backFailure(BackError backError) {
                dismissCommitDialog();
                showToast(backError.getError());
            }
        };
    }

    private void addressDialog(String title) {
        // The dialog is created once and reused, so its listener is replaced each time it opens.
        if (dialog == null) {
            dialog = new BottomDialog(this);
        }
        dialog.setOnAddressSelectedListener(new OnAddressSelectedListener() {
            @Override
            public void onAddressSelected(MyAddress provinceRegions, MyAddress cityRegions, MyAddress countyRegions, MyAddress streetRegions) {
                // A missing level becomes an empty string and the levels are joined with single
                // spaces; for example, province A, city B, county C and no street give "A B C "
                // with a trailing space.
                String name = (provinceRegions != null ? provinceRegions.getArea_name() : "") + " " + (cityRegions != null ? cityRegions.getArea_name() : "") + " " + (countyRegions != null ? countyRegions.getArea_name() : "") + " " + (streetRegions != null ? streetRegions.getArea_name() : "");
                provinceRegion = provinceRegions;
                cityRegion = cityRegions;
                countyRegion = countyRegions;

                provinceID = provinceRegions.getArea_id();
                // When the city level is null, the county's id stands in as the city id.
                cityID = (cityRegions != null ? cityRegions : countyRegions).getArea_id();
                countyID = countyRegions.getArea_id();

                tvChooseAddress.setText(name);
                dialog.dismiss();
            }
        });
        // Reopens on the previous pick: a region chosen earlier wins, otherwise the id restored
        // from the model or -1 is used; the street level is always passed as -1.
        dialog.setContent(provinceRegion != null ? provinceRegion.getArea_id() : provinceID,
                cityRegion != null ? cityRegion.getArea_id() : cityID,
                countyRegion != null ? countyRegion.getArea_id() : countyID, -1);
        dialog.setTitleName(title);
        // The picker stops at the county level, so streets cannot be selected here.
        dialog.setShowStreets(false);
        dialog.show();
    }
}
