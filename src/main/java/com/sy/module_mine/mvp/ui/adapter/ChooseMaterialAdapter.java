/*
 * Binds uploaded material files into selectable rows. The check label, its text color and its
 * background flip on the bean's checked flag, the upload time prints as a day, and the name line
 * is built as a span of an extension badge, the title and a trailing arrow. setEmptyView clears
 * the list first so its custom empty view shows, and clear is the shared way to drop all rows.
 */
package com.sy.module_mine.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sy.commonres.utils.RoundedBackgroundSpan;
import com.sy.commonsdk.util.FileUtils;
import com.sy.commonsdk.util.SpanUtils;
import com.sy.commonsdk.util.TimeUtils;
import com.sy.commonsdk.util.Utils;
import com.sy.module_mine.R;
import com.sy.module_mine.mvp.model.entity.MaterialFileBean;

public class ChooseMaterialAdapter extends BaseQuickAdapter<MaterialFileBean, BaseViewHolder> {

    public ChooseMaterialAdapter() {
        super(R.layout.mine_item_choose_material);
    }

    @Override
    protected void convert(BaseViewHolder helper, MaterialFileBean item) {
        helper.setText(R.id.tv_mine_check_item, item.isChecked() ? "已选择" : "选择").setTextColor(R.id.tv_mine_check_item, ContextCompat.getColor(mContext, item.isChecked() ? R.color.public_white : R.color.public_colorAccent))
                .setText(R.id.tv_mine_time_item, "上传时间：" + TimeUtils.millis2String(item.getUploadDate(), "yyyy-MM-dd"))
                .addOnClickListener(R.id.tv_mine_name_item)
                .setBackgroundRes(R.id.tv_mine_check_item, item.isChecked() ? R.drawable.public_sp2_accent_accent : R.drawable.public_sp2_accent);
        SpanUtils.with(helper.getView(R.id.tv_mine_name_item))
                .append("\t" + FileUtils.getFileExtension(item.getFileName()) + "\t")
                .setSpans(new RoundedBackgroundSpan(ContextCompat.getColor(mContext, R.color.public_colorDisable), ContextCompat.getColor(mContext, R.color.public_colorAccent)))
                .append("\t\t" + item.getTitle() + "\t").setFontSize(16, true)
                .appendImage(R.drawable.icon_next, 2)
                .create();
    }

    public void setEmptyView(int resId, String msg) {
        // The data is emptied first because the adapter shows the empty view only when it has no
        // rows.
        clear();
        // Inflated against the application context without a parent; the adapter then takes it as
        // its empty view.
        View emptyView = View.inflate(Utils.getApp(), R.layout.public_item_empty, null);
        TextView tvMsg = emptyView.findViewById(R.id.tv_public_empty);
        ImageView iv = emptyView.findViewById(R.id.iv_public_empty);
        tvMsg.setText(msg);
        iv.setImageResource(resId);
        setEmptyView(emptyView);
    }

    public void clear() {
        // Clears the backing list directly, then triggers a full refresh so the rows disappear.
        mData.clear();
        notifyDataSetChanged();
    }
}
