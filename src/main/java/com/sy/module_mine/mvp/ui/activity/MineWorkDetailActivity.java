/*
 * Shows the details of one work item, requested from the presenter with the "id" intent extra, and
 * flattens a basic-information block and the item's grouped columns into one list for the adapter.
 * Before rendering, showData may ask the presenter for a single status refresh, gated by
 * isRefresh, and refresh() reloads the detail by the stored rowKey. Row taps branch on the item's
 * type code to image previews, downloads that come back through showFile, web pages or further
 * refreshes. A checkbox switches masking in the adapter once the user passes fingerprint, gesture
 * or other verification, and a draggable button opens an evaluation page for some statuses.
 */
package com.sy.module_mine.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.sy.commonres.view.biometricprompt.fingerprint.FingerprintVerifyManager;
import com.sy.commonres.view.biometricprompt.fingerprint.SimpleFingerprintCallback;
import com.sy.commonsdk.entity.LocalUserInfo;
import com.sy.commonsdk.entity.OtherVerifyEvent;
import com.sy.commonsdk.util.ARouterUtils;
import com.sy.commonsdk.util.ConvertUtils;
import com.sy.commonsdk.util.GlideUtils;
import com.sy.commonsdk.util.UserHelper;
import com.sy.module_mine.R;
import com.sy.module_mine.databinding.MineActivityMineWorkDetailBinding;
import com.sy.module_mine.di.component.DaggerMineWorkDetailComponent;
import com.sy.module_mine.mvp.contract.MineWorkDetailContract;
import com.sy.module_mine.mvp.model.entity.WorkDetailBean;
import com.sy.module_mine.mvp.presenter.MineWorkDetailPresenter;
import com.sy.module_mine.mvp.ui.adapter.MineWorkDetailAdatper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import okio.BufferedSource;

import org.simple.eventbus.Subscriber;

@Route(path = "/mine/MineWorkDetailActivity")
public class MineWorkDetailActivity extends BaseActivity<MineWorkDetailPresenter, MineActivityMineWorkDetailBinding> implements MineWorkDetailContract.View {

    private MineWorkDetailAdatper mAdatper;
    /**
     * Set once verification succeeds; after that, checkbox toggles change masking directly without
     * asking for verification again.
     */
    private boolean isVerify;
    /**
     * The "id" extra from the launching intent, kept so that refresh() can fetch the same detail
     * again.
     */
    private String rowKey;
    /**
     * Allows at most one status-refresh request per activity instance, whether it comes from the
     * top-level refresh URL or from a type 1001 sub item. Without it, every showData call that
     * carries a refresh URL would return before rendering.
     */
    private boolean isRefresh;

    /**
     * Whether the current gesture moved the evaluation button; the touch listener returns it, so a
     * drag consumes the release and does not also count as a click.
     */
    boolean isMove = false;
    /**
     * Raw screen Y of the previous touch event, used to work out each move's delta.
     */
    private int lastY;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this activity as the view and injects mPresenter, which
        // initData uses right away.
        DaggerMineWorkDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mViewbinding.rvMineWorkDetail.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no data; rows only arrive through showData.
        mAdatper = new MineWorkDetailAdatper(null);
        mViewbinding.rvMineWorkDetail.setAdapter(mAdatper);
        // Must come after the adapter is created, because initListener registers the row click
        // handler on mAdatper.
        initListener();

        // Without an intent nothing is requested and the list stays empty.
        if (null != getIntent()){
            rowKey = getIntent().getStringExtra("id");
            mPresenter.getMineWorkDetail(rowKey);
        }
    }

    @Override
    public void showData(WorkDetailBean bean) {
        if (null == bean){
            mAdatper.setEmptyView(R.drawable.bg_none,"暂无数据");
            return;
        }
        // A non-empty top-level refresh URL comes first: the first time it appears, the bean is
        // not rendered and the presenter is asked to refresh instead.
        if (!TextUtils.isEmpty(bean.getRefreshUrl()) && !isRefresh){
            isRefresh = true;
            mPresenter.refresh(bean.getRefreshUrl());
            return;
        }

        // a refresh link (type 1001) among the sub items triggers a single status refresh first
        if (null != bean.getItemColumns()) {
            for (WorkDetailBean.ItemColumnsBean item : bean.getItemColumns()) {
                // The basic-information group and groups without sub items are skipped in this
                // search.
                if ("基础信息".equals(item.getKeyAlias()) || "基础信息".equals(item.getKey()) || null == item.getSubItems()) {
                }else {
                    for (WorkDetailBean.ItemColumnsBean subItem : item.getSubItems()) {
                        if (1001 == subItem.getType() && !isRefresh){
                            isRefresh = true;

                            // The link prefers valueAlias over value, the same rule the row click
                            // handler uses.
                            String serviceUrl = TextUtils.isEmpty(subItem.getValueAlias()) ? subItem.getValue() : subItem.getValueAlias();
                            mPresenter.refresh(serviceUrl);
                            return;
                        }
                    }
                }

            }
        }

        setTitle(bean.getMatter());
        // The evaluation button is only made visible and clickable for status 19 or 9 with a
        // logged-in user.
        if ((19 == bean.getStatus() || 9 == bean.getStatus()) && UserHelper.isLogin()){
            mViewbinding.tvMineWorkDetail.setVisibility(View.VISIBLE);
            mViewbinding.tvMineWorkDetail.setOnClickListener(v -> {
                String zd_name = null;
                // Only for this one matter title, the first sub item keyed deptName across all
                // groups supplies the street parameter. The outer loop stops once it is found, and
                // the parameter is left out when none exists.
                if ("长者长寿保健金申请".equals(bean.getMatter())){
                    List<WorkDetailBean.ItemColumnsBean> columnsBeans = bean.getItemColumns();
                    for (WorkDetailBean.ItemColumnsBean columnsBean : columnsBeans) {
                        if (!TextUtils.isEmpty(zd_name)){
                            break;
                        }
                        List<WorkDetailBean.ItemColumnsBean> subItems = columnsBean.getSubItems();
                        if (null == subItems){
                            continue;
                        }
                        for (WorkDetailBean.ItemColumnsBean subItem : subItems) {
                            if ("deptName".equals(subItem.getKey())){
                                zd_name = subItem.getValue();
                                break;
                            }
                        }
                    }
                }
                // Opens the evaluation page with the user's name, ID card, access token and phone
                // plus the matter and its times, each URI-encoded so that spaces or ampersands in
                // a value cannot break the query.
                ARouterUtils.navigationWeb(MineWorkDetailActivity.this, "https://portal.example/html/ping/#/ping/index?name="+
                                Uri.encode(UserHelper.getUserToken().getRealName())+"&idCard="+
                                Uri.encode(UserHelper.getUserToken().getIdCard())+"&token="+
                                Uri.encode(UserHelper.getUserToken().getAccessToken())+"&phone="+
                                Uri.encode(UserHelper.getUserToken().getPhone())+"&event="+
                                Uri.encode(bean.getMatter())+"&ApplyTime="+
                                Uri.encode(bean.getAcceptTime())+"&DoneTime="+
                                Uri.encode(bean.getFinishTime())+
                                (TextUtils.isEmpty(zd_name) ? "" : ("&street="+Uri.encode(zd_name))));
            });
        }
        // The list is only rebuilt when the bean has columns; with none, the adapter keeps
        // whatever it showed before.
        if (null != bean.getItemColumns() && !bean.getItemColumns().isEmpty()) {
            List<WorkDetailBean.ItemColumnsBean> list = new ArrayList<>();
            // Starts the synthetic basic-information group with a heading (item type 1), followed
            // by one row for each non-empty field below.
            list.add(new WorkDetailBean.ItemColumnsBean(1,"基础信息"));

            // The two arrays are parallel and the loop bound 8 matches their length, so adding a
            // field means extending both.
            String[] jbKey = {"事项名称", "办事编号", "提交时间", "办理状态", "办结时间","办结状态", "获取最新状态","办理结果"};
            String[] jbValue = {bean.getMatter(), bean.getOrderNo(), bean.getSubmitTime(), bean.getStatusName(), bean.getFinishTime(),bean.getProcessStatus() ,bean.getRefreshUrl(),bean.getProcessResult()};

            for (int i = 0; i < 8; i++) {
                if (!TextUtils.isEmpty(jbValue[i])){
                    // Status names that contain the submitted or finished marker are cut down to
                    // just that marker, e.g. 已提交 followed by extra text shows as 已提交 alone.
                    if (3 == i && (jbValue[i].contains("已提交"))){
                        jbValue[i] = "已提交";
                    }else if (3 == i && jbValue[i].contains("已办结")){
                        jbValue[i] = "已办结";
                    }
                    // Index 6 is the refresh URL. It gets type 1001, so tapping it goes through
                    // the refresh case of the click handler; it only reaches this point once
                    // isRefresh is set.
                    if (6 == i){
                        list.add(new WorkDetailBean.ItemColumnsBean( 2,jbKey[i], jbValue[i],1001));
                    }else {
                        list.add(new WorkDetailBean.ItemColumnsBean( 2,jbKey[i], jbValue[i],0));
                    }

                }
            }

            // An item of type 3 closes each group, here and after every server group.
            list.add(new WorkDetailBean.ItemColumnsBean( 3));
            for (WorkDetailBean.ItemColumnsBean item:bean.getItemColumns()) {
                // The server's own basic-information group is dropped, because the synthetic group
                // above takes its place.
                if ("基础信息".equals(item.getKeyAlias()) || "基础信息".equals(item.getKey())) {

                }else {
                    item.setItemType(1);
                    list.add(item);

                    if (null != item.getSubItems()){
                        for (WorkDetailBean.ItemColumnsBean subItem : item.getSubItems()) {
                            // Sub items of type 10 or 1002, which are the web-link types in the
                            // click handler, get item type 4; all other sub items become ordinary
                            // rows of type 2.
                            if (10 == subItem.getType() || 1002 == subItem.getType()){
                                subItem.setItemType(4);
                            }else {
                                subItem.setItemType(2);
                            }

                            list.add(subItem);
                        }
                    }
                    list.add(new WorkDetailBean.ItemColumnsBean( 3));
                }
            }

            if (list.isEmpty()){
                mAdatper.setEmptyView(R.drawable.bg_none,"暂无数据");
            }else {
                mAdatper.setNewData(list);
            }
        }
    }

    @Override
    public void showFile(ResponseBody body, int type) {
        byte[] bitmapArray = null;
        // Type 20 bodies hold Base64 text, possibly with a data-URI prefix; any other type is read
        // as raw image bytes.
        if (20 == type){
            BufferedSource source = body.source();
            try {
                source.request(Long.MAX_VALUE); // request the entire body.
            } catch (IOException e) {
                e.printStackTrace();
                // If buffering fails, no preview is shown.
                return;
            }
            // Only the text after the first comma is kept, e.g. "data:image/png;base64,<payload>"
            // gives the payload; text without a comma is decoded whole.
            String base64 = ArmsUtils.getResponseBody(body).split(",").length > 1
                    ? ArmsUtils.getResponseBody(body).split(",")[1] : ArmsUtils.getResponseBody(body);

            bitmapArray = Base64.decode(base64, Base64.DEFAULT);
        }else {
            bitmapArray = ConvertUtils.inputStream2Bytes(body.byteStream());
        }

        Bitmap bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
        // The preview overlay covers the page until the close icon or the back key hides it.
        mViewbinding.clMineWorkDetailPreview.setVisibility(View.VISIBLE);
        mViewbinding.ivMineWorkDetailPreview.setImageBitmap(bitmap);
    }

    @Override
    public void refresh() {
        // Does nothing when no id arrived with the intent.
        if (!TextUtils.isEmpty(rowKey)){
            mPresenter.getMineWorkDetail(rowKey);
        }
    }

    @Override
    public void showMessage(String message) {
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
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        // Also copies the title into a view named toolbar_title, looked up by resource name, when
        // the layout has one.
        if (null != ArmsUtils.findViewByName(getApplicationContext(), this, "toolbar_title")){
            TextView tv = ArmsUtils.findViewByName(getApplicationContext(), this, "toolbar_title");
            tv.setText(getTitle());
        }
    }

    private void initListener(){
        mViewbinding.ivMinePicturePreviewColse.setOnClickListener(v -> {
            mViewbinding.clMineWorkDetailPreview.setVisibility(View.GONE);
        });

        // Toggling the checkbox needs verification. Once verified, it applies the masking state.
        // Otherwise, type 1 of the stored local user info opens the fingerprint dialog and type 2
        // opens gesture validation. If no such method is set up, the toggle is undone and the user
        // is sent to set one up.
        mViewbinding.cbMine.setOnCheckedChangeListener((buttonView, isChecked) -> {
            LocalUserInfo localUserInfo = (LocalUserInfo) DataHelper.getDeviceData(this, LocalUserInfo.class.getName());
            if (isVerify){
                verifiedSuccessfully();
            }else {
                if (UserHelper.isSetOtherVerify()){
                    if (1 == localUserInfo.getType()){
                        showFingerPrintDialog();
                    }else if (2 == localUserInfo.getType()){
                        ARouter.getInstance().build("/login/GestureValidateActivity").navigation();
                    }
                }else {
                    mViewbinding.cbMine.setChecked(!isChecked);
                    ARouter.getInstance().build("/login/OtherVerifyActivity").navigation();
                }
            }

        });

        // lets the evaluation button be dragged vertically and keeps it within the screen
        mViewbinding.tvMineWorkDetail.setOnTouchListener((v, event) -> {

            int tempY = (int) event.getRawY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // A new gesture counts as a tap until movement is seen. Because lastY is
                    // updated at the end of every event, the first move is measured from the down
                    // point.
                    isMove = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    int dy = tempY - lastY;
                    // Translation takes the raw delta, so the button follows the finger; e.g.
                    // moving from Y 500 to 520 adds 20 px.
                    int yy = (int) (mViewbinding.tvMineWorkDetail.getTranslationY() + dy);

                    mViewbinding.tvMineWorkDetail.setTranslationY(yy);


                    if (lastY != tempY) {
                        isMove = true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // On release, the button snaps back inside the band from 68dp below the top to
                    // 48dp above the screen bottom. E.g. with 68dp at 136 px and the button's top
                    // at 100 px, translation grows by 36 px.
                    if (mViewbinding.tvMineWorkDetail.getY() < ArmsUtils.dip2px(this,68)){
                        mViewbinding.tvMineWorkDetail.setTranslationY(mViewbinding.tvMineWorkDetail.getTranslationY() + ArmsUtils.dip2px(this,68) - mViewbinding.tvMineWorkDetail.getY());
                    }

                    if (mViewbinding.tvMineWorkDetail.getY() > ArmsUtils.getScreenHeidth(this) - ArmsUtils.dip2px(this,48)){
                        mViewbinding.tvMineWorkDetail.setTranslationY(mViewbinding.tvMineWorkDetail.getTranslationY() - (mViewbinding.tvMineWorkDetail.getY() - ArmsUtils.getScreenHeidth(this) + ArmsUtils.dip2px(this,48)));
                    };
                    break;
            }

            lastY = tempY;
            LogUtils.debugInfo("tempY=" + tempY + "getTranslationY" + mViewbinding.tvMineWorkDetail.getTranslationY() + ";getScaleY=" + mViewbinding.tvMineWorkDetail.getScaleY() + ";getY=" + mViewbinding.tvMineWorkDetail.getY() + ";ArmsUtils.getScreenHeidth(this)=" + ArmsUtils.getScreenHeidth(this));
            LogUtils.debugInfo("ismove=" + isMove);
            // Returning true after a move consumes the event, so the view's own click handling
            // does not run; returning false lets a plain tap reach the click listener.
            return isMove;
        });

        mAdatper.setOnItemChildClickListener((adapter, view, position) -> {
            WorkDetailBean.ItemColumnsBean item = mAdatper.getItem(position);
            // valueAlias is used over value, and rows with neither are ignored.
            String type = TextUtils.isEmpty(item.getValueAlias()) ? item.getValue() : item.getValueAlias();
            if (TextUtils.isEmpty(type)){
                return;
            }

            switch (item.getType()){
                case 4 ://图片预览
                    // Strips a data-URI prefix the same way showFile does, then decodes the Base64
                    // image inline.
                    byte[] bitmapArray = Base64.decode(type.split(",").length > 1 ? type.split(",")[1] : type, Base64.DEFAULT);
                    Bitmap bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
                    mViewbinding.clMineWorkDetailPreview.setVisibility(View.VISIBLE);
                    mViewbinding.ivMineWorkDetailPreview.setImageBitmap(bitmap);
                    break;
                case 5 ://图片预览
                    mViewbinding.clMineWorkDetailPreview.setVisibility(View.VISIBLE);
                    // For type 5 the value is an image address, loaded by Glide straight into the
                    // preview.
                    GlideUtils.loadImage(MineWorkDetailActivity.this, type, mViewbinding.ivMineWorkDetailPreview);
                    break;
                case 20 ://预览
                case 31 :
                    // Types 20 and 31 are downloaded through the presenter, and the type is passed
                    // along; showFile treats 20 as Base64 text and anything else as raw bytes.
                    mPresenter.download(type, item.getType());
                    break;
                case 10 :
                case 1002 :
                    ARouterUtils.navigationWeb(MineWorkDetailActivity.this, type);
                    break;
                case 1001 ://刷新状态
                case 1005 :
                    mPresenter.refresh(type);
                    break;
                case 18 :
                    // Type 18 opens the license display page with a fixed file-preview title and
                    // the value as its url.
                    ARouter.getInstance().build("/mine/LicenseDisplayActivity").withString("title","文件预览").withString("url",type).navigation();
                    break;
                default: break;
            }

        });

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes an open preview overlay and only finishes the activity when no overlay
        // is visible; either way the key is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (mViewbinding.clMineWorkDetailPreview.getVisibility() == View.VISIBLE){
                mViewbinding.clMineWorkDetailPreview.setVisibility(View.GONE);
            }else {
                killMyself();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void showFingerPrintDialog(){
        new FingerprintVerifyManager.Builder(this)
                .callback(new SimpleFingerprintCallback() {
                    @Override
                    public void onSucceeded() {
                        //指纹认证成功
                        verifiedSuccessfully();
                    }

                    @Override
                    public void onAuthenticationError() {
                        // An authentication error closes this page and opens the
                        // verification-failed screen.
                        killMyself();
                        ARouterUtils.navigation("/login/VerifiedFailActivity");
                    }
                })
                .fingerprintColor(ContextCompat.getColor(this, R.color.public_colorAccent))
                .build();
    }

    /**
     * Receives verification results posted under this tag; only type 1 counts as success.
     */
    @Subscriber(tag = "loginlogin_other_verify")
    public void onEvent(OtherVerifyEvent event) {
        if (event.getType() == 1){
            verifiedSuccessfully();
        }
    }

    private void verifiedSuccessfully(){
        isVerify = true;
        // Masking is set to the inverse of the checkbox, so a checked box shows unmasked values;
        // the full data-set notification redraws every row.
        mAdatper.setDesensitization(!mViewbinding.cbMine.isChecked());
        mAdatper.notifyDataSetChanged();
    }
}
