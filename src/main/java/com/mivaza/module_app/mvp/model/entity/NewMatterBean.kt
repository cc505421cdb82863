/*
 * Tree node of matter records whose childs list nests further NewMatterBean values, extending
 * ModuleBean.
 */
package com.mivaza.module_app.mvp.model.entity

import com.sy.commonsdk.entity.ModuleBean

data class NewMatterBean(
    var pushDate: String? = null,
    var year: String? = null,
    var childs: MutableList<NewMatterBean> = arrayListOf(),
    var parentIndex: Int = 0,
    var type: Int = 0,
) : ModuleBean()
