/*
 * Holds one recommended service item, mostly as nullable strings, and exposes its type field as
 * the item type for multi-item lists.
 */
package com.example.module_enterprise.mvp.model.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

data class ServiceRecommendBean(
    var applicationAddress: String? = null,
    var existSituation: String? = null,
    var guideUrl: String? = null,
    var id: String? = null,
    var itemCode: String? = null,
    var itemDepartment: String? = null,
    var itemDepartmentCode: String? = null,
    var itemName: String? = null,
    var publishTime: String? = null,
    var pushSourceInfo: PushSourceInfo? = null,
    var situationCode: Any? = null,
    var situationName: Any? = null,
    var titleName: String? = null,
    var type: Int = 0
) : MultiItemEntity {
    /**
     * Returns type unchanged, so beans left at the default 0 all share one view type.
     */
    override fun getItemType(): Int {
        return type
    }
}
