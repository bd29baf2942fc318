/*
 * Bottom-anchored dialog that asks the user to confirm receipt and reports a yes through the
 * Interface callback. The constructor inflates the layout, sizes it to the full screen width and
 * half the height, and binds the click handler through ButterKnife. The caller sets the callback
 * afterwards with setInterface.
 */
package com.belvira.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.belvira.app.R;
import com.belvira.app.ui.base.BaseActivity;

public class OrderReceiveDailog extends Dialog {

    private Interface infoInterface;

    public void setInterface(Interface intc) {
        this.infoInterface = intc;
    }

    public interface Interface {
        void confirmReceive();
    }

    private Context context;
    private Unbinder unbinder;

    public OrderReceiveDailog(@NonNull Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_order_receive, null);
        // Casts context to BaseActivity to read the display size, so the dialog can only be built
        // from a BaseActivity; on a 1080x1920 display the minimum is 1080 by 960 pixels.
        view.setMinimumWidth(((BaseActivity) context).getWindowManager().getDefaultDisplay().getWidth() * 1);
        view.setMinimumHeight((int) (((BaseActivity) context).getWindowManager().getDefaultDisplay().getHeight() * 0.5));
        setContentView(view);
        android.view.Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        unbinder = ButterKnife.bind(this, view);

    }

    @OnClick({R.id.pay_tv, R.id.close_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pay_tv:
                // The callback is optional; the dialog dismisses whether or not one is set.
                if (infoInterface != null) {
                    infoInterface.confirmReceive();
                }
                dismiss();
                break;
            case R.id.close_iv:
                dismiss();
                break;
            default:
                break;
        }
    }
}
