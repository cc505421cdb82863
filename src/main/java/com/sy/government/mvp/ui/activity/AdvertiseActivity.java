/*
 * Shows a full-screen advert image whose address comes from the launching intent, then moves on to
 * the main screen. If the image fails to load, it navigates and finishes at once. If it loads,
 * both steps happen 2.5 seconds later on the UI thread. The MVP view callbacks only forward to
 * framework helpers or finish the screen.
 */
package com.sy.government.mvp.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.sy.commonsdk.core.RouterHub;
import com.sy.commonsdk.util.ARouterUtils;
import com.sy.commonsdk.util.BarUtils;
import com.sy.commonsdk.util.ThreadUtils;
import com.sy.commonsdk.util.TimeUtils;
import com.sy.commonsdk.utils.StatusBarUtil;
import com.sy.government.R;
import com.sy.government.databinding.ActivityAdvertiseBinding;
import com.sy.government.di.component.DaggerAdvertiseComponent;
import com.sy.government.mvp.contract.AdvertiseContract;
import com.sy.government.mvp.presenter.AdvertisePresenter;

@Route(path = RouterHub.APP_ADVERTISEACTIVITY)
public class AdvertiseActivity extends BaseActivity<AdvertisePresenter, ActivityAdvertiseBinding> implements AdvertiseContract.View {

 /**
  * Address of the advert image, read from the "url" intent extra in initData and passed to Glide
  * as the load model.
  */
 private String url;

   /**
    * Builds the advert Dagger component from the app-wide component and this view, then injects
    * the activity, which sets its presenter.
    */
   @Override
   public void setupActivityComponent(AppComponent appComponent) {
      DaggerAdvertiseComponent
              .builder()
              .appComponent(appComponent)
              .view(this)
              .build()
              .inject(this);
   }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Makes the status bar translucent and the navigation bar transparent, so the advert image
        // can draw edge to edge under both bars.
        StatusBarUtil.setTranslucentForImageView(this,0, null);
        BarUtils.setNavBarColor(this,ContextCompat.getColor(this, R.color.public_transparent));

        url = getIntent().getStringExtra("url");
        Glide.with(this).load(url).addListener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // On a failed load the user goes straight on to the main screen, and finish()
                // takes this screen off the back stack so Back does not return to it.
                ARouterUtils.navigation("/app/MainActivity");
                finish();
                // Returning false lets Glide carry on with its normal failure handling for the
                // target instead of treating the failure as consumed here.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // Waits 2500 ms after the image is ready, so the advert stays visible for about
                // 2.5 seconds before the main screen opens and this one finishes.
                ThreadUtils.runOnUiThreadDelayed(() -> {
                    ARouterUtils.navigation("/app/MainActivity");
                    finish();
                }, 2500);

                // Returning false lets Glide still put the drawable into ivAd; returning true
                // would skip setting it on the view.
                return false;
            }
        }).into(mViewbinding.ivAd);
    }

    private int getDrawable(){
        String[] dates = new String[]{"2022-1-17","2022-1-18","2022-1-19","2022-1-20","2022-1-21","2022-1-22","2022-1-23"};
        int[] icons = new int[]{R.drawable.ic_ad_firsh,R.drawable.ic_ad_firsh,R.drawable.ic_ad_firsh,R.drawable.ic_ad_firsh,
                R.drawable.ic_ad_firsh,R.drawable.ic_ad_firsh,R.drawable.ic_ad_firsh};

        for (int date = 0; date < 7; date++){
            if(TimeUtils.isToday(icons[date])){
                return icons[date];
            }
        }
        return icons[0];
    }

    @Override
    public void showLoading() {

    }

   @Override
   public void hideLoading() {

   }

   @Override
   public void showMessage(String message) {
      // A null message throws from checkNotNull before any snackbar is attempted.
      Preconditions.checkNotNull(message);
      ArmsUtils.snackbarText(message);
   }

   @Override
   public void launchActivity(Intent intent) {
      // A null intent throws before anything is started.
      Preconditions.checkNotNull(intent);
      ArmsUtils.startActivity(intent);
   }

   @Override
   public void killMyself() {
      finish();
   }
}
