/*
 * Generic row model for an expandable, multi-type RecyclerView adapter, where the type field
 * decides both the row's layout and its nesting level.
 */
package com.sy.commonsdk.entity.module

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity

open class MultiItemBean(
    var type:Int =0,
    var key:String?=null,
    var value:String?=null,

    var list:List<String>?=null,
    var drawable:Int=0,
    var colors:IntArray?=null,
    var route:String?=null,
    var subValue:String?=null,
    var url:String?=null,
):AbstractExpandableItem<MultiItemBean>(),MultiItemEntity{
    /**
     * Codes stored in type and returned by getItemType, so each value is matched to a layout.
     */
    class Type{
        companion object {
            const val COMMON_ITEM =0
            const val TITLE_ITEM =1
            const val IMAGE_ITEM =2
            const val CHILD_ITEM = 3
            const val CHILD_ITEM_TOP = 4
            const val CHILD_ITEM_BOTTOM = 5
            const val SUBTITLE_ITEM =6
            const val DIVIDER_ITEM = 7
            const val DIVIDER_BOLD_ITEM = 8
            const val TIME_ITEM = 9
            const val HEADER_ITEM = 10
            const val MULTI_ITEM = 11
            const val ENTERPRISE_INFO_ITEM = 100
            const val ENTERPRISE_INFO_MULTI_LINE_ITEM = 101
            const val RESERVE_MULTI_LOCATION_ITEM = 102
            const val ENTERPRISE_INFO_MULTI_LINE_EXTEND_ITEM = 103
        }
    }

    /**
     * Returns type unchanged, so an unlisted value passes through unchecked.
     */
    override fun getItemType(): Int =type

    /**
     * Only TITLE_ITEM rows get level 1, and every other type is level 2; for example,
     * SUBTITLE_ITEM (6) returns 2.
     */
    override fun getLevel(): Int = if(type==Type.TITLE_ITEM) 1 else 2

}
