/*
 * Describes one row of a multi-type list. getItemType returns type, so the adapter picks the
 * layout for TYPE_INPUT (0) or TYPE_TEXT (1), with text as the default.
 */
package com.sy.commonsdk.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

class InputItemBean(
    val type: Int= TYPE_TEXT,
    var key: String?=null,
    var value: String?=null,
    var isRequired: Boolean = true,
    var subKey: String?=null,
    var subValue: String?=null,
    var hint: String?=null,
    var isInput: Boolean =false,
    var isLastView: Boolean = false,
):MultiItemEntity {

    override fun getItemType(): Int {
        return type
    }

    companion object Type {
        const val  TYPE_INPUT = 0
        const val TYPE_TEXT = 1

    }


}
