/*
 * Binds authorization-manage rows of title, hint and a checkbox, with a per-row content link. On
 * every row except layout position 2 the hint is replaced by a consent sentence holding two click
 * targets. The first target reports back through the adapter's item-click listener, so the host
 * handles it like a row tap, and the second opens a web page.
 */
package com.sy.module_mine.mvp.ui.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sy.commonsdk.entity.CommonItemBean;
import com.sy.commonsdk.util.ARouterUtils;
import com.sy.commonsdk.util.SpanUtils;
import com.sy.module_mine.R;
import com.sy.module_mine.mvp.ui.dialog.AuthConsentDialog;

public class AuthManageAdapter extends BaseQuickAdapter<CommonItemBean, BaseViewHolder> {

    private AuthConsentDialog mDialog;
    public AuthManageAdapter() {
        super(R.layout.mine_item_auth_manage);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonItemBean item) {
        helper.setText(R.id.tv_mine_key_item, item.getTitle())
                .setText(R.id.tv_mine_value_item, item.getHint())
                .setChecked(R.id.cb_mine_item, item.isChecked())
                .addOnClickListener(R.id.tv_mine_auth_content_item)
                .setGone(R.id.tv_mine_auth_content_item, helper.getLayoutPosition() == 1 && item.isChecked());
        // For rows other than position 2 the hint set above is overwritten, so only row 2 keeps
        // its bean hint.
        if (helper.getLayoutPosition() != 2) {
            TextView tvHint = helper.getView(R.id.tv_mine_value_item);
            SpanUtils.with(tvHint)
                    .append("每次出示办事二维码，受理系统只获取本人/本单位已授权的电子证照和其他办事信息数据，用于业务办理过程中申报表单信息填充和推送。本人已阅读并同意")
                    .setClickSpan(ContextCompat.getColor(mContext, R.color.public_reduce_text), false, widget -> {
                        if (getOnItemClickListener() != null) {
                            // A null view is passed, so the listener has to rely on the position
                            // alone.
                            getOnItemClickListener().onItemClick(this, null, helper.getLayoutPosition());
                        }
                    })
                    .append("《授权知情同意书》")
                    .setClickSpan(ContextCompat.getColor(mContext, R.color.public_colorAccent), false, widget -> ARouterUtils.navigationWeb(mContext, "https://office.example/codeOffice.html"))
                    .create();
        }
    }
}
