/*
 * A plain mutable holder for one banner entry, with every field nullable.
 */
package com.mivaza.module_app.mvp.model.entity

/**
 * The backquotes let the property be named class, which is a Kotlin keyword.
 */
data class BannerContentBean(var `class`: String? = null,
                             var contentId: String? = null,
                             var ext: Any? = null,
                             var imageUrl: String? = null,
                             var name: String? = null,
                             var toUrl: String? = null)
