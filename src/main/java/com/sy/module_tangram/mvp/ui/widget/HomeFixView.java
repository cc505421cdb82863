/*
 * Shows a fixed-size image aligned to the right edge of a horizontal row. init builds the 80 dp
 * square ImageView with icon_next as its initial picture. cellInited wires clicks and exposure.
 * postBindView loads "moduleIconUrl" and chooses Glide's GIF pipeline when the URL looks like a
 * GIF, so animated images play.
 */
package com.sy.module_tangram.mvp.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.jess.arms.utils.ArmsUtils;
import com.sy.commonsdk.util.GlideUtils;
import com.sy.module_tangram.R;
import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle;
import com.tmall.wireless.tangram.support.ExposureSupport;

public class HomeFixView extends LinearLayout implements ITangramViewLifeCycle {

    /**
     * Created once in init and reused across binds; only its image changes.
     */
    private ImageView mImageView;

    public HomeFixView(Context context) {
        super(context);
        init();
    }

    private void init() {
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.RIGHT);
        mImageView = new ImageView(getContext());
        mImageView.setImageResource(R.drawable.icon_next);
        // Width and height are both 80 dp converted to pixels for the screen density; for example,
        // 80 dp is 240 px at density 3.0.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ArmsUtils.dip2px(getContext(), 80), ArmsUtils.dip2px(getContext(), 80));
        mImageView.setLayoutParams(layoutParams);
        addView(mImageView, layoutParams);
    }

    @Override
    public void cellInited(BaseCell cell) {
        setOnClickListener(cell);
        if (null != cell.serviceManager) {
            ExposureSupport exposureSupport = cell.serviceManager.getService(ExposureSupport.class);
            if (null != exposureSupport) {
                exposureSupport.onTrace(this, cell, cell.type);
            }
        }
    }

    @Override
    public void postBindView(BaseCell cell) {
        String url = cell.optStringParam("moduleIconUrl");
        // The test is a case-sensitive substring match anywhere in the URL. For example,
        // "a.gif?v=1" takes the GIF path, ".GIF" does not, and a null or empty URL goes to
        // GlideUtils.
        if (!TextUtils.isEmpty(url) && url.contains(".gif")) {
            // asGif makes Glide decode the file as an animated GIF. The param is read again here;
            // it returns the same value as url.
            Glide.with(getContext()).asGif().load(cell.optStringParam("moduleIconUrl")).into(mImageView);
        } else {
            GlideUtils.loadImage(getContext(), cell.optStringParam("moduleIconUrl"), mImageView);
        }
    }

    @Override
    public void postUnBindView(BaseCell cell) {

    }
}
