/*
 * Binds MineAddressBean items to address rows. Each row shows the name's first character as an
 * initial, the name, the district and detail joined into one address, and a badge on the default
 * address. Clicks on the edit icon go to the adapter's child click listener, with the row
 * position. Empty-view helpers wrap the shared empty layout.
 */
package com.sy.module_mine.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sy.commonsdk.util.Utils;
import com.sy.module_mine.R;
import com.sy.module_mine.mvp.model.entity.MineAddressBean;

public class MineAddressAdapter extends BaseQuickAdapter<MineAddressBean, BaseViewHolder> {

    public MineAddressAdapter() {
        super(R.layout.mine_item_address);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineAddressBean item) {

        //拼接完整地址
        String address = item.getCompleteAddr();
        // The district comes from getAddress. Its spaces are removed and it is put in front of the
        // detail, so district "A B" and detail "C" become "ABC". An empty district leaves the
        // detail unchanged.
        String district = item.getAddress();
        if (!TextUtils.isEmpty(district)) {
            district = district.replaceAll(" ", "");
            address = district + address;
        }
        // The initial is substring(0, 1) of the name, or empty text when the name is empty. The
        // default badge shows only when isDefault is "1".
        helper.setText(R.id.tv_mine_address_lastname_item, !TextUtils.isEmpty(item.getName()) ? item.getName().substring(0, 1) : "")//姓名
                .setText(R.id.tv_mine_address_name_item, item.getName())//姓名
                .setText(R.id.tv_mine_address_detail_item, address)//地址
                .setGone(R.id.tv_mine_address_default, "1".equals(item.getIsDefault()))
                .addOnClickListener(R.id.iv_mine_address_edit_item);

    }

    /**
     * 清空数据
     */
    public void clear() {
        // Clears the list in place and redraws every row.
        mData.clear();
        notifyDataSetChanged();
    }


    /**
     * 空页面处理
     *
     * @param ico
     * @param content
     */
    public void setEmptyView(int ico, String content) {
        View emptyView = View.inflate(Utils.getApp(), R.layout.public_item_empty, null);
        TextView tv_public_empty = emptyView.findViewById(R.id.tv_public_empty);
        ImageView iv_public_empty = emptyView.findViewById(R.id.iv_public_empty);
        tv_public_empty.setText(content);
        iv_public_empty.setImageResource(ico);
        setEmptyView(emptyView);
    }


    /**
     * 空数据提示
     *
     * @param content 文字内容
     */
    public void setEmptyView(String content) {
        // Uses the bg_none drawable as the empty-state image.
        setEmptyView(R.drawable.bg_none, content);

    }
}
