/*
 * Holds an entry's fields, each nullable and null by default, so no constructor arguments are
 * required.
 */
package com.mivaza.module_app.mvp.model.entity

data class EntranceContent(
    var `class`: String? = null,
    var contentId: String? = null,
    var detail: Any? = null,
    var ext: Any? = null,
    var markContent: String? = null,
    var markTimestamp: Any? = null,
    var markType: Any? = null,
    var name: String? = null,
    var toUrl: String? = null
)
