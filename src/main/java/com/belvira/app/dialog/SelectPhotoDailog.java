/*
 * A bottom sheet offering camera, photo library or cancel. Each choice is reported through the
 * registered `Interface`, and every choice then closes the sheet. The constructor inflates the
 * layout and binds the click handler. `setInterface` must be called for `camera` and `photo` to be
 * called.
 */
package com.belvira.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.belvira.app.R;
import com.belvira.app.ui.base.BaseActivity;

public class SelectPhotoDailog extends Dialog {



    private Context context;
    private Interface infoInterface;

    private Unbinder unbinder;

    public void setInterface(Interface infoInterface) {
        this.infoInterface = infoInterface;
    }

    public SelectPhotoDailog(@NonNull Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_select_photo, null);
        // The minimum width is the full display width and the minimum height is 40% of the display
        // height. The context must be a `BaseActivity`, or the cast throws.
        contentView.setMinimumWidth(((BaseActivity) context).getWindowManager().getDefaultDisplay().getWidth() * 1);
        contentView.setMinimumHeight((int) (((BaseActivity) context).getWindowManager().getDefaultDisplay().getHeight() * 0.4));
        setContentView(contentView);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);

        unbinder = ButterKnife.bind(this, contentView);

    }



    /**
     * The callback runs before `dismiss()`, so the listener sees the dialog still showing.
     * `pay_tv` is the cancel button here, and it only closes the dialog.
     */
    @OnClick({R.id.camera_tv,R.id.photo_tv, R.id.pay_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.photo_tv:
                if(infoInterface!=null){
                    infoInterface.photo();
                }
                dismiss();
                break;
            case R.id.camera_tv:
                if(infoInterface!=null){
                    infoInterface.camera();
                }
                dismiss();
                break;
            case R.id.pay_tv://取消
                dismiss();
                break;
            default:
                break;
        }
    }


    public interface Interface {
        void camera();
        void photo();

    }
}
