/*
 * Screen at route /mine/UnbindAuthActivity. It shows the cached user's avatar and masked ID card
 * number and sends the user on to the face recognition route. setupActivityComponent injects the
 * presenter first. initData then reads UserHelper's user, loads the avatar, fills the ID text and
 * wires the two click targets. onClick handles only the back icon and the submit button.
 */
package com.sy.module_mine.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.sy.commonsdk.entity.UserInfoBean;
import com.sy.commonsdk.imgaEngine.config.CommonImageConfigImpl;
import com.sy.commonsdk.util.ARouterUtils;
import com.sy.commonsdk.util.StringUtils;
import com.sy.commonsdk.util.UserHelper;
import com.sy.commonsdk.utils.StatusBarUtil;
import com.sy.module_mine.databinding.MineActivityUnbindAuthBinding;
import com.sy.module_mine.di.component.DaggerUnbindAuthComponent;
import com.sy.module_mine.mvp.contract.UnbindAuthContract;
import com.sy.module_mine.mvp.presenter.UnbindAuthPresenter;

@Route(path = "/mine/UnbindAuthActivity")
public class UnbindAuthActivity extends BaseActivity<UnbindAuthPresenter, MineActivityUnbindAuthBinding> implements UnbindAuthContract.View,
        View.OnClickListener {

    /**
     * Taken from the app component in initData, so it is null before initData runs.
     */
    private ImageLoader mImageLoader;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Registers this activity as the contract view and injects the presenter before initData
        // uses the binding.
        DaggerUnbindAuthComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentForImageView(this, 0, mViewbinding.ivMineBack);
        mImageLoader = ArmsUtils.obtainAppComponentFromContext(
                getApplicationContext()).imageLoader();
        // Precondition: UserHelper must hold a user, because the result is used without a null
        // check.
        UserInfoBean userInfo  = UserHelper.getUserInfo();
        // The avatar loads only for a non-empty photo URL. Otherwise the image view is left
        // untouched. The image is cropped to a circle.
        if(!TextUtils.isEmpty(userInfo.getPhotoUrl())){
            mImageLoader.loadImage(getApplicationContext(), CommonImageConfigImpl.builder()
                    .url(userInfo.getPhotoUrl())
                    .isCropCircle(true)
                    .imageView(mViewbinding.ivMineAvatar).build());

        }
        // Only the masked form from getPrivacyIdCard is put on screen. The raw number is never set
        // on the view.
        mViewbinding.tvMineCid.setText(StringUtils.getPrivacyIdCard(userInfo.getIdCard()));
        // Listeners are attached last, after the views are filled.
        initListener();
    }

    @Override
    public void onClick(View v) {
        // Returns early when isFastDoubleClick reports a rapid repeat for this view id. Repeated
        // taps on the button therefore cannot open the route twice.
        if(isFastDoubleClick(v.getId())) return;
        // One listener serves both views, so the click is dispatched by comparing view ids.
        if(mViewbinding.ivMineBack.getId() == v.getId()){
            killMyself();
        }else if(mViewbinding.tvMineSubmit.getId() == v.getId()){
            //去人脸识别认证
            ARouterUtils.navigation(this, "/mine/FaceRecognitionActivity");
        }
    }

    @Override
    public void showMessage(String message) {
        // checkNotNull throws on a null message before any snackbar is built.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent fails here instead of inside startActivity.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
    /**
     * Registers this activity for exactly the two ids that onClick checks. Any other view added
     * here would be ignored by onClick.
     */
    private void initListener(){
        mViewbinding.ivMineBack.setOnClickListener(this);
        mViewbinding.tvMineSubmit.setOnClickListener(this);
    }
}
