/*
 * Renders work-detail fields as a multi-type list. Type 1 is a header, type 2 a key/value row,
 * type 3 a divider with nothing bound, and type 4 a button. Content values are shown masked or
 * plain according to the isDesensitization flag, which starts as true. The flag is read only
 * during bind, so after changing it the caller must refresh rows that are already shown. Clicks on
 * action values and on buttons go to the child click listener.
 */
package com.sy.module_mine.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sy.commonsdk.util.Utils;
import com.sy.module_mine.R;
import com.sy.module_mine.mvp.model.entity.WorkDetailBean;

import java.util.List;

public class MineWorkDetailAdatper extends BaseMultiItemQuickAdapter<WorkDetailBean.ItemColumnsBean, BaseViewHolder> {

    //是否脱敏数据
    private boolean isDesensitization = true;

    public MineWorkDetailAdatper(List<WorkDetailBean.ItemColumnsBean> data) {
        super(data);
        addItemType(1, R.layout.mine_item_mine_work_detail_head);
        addItemType(2, R.layout.mine_item_mine_work_detail_content);
        addItemType(3, R.layout.mine_item_mine_work_detail_divider);
        addItemType(4, R.layout.mine_item_mine_work_detail_button);
    }


    public boolean isDesensitization() {
        return isDesensitization;
    }

    /**
     * Changing the flag alone does not redraw anything. Rows already on screen keep their old text
     * until the adapter is notified.
     */
    public void setDesensitization(boolean desensitization) {
        isDesensitization = desensitization;
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkDetailBean.ItemColumnsBean item) {

        // Type 3 dividers match no case, so nothing is bound for them.
        switch (helper.getItemViewType()) {
            case 1:
                //初始化头部信息
                helper.setText(R.id.tv_mine_work_detail_key_item, TextUtils.isEmpty(item.getKeyAlias()) ? item.getKey() : item.getKeyAlias());
                break;
            case 2:
                //初始化内容
                helper.setText(R.id.tv_mine_work_detail_key_item, TextUtils.isEmpty(item.getKeyAlias()) ? item.getKey() : item.getKeyAlias());
                //类型0~3直接显示值，其他类型显示可点击的操作文本
                if (item.getType() == 0 || 1 == item.getType() || 2 == item.getType() || 3 == item.getType()) {
                    // When masking is on, valRduceView is used if non-empty, then valueAlias, then
                    // value. When masking is off, valueAlias is used if non-empty, otherwise
                    // value. For example, with valRduceView "1**4" and value "1234", masking on
                    // shows "1**4" and masking off shows "1234".
                    helper.setTextColor(R.id.tv_mine_work_detail_value_item, ContextCompat.getColor(mContext, R.color.public_reduce_text))
                            .setText(R.id.tv_mine_work_detail_value_item,
                                    isDesensitization ? (TextUtils.isEmpty(item.getValRduceView()) ?
                                            (TextUtils.isEmpty(item.getValueAlias()) ? item.getValue() : item.getValueAlias()) : item.getValRduceView()) :
                                            (TextUtils.isEmpty(item.getValueAlias()) ? item.getValue() : item.getValueAlias())
                            );
                } else {

                    // Type 1001 shows a fixed refresh text, type 1005 shows the label under the
                    // keyAlias/key rule, and every other type shows a fixed preview text.
                    if (1001 == item.getType()) {
                        helper.setText(R.id.tv_mine_work_detail_value_item, "刷新");
                    } else if (1005 == item.getType()) {
                        helper.setText(R.id.tv_mine_work_detail_value_item, TextUtils.isEmpty(item.getKeyAlias()) ? item.getKey() : item.getKeyAlias());

                    } else {
                        helper.setText(R.id.tv_mine_work_detail_value_item, "预览文件");
                    }
                    // The color is set on every bind because type-2 rows with plain values give
                    // this same view a different color, and rows are recycled between the two
                    // cases. Only action values register the click.
                    helper.setTextColor(R.id.tv_mine_work_detail_value_item, ContextCompat.getColor(mContext, R.color.public_colorAccent))
                            .addOnClickListener(R.id.tv_mine_work_detail_value_item);
                }
                break;
            case 4:
                //初始化底部信息
                helper.setText(R.id.tv_mine_work_detail_value_item, TextUtils.isEmpty(item.getKeyAlias()) ? item.getKey() : item.getKeyAlias())
                        .addOnClickListener(R.id.tv_mine_work_detail_value_item);
                break;
        }


    }

    /**
     * 空页面处理
     *
     * @param ico
     * @param content
     */
    public void setEmptyView(int ico, String content) {
        // Inflates the shared empty layout with the application context, fills in its text and
        // image, and installs it as the empty view.
        View emptyView = View.inflate(Utils.getApp(), R.layout.public_item_empty, null);
        TextView tv_public_empty = emptyView.findViewById(R.id.tv_public_empty);
        ImageView iv_public_empty = emptyView.findViewById(R.id.iv_public_empty);
        tv_public_empty.setText(content);
        iv_public_empty.setImageResource(ico);
        setEmptyView(emptyView);
    }

}
