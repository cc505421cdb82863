/*
 * Binds CityMatterBean rows into city_item_matter: itemName goes into the text view, and iconUrl
 * is loaded into iv_city_item through GlideUtils.
 */
package com.mivaza.module_city_code.mvp.ui.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sy.commonsdk.entity.CityMatterBean
import com.sy.commonsdk.util.GlideUtils
import com.mivaza.module_city_code.R

class CityCodeMatterAdapter : BaseQuickAdapter<CityMatterBean, BaseViewHolder>(R.layout.city_item_matter) {

    override fun convert(helper: BaseViewHolder, item: CityMatterBean) {

        helper.setText(R.id.tv_city_item, item.itemName)

        GlideUtils.loadImage(mContext, item.iconUrl, (helper.getView<View>(R.id.iv_city_item)) as ImageView)
    }

}
