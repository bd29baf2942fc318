/*
 * Shows a bottom-anchored sheet listing store vouchers in a vertical RecyclerView, with the given
 * list handed straight to OrderConfirmVoucherAdapter. Its only action is the pay_tv button, which
 * dismisses the sheet.
 */
package com.belvira.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.belvira.app.R;
import com.belvira.app.model.order.StoreVoucherInfo;
import com.belvira.app.ui.adapter.order.OrderConfirmVoucherAdapter;
import com.belvira.app.ui.base.BaseActivity;

import java.util.List;

public class OrderConfirmVoucherDailog extends Dialog {
    private Unbinder unbinder;
    private Context context;
    private Interface infoInterface;
    private OrderConfirmVoucherAdapter adapter;

    public void setCommonityInfoInterface(Interface info) {
        this.infoInterface = info;
    }

    @BindView(R.id.recyclerview)
    RecyclerView specsRecycler;

    /**
     * context must be a BaseActivity since it is cast to read the display size; the sheet is at
     * least full display width and half the display height.
     */
    public OrderConfirmVoucherDailog(@NonNull Context context, List<StoreVoucherInfo> mDatas) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_order_confirm_voucher, null);
        view.setMinimumWidth(((BaseActivity) context).getWindowManager().getDefaultDisplay()
                .getWidth() * 1);
        view.setMinimumHeight((int) (((BaseActivity) context).getWindowManager().getDefaultDisplay()
                .getHeight() * 0.5));
        setContentView(view);
        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        // Binding must precede the RecyclerView setup below, which would otherwise see a null
        // specsRecycler.
        unbinder = ButterKnife.bind(this, view);
        // A RecyclerView lays out nothing without a layout manager; LinearLayoutManager defaults
        // to a vertical list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        specsRecycler.setLayoutManager(layoutManager);
        adapter = new OrderConfirmVoucherAdapter(context, mDatas);
        specsRecycler.setAdapter(adapter);
    }

    @OnClick({R.id.pay_tv})
    public void onClick(View mView) {
        switch (mView.getId()) {
            case R.id.pay_tv:
                dismiss();
                break;
        }
    }

    /**
     * Callback contract carrying an int count, stored through setCommonityInfoInterface.
     */
    public interface Interface {
        void getCarNumber(int number);
    }
}
