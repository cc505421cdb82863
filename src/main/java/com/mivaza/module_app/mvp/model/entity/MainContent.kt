/*
 * Holds the same fields as EntranceContent, but detail and markType are String and ext is a nested
 * Ext.
 */
package com.mivaza.module_app.mvp.model.entity

data class MainContent(
        var `class`: String? = null,
        var contentId: String? = null,
        var detail: String? = null,
        var ext: Ext? = null,
        var markContent: String? = null,
        var markTimestamp: Any? = null,
        var markType: String? = null,
        var name: String? = null,
        var toUrl: String? = null
)
