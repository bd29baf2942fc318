/*
 * Shows the wallet balance and runs a scan-to-pay flow. loadData fetches the wallet model and
 * shows its available predeposit, and refreshWallet replaces both when a refresh event arrives on
 * the bus. A scan tap checks for a pay password and for camera and storage permissions, then opens
 * the scanner. onActivityResult parses a chain id and name into fields. After that,
 * member_wallet_getreferrer, shopmanager_checkwalletbalance, showScanPayDailog and beginchainpay
 * run in that order, each started from the previous step's success callback. The two scanned
 * fields are shared state, and the pay dialog's dismiss callback clears them.
 */
package com.belvira.app.ui.my;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvira.app.R;
import com.belvira.app.dialog.ScanPayDailog;
import com.belvira.app.model.my.WalletModel;
import com.belvira.app.model.my.WalletPersonModel;
import com.belvira.app.net.BICDicide;
import com.belvira.app.net.RequestAPI;
import com.belvira.app.net.ResultEntity;
import com.belvira.app.net.callback.ResultCallback;
import com.belvira.app.server.UserServer;
import com.belvira.app.ui.base.BaseActivity;
import com.belvira.app.ui.login.ForGetPassWordActivity;
import com.belvira.app.ui.login.RegistIntentMode;
import com.belvira.app.util.AppLog;
import com.belvira.app.util.PiceUtils;
import com.belvira.app.util.RxBusCode;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yzq.zxinglibrary.android.CaptureActivity;

import gorden.rxbus2.RxBus;
import gorden.rxbus2.Subscribe;
import gorden.rxbus2.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

public class WalletActivity extends BaseActivity {

    @BindView(R.id.price_tv)
    TextView priceTv;

    /**
     * Holds the last model stored by loadData or refreshWallet. It is null until one of them has
     * run, and price_ll hands it on to MyMoneyActivity as it is.
     */
    private WalletModel walletModel;
    private IWXAPI mIWXAPI;
    /**
     * Holds the most recently shown pay dialog so that beginchainpay's success callback can
     * dismiss it.
     */
    private ScanPayDailog mScanPayDailog;


    public static void nav(Context context) {
        context.startActivity(new Intent(context, WalletActivity.class));
    }


    @Override
    protected int bindLayout() {
        return R.layout.activity_wallet;
    }

    @Override
    protected void initView() {
        setTitleStr("钱包");
        // Registering here lets refreshWallet receive balance updates posted under code 1015. The
        // matching unregister is in onDestroy, so the bus does not keep the activity after it is
        // gone.
        RxBus.get().register(this);

        ImmersionBar.with(this).keyboardEnable(true)
                .titleBarMarginTop(titleLl).statusBarDarkFont(true, 0.2f).statusBarColor(R.color.white)
                .init();
        mIWXAPI = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        mIWXAPI.registerApp("YOUR_WECHAT_APP_ID");

    }


    @Override
    protected void loadData() {
        // The progress dialog shown here is dismissed in both callbacks, so a failure leaves only
        // the toast.
        showCommitDialog();
        RequestAPI.wallet_index(new ResultCallback<WalletModel, ResultEntity<WalletModel>>() {
            @Override
            public void reqBackSuccess(WalletModel result) {
                dismissCommitDialog();
                walletModel = result;
                priceTv.setText(PiceUtils.getPiceStr(WalletActivity.this, result.getAvailable_predeposit()));
            }

            @Override
            public void backFailure(BackError e) {
                dismissCommitDialog();
                showToast(e.getError());
            }
        });

    }

    /**
     * onActivityResult fills these from the scanned text and the dialog's dismiss callback empties
     * them. shopmanager_checkwalletbalance reads them again before it opens the dialog.
     */
    private String encode_chain_id = "";
    private String chain_name = "";
    /**
     * Set from the balance check's getDicide through PiceUtils.getCPice with 1.0, then passed to
     * the pay dialog.
     */
    private double dicide;

    /**
     * First network step after a valid scan. It looks up the referrer for the scanned id and
     * passes the returned inviter id on to the balance check. On failure the chain stops with a
     * toast.
     */
    private void member_wallet_getreferrer(String encode_chain_id) {
        showCommitDialog();
        RequestAPI.member_wallet_getreferrer(encode_chain_id, new ResultCallback<WalletPersonModel, ResultEntity<WalletPersonModel>>() {
            @Override
            public void reqBackSuccess(WalletPersonModel result) {
                dismissCommitDialog();
                AppLog.e(result.toString());
                shopmanager_checkwalletbalance(result.getInviter_id());
            }

            @Override
            public void backFailure(BackError e) {
                dismissCommitDialog();
                showToast(e.getError());
            }
        });

    }

    private void shopmanager_checkwalletbalance(int inviter_id) {
        showCommitDialog();
        // The balance is checked for the logged-in user's name. inviter_id is not sent here; it is
        // carried through to the dialog.
        RequestAPI.shopmanager_checkwalletbalance(UserServer.getInstance().getUser().getUser_name(), new ResultCallback<BICDicide, ResultEntity<BICDicide>>() {
            @Override
            public void reqBackSuccess(BICDicide result) {
                dismissCommitDialog();
                dicide = PiceUtils.getCPice(1.0, result.getDicide());

                AppLog.e(result.getDicide() + "-----------------" + dicide);
                // The fields are read when the response arrives, not when the code was scanned. If
                // the id or the name is empty at that point, a toast stops the flow instead of
                // opening the dialog.
                if (TextUtils.isEmpty(encode_chain_id) || TextUtils.isEmpty(chain_name)) {
                    showToast("请扫描正确的二维码!");
                    return;
                } else {
                    showScanPayDailog(chain_name, encode_chain_id, inviter_id, dicide);
                }


            }

            @Override
            public void backFailure(BackError e) {
                dismissCommitDialog();
                showToast(e.getError());
            }
        });

    }

    /**
     * The generated binding routes clicks on these three ids here, and super.onClick runs before
     * the switch.
     */
    @OnClick({R.id.scan_code_ll, R.id.price_ll, R.id.bill_ll})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.bill_ll:

                BillActivityNew.nav(WalletActivity.this);

                break;
            case R.id.price_ll:
                MyMoneyActivity.nav(this, walletModel);
                break;
            case R.id.scan_code_ll:
                // When this is 0, the toast asks for a fund password and the user is sent to
                // ForGetPassWordActivity with source 3. Scanning does not start.
                if (UserServer.getInstance().getUser().getHas_paypwd() == 0) {
                    showToast("请设置资金密码!");
                    RegistIntentMode intentMode = new RegistIntentMode();
                    intentMode.setSource(3);
                    ForGetPassWordActivity.nav(this, intentMode);

                    return;
                }
                // Camera and storage must both be granted already. Otherwise they are requested
                // with code 300, and this tap does not open the scanner.
                if (EasyPermissions.hasPermissions(WalletActivity.this, Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    Intent intent = new Intent(WalletActivity.this, CaptureActivity.class);
                    // onActivityResult matches request code 111 to read the scan.
                    startActivityForResult(intent, 111);
                } else {
                    EasyPermissions.requestPermissions(
                            WalletActivity.this,
                            "请打开相机权限",
                            300,
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                    );
                }
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only code 111 with RESULT_OK and non-null data is handled. A cancelled scan leaves the
        // fields as they were.
        switch (requestCode) {
            case 111:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        // The scanner returns its text under "codedContent", and the text is split
                        // on '&'. For example, "x?encode_chain_id=abc&chain_name=n1" gives id
                        // "abc" and name "n1". Both fields are cleared first, so with fewer than
                        // two parts nothing of an earlier scan is kept.
                        String result = data.getStringExtra("codedContent");
                        AppLog.e(result);
                        encode_chain_id = "";
                        chain_name = "";
                        String[] contents = result.split("&");
                        // Only the first two parts are read, and their order matters: the id must
                        // be in the first part and the name in the second. A text with no '&'
                        // leaves both fields empty.
                        if (contents.length > 1) {
                            if (contents[0].contains("encode_chain_id=")) {
                                // Splitting on the marker keeps the text after it. If nothing
                                // follows the marker, the split has fewer than two elements and
                                // the id stays empty.
                                String[] chainIdParts = contents[0].split("encode_chain_id=");
                                if (chainIdParts.length > 1) {
                                    encode_chain_id = chainIdParts[1];
                                }
                            }
                            if (contents[1].contains("chain_name=")) {
                                // Every occurrence of the marker is removed, so "chain_name=n1"
                                // becomes "n1".
                                chain_name = contents[1].replaceAll("chain_name=", "");
                            } else {
                                chain_name = "";
                            }
                        }
                        AppLog.e(result + "  -----  " + encode_chain_id + "---" + chain_name);
                        // Both fields must be non-empty before any request is sent.
                        if (TextUtils.isEmpty(encode_chain_id) || TextUtils.isEmpty(chain_name)) {
                            showToast("请扫描正确的二维码!");
                            return;
                        } else {
                            member_wallet_getreferrer(encode_chain_id);

                        }

                    }
                }
                break;

        }


    }

    private void showScanPayDailog(String chain_name, String encode_chain_id, int inviter_id, double dicide) {

        // A new dialog is built for each scan with the scanned values, the inviter id and dicide.
        // The field keeps only the latest one.
        mScanPayDailog = new ScanPayDailog(this, chain_name, encode_chain_id, inviter_id, dicide);

        mScanPayDailog.setInterface(new ScanPayDailog.Interface() {
            @Override
            public void getSelectContent(String price, String chain_id, String referrer, String pay_name, String password) {
                // The dialog supplies the amount, id, referrer, name and password, and they go
                // straight into the payment request.
                beginchainpay(price, chain_id, referrer, pay_name, password);
            }

            @Override
            public void dismissColse() {
                // Because the fields are cleared here, a balance check that finishes after this
                // point stops at the empty-field toast instead of reopening the dialog.
                WalletActivity.this.encode_chain_id = "";
                WalletActivity.this.chain_name = "";
            }
        });
        mScanPayDailog.show();
    }

    private void beginchainpay(String price, String chain_id, String referrer, String pay_name, String password) {
        showCommitDialog();
        // On success the dialog is closed. On failure it stays open and the error is shown as a
        // toast.
        RequestAPI.beginchainpay(price, chain_id, referrer, pay_name, password, new ResultCallback<String, ResultEntity<String>>() {
                    @Override
                    public void reqBackSuccess(String result) {
                        dismissCommitDialog();
                        showToast("支付成功!");
                        if (mScanPayDailog != null) {
                            mScanPayDailog.dismiss();
                        }

                    }

                    @Override
                    public void backFailure(BackError e) {
                        dismissCommitDialog();
                        showToast(e.getError());
                    }
                }
        );
    }


    @Subscribe(code = RxBusCode.REFRESH_MY_MONEY, threadMode = ThreadMode.MAIN)
    public void refreshWallet(WalletModel walletModel) {
        // This runs on the main thread, so the text view can be set directly. It replaces the
        // model that price_ll passes on.
        this.walletModel = walletModel;
        priceTv.setText(PiceUtils.getPiceStr(this, walletModel.getAvailable_predeposit()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unRegister(WalletActivity.this);
    }
}
