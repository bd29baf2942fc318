/*
 * Shows a confirmation dialog with a message and two buttons. Close only dismisses; submit calls
 * DeleteInterface.delete and then dismisses. The message text view is bound in the constructor, so
 * setContentStr works on any built instance.
 */
package com.belvira.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.belvira.app.R;
import com.belvira.app.ui.base.BaseActivity;

public class DeleteShopCarDailog extends Dialog {
    private Context context;
    private Unbinder unbinder;
    @BindView(R.id.content_tv)
    TextView contentTv;

    public void setDeleteInterface(DeleteInterface deleteInterface) {
        this.deleteInterface = deleteInterface;
    }

    private DeleteInterface deleteInterface;

    public void setContentStr(String contentStr) {
        contentTv.setText(contentStr);
    }

    public DeleteShopCarDailog(@NonNull Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_delete_shop_car, null);
        setContentView(view);
        // Layout params exist only once setContentView has attached the view, so this must follow
        // it; the width becomes 70% of the display, e.g. 1080 pixels gives 756.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = (int) (((BaseActivity) context).getWindowManager().getDefaultDisplay().getWidth() * 0.7f);
        view.setLayoutParams(params);
        unbinder = ButterKnife.bind(this, view);
    }

    @OnClick({R.id.close_tv, R.id.submit_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close_tv:
                dismiss();
                break;
            case R.id.submit_tv:
                // The callback runs before dismiss, while the dialog is still showing; a null
                // interface just closes it.
                if (deleteInterface != null)
                    deleteInterface.delete();
                dismiss();
                break;
        }
    }

    public interface DeleteInterface {
        void delete();
    }
}
