/*
 * Binds ModuleBean entries into one of two row layouts, chosen by the layout id passed at
 * construction. It also adds helpers to show a custom empty placeholder and to drop all rows.
 * convert branches on mLayoutResId, so one adapter instance draws a single row style for its whole
 * life.
 */
package com.sy.module_work.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sy.commonsdk.entity.ModuleBean;
import com.sy.commonsdk.util.GlideUtils;
import com.sy.commonsdk.util.Utils;
import com.sy.module_work.R;

public class DepartmentDistrictAdapter extends BaseQuickAdapter<ModuleBean,BaseViewHolder> {
    public DepartmentDistrictAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ModuleBean item) {
        if (R.layout.work_item_department == mLayoutResId){
            helper.setText(R.id.tv_work_item,item.getMainName());
            // Only the department layout checks the URL, and it fetches the icon only when a URL
            // is present.
            if (!TextUtils.isEmpty(item.getIconUrl())){
                GlideUtils.loadImage(mContext,item.getIconUrl(), helper.getView(R.id.iv_work_item));
            }

            // setGone shows the icon when a URL exists and hides it otherwise, so a recycled row
            // that had an icon does not keep it for an item without one.
            helper.setGone(R.id.iv_work_item,!TextUtils.isEmpty(item.getIconUrl()));
        }else if (R.layout.work_item_district == mLayoutResId){
            helper.setText(R.id.tv_work_content_item,item.getMainName());
            // The district layout loads the icon without checking for an empty URL.
            GlideUtils.loadImage(mContext,item.getIconUrl(), helper.getView(R.id.iv_work_content_item));
        }
    }

    /**
     * Builds the placeholder from the application context and fills its text and icon. It then
     * hands the view to the base setEmptyView(View), which shows it while the list holds no items.
     */
    public void setEmptyView(@DrawableRes int iconId, String text) {
        View view = View.inflate(Utils.getApp(), R.layout.public_item_empty, null);
        TextView tvEmpty = view.findViewById(R.id.tv_public_empty);
        ImageView ivEmpty = view.findViewById(R.id.iv_public_empty);
        tvEmpty.setText(text);
        ivEmpty.setImageResource(iconId);
        setEmptyView(view);
    }

    /**
     * Empties the backing list in place and refreshes every row at once.
     */
    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }
}
