/*
 * Builds a two-column grid of action tiles from the user's type and routes taps to web pages or to
 * a face check. initData reads a token from the launch intent and asks the presenter for the user
 * type. With no token it asks for VIP status using the cid saved in shared preferences. The
 * presenter answers through showUserView, which saves the cid and fills the adapter. Tapping the
 * submit tile either reuses a stored status or starts face verification through the WeChat API
 * object. The result arrives as a "loginverified" event that calls getCookie, and CookieResp then
 * opens the web view with the returned state and cookie.
 */
package com.sy.module_home.mvp.ui.activity;

import com.sy.commonsdk.core.RouterHub;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.StatusBarUtil;
import com.sy.commonres.R;
import com.sy.commonsdk.core.Constants;
import com.sy.commonsdk.event.VerifiedEvent;
import com.sy.commonsdk.util.ARouterUtils;
import com.sy.commonsdk.utils.WeChatHelper;
import com.sy.module_home.databinding.HomeActivityWorkProductionBinding;
import com.sy.module_home.di.component.DaggerWorkProductionComponent;
import com.sy.module_home.mvp.contract.WorkProductionContract;
import com.sy.module_home.mvp.model.entity.CommonItemBean;
import com.sy.module_home.mvp.model.entity.UserTypeBean;
import com.sy.module_home.mvp.model.entity.WorkProductionCookieBean;
import com.sy.module_home.mvp.presenter.WorkProductionPresenter;
import com.sy.module_home.mvp.ui.adapter.WorkProducitonAdapter;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.simple.eventbus.Subscriber;

/**
 * 复工复产
 */
@Route(path = RouterHub.HOME_WORKPRODUCTIONACTIVITY)
public class WorkProductionActivity extends BaseActivity<WorkProductionPresenter, HomeActivityWorkProductionBinding> implements WorkProductionContract.View {


    /**
     * The tile titles are also the keys the click listener matches on, so renaming a tile title
     * breaks its action.
     */
    private WorkProducitonAdapter mAdapter;
    /**
     * Created once in initData with the app id from Constants and passed to the face-verification
     * request.
     */
    private IWXAPI api;
    /**
     * Token from the "data" intent extra; when it is empty, the screen falls back to the saved
     * cid.
     */
    private String mToken;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view and injects it, which
        // provides mPresenter.
        DaggerWorkProductionComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getIntent() != null) {
            mToken = getIntent().getStringExtra("data");
        }
        mViewbinding.rvHome.setLayoutManager(new GridLayoutManager(this, 2));
        mAdapter = new WorkProducitonAdapter();
        mViewbinding.rvHome.setAdapter(mAdapter);
        if (api == null) {
            api = WXAPIFactory.createWXAPI(this, Constants.WECHAT_APP_ID);
        }
        // initListener runs after mAdapter is assigned, because it registers the item click
        // listener on that adapter.
        initListener();
        if (!TextUtils.isEmpty(mToken)) {
            mPresenter.getUserType(mToken);
        } else {
            // With neither a token nor a saved cid, no request is made and the grid stays empty.
            if (!TextUtils.isEmpty(DataHelper.getStringSF(this, "work_production_cid"))) {
                mPresenter.getIsVip(DataHelper.getStringSF(this, "work_production_cid"));
            }
        }

    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTransparentForImageView(this, null);
    }

    @Override
    public void showUserView(UserTypeBean userTypeBean, String cid) {
        // The cid is saved before the type check so the tile actions, and a later launch without a
        // token, can use it.
        DataHelper.setStringSF(this, "work_production_cid", cid);
        // A null bean adds no tiles, but the cid is still kept.
        if (null != userTypeBean) {
            // Example: isVip -1 or 2 gives two tiles (submit, view). isVip 1 opens the enterprise
            // page and closes this screen. 0 or any other value gives three tiles.
            switch (userTypeBean.getIsVip()) {
                case -1:
                case 2:
                    mAdapter.addData(new CommonItemBean(R.drawable.icon_work_production_submit, "提交诉求"));
                    mAdapter.addData(new CommonItemBean(R.drawable.icon_work_production_examine, "查看诉求"));
                    break;
                case 1:
                    ARouterUtils.navigationWeb(this, "http://fgfc.gz.gov.cn/qybfshb/home?enterpriseCode=" + cid);
                    killMyself();
                    break;
                default:
                    mAdapter.addData(new CommonItemBean(R.drawable.icon_work_production_submit, "提交诉求"));
                    mAdapter.addData(new CommonItemBean(R.drawable.icon_work_production, "复工复产"));
                    mAdapter.addData(new CommonItemBean(R.drawable.icon_work_production_examine, "查看诉求"));
                    break;
            }
        }
    }

    @Override
    public void CookieResp(WorkProductionCookieBean productionCookieBean, String cookie) {
        // A production build picks the production host, otherwise a staging host; the response
        // state is sent as the i_token query value.
        String url = ArmsUtils.isProduce() ? "https://static-yst.gdzwfw.gov.cn/default/#pages/enterprise-resume/step-1/index?i_token=" + productionCookieBean.getState() + "&from=shb" :
                "http://staging.example/default/#pages/enterprise-resume/step-1/index?i_token=" + productionCookieBean.getState() + "&from=shb";
        ARouter.getInstance().build("/web/WebViewActivity")
                .withString("url", url)
                .withString("cookie", cookie)
                .navigation();
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here instead of reaching the snackbar.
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

    private void initListener() {
        mViewbinding.ivHomeBack.setOnClickListener(v -> killMyself());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            CommonItemBean item = mAdapter.getItem(position);
            if ("提交诉求".equals(item.getTitle())) {
                String workProductionTime = DataHelper.getStringSF(WorkProductionActivity.this, "work_production_time");
                // reuse the stored status for five minutes, otherwise verify again
                if (!TextUtils.isEmpty(workProductionTime) && 300000L > System.currentTimeMillis() - Long.valueOf(workProductionTime)) {
                    String cookie = DataHelper.getStringSF(WorkProductionActivity.this, "work_production_status");
                    // The saved status is both formatted into the submit page URL and passed along
                    // as the cookie extra.
                    String url = String.format(Constants.HTML_WORK_PRODUCTAION_SUBMIT, cookie);
                    ARouter.getInstance().build("/web/WebViewActivity")
                            .withString("url", url)
                            .withString("cookie", cookie)
                            .navigation();
                } else {
                    // The verification result comes back later through onEvent, not here.
                    WeChatHelper.reqGZLegalFace(WorkProductionActivity.this, api);
                }
            } else if ("复工复产".equals(item.getTitle())) {
                // Both remaining tiles read the saved cid; the view tile formats it into a
                // relative page path.
                ARouterUtils.navigationWeb(this, "http://fgfc.gz.gov.cn/qybfshb/home?enterpriseCode=" + DataHelper.getStringSF(this, "work_production_cid"));
            } else if ("查看诉求".equals(item.getTitle())) {
                ARouterUtils.navigationWeb(this, String.format("qiyesuqiu/enterpriseList.html?creditCode=%s", DataHelper.getStringSF(this, "work_production_cid")));
            }
        });
    }

    @Subscriber(tag = "loginverified")
    public void onEvent(VerifiedEvent verifiedEvent) {
        // Only type 2 events are handled, and the type also serves as the offset from the end of
        // the activity stack.
        if (verifiedEvent.getType() == 2) {
            // Example: with five activities open, index is 5 - 2 = 3, the second from the top. So
            // the cookie is requested only when this screen has exactly one activity above it.
            int index = AppManager.getAppManager().getActivityList().size() - verifiedEvent.getType();
            if (AppManager.getAppManager().getActivityList().get(index) == this) {
                mPresenter.getCookie(verifiedEvent.getToken());
            }
        }
    }
}
