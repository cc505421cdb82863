package com.sy.module_tangram.mvp.model.entity

/**
 * One picture of the hall's home or life banner.
 */
data class HomeAdBean(
    var id: String? = null,
    var imgUrl: String? = null,
    var url: String? = null
)
