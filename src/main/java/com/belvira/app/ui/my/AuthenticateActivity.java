/*
 * Lets the user submit a real-name verification made of two typed fields plus three ID photos,
 * each uploaded before the final submit. Tapping a photo slot records the slot in identityType and
 * opens a dialog that starts the TakePhoto camera or gallery flow. takeSuccess gets the compressed
 * image and uploads it, and the upload callback stores the returned file URL in that slot's path
 * field and swaps the slot from its empty layout to its preview layout. The submit button checks
 * that all five values are non-empty, sends them to the server and closes the screen on success.
 * TakePhoto's lifecycle, activity results and permission requests are forwarded from the
 * activity's own callbacks.
 */
package com.belvira.app.ui.my;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvira.app.R;
import com.belvira.app.dialog.SelectPhotoDailog;
import com.belvira.app.model.my.UploadImage;
import com.belvira.app.net.RequestAPI;
import com.belvira.app.net.ResultEntity;
import com.belvira.app.net.callback.ResultCallback;
import com.belvira.app.ui.base.BaseActivity;
import com.belvira.app.ui.view.ClearEditText;
import com.belvira.app.util.AppLog;
import com.belvira.app.util.ImageLoderUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.io.File;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.permission.InvokeListener;
import org.devio.takephoto.permission.PermissionManager;
import org.devio.takephoto.permission.TakePhotoInvocationHandler;

public class AuthenticateActivity extends BaseActivity implements TakePhoto.TakeResultListener, InvokeListener {
    @BindView(R.id.username_et)
    ClearEditText usernameEt;
    @BindView(R.id.code_et)
    ClearEditText codeEt;
    @BindView(R.id.identity1_ll)
    LinearLayout identity1Ll;
    @BindView(R.id.identity1IV)
    ImageView identity1IV;
    @BindView(R.id.closeidentity1IV)
    ImageView closeidentity1IV;
    @BindView(R.id.identity1_rl)
    RelativeLayout identity1Rl;
    @BindView(R.id.identity2_ll)
    LinearLayout identity2Ll;
    @BindView(R.id.identity2IV)
    ImageView identity2IV;
    @BindView(R.id.closeidentity2IV)
    ImageView closeidentity2IV;
    @BindView(R.id.identity2_rl)
    RelativeLayout identity2Rl;
    @BindView(R.id.identity3_ll)
    LinearLayout identity3Ll;
    @BindView(R.id.identity3IV)
    ImageView identity3IV;
    @BindView(R.id.closeidentity3IV)
    ImageView closeidentity3IV;
    @BindView(R.id.identity3_rl)
    RelativeLayout identity3Rl;
    @BindView(R.id.login_bt)
    Button loginBt;

    /**
     * Starts the screen with no extras; all input comes from the user.
     */
    public static void nav(Context context) {
        context.startActivity(new Intent(context, AuthenticateActivity.class));

    }

    /**
     * Created on first use and reused for every slot.
     */
    private SelectPhotoDailog selectPhotoDailog;
    /**
     * Held only while a permission request is pending, so onRequestPermissionsResult can resume
     * the call that asked for it.
     */
    private InvokeParam invokeParam;
    /**
     * Built lazily by getTakePhoto; always obtain it through that method.
     */
    private TakePhoto takePhoto;
    /**
     * An empty path means no photo for that slot; after a successful upload it holds the file URL
     * returned by the server, not a local path, and that URL is what submission sends.
     */
    private String identity1Path = "";
    private String identity2Path = "";
    private String identity3Path = "";
    /**
     * Which slot the current pick and upload belong to: 0 until a slot is tapped, then 1, 2 or 3
     * for the front, back and hand-held card photo as labelled by the submit checks.
     */
    private int identityType = 0;

    @Override
    protected int bindLayout() {
        return R.layout.activity_authenticate;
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
    }

    @OnClick({R.id.closeidentity1IV, R.id.identity1_ll, R.id.closeidentity2IV, R.id.identity2_ll, R.id.closeidentity3IV, R.id.identity3_ll, R.id.login_bt})
    public void onClick(View v) {
        // The base class's click handling runs before this screen's cases.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.closeidentity1IV:
                // Clearing a slot empties its path so submit rejects it again, shows the
                // tap-to-add layout and passes the emptied path with the default drawable to the
                // hidden preview.
                identity1Path = "";
                identity1Rl.setVisibility(View.GONE);
                identity1Ll.setVisibility(View.VISIBLE);
                ImageLoderUtils.load(this, identity1Path, identity1IV, R.drawable.ic_goods_default);

                break;
            case R.id.identity1_ll:
                // The slot is set before the dialog opens, because the photo result and the upload
                // response both read identityType to know where the image goes.
                identityType = 1;
                showSelectPhotoDailog();

                break;
            case R.id.closeidentity2IV:
                identity2Path = "";
                identity2Rl.setVisibility(View.GONE);
                identity2Ll.setVisibility(View.VISIBLE);
                ImageLoderUtils.load(this, identity2Path, identity2IV, R.drawable.ic_goods_default);
                break;
            case R.id.identity2_ll:
                identityType = 2;
                showSelectPhotoDailog();
                break;
            case R.id.closeidentity3IV:
                identity3Path = "";
                identity3Rl.setVisibility(View.GONE);
                identity3Ll.setVisibility(View.VISIBLE);
                ImageLoderUtils.load(this, identity3Path, identity3IV, R.drawable.ic_goods_default);
                break;
            case R.id.identity3_ll:
                identityType = 3;
                showSelectPhotoDailog();
                break;
            case R.id.login_bt:
                // Checks run in a fixed order and stop at the first gap: name, ID number, front,
                // back, then hand-held photo; e.g. with both texts filled and only the front
                // uploaded, the toast asks for the back side.
                String username = usernameEt.getText().toString().trim();
                String code = codeEt.getText().toString().trim();

                if (TextUtils.isEmpty(username)) {
                    showToast("请输入您的身份证姓名");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    showToast("请输入您的身份证号码");
                    return;
                }
                if (TextUtils.isEmpty(identity1Path)) {
                    showToast("请上传身份证正面");
                    return;
                }
                if (TextUtils.isEmpty(identity2Path)) {
                    showToast("请上传身份证反面");
                    return;
                }
                if (TextUtils.isEmpty(identity3Path)) {
                    showToast("请上传手持身份证");
                    return;
                }
                save_member(username, code, identity1Path, identity2Path, identity3Path);
                break;
        }
    }

    /**
     * 提交实名认证信息
     */
    private void save_member(String name, String code, String file_just, String file_back, String file_hold) {
        // The progress dialog covers the request and is dismissed on both outcomes; success
        // finishes the activity, while failure only shows the server error so the user can correct
        // and submit again.
        showCommitDialog();
        RequestAPI.save_member(name, code, file_just, file_back, file_hold, new ResultCallback<Object, ResultEntity<Object>>() {
            @Override
            public void reqBackSuccess(Object result) {
                dismissCommitDialog();

                showToast("实名认证提交成功!");
                finish();
            }

            @Override
            public void backFailure(BackError e) {
                dismissCommitDialog();
                showToast(e.getError());
            }
        });
    }

    /**
     * 上传图片
     */
    private void uploadImage(int type, String imgName, String filePath) {
        // Uploads one local file under the given type and field name; the slot that receives the
        // returned URL is chosen from identityType as it stands when the response arrives, not
        // from the type argument.
        showCommitDialog();
        RequestAPI.member_snsalbum(type, imgName, filePath, new ResultCallback<UploadImage, ResultEntity<UploadImage>>() {
            @Override
            public void reqBackSuccess(UploadImage result) {
                dismissCommitDialog();

                showToast("上传成功!");
                switch (identityType) {
                    case 1:
                        // Storing the URL first makes the slot count as filled for submit; the
                        // preview layout is then shown and the placeholder hidden.
                        identity1Path = result.getFile_url();
                        ImageLoderUtils.load(AuthenticateActivity.this, identity1Path, identity1IV, R.drawable.ic_goods_default);
                        identity1Rl.setVisibility(View.VISIBLE);
                        identity1Ll.setVisibility(View.GONE);
                        break;
                    case 2:
                        identity2Path = result.getFile_url();
                        ImageLoderUtils.load(AuthenticateActivity.this, identity2Path, identity2IV, R.drawable.ic_goods_default);
                        identity2Rl.setVisibility(View.VISIBLE);
                        identity2Ll.setVisibility(View.GONE);
                        break;
                    case 3:
                        identity3Path = result.getFile_url();
                        ImageLoderUtils.load(AuthenticateActivity.this, identity3Path, identity3IV, R.drawable.ic_goods_default);
                        identity3Rl.setVisibility(View.VISIBLE);
                        identity3Ll.setVisibility(View.GONE);
                        break;
                }
            }

            @Override
            public void backFailure(BackError e) {
                // On failure the slot's path and layout are left unchanged, so an earlier upload
                // for it still counts.
                dismissCommitDialog();
                showToast(e.getError());
            }
        });
    }

    /**
     * 选择图片
     */
    private void showSelectPhotoDailog() {
        // The listener is attached only when the dialog is first built; its callbacks read the
        // activity's current state, so one dialog serves all three slots.
        if (selectPhotoDailog == null) {
            selectPhotoDailog = new SelectPhotoDailog(this);
            selectPhotoDailog.setInterface(new SelectPhotoDailog.Interface() {
                @Override
                public void camera() {
                    // The capture target is a new file named by the current time in milliseconds
                    // under a temp folder of external storage, e.g. temp/123.jpg; missing parent
                    // folders are created first.
                    File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
                    if (!file.getParentFile().exists()) {
                        file.getParentFile().mkdirs();
                    }
                    Uri imageUri = Uri.fromFile(file);
                    //使用传统拍照,并且压缩
                    getTakePhoto().onPickFromCapture(imageUri);
                }

                @Override
                public void photo() {
                    // The gallery pick is limited to one image, matching the single slot being
                    // filled.
                    getTakePhoto().onPickMultiple(1);
                }
            });
        }
        selectPhotoDailog.show();
    }

    /**
     * 选择图片返回
     */
    @Override
    public void takeSuccess(TResult result) {
        // A compressed path is available because getTakePhoto enables compression before every
        // use.
        String compressPath = result.getImage().getCompressPath();
        AppLog.e("takeSuccess：" + result.getImage().getCompressPath());
        // Each slot sends its own fixed upload type and field name to the server; identityType 0
        // matches no case, so nothing is uploaded.
        switch (identityType) {
            case 1:
                uploadImage(2, "member_idcard_just", compressPath);
                break;
            case 2:
                uploadImage(1, "member_idcard_back", compressPath);
                break;
            case 3:
                uploadImage(3, "member_idcard_hold", compressPath);
                break;
        }
    }

    /**
     * 选择图片失败
     */
    @Override
    public void takeFail(TResult result, String msg) {
        // Failures and cancels are only logged; no slot state changes.
        AppLog.e("takeFail：" + result.getImage().getCompressPath() + "-----------" + msg);
    }

    /**
     * 取消选择图片
     */
    @Override
    public void takeCancel() {
        AppLog.e("takeCancel：" + "---------------------------------------");
    }

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // Wrapping the implementation with TakePhotoInvocationHandler routes its calls through
            // invoke below, so permissions are checked before camera or gallery actions run.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this)
                    .bind(new TakePhotoImpl(this, this));
        }
        // Compression is re-enabled with the default config on every access, not only when the
        // instance is created.
        takePhoto.onEnableCompress(CompressConfig.ofDefaultConfig(), true);
        return takePhoto;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // TakePhoto restores its saved state before the base class's onCreate runs.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Lets TakePhoto keep its in-progress state if the activity is recreated.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Camera and gallery results arrive here and must reach TakePhoto, which then calls
        // takeSuccess, takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Resumes or abandons the call stored in invokeParam by invoke, based on the user's
        // answer.
        PermissionManager.handlePermissionsResult(this, PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults), invokeParam, this);
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Called by the invocation handler before each TakePhoto action; a WAIT result means a
        // permission request is pending, and only then is the parameter kept for
        // onRequestPermissionsResult.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }
}
