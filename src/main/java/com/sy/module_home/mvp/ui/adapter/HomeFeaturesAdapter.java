/*
 * Binds each MattersBean to a feature tile image. It loads picUrl through the app component's
 * image loader and falls back to GlideUtils with a null source when the URL is empty.
 */
package com.sy.module_home.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.sy.commonsdk.entity.MattersBean;
import com.sy.commonsdk.imgaEngine.config.CommonImageConfigImpl;
import com.sy.commonsdk.util.GlideUtils;
import com.sy.module_home.R;

public class HomeFeaturesAdapter extends BaseQuickAdapter<MattersBean, BaseViewHolder> {

    /**
     * Reassigned on every bind, so it is never read before convert sets it.
     */
    private ImageLoader mImageLoader;


    public HomeFeaturesAdapter() {
        super(R.layout.home_item_home_features);

    }

    @Override
    protected void convert(BaseViewHolder helper, MattersBean item) {

        // Obtained from the app component through mContext each time a row is bound, rather than
        // once in the constructor.
        mImageLoader = ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader();

        // The same ImageView receives either the loaded picture or the null load, so a recycled
        // row never keeps the previous picture.
        ImageView ivFeatures = helper.getView(R.id.iv_home_features);

        // With an empty picUrl nothing is loaded and the ImageView is cleared.
        if (!TextUtils.isEmpty(item.getPicUrl()))
            mImageLoader.loadImage(mContext, CommonImageConfigImpl
                    .builder()
                    .url(item.getPicUrl())
                    .imageView(ivFeatures)
                    .build());
        else
            GlideUtils.loadImage(mContext, null, ivFeatures);
    }
}
