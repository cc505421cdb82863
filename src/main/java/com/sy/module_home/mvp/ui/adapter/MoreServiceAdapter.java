/*
 * Sectioned adapter for the service catalogue. Header rows show a section's names tinted by the
 * dominant color of its background image. Content rows show a service icon and name, with an add
 * or delete badge visible only in edit mode. Because rows are recycled, convertHead first restores
 * the header's cached default colors and tags the row with its item, and the image callback
 * applies the tint only while that tag still matches.
 */
package com.sy.module_home.mvp.ui.adapter;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.palette.graphics.Palette;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sy.commonsdk.entity.TangramItemBean;
import com.sy.commonsdk.util.ColorUtils;
import com.sy.commonsdk.util.DrawableUtils;
import com.sy.commonsdk.util.GlideUtils;
import com.sy.module_home.R;

import java.util.List;

public class MoreServiceAdapter extends BaseSectionQuickAdapter<TangramItemBean, BaseViewHolder> {

    /**
     * Read in convert for every content row; setEdit changes only this flag, so rows pick it up
     * when they are next bound.
     */
    private boolean isEdit;

    public MoreServiceAdapter(List<TangramItemBean> data) {
        super(R.layout.home_item_more_service_content, R.layout.home_item_more_service_head, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, TangramItemBean item) {
        helper.setText(R.id.tv_home_title_item, item.getMainName());
        helper.setText(R.id.tv_home_subtitle_item, item.getSubName());
        LinearLayout ll = helper.getView(R.id.ll_home_item);
        // Defaults are restored first, so a header rebound from a tinted section does not keep the
        // old tint while the new image loads or after it fails.
        resetHeadColors(helper, ll);
        // The callback compares against this item tag to detect that the row was recycled.
        ll.setTag(R.id.ll_home_item, item);

        // tint the header text and background with the dominant color of the background image
        Glide.with(mContext)
                .asBitmap()
                .load(item.getBackgroundUrl())
                .listener(new RequestListener<Bitmap>() {
                    // Returning false lets Glide handle the failure as usual; the header keeps its
                    // restored defaults.
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        // Identity check: if the row now belongs to another item, this late result
                        // is dropped.
                        if (ll.getTag(R.id.ll_home_item) != item) {
                            return false;
                        }
                        // -1 as an ARGB int is opaque white, which is used when the palette finds
                        // no dominant color.
                        int defaultColor = Palette.from(resource).generate().getDominantColor(-1);
                        helper.setTextColor(R.id.tv_home_title_item, defaultColor)
                                .setTextColor(R.id.tv_home_subtitle_item, defaultColor)
                                .setTextColor(R.id.tv_home_more_item, defaultColor);
                        // Background is a top-to-bottom gradient from the dominant color at alpha
                        // 0x45 (69 of 255, about 27%) to transparent, with corner values 8, 8, 0,
                        // 0 handed to DrawableUtils.
                        ll.setBackground(DrawableUtils.getRoundRectDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{ColorUtils.setAlphaComponent(defaultColor, 0x45), ContextCompat.getColor(mContext, R.color.public_transparent)}, new float[]{8, 8, 0, 0}));
                        return false;
                    }
                }).preload();

    }

    /**
     * Caches an Object array on the layout. Index 0 holds the original background and indexes 1 to
     * 3 hold the title, subtitle and more ColorStateLists, captured on the first bind before any
     * tint; every bind then reapplies them. With three ids the array holds four entries. Its tag
     * key differs from the item tag key, so the two tags never overwrite each other.
     */
    private void resetHeadColors(BaseViewHolder helper, LinearLayout ll) {
        int[] ids = {R.id.tv_home_title_item, R.id.tv_home_subtitle_item, R.id.tv_home_more_item};
        Object[] defaults = (Object[]) ll.getTag(R.id.tv_home_title_item);
        if (defaults == null) {
            defaults = new Object[ids.length + 1];
            defaults[0] = ll.getBackground();
            for (int i = 0; i < ids.length; i++) {
                defaults[i + 1] = ((TextView) helper.getView(ids[i])).getTextColors();
            }
            ll.setTag(R.id.tv_home_title_item, defaults);
        }
        ll.setBackground((Drawable) defaults[0]);
        for (int i = 0; i < ids.length; i++) {
            ((TextView) helper.getView(ids[i])).setTextColor((ColorStateList) defaults[i + 1]);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, TangramItemBean item) {
        helper.setText(R.id.tv_home_content_item, item.getMainName())
                .addOnClickListener(R.id.iv_home_more_edite_item);
        GlideUtils.loadImage(mContext, item.getModuleIconUrl(), helper.getView(R.id.iv_home_content_item));
        ImageView imageView = helper.getView(R.id.iv_home_content_item);
        TextView textView = helper.getView(R.id.tv_home_content_item);
        // The badge shows only in edit mode; its icon is delete for services already in the user's
        // list and add for the rest.
        helper.setGone(R.id.iv_home_more_edite_item, this.isEdit);
        helper.setImageResource(R.id.iv_home_more_edite_item, item.isMineService() ? R.drawable.icon_edit_delete : R.drawable.icon_edit_add);

    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }
}
