/*
 * Draggable adapter for the user's own services, using the catalogue's content layout; each row
 * shows a name and an icon, with an edit badge visible only in edit mode. The "更多" entry shows a
 * fixed local icon and is relabeled "编辑" instead of loading a remote icon.
 */
package com.sy.module_home.mvp.ui.adapter;


import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sy.commonsdk.entity.TangramItemBean;
import com.sy.commonsdk.util.GlideUtils;
import com.sy.module_home.R;

import java.util.List;

public class MoreServiceMineAdapter extends BaseItemDraggableAdapter<TangramItemBean, BaseViewHolder> {

    /**
     * Read on each bind; setEdit changes no visible rows until they are rebound.
     */
    private boolean isEdit;

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public MoreServiceMineAdapter(List<TangramItemBean> data) {
        super(R.layout.home_item_more_service_content,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TangramItemBean item) {
        helper.setText(R.id.tv_home_content_item, item.getMainName());
        helper.addOnClickListener(R.id.iv_home_more_edite_item);
        // setGone shows the badge when isEdit is true and removes it otherwise.
        helper.setGone(R.id.iv_home_more_edite_item, this.isEdit);
        // The match uses the original name, and the label set above is then overwritten for this
        // entry, so these steps must stay in this order.
        if ("更多".equals(item.getMainName())) {
            helper.setImageResource(R.id.iv_home_content_item, R.drawable.icon_more);
            helper.setText(R.id.tv_home_content_item, "编辑");
        } else {
            GlideUtils.loadImage(mContext, item.getModuleIconUrl(), helper.getView(R.id.iv_home_content_item));
        }
    }
}
