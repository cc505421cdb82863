/*
 * One row of a sectioned country list: either a header that carries only its header text, or an
 * item with name, code and parentCode.
 */
package com.sy.module_login.mvp.model.entity

import com.chad.library.adapter.base.entity.SectionEntity
import java.io.Serializable

/**
 * 国籍：名称、代码和所在的分组（首字母）；分组头只有header。
 */
class StateBean : SectionEntity<StateBean>, Serializable {

    var name: String? = null
    var code: String? = null
    var parentCode: String? = null

    /**
     * Builds an item row that wraps no object; its fields are filled in afterwards.
     */
    constructor() : super(null as StateBean?)

    constructor(isHeader: Boolean, header: String?) : super(isHeader, header)
}
