/*
 * Section adapter behind the more-services grid. Header rows show the group name. Content rows
 * show the name and the icon loaded from its URL, plus an edit icon shown only in edit mode. The
 * same edit flag also sets the icon's top margin and the label's bottom margin.
 */
package com.sy.moudule_live.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.sy.commonsdk.entity.TangramItemBean;
import com.sy.commonsdk.util.GlideUtils;
import com.sy.moudule_live.R;

import java.util.List;

public class LiveMoreServiceAdapter extends BaseSectionQuickAdapter<TangramItemBean, BaseViewHolder> {
    /**
     * Edit mode flag; it controls the edit icon's visibility and the row margins.
     */
    private boolean isEdite;

    public LiveMoreServiceAdapter(List<TangramItemBean> data) {
        super(R.layout.live_item_more_service_content, R.layout.live_item_more_service_head, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, TangramItemBean item) {

        helper.setText(R.id.tv_home_title_item, item.getMainName());

    }

    @Override
    protected void convert(BaseViewHolder helper, TangramItemBean item) {

        // Registers the edit icon as a child view, so taps on it go to the adapter's child-click
        // listener instead of the item click.
        helper.setText(R.id.tv_home_content_item, item.getMainName())
                .addOnClickListener(R.id.iv_home_more_edite_item);
        GlideUtils.loadImage(mContext, item.getModuleIconUrl(), helper.getView(R.id.iv_home_content_item));

        ImageView iv_home_content_item = helper.getView(R.id.iv_home_content_item);
        TextView tv_home_content_item = helper.getView(R.id.tv_home_content_item);


        helper.setGone(R.id.iv_home_more_edite_item, isEdite);
        // Items already in the user's services get the delete icon, others the add icon.
        helper.setImageResource(R.id.iv_home_more_edite_item, item.isMineService() ? R.drawable.icon_edit_delete : R.drawable.icon_edit_add);

        ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) iv_home_content_item.getLayoutParams();
        ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) tv_home_content_item.getLayoutParams();

        // 编辑状态下为编辑图标留出更大的边距
        if (isEdite) {
            layoutParams1.topMargin = ArmsUtils.dip2px(mContext, 22);
            layoutParams2.bottomMargin = ArmsUtils.dip2px(mContext, 22);


        } else {
            layoutParams1.topMargin = ArmsUtils.dip2px(mContext, 10);
            layoutParams2.bottomMargin = ArmsUtils.dip2px(mContext, 10);

        }


        // Rows are recycled, so both branches set both margins. Reassigning the params makes each
        // view lay out again with them.
        iv_home_content_item.setLayoutParams(layoutParams1);
        tv_home_content_item.setLayoutParams(layoutParams2);
    }


    public boolean isEdite() {
        return isEdite;
    }

    /**
     * Only rows bound after this call use the new value; the adapter does not redraw by itself.
     */
    public void setEdite(boolean edite) {
        isEdite = edite;
    }
}
