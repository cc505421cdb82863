package com.sy.module_amap.mvp.ui.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sy.commonsdk.util.ConvertUtils;
import com.sy.module_amap.R;

/**
 * Shows POI search results; when mUserInput is non-empty, the matching part of each row's address
 * text is highlighted.
 */
public class AddressSearchAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {
    private String mUserInput;

    public String getmUserInput() {
        return mUserInput;
    }

    public void setmUserInput(String mUserInput) {
        this.mUserInput = mUserInput;
    }

    public AddressSearchAdapter() {
        super(R.layout.amap_item_address_search);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiItem currentPoiItem) {
        String s = ConvertUtils.getFriendlyLength(currentPoiItem.getDistance());
        helper.setText(R.id.tv_amap_distance_item, s);
        TextView tvAddress = helper.getView(R.id.tv_amap_address_item);
        String s1 = currentPoiItem.toString();
        if (TextUtils.isEmpty(mUserInput)) {
            tvAddress.setText(s1);
        } else {
            try {
                // String.replace matches literally, not as a regex, so every occurrence of the
                // input is wrapped, not only the first.
                if (s1 != null && s1.contains(mUserInput)) {
                    // Highlight the user's input literally inside the address text
                    tvAddress.setText(Html.fromHtml(s1.replace(mUserInput, "<font color=#1279e0>" + mUserInput + "</font>")));
                } else {
                    tvAddress.setText(s1);
                }
            } catch (Exception e) {
                e.printStackTrace();
                tvAddress.setText(s1);
            }
        }
    }

    /**
     * Empties the backing list in place and redraws the whole list.
     */
    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

}
