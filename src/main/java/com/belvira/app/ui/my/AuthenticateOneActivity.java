/*
 * Shows the outcome of a submitted real-name verification: the status, with an icon only when
 * approved, plus the stored real name and ID number. All data comes from the AuthenticateModel
 * passed by nav; nothing is loaded or edited here.
 */
package com.belvira.app.ui.my;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.belvira.app.R;
import com.belvira.app.model.my.AuthenticateModel;
import com.belvira.app.ui.base.BaseActivity;
import com.gyf.immersionbar.ImmersionBar;

public class AuthenticateOneActivity extends BaseActivity {

    @BindView(R.id.type_tv)
    TextView typeTv;
    @BindView(R.id.type_iv)
    ImageView typeIv;
    @BindView(R.id.username_tv)
    TextView usernameTv;
    @BindView(R.id.code_tv)
    TextView codeTv;

    public static void nav(Context context, AuthenticateModel authenticateModel) {
        // The model travels as a Serializable extra under a key that initView reads back.
        context.startActivity(new Intent(context, AuthenticateOneActivity.class).putExtra("authenticateModel", authenticateModel));

    }

    private AuthenticateModel mAuthenticateModel;

    @Override
    protected int bindLayout() {
        return R.layout.activity_authenticate_one;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initView() {
        setTitleStr("实名认证");
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .titleBarMarginTop(titleLl)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.white)
                .init();
        // Only nav supplies this extra; starting the screen without it leaves the model null and
        // the status check below throws.
        mAuthenticateModel = (AuthenticateModel) getIntent().getSerializableExtra("authenticateModel");
        // E.g. status 3 or 0 falls to the last branch and shows the not-approved text.
        if (mAuthenticateModel.getAuthentication_status() == 1) {
            //1-审核通过 2-审核中 其他-审核未通过
            typeTv.setText("审核通过");
            typeIv.setVisibility(View.VISIBLE);
        } else if (mAuthenticateModel.getAuthentication_status() == 2) {
            typeTv.setText("审核中 ......");
            typeIv.setVisibility(View.GONE);
        } else {
            typeTv.setText("审核未通过");
            typeIv.setVisibility(View.GONE);
        }
        usernameTv.setText(mAuthenticateModel.getMember_truename());
        codeTv.setText(mAuthenticateModel.getMember_idcard());
    }
}
