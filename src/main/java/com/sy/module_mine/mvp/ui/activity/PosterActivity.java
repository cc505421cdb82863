/*
 * Shows eight fixed poster drawables in a gallery-style banner with a circle indicator. Tapping
 * the download view saves the poster currently shown to the device album as a PNG. The drawable id
 * list built in initData is captured by the click lambda and indexed by the banner's current item.
 * The loading callbacks do nothing.
 */
package com.sy.module_mine.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.sy.commonsdk.util.ImageUtils;
import com.sy.module_mine.R;
import com.sy.module_mine.databinding.MineActivityPosterBinding;
import com.sy.module_mine.di.component.DaggerPosterComponent;
import com.sy.module_mine.mvp.contract.PosterContract;
import com.sy.module_mine.mvp.presenter.PosterPresenter;
import com.sy.module_mine.mvp.ui.adapter.PosterAdapter;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mine/PosterActivity")
public class PosterActivity extends BaseActivity<PosterPresenter, MineActivityPosterBinding> implements PosterContract.View {
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPosterComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("海报下载");
        // The order of this list is the order of the banner pages, and the download lambda indexes
        // into it. Adding or removing a drawable changes which poster each page saves.
        List<Integer> datas =new ArrayList<>();
        datas.add(R.drawable.ic_ad_15);
        datas.add(R.drawable.ic_ad_38);
        datas.add(R.drawable.ic_ad_51);
        datas.add(R.drawable.ic_ad_58);
        datas.add(R.drawable.ic_ad_63);
        datas.add(R.drawable.ic_ad_619);
        datas.add(R.drawable.ic_ad_910);
        datas.add(R.drawable.ic_ad_national_day);
        // addBannerLifecycleObserver(this) ties the banner to this activity's lifecycle before the
        // adapter, gallery effect and indicator are set on the same chained builder.
        mViewbinding.bannerMine.addBannerLifecycleObserver(this).setAdapter(new PosterAdapter(datas)).setBannerGalleryEffect(44, 10)
                .setIndicator(new CircleIndicator(this));
        mViewbinding.tvMineDownload.setOnClickListener(v -> {
            // Returns early when isFastDoubleClick reports a repeated tap on this view's id, so a
            // quick double tap does not save the same poster twice.
            if (isFastDoubleClick(v.getId())) return;
            // The current item is treated as one past the list index. For example, item 1 maps to
            // datas.get(0), which is ic_ad_15. The drawable is turned into a bitmap and then
            // written to the album as a PNG.
            ImageUtils.save2Album(ImageUtils.drawable2Bitmap(ContextCompat.getDrawable(this,
                    datas.get(mViewbinding.bannerMine.getCurrentItem() - 1))), Bitmap.CompressFormat.PNG);
            showMessage("海报已保存相册");
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
