/*
 * Binds point-of-interest search results to list rows, showing each one's distance as friendly
 * text and its address with the user's query highlighted in blue. Callers store the query with
 * setmUserInput before rows are bound, and convert reads it again for every row.
 */
package com.sy.module_amap.mvp.ui.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sy.commonsdk.util.ConvertUtils;
import com.sy.module_amap.R;

import java.util.regex.Pattern;

public class AddressSearchAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {
    /**
     * Query text to highlight; when null or empty, addresses are shown unmarked.
     */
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
        String distanceText = ConvertUtils.getFriendlyLength(currentPoiItem.getDistance());
        helper.setText(R.id.tv_amap_distance_item, distanceText);
        TextView tvAddress = helper.getView(R.id.tv_amap_address_item);
        String addressText = currentPoiItem.toString();
        if (TextUtils.isEmpty(mUserInput)) {
            tvAddress.setText(addressText);
        } else {
            try {
                // The input is matched literally, not as a regex, so every occurrence of the
                // input is wrapped, not only the first.
                if (addressText != null && addressText.contains(mUserInput)) {
                    // Highlight the user's input literally inside the address text
                    String[] parts = addressText.split(Pattern.quote(mUserInput), -1);
                    // Each piece is HTML-escaped on its own, so characters such as & or < in the
                    // address stay visible text and only the inserted font tags are parsed; the -1
                    // split limit keeps trailing empty pieces, so a match at the very end is still
                    // wrapped.
                    for (int i = 0; i < parts.length; i++) {
                        parts[i] = TextUtils.htmlEncode(parts[i]);
                    }
                    String replace = TextUtils.join("<font color=#1279e0>" + TextUtils.htmlEncode(mUserInput) + "</font>", parts);
                    tvAddress.setText(Html.fromHtml(replace));
                } else {
                    tvAddress.setText(addressText);
                }
            } catch (Exception e) {
                e.printStackTrace();
                tvAddress.setText(addressText);
            }
        }
    }

    /**
     * Empties the backing list and notifies the adapter so every row is rebound.
     */
    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

}
