/*
 * Binds ModuleBean rows into city_item_other, showing mainName and a local drawable looked up by
 * the resource name held in iconUrl, not loaded from a URL.
 */
package com.mivaza.module_city_code.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sy.commonsdk.entity.ModuleBean
import com.sy.commonsdk.util.ResourceUtils
import com.mivaza.module_city_code.R

class CityCodeOtherAdapter : BaseQuickAdapter<ModuleBean, BaseViewHolder>(R.layout.city_item_other) {

    override fun convert(helper: BaseViewHolder, item: ModuleBean) {

        helper.setText(R.id.tv_city_item, item.mainName)
                .setImageResource(R.id.iv_city_item, ResourceUtils.getDrawableIdByName(item.iconUrl))

    }

}
