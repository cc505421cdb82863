/*
 * Shows the signed-in user's personal or enterprise QR code. It redraws the code on a timer before
 * each code expires and reacts to server pushes over a socket.io connection keyed by the user's ID
 * card number. The presenter supplies a CodeBean to showData, which picks the personal or
 * enterprise layout, draws the QR code and schedules a presenter refresh at the expiry time.
 * Socket messages, event-bus events and the switch button request new codes, start face or WeChat
 * verification, or open the electronic-materials dialog. The cached "mine_code" device data holds
 * the chosen code type between refreshes.
 */
package com.sy.module_mine.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.weijing.sdk.wiiauth.entities.AuthRequestContent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.StatusBarUtil;
import com.sy.commonres.view.dialog.IOSDialogFragement;
import com.sy.commonsdk.entity.UserInfoBean;
import com.sy.commonsdk.entity.WiiUserInfoBean;
import com.sy.commonsdk.entity.module.CodeBean;
import com.sy.commonsdk.entity.module.CodeInfoBean;
import com.sy.commonsdk.event.VerifiedEvent;
import com.sy.commonsdk.http.Api;
import com.sy.commonsdk.util.ARouterUtils;
import com.sy.commonsdk.util.ImageUtils;
import com.sy.commonsdk.util.JsonUtils;
import com.sy.commonsdk.util.LogUtils;
import com.sy.commonsdk.util.TimeUtils;
import com.sy.commonsdk.util.UserHelper;
import com.sy.commonsdk.util.Utils;
import com.sy.commonsdk.utils.WaUtils;
import com.sy.commonsdk.utils.WeChatHelper;
import com.sy.commonsdk.utils.WiiHelper;
import com.sy.commonsdk.widget.FlowLayoutManager;
import com.sy.module_mine.R;
import com.sy.module_mine.databinding.MineActivityCodeBinding;
import com.sy.module_mine.di.component.DaggerCodeComponent;
import com.sy.module_mine.mvp.contract.CodeContract;
import com.sy.module_mine.mvp.model.entity.CodeLicenseBean;
import com.sy.module_mine.mvp.model.entity.MaterialFileBean;
import com.sy.module_mine.mvp.presenter.CodePresenter;
import com.sy.module_mine.mvp.ui.adapter.CodeTagAdapter;
import com.sy.module_mine.mvp.ui.dialog.CodeLicenseSelectorDialog;
import com.sy.module_mine.mvp.ui.dialog.CodeSelectorAuthDialog;
import com.sy.module_mine.mvp.ui.dialog.ElectronicMaterialsDialog;
import com.tamsiree.rxfeature.tool.RxQRCode;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.socket.client.IO;
import io.socket.client.Socket;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 码上办
 */
@Route(path = "/mine/CodeActivity")
public class CodeActivity extends BaseActivity<CodePresenter, MineActivityCodeBinding> implements CodeContract.View, View.OnClickListener {
    /**
     * Set in onResume and not read in this class.
     */
    private boolean isResume;
    /**
     * When true, every onResume asks the presenter to refresh. A verification event sets it to
     * false so that only the next resume skips the refresh.
     */
    private boolean isRefresh = true;
    private CodeTagAdapter mAdapter = new CodeTagAdapter();
    /**
     * Passed to CodeBean.getType2Status on each showData call and incremented at the end of it, so
     * it counts how many codes have been displayed.
     */
    private int status;
    private int mType, mWiiType;
    /**
     * Posts the expiry refresh. It is replaced in showData and nulled in onStop, onResume and
     * onDestroy, so at most one refresh is pending.
     */
    private Handler handler;
    private String json;
    private IOSDialogFragement mDialogFragement;
    private ElectronicMaterialsDialog mElectronicMaterialsDialog;
    private CodeSelectorAuthDialog mCodeSelectorAuthDialog;
    private CodeLicenseSelectorDialog mDialog;
    private IWXAPI api;
    private CodeBean mCodeBean;
    private Socket mSocket;
    /**
     * Holds the material request last shown in the materials dialog. It is updated in place by
     * onChooseMaterials and submitted from the dialog's submit listener.
     */
    private CodeLicenseBean mCodeLicenseBean;

    {
        // Runs during construction, before any lifecycle callback, so UserHelper.getUserInfo()
        // must already be non-null or creating the activity throws.
        try {
            IO.Options options = new IO.Options();
            options.forceNew = true;
            // With Integer.MAX_VALUE attempts, reconnection effectively never gives up; the waits
            // between tries run from 4 to 8 seconds.
            options.reconnectionAttempts = Integer.MAX_VALUE;
            options.reconnectionDelay = 4000;
            options.reconnectionDelayMax = 8000;
            options.transports = new String[]{"websocket"};
            // The user's ID card number is appended to the socket base URL, which gives each user
            // their own channel.
            mSocket = IO.socket(Api.COMMON_SOCKET + UserHelper.getUserInfo().getIdCard(), options);
            LogUtils.d(Api.COMMON_SOCKET + UserHelper.getUserInfo().getIdCard());
        } catch (URISyntaxException e) {
            // A malformed URL is rethrown unchecked, so the activity fails to construct instead of
            // running without a socket.
            throw new RuntimeException(e);
        }

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injects the presenter and other dependencies for this view before initData runs.
        DaggerCodeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Registers the socket listeners and then connects, so no message arrives before its
        // handler exists.
        initSocket();
        setTitle("码上办");
        if (getIntent() != null) {
            // A JSON "params" extra takes precedence. Its "type" field is read; otherwise the int
            // extra "type" is used, with the presenter's default type as the fallback.
            if (!TextUtils.isEmpty((json = getIntent().getStringExtra("params")))) {
                mType = JsonUtils.getInt(json, "type");
            } else {
                mType = getIntent().getIntExtra("type", mPresenter.getCodeInfo().getDefaultType());
            }
        } else {
            mType = mPresenter.getCodeInfo().getDefaultType();
        }
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        mViewbinding.rvMine.setLayoutManager(new FlowLayoutManager());
        mViewbinding.rvMine.setAdapter(mAdapter);
        handler = new Handler();
        // Wires the clickable views to onClick.
        initListener();
    }

    @Override
    public void isAuth(String str) {
        // Only the string "0" opens the authorization-management screen in personal mode (type 1);
        // any other value does nothing.
        if ("0".equals(str)) {
            ARouter.getInstance().build("/mine/AuthManageActivity").withInt("type", 1).navigation();
        }
    }

    @Override
    public void showCode(String str) {

    }

    @Override
    public void showData(CodeBean item) {
        // Stored so that a socket "2" message can send this code back when requesting missing
        // materials. That message therefore needs showData to have run at least once.
        this.mCodeBean = item;
        // A status of 1 selects the personal layout; any other value selects the enterprise
        // layout.
        if (1 == item.getType2Status(status)) {
            if (item.isTalents()) {
                mViewbinding.llMineTalents.setVisibility(View.VISIBLE);
                mViewbinding.tvMineInfo.setVisibility(View.VISIBLE);
                mViewbinding.tvMineTitle.setText("个人码");
                mViewbinding.tvMineSubtitle.setText("我的人才码");
                // The talent layout reads the first license entry, so a talent CodeBean must carry
                // a non-empty license list.
                mViewbinding.tvMineWorkUnit.setText(((CodeInfoBean.LicenseListBean) item.getLicenseList().get(0)).getOrg());
                mViewbinding.tvMineProjectName.setText(((CodeInfoBean.LicenseListBean) item.getLicenseList().get(0)).getSelectedName());
            } else {
                mViewbinding.tvMineInfo.setVisibility(View.GONE);
                mViewbinding.llMineTalents.setVisibility(View.GONE);
                mViewbinding.tvMineTitle.setText("个人码");
                mViewbinding.tvMineSubtitle.setText("我的个人码");
            }
            // The switch button is labelled with the mode it switches to. onClick compares this
            // label text to decide the direction of the switch.
            mViewbinding.tvMineSwitch.setText("企\n业\n码");
            mViewbinding.tvMineName.setText("您好，" + UserHelper.getUserInfo().getRealName());
        } else {
            if (mAdapter != null) {
                // Clears the personal talent tags, which are not shown for enterprise codes.
                mAdapter.clear();
            }
            mViewbinding.tvMineInfo.setVisibility(View.GONE);
            mViewbinding.llMineTalents.setVisibility(View.GONE);
            mViewbinding.tvMineName.setText("您好，\n" + item.getName());
            mViewbinding.tvMineSwitch.setText("个\n人\n码");
            mViewbinding.tvMineTitle.setText("企业码");
            mViewbinding.tvMineSubtitle.setText("我的企业码");
        }
        if (item.isInvalid()) {
            // Dismisses any earlier expiry dialog so that repeated expired refreshes do not stack
            // dialogs.
            if (mDialogFragement != null && mDialogFragement.getDialog() != null && mDialogFragement.getDialog().isShowing()) {
                mDialogFragement.dismissAllowingStateLoss();
            }
            mDialogFragement = IOSDialogFragement.newInstance((1 == item.getType2Status(status)) ? "您的南沙微警刷脸身份认证已超时，为保障您的个人信息安全，请重新刷脸。" : "您的企业身份认证已超时，为保障您的企业信息安全，请重新认证。", "重新认证", "返回介绍");
            mDialogFragement.setOnNegativeClickListener(() -> {
                // Goes back to the introduction screen. The type is 2 when the title set above
                // reads enterprise and 1 otherwise, and the screen is then closed.
                ARouter.getInstance()
                        .build("/mine/CodeSynopsisActivity")
                        .withInt("type", "企业码".equals(mViewbinding.tvMineTitle.getText().toString()) ? 2 : 1)
                        .withBoolean("check", item.isChecked())
                        .navigation();
                killMyself();
            });
            mDialogFragement.setOnPositiveClickListener(() -> {
                // Re-authentication follows the mode now on screen: enterprise uses WeChat
                // legal-person face verification, and personal starts the presenter's permission
                // request.
                if ("企业码".equals(mViewbinding.tvMineTitle.getText().toString())) {
                    if (null == api) {
                        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
                    }
                    WeChatHelper.reqGZLegalFaceProd(this, api);
                } else {
                    mPresenter.getPermissions(new RxPermissions(this));
                }
                mDialogFragement.dismiss();
            });
            // FragmentManager throws IllegalStateException when the state is already saved. The
            // exception is swallowed, so in that case the dialog simply is not shown.
            try {
                mDialogFragement.show(getSupportFragmentManager(), getClass().getName());
                // Not cancelable, so the user must choose one of the two buttons.
                mDialogFragement.setCancelable(false);
            } catch (IllegalStateException e) {
            }
        } else {
            // 码的有效期为 30 分钟
            long time = item.time2Type(item.getType2Status(status)) + 1800000L;
            // The time is shown as 12-hour with the locale AM/PM marker replaced. For example, an
            // expiry at 14:05 formats as "02:05下午" and is displayed as "有效期至 02:05PM".
            mViewbinding.tvMineTime.setText("有效期至 " + TimeUtils.millis2String(time, TimeUtils.getSafeDateFormat("hh:mmaaa")).replace("上午", "AM").replace("下午", "PM"));
            if (!TextUtils.isEmpty(item.getCode2Type())) {
                // Only a personal talent code gets the logo in the QR centre. An empty code string
                // leaves the previous image in place.
                if (item.isTalents() && (1 == item.getType2Status(status))) {
                    new RxQRCode.Builder(item.getCode2Type())
                            .backColor(Color.WHITE)
                            .codeColor(Color.BLACK)
                            .codeBorder(1)
                            .codeLogo(ImageUtils.drawable2Bitmap(ContextCompat.getDrawable(CodeActivity.this, R.drawable.ic_code_logo)))
                            .into(mViewbinding.ivMineCode);
                } else {
                    new RxQRCode.Builder(item.getCode2Type())
                            .backColor(Color.WHITE)
                            .codeColor(Color.BLACK)
                            .codeBorder(1)
                            .into(mViewbinding.ivMineCode);
                }
            }
            if (null != handler) {
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }
            if (handler == null) {
                handler = new Handler();
            }
            // 延迟的，多次调用只发出最后一次
            long l = time - TimeUtils.getNowMills();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Asks the presenter for a fresh code, which normally leads back into showData
                    // and schedules the next refresh.
                    mPresenter.refresh();
                    handler.removeCallbacks(this);
                }
            }, l);
        }
        // Rebound on every showData call; only the latest listener is kept.
        mViewbinding.tvMineBack.setOnClickListener(v -> {
            //防止快速双击
            if (isFastDoubleClick(v.getId()))
                return;
            killMyself();
        });
        status++;
    }

    @Override
    public void onClick(View v) {
        //防止快速点击
        if (isFastDoubleClick(v.getId()) && !mPresenter.getCodeInfo().isTalents()) {
            return;
        }
        if (mViewbinding.tvMineInfo.getId() == v.getId()) {
            if (mPresenter.getCodeInfo() != null && mPresenter.getCodeInfo().isTalents()) {
                // The info button toggles between the personal code panel and the personal info
                // panel. Its label names the panel that the next tap will show.
                if ("个\n人\n码".equals(mViewbinding.tvMineInfo.getText().toString())) {
                    mViewbinding.tvMineInfo.setText("个\n人\n信\n息");
                    mViewbinding.llMineNormal.setVisibility(View.VISIBLE);
                    mViewbinding.llMineInfo.setVisibility(View.INVISIBLE);
                } else {
                    mViewbinding.tvMineInfo.setText("个\n人\n码");
                    mViewbinding.llMineNormal.setVisibility(View.INVISIBLE);
                    mViewbinding.llMineInfo.setVisibility(View.VISIBLE);
                }
            }
        } else if (mViewbinding.tvMineSwitch.getId() == v.getId()) {
            if (mPresenter.getCodeInfo() != null) {
                CodeBean codeBean = mPresenter.getCodeInfo();
                // This label means the personal code is on screen and the user is switching to
                // enterprise.
                if ("企\n业\n码".equals(mViewbinding.tvMineSwitch.getText().toString())) {
                    // Before switching to enterprise, the talent info panel is reset to the normal
                    // code panel.
                    if (codeBean.isTalents() && "个\n人\n码".equals(mViewbinding.tvMineInfo.getText().toString())) {
                        mViewbinding.tvMineInfo.setText("个\n人\n信\n息");
                        mViewbinding.llMineNormal.setVisibility(View.VISIBLE);
                        mViewbinding.llMineInfo.setVisibility(View.INVISIBLE);
                    }
                    if (!TextUtils.isEmpty(codeBean.getEnterpriseCode())) {
                        // Rewrites the cached "mine_code" CodeBean with type 2 and then refreshes,
                        // so the presenter loads the enterprise code. This assumes the cache entry
                        // exists.
                        CodeBean data = (CodeBean) DataHelper.getDeviceData(Utils.getApp(), "mine_code");
                        data.setType(2);
                        DataHelper.saveDeviceData(Utils.getApp(), "mine_code", data);
                        mPresenter.refresh();
                    } else {
                        // With no enterprise code yet, enterprise legal-person verification is
                        // started through WeChat first.
                        WeChatHelper.reqGZLegalFaceProd(this, api);
                    }
                } else {
                    if (!TextUtils.isEmpty(codeBean.getCode())) {
                        CodeBean data = (CodeBean) DataHelper.getDeviceData(Utils.getApp(), "mine_code");
                        data.setType(1);
                        DataHelper.saveDeviceData(Utils.getApp(), "mine_code", data);
                        mPresenter.refresh();
                    } else {
                        // A stored Wii token is used once to request the personal code and is
                        // removed right after the request. Without one, the permission request
                        // starts a new verification.
                        if (!TextUtils.isEmpty(WiiHelper.INSTANCE.getWiiToken())) {
                            mPresenter.getCode("1", "1", WiiHelper.INSTANCE.getWiiToken());
                            WiiHelper.INSTANCE.removeWiiToken();
                        } else {
                            mPresenter.getPermissions(new RxPermissions(this));
                        }
                    }
                }
            }
        } else if (mViewbinding.tvMineWorkbench.getId() == v.getId()) {
            // The workbench gets type 2 when the enterprise code is on screen and type 1
            // otherwise.
            ARouter.getInstance().build("/mine/WorkbenchActivity").withInt("type", !"企业码".equals(mViewbinding.tvMineTitle.getText().toString()) ? 1 : 2).navigation();
        } else if (mViewbinding.tvMinePolicy.getId() == v.getId()) {
            // Opens a web page. The ${accessToken} placeholder is passed through as written, for
            // ARouterUtils.navigationWeb to handle.
            ARouterUtils.navigationWeb(this, "/html/stArchives/talentCode/policyPush?token=${accessToken}");
        } else if (mViewbinding.tvMineBusiness.getId() == v.getId()) {
            ARouterUtils.navigationWeb(this, "/html/stArchives/talentCode/mattersHandling?token=${accessToken}");
        } else if (mViewbinding.tvMineFeedback.getId() == v.getId()) {
            // The feedback URL can be overridden with the "code.web.url" system property.
            ARouterUtils.navigationWeb(this, System.getProperty("code.web.url", "http://203.0.113.10:8030/"));
        }
    }


    @Override
    public void getWiiUserInfo(WiiUserInfoBean wiiUserInfoBean) {
        // Verification only starts when a local user exists, because the name and ID number come
        // from that record.
        UserInfoBean infoBean = UserHelper.getUserInfo();
        if (null != infoBean) {
            AuthRequestContent authRequestContent = new AuthRequestContent();
            authRequestContent.setCertToken(wiiUserInfoBean.getCertToken());
            authRequestContent.setCertTokenSignature(wiiUserInfoBean.getCertTokenSignature());
            // Combines the presenter's cert token and signature with the stored real name and ID
            // card number, then starts authentication in mode 66.
            authRequestContent.setMode(66);
            authRequestContent.setFullName(infoBean.getRealName());
            authRequestContent.setIdNum(infoBean.getIdCard());
            WaUtils.launchAuth(this, authRequestContent);
        }
    }

    @Override
    public void submitSuccess(String type) {
        // The result only matters while the materials dialog exists.
        if (mElectronicMaterialsDialog != null) {
            try {
                // Type "0" closes the dialog and tells the user to follow the window staff. Type
                // "1" lets the dialog update its own state, and any other value is ignored.
                if ("0".equals(type)) {
                    mElectronicMaterialsDialog.dismiss();
                    showMessage("信息获取成功，请按照窗口人员指引继续办事");
                } else if ("1".equals(type)) {
                    mElectronicMaterialsDialog.submitSuccess();
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void showDialog(CodeLicenseBean licenseBean) {
        if (null != licenseBean && null != licenseBean.getMaterialList()) {
            // A request arriving while the dialog is already open is dropped, so it does not
            // replace the materials the user is editing.
            if (mElectronicMaterialsDialog != null && mElectronicMaterialsDialog.isShowing())
                return;
            mCodeLicenseBean = licenseBean;
            showWorkDialog(licenseBean, licenseBean.getMaterialList());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Shows the viewMine overlay while the screen is not in the foreground; onResume hides it
        // again.
        mViewbinding.viewMine.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        mViewbinding.viewMine.setVisibility(View.VISIBLE);
        // Cancels the pending expiry refresh while the screen is hidden.
        if (null != handler) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mViewbinding.viewMine.setVisibility(View.GONE);
        // Drops any stale refresh; showData schedules a new one when fresh data arrives.
        if (null != handler) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        // Closes an expiry dialog left over from before the pause, since a refresh is about to
        // follow.
        if (mDialogFragement != null && mDialogFragement.getDialog() != null && mDialogFragement.getDialog().isShowing()) {
            mDialogFragement.dismissAllowingStateLoss();
        }
        // Normally refreshes on every resume. After a verification event, the code request has
        // already been sent, so one refresh is skipped and the flag is re-armed.
        if (isRefresh) {
            mPresenter.refresh();
        } else {
            isRefresh = true;
        }
        isResume = true;
    }

    /**
     * 描述：-------------------------------请在此处重写setStatusBar()变更状态栏
     */
    @Override
    protected void setStatusBar() {
        // Paints the status bar solid in the accent colour.
        StatusBarUtil.setColorNoTranslucent(this, ContextCompat.getColor(this, R.color.colorAccent));

    }

    @Override
    public void showMessage(String message) {
        // Throws on a null message instead of showing an empty snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the socket, which was set up with unlimited reconnection, so it does not keep
        // retrying after the screen is gone.
        if (mSocket != null) {
            mSocket.disconnect();
        }
        if (null != handler) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * 接收到该公共事件就调用这个方法
     *
     * @param event
     */
    @Subscriber(tag = "loginverified")
    public void onEvent(VerifiedEvent event) {
        // Both verification types disable the next resume refresh and request the code with the
        // event type, given as both the first and second arguments, plus the event's token.
        switch (event.getType()) {
            case VerifiedEvent.TYPE_WII:
                isRefresh = false;
                // Wii verification only applies when this screen is on top.
                if (AppManager.getAppManager().getTopActivity() == this) {
                    mPresenter.getCode(String.valueOf(event.getType()), String.valueOf(event.getType()), event.getToken());
                }
                break;
            case VerifiedEvent.TYPE_SIGN:
                isRefresh = false;
                // Sign verification only applies when exactly one other activity sits above this
                // screen.
                if (AppManager.getAppManager().getTopSecondActivity() == this) {
                    mPresenter.getCode(String.valueOf(event.getType()), String.valueOf(event.getType()), event.getToken());
                }
                break;
            default:
                break;
        }
    }

    @Subscriber(tag = "minechoose_electronic_materials")
    public void onChooseMaterials(MaterialFileBean eventEntity) {
        if (eventEntity != null) {
            // Updates the first material whose code matches the chosen file and redraws the open
            // dialog. Each material in the list needs a non-null code.
            if (mCodeLicenseBean != null) {
                for (CodeLicenseBean.LicenseListBean licenseListBean : mCodeLicenseBean.getMaterialList()) {
                    if (licenseListBean.getMaterialCode().equals(eventEntity.getMaterialCode())) {
                        licenseListBean.setFileId(eventEntity.getFileId());
                        licenseListBean.setFileName(eventEntity.getFileName());
                        licenseListBean.setFilePath(eventEntity.getFilePath());
                        licenseListBean.setTitle(eventEntity.getTitle());
                        if (mElectronicMaterialsDialog != null) {
                            mElectronicMaterialsDialog.refreshData(mCodeLicenseBean, mCodeLicenseBean.getMaterialList());
                        }
                        // Stops after the first match, so duplicate material codes only update the
                        // first entry.
                        break;
                    }
                }
            }
        }
    }

    private void initListener() {
        mViewbinding.tvMineSwitch.setOnClickListener(this);
        mViewbinding.tvMineInfo.setOnClickListener(this);
        mViewbinding.tvMineWorkbench.setOnClickListener(this);
        mViewbinding.tvMinePolicy.setOnClickListener(this);
        mViewbinding.tvMineBusiness.setOnClickListener(this);
        mViewbinding.tvMineFeedback.setOnClickListener(this);
    }

    /**
     * 描述：-------------------------------展示底部弹出框
     */
    private void showDialog() {
        // The selector is created once and reused. Choice 0 starts WeChat face verification, and
        // choice 1 starts the presenter's permission request.
        if (mCodeSelectorAuthDialog == null) {
            mCodeSelectorAuthDialog = new CodeSelectorAuthDialog(this);
            mCodeSelectorAuthDialog.setOnSelectorItemListener(position -> {
                switch (position) {
                    case 0:
                        if (null == api) {
                            api = WXAPIFactory.createWXAPI(CodeActivity.this, "YOUR_WECHAT_APP_ID");
                        }
                        WeChatHelper.reqGZFaceProd(CodeActivity.this, api);
                        break;
                    case 1:
                        mPresenter.getPermissions(new RxPermissions(CodeActivity.this));
                        break;
                }
            });
        }
        mCodeSelectorAuthDialog.showPopupWindow();
    }

    private void showWorkDialog(CodeLicenseBean codeLicenseBean, List<CodeLicenseBean.LicenseListBean> bean) {
        // The dialog and its submit listener are created once; later calls only reopen it with new
        // data.
        if (null == mElectronicMaterialsDialog) {
            mElectronicMaterialsDialog = new ElectronicMaterialsDialog(this);
            mElectronicMaterialsDialog.setPopupGravity(Gravity.BOTTOM);
            mElectronicMaterialsDialog.setOnSubmitListener(licenseListBeans -> {
                if (mCodeLicenseBean != null) {
                    // Only materials with a file name are kept and written back into
                    // mCodeLicenseBean before submission. Later material choices can therefore
                    // only match entries that already had a file.
                    List<CodeLicenseBean.LicenseListBean> list = new ArrayList<>();
                    for (CodeLicenseBean.LicenseListBean licenseListBean : licenseListBeans) {
                        if (!TextUtils.isEmpty(licenseListBean.getFileName())) {
                            list.add(licenseListBean);
                        }
                    }
                    mCodeLicenseBean.setMaterialList(list);
                    mPresenter.submitLicense(mCodeLicenseBean);
                }
            });
        }
        // Refreshes the content only when the dialog opens, so calling this while it is already
        // showing changes nothing.
        if (!mElectronicMaterialsDialog.isShowing()) {
            mElectronicMaterialsDialog.showPopupWindow();
            mElectronicMaterialsDialog.refreshData(codeLicenseBean, codeLicenseBean.getMaterialList());
        }
    }

    private int getUserType() {
        // Derives the mode from the visible title: 2 for enterprise, 1 for personal. Socket
        // handlers use it for requests and navigation.
        return "企业码".equals(mViewbinding.tvMineTitle.getText().toString()) ? 2 : 1;
    }

    private void initSocket() {
        // The connection lifecycle events are only logged. "message" is handled on the UI thread
        // because it touches views, the presenter and navigation.
        mSocket.on("connect", args -> CodeActivity.this.printSocketMessage(args))
                .on("disconnect", args -> CodeActivity.this.printSocketMessage(args))
                .on("connect_error", args -> CodeActivity.this.printSocketMessage(args))
                .on("connect_timeout", args -> CodeActivity.this.printSocketMessage(args))
                .on("message", args -> CodeActivity.this.runOnUiThread(() -> {
                    if (args != null && args.length > 0) {
                        LogUtils.i(args[0].toString());
                        String str = args[0].toString();
                        // On "401", the socket is disconnected and immediately reconnected.
                        if ("401".equals(str)) {
                            mSocket.disconnect();
                            mSocket.connect();
                        } else if ("1".equals(str)) {//无需处理

                        } else if ("2".equals(str)) {//补齐材料
                            // Requests the missing materials for the code currently shown. The
                            // result comes back through showDialog.
                            mPresenter.getCodeLicense(String.valueOf(getUserType()), mCodeBean.getCode2Type());
                        } else if ("3".equals(str)) {
                            // Closes any existing exclusion-info screen before opening a new one,
                            // so only one instance is on the stack.
                            AppManager.getAppManager().killActivity(ExcludeCallInfoActivity.class);
                            ARouterUtils.navigation(this, "/mine/ExcludeCallInfoActivity");
                        } else if ("-2".equals(str)) {//重新认证
                            // Closes any existing authorization-management screen, then reopens it
                            // in the current mode to re-verify.
                            AppManager.getAppManager().killActivity(AuthManageActivity.class);
                            ARouter.getInstance().build("/mine/AuthManageActivity").withInt("type", getUserType()).navigation();
                        }
                    }
                }));
        // Connects only after all listeners are attached.
        mSocket.connect();
    }

    private void printSocketMessage(final Object[] args) {
        // Logs the first argument on the UI thread; calls with no arguments log nothing.
        CodeActivity.this.runOnUiThread(() -> {
            if (args != null && args.length > 0) {
                LogUtils.i(args[0].toString());
            }
        });
    }
}
